/*
 * Names the tabs with integer values 0 to 4, plus NONE at -1 for no tab.
 */
package com.norlanex.jejuair.android16.view;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TabType {
    /**
     * Values 0 to 4 follow the indexes JJTabViewClickListener switches on, where anything outside
     * 0 to 3 goes to the my-tab handler.
     */
    NONE(-1),
    HOME(0),
    BOOKING(1),
    TICKET(2),
    EXTRA(3),
    MY(4);
    
    private static final EnumEntries<TabType> $ENTRIES;
    private final int value;

    static {
        // Filled once from values(), so getEntries keeps declaration order with NONE first.
        TabType[] constants = values();
        $ENTRIES = EnumEntriesKt.enumEntries(constants);
    }

    public static EnumEntries<TabType> getEntries() {
        return $ENTRIES;
    }

    TabType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
