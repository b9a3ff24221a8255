/*
 * Wraps each call so that an Exception becomes a response object instead of propagating. On
 * success it times the call and reads the response body into a string. It then returns a clone
 * whose body is rebuilt from that string, with four app-header-info entries added. On any
 * Exception it logs through JJDev and builds a synthetic response instead: code 9999, a message
 * chosen by the exception type, and a body holding the exception text in braces. Request bodies
 * are read through Companion.bodyToString.
 */
package com.norlanex.jejuair.android16.util.network;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;

import e4.i_2;

import f4.n_2;

import g5.a0_2;
import g5.d0_2;
import g5.e0_2;
import g5.h0_2;
import g5.i0_2;
import g5.j0_2;
import g5.k0_2;
import g5.w_2;
import g5.x_2;
import g5.y_2;

import h5.c_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import q4.f_2;

import t5.e_2;

import x4.h_2;

public final class LoggingInterceptor implements y_2
{
    public static final LoggingInterceptor.Companion Companion;

    private final String tag = "LoggingInterceptor";
    /**
     * TAG is static and changed through Companion.setTAG. The instance getTAG reads the separate
     * final tag field instead, so changing TAG does not affect it.
     */
    private static String TAG;
    @Override
    public i0_2 intercept(y_2.a_2 chain) throws Exception {

        e0_2 request = chain.a();
        String errorMessage = "Unable to make a connection. Please check your internet";
        i0_2 finalResponse;
        try {
            long startTimeNs = System.nanoTime();
            JejuAirApp instance = JejuAirApp.Companion.getInstance();
            Object[] objects = new Object[] {
                    request.b,
                    request.d,
                    request.c + ContextExtensionsKt.getStringR(instance, R.string.retrofit_request_method_type)
            };

            // The formatted log lines are not used.
            String.format(ContextExtensionsKt.getStringR(instance, R.string.retrofit_logging_request), Arrays.copyOf(objects, objects.length));

            if ((h_2.O(request.c, "post", true) == 0 || h_2.O(request.c, "get", true) != 0)
                    && request.e != null) {
                // bodyToString is called inside the try, and only for a request that has a
                // body.
                Companion.bodyToString(request);
            }
            i0_2 response;
            try {
                // Rethrowing sends a failure from chain.c to the outer catch, where it becomes the
                // 9999 response.
                response = chain.c(request);
            } catch (Exception e) {
                throw e;
            }
            // Elapsed nanoseconds divided by 1000000.0 gives milliseconds as a double; for
            // example, 12500000 ns shows as 12.5.
            long endTimeNs = System.nanoTime();
            String locale =
                    JejuAirApp.Companion.getInstance().getString(R.string.retrofit_logging_response);
            Object[] responseArgs = new Object[] {
                    response.a_5.b,
                    response.d,
                    (double) (endTimeNs - startTimeNs) / 1000000.0,
                    response.f

            };
            String.format(Locale.US, locale, Arrays.copyOf(responseArgs, responseArgs.length));
            j0_2 responseBody = response.g;
            // A null body throws NullPointerException here. It is caught below, matches no
            // specific branch, and yields a 9999 response whose message is the text "null".
            Objects.requireNonNull(responseBody);
            t5.h_2 responseSource = responseBody.n();
            String responseString;
            try {
                // If there is no content type, or its a(...) gives null, x4.a_2.a is the charset
                // used to decode the body.
                a0_2 contentType = responseBody.d();
                Charset charsetUtf8 = null;
                if (contentType != null) {
                    charsetUtf8 = contentType.a(x4.a_2.a);
                }
                if (charsetUtf8 == null) {
                    charsetUtf8 = x4.a_2.a;
                }
                // This string is the only copy of the body kept. Once the source is closed, the
                // response body is rebuilt from it below.
                responseString = responseSource.K(c_2.r(responseSource, charsetUtf8));
            } catch (Throwable th2) {
                // Close the source, keeping this failure as the primary one.
                i_2.c(responseSource, th2);
                throw th2;
            }
            i_2.c(responseSource, null);
            String appHeaderInfoLocaleLanguage = JejuAirApp.Companion.getInstance().LanguageCode();
            String appHeaderInfoLocaleCountry = JejuAirApp.Companion.getInstance().CountryCode();
            i0_2.a_2 clonedResponseBuilder = new i0_2.a_2(response);
            j0_2 responseBody1 = response.g;
            a0_2 contentType = null;
            if (responseBody1 != null) {
                contentType = responseBody1.d();
            }
            Charset charset = x4.a_2.a;

            // When the content type names no charset, x4.a_2.a is used for encoding and the type
            // is re-parsed with "; charset=utf-8" appended. For example, application/json becomes
            // application/json; charset=utf-8. If that parse throws, contentType stays null.
            if (contentType != null) {
                Pattern charsetPattern = a0_2.d;
                Charset charset1 = contentType.a(null);
                if (charset1 != null) {
                    charset = charset1;
                } else {
                    a0_2.a_2 mediaTypeCompanion = a0_2.f;
                    String mediaTypeWithCharset = contentType + "; charset=utf-8";
                    contentType = null;
                    try {
                        contentType = a0_2.a_2.a(mediaTypeWithCharset);
                    } catch (IllegalArgumentException ignored) { }
                }
            }
            // The text decoded above is encoded into a fresh buffer. Together with the chosen
            // content type, that buffer forms the replacement body set on the cloned builder.
            e_2 buffer = (new e_2()).A0(responseString, 0, responseString.length(), charset);

            j0_2 responseBody2 = new k0_2(buffer, contentType, buffer.b);
            clonedResponseBuilder.g = responseBody2;
            // These entries go on the cloned response, not the request. The two locale values are
            // read from the app instance on every call.
            clonedResponseBuilder.a("app-header-info-locale-language", appHeaderInfoLocaleLanguage);
            clonedResponseBuilder.a("app-header-info-locale-country", appHeaderInfoLocaleCountry);
            clonedResponseBuilder.a("app-header-info-device-os", "aos");
            clonedResponseBuilder.a("app-header-info-device-type", "APP");
            finalResponse = clonedResponseBuilder.b();

        } catch (Exception e) {
            JJDev.INSTANCE.e(tag, e);
            errorMessage = "Unable to make a connection. Please check your internet";
            // SocketTimeoutException and UnknownHostException are both IOException subtypes. They
            // must be tested before the general IOException branch, or they would get its message.
            if (e instanceof SocketTimeoutException) {
                    errorMessage = "Timeout - Please check your internet connection";
            } else if (e instanceof UnknownHostException) {
                    errorMessage = "Unable to make a connection. Please check your internet";
            } else if (e instanceof n5.a_2) {
                errorMessage = "Connection shutdown. Please check your internet";
            } else if (e instanceof IOException) {
                    errorMessage = "Server is unreachable, please try again later.";
            } else if (e instanceof IllegalStateException) {
                // A null exception message becomes the text "null".
                errorMessage = String.valueOf(e.getMessage());
            } else {
                errorMessage = String.valueOf(e.getMessage());
            }

            i0_2.a_2 builder = new i0_2.a_2();
            builder.h(request);
            builder.g(d0_2.HTTP_1_1);
            // 9999 lies outside the three-digit HTTP status range, which sets this synthetic
            // response apart from any server reply.
            builder.c = 9999;
            builder.f(errorMessage);
            // The body is the exception's toString in braces, for example
            // {java.net.SocketTimeoutException: timeout}, and no content type is set on it.
            String mediaTypeStr = "{" + e + "}";
            e_2 emptyBuffer = new e_2();
            Charset defaultCharset = x4.a_2.a;

            e_2 bufferError = emptyBuffer.A0(mediaTypeStr, 0, mediaTypeStr.length(), defaultCharset);
            j0_2 responseBody = new k0_2(bufferError, null, bufferError.b);
            builder.g = responseBody;
            finalResponse = builder.b();
        }
        return finalResponse;
    }

