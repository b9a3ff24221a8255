package com.norlanex.jejuair.android16.type;

/** How the user is logged in: with an id, an SNS account, an e-mail (simple member) or not. */
public enum MemberType {
    GENERAL_MEMBER("G"),
    SNS_MEMBER("S"),
    EMAIL_MEMBER("E"),
    NO_MEMBER("N");

    private final String code;

    MemberType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The member type for a code or name; NO_MEMBER when none fits. */
    public static MemberType getMemberType(String value) {
        for (MemberType t : values()) {
            if (t.code.equals(value) || t.name().equals(value)) {
                return t;
            }
        }
        return NO_MEMBER;
    }
}
