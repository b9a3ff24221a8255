package com.norlanex.jejuair.android16.member.model;

/**
 * How a new member joins: certified in Korea, by e-mail from abroad, or as a child under 14. The
 * code is what the join request sends as its kind ("act").
 */
public enum JoinType {
    LOCAL("LOCAL"),
    FOREIGNER("FOREIGNER"),
    CHILD("CHILD");

    private final String code;

    JoinType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
