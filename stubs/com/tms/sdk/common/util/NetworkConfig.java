// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

/** Timeout and retries of the SDK's server requests. */
public final class NetworkConfig {
    public int timeout = 2500;
    public int retryCount = 1;
    public float backoffMultiplier = 1.0f;

    public static final class Builder {
        private final NetworkConfig c = new NetworkConfig();

        public Builder setTimeout(int millis) { c.timeout = millis; return this; }
        public Builder setRetryCount(int count) { c.retryCount = count; return this; }
        public Builder setBackoffMultiplier(float multiplier) { c.backoffMultiplier = multiplier; return this; }
        public NetworkConfig create() { return c; }
    }
}
