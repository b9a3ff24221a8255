package com.norlanex.jejuair.android16.ocr;

/**
 * What the text capture reads: a passport (its machine-readable lines) or one of the three ticket
 * layouts of the points claim ("1", "2", "3").
 */
public enum OcrType {
    PASSPORT(""),
    REFRESH_POINT_TYPE_1("1"),
    REFRESH_POINT_TYPE_2("2"),
    REFRESH_POINT_TYPE_3("3");

    private final String code;

    OcrType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The ticket layout of a code; a missing or other code reads a passport. */
    public static OcrType getOcrType(String code) {
        for (OcrType type : values()) {
            if (type != PASSPORT && type.code.equals(code)) {
                return type;
            }
        }
        return PASSPORT;
    }
}
