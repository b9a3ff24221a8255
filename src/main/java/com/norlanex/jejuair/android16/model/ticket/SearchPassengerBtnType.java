/*
 * Enum of three passenger-search button states, exposed through values() and through a Kotlin
 * EnumEntries list.
 */
package com.norlanex.jejuair.android16.model.ticket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchPassengerBtnType {
    None(0),
    Add(1),
    Delete(2),
    ;

    /**
     * Built once from values() at class initialization, so it lists None, Add and Delete in
     * declaration order.
     */
    private static final EnumEntries<SearchPassengerBtnType> entries = EnumEntriesKt.enumEntries(values());

    // The numeric code is accepted but not kept.
    SearchPassengerBtnType(int value) {}

    public static EnumEntries<SearchPassengerBtnType> getEntries() {
        return entries;
    }
}
