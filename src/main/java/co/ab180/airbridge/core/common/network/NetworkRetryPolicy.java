/*
 * Retry policy for network calls, built on RetryPolicy with the fixed arguments 1000 and 60000,
 * plus a check of which exceptions count as network failures.
 */
package co.ab180.airbridge.core.common.network;

import co.ab180.airbridge.core.common.RetryPolicy;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

public final class NetworkRetryPolicy extends RetryPolicy {
    public NetworkRetryPolicy() {
        super(1000L, 60000L);
    }

    public final boolean isNetworkException(Throwable exception) {
        // UnknownHostException and ConnectException are already IOExceptions, so in effect any
        // IOException or InternalErrorException returns true and everything else returns false.
        if (!(exception instanceof InternalErrorException) && !(exception instanceof UnknownHostException)) {
            if (!(exception instanceof ConnectException)) {
                if (exception instanceof IOException) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return true;
    }
}
