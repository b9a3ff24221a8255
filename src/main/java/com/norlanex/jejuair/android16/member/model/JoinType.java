package com.norlanex.jejuair.android16.member.model;

/** How a new member joins: certified in Korea, by e-mail from abroad, or as a child under 14. */
public enum JoinType {
    LOCAL,
    FOREIGNER,
    CHILD
}
