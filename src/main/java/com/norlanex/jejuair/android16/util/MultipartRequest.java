/*
 * Streams a multipart/form-data POST body straight onto the connection, one part at a time and in
 * call order. The constructor sets the headers and opens the output stream at once. addFormField
 * and addFilePart each write a boundary line, the part headers, a blank line and the content.
 * finish() must come last, once: it writes the closing boundary, closes the stream and returns the
 * connection for the caller to read the answer.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A multipart/form-data POST of the older screens: form fields and files (read from their content
 * address) go out in one request; finish() ends the body and hands back the connection whose
 * answer the caller reads.
 */
public class MultipartRequest {

    private static final String LINE = "\r\n";

    /**
     * The clock time makes the boundary differ between requests; it must not occur inside any
     * part's content.
     */
    private final String boundary = "----Boundary" + System.currentTimeMillis();
    private final String charset;
    private final HttpURLConnection connection;
    private final OutputStream out;

    public MultipartRequest(Context context, String requestUrl, String charset) throws IOException {
        this.charset = charset;
        connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        // A chunk length of 0 selects the default chunk size, so the body can be sent without
        // knowing its total length.
        connection.setChunkedStreamingMode(0);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Accept-Language", LocaleUtil.getLanguage(context));
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Opening the stream here fixes the request headers before any part is written.
        out = connection.getOutputStream();
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE);
        write("Content-Disposition: form-data; name=\"" + name + "\"" + LINE);
        write("Content-Type: text/plain; charset=" + charset + LINE + LINE);
        write((value == null ? "" : value) + LINE);
    }

    public void addFilePart(String fieldName, String fileName, Uri uri, Context context) throws IOException {
        String type = context.getContentResolver().getType(uri);
        write("--" + boundary + LINE);
        write("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"" + LINE);
        write("Content-Type: " + (type != null ? type : "application/octet-stream") + LINE + LINE);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("can't read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            // On a failed read or write the connection is dropped before the exception is
            // rethrown, so the request cannot be continued.
            connection.disconnect();
            throw e;
        }
        write(LINE);
    }

    public HttpURLConnection finish() throws IOException {
        write("--" + boundary + "--" + LINE);
        out.close();
        return connection;
    }

    private void write(String text) throws IOException {
        // Boundaries, headers and field values are encoded in the constructor's charset; file
        // bytes are copied unchanged.
        out.write(text.getBytes(charset));
    }
}
