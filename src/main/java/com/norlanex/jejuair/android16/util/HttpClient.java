/*
 * Builds HttpURLConnection objects for form-encoded GET or POST requests and reads their replies
 * as text. Every send overload funnels into the four-argument send, and the ones that take no
 * method default to POST. Callers then call getResponseCode or getJsonFromHttpURLConnection on the
 * returned connection. When a context is given, the request also carries the app language in
 * Accept-Language and the WebView cookies for the target URL.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The HTTP calls of the older screens: sends form parameters by GET or POST and reads the JSON
 * answer. The language of the app goes with each call that has a context.
 */
public final class HttpClient {

    public enum HttpMethod {
        GET, POST
    }

    /**
     * Timeouts in milliseconds: 15 s to connect and 30 s to read.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private HttpClient() {
    }

    public static HttpURLConnection send(String url, HttpMethod method) throws IOException {
        return send(url, null, null, method);
    }

    public static HttpURLConnection send(String url, Map<String, String> params, Context context) throws IOException {
        return send(url, params, context, HttpMethod.POST);
    }

    public static HttpURLConnection send(String url, Context context) throws IOException {
        return send(url, null, context, HttpMethod.POST);
    }

    public static HttpURLConnection send(String url, Map<String, String> params) throws IOException {
        return send(url, params, null, HttpMethod.POST);
    }

    public static HttpURLConnection send(String url, Map<String, String> params, HttpMethod method) throws IOException {
        return send(url, params, null, method);
    }

    /** Opens the connection and sends the parameters: in the query for GET, as a form for POST. */
    public static HttpURLConnection send(String url, Map<String, String> params, Context context, HttpMethod method) throws IOException {
        // encode gives "" for null or empty params, so a GET without params keeps the URL as it is
        // and a POST sends an empty body.
        String query = encode(params);
        String target = url;
        if (method == HttpMethod.GET && !query.isEmpty()) {
            // Example: "a?x=1" with query "y=2" becomes "a?x=1&y=2", while "a" becomes "a?y=2".
            target = url + (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setRequestMethod(method.name());
        connection.setRequestProperty("Accept", "application/json");
        // Without a context, neither the language header nor the cookies are sent.
        if (context != null) {
            connection.setRequestProperty("Accept-Language", LocaleUtil.getLanguage(context));
            // Cookies come from the WebView cookie store, so a session held by the web pages also
            // goes with these calls.
            String cookie = cookieFor(target);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
        }
        if (method == HttpMethod.POST) {
            byte[] body = query.getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // The length is the count of UTF-8 bytes, not characters, because fixed-length mode
            // needs the written byte count to match it exactly.
            connection.setFixedLengthStreamingMode(body.length);
            // The body is fully written before send returns, so callers only read the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return connection;
    }

    private static String cookieFor(String url) {
        try {
            // getCookie gives null when no cookie matches, and a RuntimeException also gives null,
            // so the request simply goes without a Cookie header.
            return CookieManager.getInstance().getCookie(url);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String encode(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values become empty parameters instead of being dropped; for example {a=null}
            // encodes as "a=".
            builder.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // The percent-encoded "k=v&k2=v2" text serves as both the GET query and the POST body.
        String q = builder.build().getEncodedQuery();
        return q == null ? "" : q;
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    /** The answer's body as text (the error body for an error status). */
    public static String getJsonFromHttpURLConnection(HttpURLConnection connection) throws IOException {
        // A status of 400 or more reads the error stream, so callers get the server's error body
        // instead of an IOException from getInputStream.
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            // getErrorStream can be null when the server sent no body, and that case returns "".
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        // Each line gets a newline appended, and trim drops the last one.
        return sb.toString().trim();
    }

    /** A short name of the API for the error log: the last part of its path without ".do". */
    public static String getUrlDescType(String url) {
        if (url == null) {
            return "";
        }
        // For ".../api/getList.do" this gives "getList"; a URL without a path segment is returned
        // whole.
        String path = Uri.parse(url).getLastPathSegment();
        if (path == null) {
            return url;
        }
        return path.endsWith(".do") ? path.substring(0, path.length() - 3) : path;
    }

    /** Writes an error of an API call to the log. */
    public static void sendHistorySaveLog(Context context, String urlDescType, String message) {
        // Only writes to the log; the context is not used.
        Logger.e("HttpClient", "history [" + urlDescType + "] " + message);
    }
}
