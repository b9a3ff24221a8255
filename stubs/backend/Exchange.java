/*
 * Stand-in for the app's back end: one request as the server sees it (path, query, form fields,
 * multipart files, cookies, path variables) and the answer it sends.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
    final Map<String, Upload> files = new LinkedHashMap<>();
    final String body;

    /** A file sent in a multipart/form-data request: its name and bytes. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    Exchange(HttpExchange http) throws IOException {
        this.http = http;
        this.method = http.getRequestMethod();
        this.path = http.getRequestURI().getRawPath();
        this.query = parse(http.getRequestURI().getRawQuery());
        byte[] raw = http.getRequestBody().readAllBytes();
        this.body = new String(raw, StandardCharsets.UTF_8);
        String type = http.getRequestHeaders().getFirst("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
        }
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

    /** A file of a multipart request, or null. */
    public Upload file(String name) {
        return files.get(name);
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
        send(status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    void send(int status, String type, byte[] bytes) throws IOException {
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

    /** Splits a multipart body into its form fields and files (each part's bytes kept as sent). */
    private void parseMultipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.put(name.group(1), new Upload(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
