package com.norlanex.jejuair.android16.type;

/** The SNS accounts a member can log in with, and their server codes. */
public enum SnsType {
    FACEBOOK("FB"),
    GOOGLE_PLUS("GP"),
    KAKAO_TALK("KT"),
    NAVER("NV");

    private final String code;

    SnsType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The SNS type for a server code or name; null when none fits. */
    public static SnsType getSnsType(String value) {
        for (SnsType t : values()) {
            if (t.code.equals(value) || t.name().equals(value)) {
                return t;
            }
        }
        return null;
    }
}
