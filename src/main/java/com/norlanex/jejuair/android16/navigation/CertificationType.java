package com.norlanex.jejuair.android16.navigation;

/** What a mobile / i-PIN certification is for, sent to the certification page as its code. */
public enum CertificationType {
    JOIN("JOIN"),
    PARENT_INFO("PARENT"),
    FIND_ACCOUNT("FIND");

    private final String code;

    CertificationType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The type of a code, or null for an unknown one. */
    public static CertificationType getCertification(String code) {
        for (CertificationType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
