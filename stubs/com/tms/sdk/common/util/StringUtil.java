// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import java.util.regex.Pattern;

public final class StringUtil {
    private static final Pattern HTML = Pattern.compile("<[a-zA-Z/][^>]*>");

    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value);
    }

    public static boolean isHtml(String value) {
        return value != null && HTML.matcher(value).find();
    }
}
