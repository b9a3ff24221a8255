package com.norlanex.jejuair.android16.member.model;

/** Why the join check refused: a member already, a dormant member, or withdrawn lately. */
public enum JoinCheckFailType {
    EXIST_USER,
    SLEEP_USER,
    WITHDRAWAL_USER;

    /** The type of the server's result word, or null for another. */
    public static JoinCheckFailType of(String result) {
        if ("joinSigned".equals(result)) return EXIST_USER;
        if ("human".equals(result)) return SLEEP_USER;
        if ("withdrawal".equals(result)) return WITHDRAWAL_USER;
        return null;
    }
}
