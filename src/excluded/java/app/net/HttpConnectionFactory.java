/*
 * Builds a ConnectionBuilder whose request URL is first encoded and then normalized. If encoding
 * throws, the raw string is used instead. A MalformedURLException from the final parse is rethrown
 * as IllegalArgumentException naming the input.
 */
package app.net;

import androidx.datastore.preferences.protobuf.i1_2;

import app.http.ConnectionBuilder;

import java.net.MalformedURLException;
import java.net.URL;

public final class HttpConnectionFactory {
    public static ConnectionBuilder connect(String str) {
        ConnectionBuilder builder = new ConnectionBuilder();
        i1_2.w0(str, "Must supply a valid URL");
        try {
            ConnectionBuilder.Request request = builder.request;
            String encoded;
            try {
                // A malformed str also throws here and falls back to itself, so the outer new URL
                // then throws MalformedURLException, and the caller gets an
                // IllegalArgumentException.
                encoded = ConnectionBuilder.encodeUrl(new URL(str)).toExternalForm();
            } catch (Exception e) {
                // Fall back to the URL as given when it can't be encoded
                encoded = str;
            }
            request.url = ConnectionBuilder.normalizeUrl(new URL(encoded));
            return builder;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Malformed URL: " + str, e);
        }
    }
}
