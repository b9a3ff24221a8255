// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzxr of firebase-auth (not
// served): an immutable run of bytes, made from an array by zza. Only what app/text calls.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class zzxr {
    private final byte[] bytes;

    private zzxr(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzxr zza(byte[] bytes) {
        return new zzxr(Arrays.copyOf(bytes, bytes.length));
    }
}
