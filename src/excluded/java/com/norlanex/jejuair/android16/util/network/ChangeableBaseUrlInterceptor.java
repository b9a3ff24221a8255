/*
 * Points each request at a target url kept in the volatile host field. The target is picked by the
 * name given at construction: "CommonService", "BookingService" and "CheckInService" re-parse
 * their url from JJConstKt on every call and overwrite host. Any other name keeps whatever setHost
 * last stored or clear reset. With no target, the request is passed to chain.c unchanged;
 * otherwise a copy with the rewritten url and the same method, headers, body and tags goes on. Any
 * throwable from this path leaves through rethrow with its own type.
 */
package com.norlanex.jejuair.android16.util.network;

import com.norlanex.jejuair.android16.const_.JJConstKt;

import f4.n_2;

import g5.e0_2;
import g5.h0_2;
import g5.i0_2;
import g5.w_2;
import g5.x_2;
import g5.y_2;

import h5.c_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChangeableBaseUrlInterceptor implements y_2 {
    /**
     * Volatile, so a value written by setHost or clear on one thread is seen by intercept on
     * another; null means no rewrite.
     */
    private volatile x_2 host;
    private final String name;

    @Override
    public i0_2 intercept(y_2.a_2 chain) throws IOException {
        try {
            e0_2 request = chain.a();
            // Known services take their host from the configured urls; an invalid url clears it.
            if (name.equals("CommonService")) {
                // Starting at null means a url the builder rejects clears host below, and the
                // request then goes on untouched.
                x_2 basehost = null;
                try {
                    x_2.a_2 baseBuilder = new x_2.a_2();
                    baseBuilder.e(null, JJConstKt.getBASE_URL());
                    basehost = baseBuilder.a();
                } catch (IllegalArgumentException ignored) { }
                host = basehost;
            } else if (name.equals("BookingService")) {
                x_2 ibehost = null;
                try {
                    x_2.a_2 ibeBuilder = new x_2.a_2();
                    ibeBuilder.e(null, JJConstKt.getIBE_URL());
                    ibehost = ibeBuilder.a();
                } catch (IllegalArgumentException ignored) { }
                host = ibehost;
            } else if (name.equals("CheckInService")) {
                x_2 checkinhost = null;
                try {
                    x_2.a_2 checkinBuilder = new x_2.a_2();
                    checkinBuilder.e(null, JJConstKt.getCHECKIN_URL());
                    checkinhost = checkinBuilder.a();
                } catch (IllegalArgumentException ignored) { }
                host = checkinhost;
            }
            // The field is read once so the null check and the uses below see the same value, even
            // if setHost or clear runs meanwhile.
            x_2 hostObject = host;
            if (hostObject != null) {
                x_2.a_2 urlBuilder = request.b.f();
                urlBuilder.h(hostObject.b);
                urlBuilder.d(hostObject.k().toURI().getHost());
                urlBuilder.g(hostObject.f);
                x_2 newUrl = urlBuilder.a();
                // Copy the request with the new url.
                new LinkedHashMap<>();
                String method = request.c;
                h0_2 body = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = new LinkedHashMap<>(request.f);
                }
                w_2.a_2 headersBuilder = request.d.c();
                w_2 headers = headersBuilder.c();
                byte[] emptyBytes = c_2.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = n_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                request = new e0_2(newUrl, method, headers, body, immutableTags);
            }
            return chain.c(request);
        } catch (Throwable thrown) {
            // Passing the throwable through rethrow lets checked exceptions other than IOException
            // leave this method with their own type.
            throw rethrow(thrown);
        }
    }

    /**
     * A string the builder rejects stores null, which turns rewriting off for names without a
     * built-in url. For the three named services, the next intercept overwrites the value anyway.
     */
    public final void setHost(String host) {
        x_2 parsedHost = null;
        try {
            x_2.a_2 urlBuilder = new x_2.a_2();
            urlBuilder.e(null, host);
            parsedHost = urlBuilder.a();
        } catch (IllegalArgumentException ignored) { }
        this.host = parsedHost;
    }

    public ChangeableBaseUrlInterceptor(String name) {
        this.name = name;
    }
    public final void clear() {
        host = null;
    }
    public final String getName() {
        return name;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates as
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