    static {
        Companion = new LoggingInterceptor.Companion(null);
        TAG = "LoggingInterceptor";
    }
    public final String getTAG() {
        return this.tag;
    }

    public static final class Companion {
        private Companion() { }

        public Companion(f_2 marker) {
            this();
        }

        public final String getTAG() {
            return LoggingInterceptor.TAG;
        }

        public final void setTAG(String tag) {
            LoggingInterceptor.TAG = tag;
        }

        /**
         * Rebuilds the request with the same url, method, headers, body and tags. It then writes
         * the copy's body into a new buffer and returns the buffer's m0() text. An IOException
         * while writing returns the exception message instead, or "null" if there is none. A null
         * url throws IllegalStateException, which is not caught here.
         */
        private String bodyToString(e0_2 request) {
            String string;
            try {
                // Copy the request, then write its body into a buffer.
                new LinkedHashMap<>();
                x_2 url = request.b;
                String method = request.c;
                h0_2 requestBody = request.e;
                Map tags;
                if (request.f.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = new LinkedHashMap<>(request.f);
                }
                w_2.a_2 headersBuilder = request.d.c();
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                w_2 headers = headersBuilder.c();
                byte[] emptyBytes = c_2.a;
                Map immutableTags;
                if (tags.isEmpty()) {
                    immutableTags = n_2.a;
                } else {
                    immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                e0_2 copy = new e0_2(url, method, headers, requestBody, immutableTags);
                e_2 buffer = (new e_2());
                h0_2 body = copy.e;
                // A null body throws NullPointerException, which this catch does not handle;
                // intercept only calls this when request.e is not null.
                Objects.requireNonNull(body);
                body.c(buffer);
                string = buffer.m0();

            } catch (IOException ex) {
                string = String.valueOf(ex.getMessage());

            }
            return string;
        }
    }
}
