/*
 * Stand-in for the app's back end: one request as the server sees it (path, query, form fields,
 * cookies, path variables) and the answer it sends.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Exchange {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final HttpExchange http;
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> form;
    final Map<String, String> cookies = new LinkedHashMap<>();
    final Map<String, String> vars = new LinkedHashMap<>();
    final String body;

    Exchange(HttpExchange http) throws IOException {
        this.http = http;
        this.method = http.getRequestMethod();
        this.path = http.getRequestURI().getRawPath();
        this.query = parse(http.getRequestURI().getRawQuery());
        this.body = read(http.getRequestBody());
        String type = http.getRequestHeaders().getFirst("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        List<String> cookieHeaders = http.getRequestHeaders().get("Cookie");
        if (cookieHeaders != null) {
            for (String header : cookieHeaders) {
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
    }

    /** A form field, else a query parameter, else the fallback. */
    public String param(String name, String fallback) {
        String value = form.get(name);
        if (value == null) value = query.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public String var(String name) {
        return vars.get(name);
    }

    public String cookie(String name) {
        return cookies.get(name);
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    public void setCookie(String name, String value) {
        http.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
    }

    public void json(int status, Object answer) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(answer));
    }

    public void text(int status, String answer) throws IOException {
        send(status, "text/plain; charset=utf-8", answer);
    }

    void send(int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", type);
        http.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
