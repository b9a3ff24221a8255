/*
 * Sends each call on with a user-agent header built from the device model. It reads the current
 * request from chain.a() and rebuilds it with the same url, method, body and tags plus that
 * header. It then returns whatever chain.c gives for the rebuilt request.
 */
package com.norlanex.jejuair.android16.util.network;

import android.os.Build;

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

public final class ChangeHeaderInterceptor implements y_2 {
    @Override
    public i0_2 intercept(y_2.a_2 chain) throws IOException {
        e0_2 request = chain.a();
        // Looks up an empty-named header; the result is not used.
        request.d.f("");
        // For a device whose Build.MODEL is "XY-100", this gives "XY-100 SAMPLE_APP Android".
        String userAgent = Build.MODEL + " SAMPLE_APP Android";
        // Copy the request with its url, method, body and tags, adding the user-agent header.
        new LinkedHashMap<>();
        x_2 url = request.b;
        String method = request.c;
        h0_2 body = request.e;
        Map tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f);
        }
        w_2.a_2 headersBuilder = request.d.c();
        headersBuilder.a("user-agent", userAgent);
        // A null url stops the copy with IllegalStateException before anything is passed to
        // chain.c.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        w_2 headers = headersBuilder.c();
        byte[] emptyBytes = c_2.a;
        Map immutableTags;
        // Empty tags use n_2.a. Otherwise the tags are copied again and wrapped as unmodifiable,
        // so later changes to the local map cannot reach the new request.
        if (tags.isEmpty()) {
            immutableTags = n_2.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        e0_2 newRequest = new e0_2(url, method, headers, body, immutableTags);
        return chain.c(newRequest);
    }
}
