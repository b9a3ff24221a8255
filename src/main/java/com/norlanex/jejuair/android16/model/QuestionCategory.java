package com.norlanex.jejuair.android16.model;

/** A main kind of 1:1 inquiry as the server lists it: its code and name. */
public class QuestionCategory {

    private final String cdId;
    private final String cdNm;

    public QuestionCategory(String cdId, String cdNm) {
        this.cdId = cdId;
        this.cdNm = cdNm;
    }
}
