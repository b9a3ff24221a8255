/*
 * Wraps a native signature generator: the constructor tries to load the native library and records
 * whether it worked, and generateSignature forwards its three arguments to the native method only
 * after a successful load.
 */
package co.ab180.airbridge.internal.signature;

import co.ab180.airbridge.core.common.log.AbTimber;

public final class NativeLib {
    private boolean loaded;

    private final native String generate(String first, String second, long number);

    public NativeLib() {
        try {
            System.loadLibrary("airbridgelib");
            this.loaded = true;
        } catch (Throwable th) {
            AbTimber.Forest.wtf("Failed to load airbridge native library: " + th.getMessage());
        }
    }

    // Returns null when the native library could not be loaded.
    public final String generateSignature(String first, String second, long number) {
        return this.loaded ? generate(first, second, number) : null;
    }
}
