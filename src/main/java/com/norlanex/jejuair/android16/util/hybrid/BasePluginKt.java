/*
 * Names the keys for a returned callback id, result and result code, private to this class.
 */
package com.norlanex.jejuair.android16.util.hybrid;

public final class BasePluginKt {
    private static final String returnCallbackIdKey = "callbackId";
    private static final String returnResultKey = "result";
    private static final String returnResultCodeKey = "resultCode";
}
