package com.norlanex.jejuair.android16.model.ticket;

import androidx.datastore.preferences.protobuf.i1_2;

import r3.a_2;

public enum SearchPassengerBtnType {
    None(0),
    Add(1),
    Delete(2),
    ;

    /**
     * Built once from values(), so its order is the declaration order: None, Add, Delete.
     */
    private static final a_2 entries = i1_2.Q(values());

    // The numeric code is accepted but not kept.
    SearchPassengerBtnType(int value) {}

    public static a_2<SearchPassengerBtnType> getEntries() {
        return entries;
    }
}
