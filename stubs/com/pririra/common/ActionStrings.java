// Stand-in for a string table of the caller launcher SDK, which is not served. The SDK's hidden
// strings stay hidden: decode gives back what it is given and decodes nothing.
package com.pririra.common;

public final class ActionStrings {
    private ActionStrings() {}

    public static String decode(String value) {
        return value;
    }
}
