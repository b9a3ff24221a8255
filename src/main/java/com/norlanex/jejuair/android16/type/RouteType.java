package com.norlanex.jejuair.android16.type;

import com.norlanex.jejuair.android16.const_.JJConstKt;

/** The kind of a flight route, by the code the booking pages send (routeType). */
public enum RouteType {
    DOMESTIC(JJConstKt.ROUTP_DOMESTIC);

    private final String code;

    RouteType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
