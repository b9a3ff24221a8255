/*
 * Lists the outcomes a result can report, each carrying a string code: "0" for success, "1" for
 * error, "2" for cancel.
 */
package com.norlanex.jejuair.android16.util.hybrid;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RESULT_CODE {
    CODE_SUCCESS("0"),
    CODE_ERROR("1"),
    CODE_CANCEL("2");
    
    private static final EnumEntries<RESULT_CODE> $ENTRIES;
    private final String code;

    static {
        // Built once from values() in declaration order, so getEntries lists success, error,
        // cancel.
        RESULT_CODE[] constants = values();
        $ENTRIES = EnumEntriesKt.enumEntries(constants);
    }

    public static EnumEntries<RESULT_CODE> getEntries() {
        return $ENTRIES;
    }

    RESULT_CODE(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
