package app.net;

import java.io.IOException;

/**
 * Extends IOException, so callers catching I/O failures also catch status errors.
 */
public final class HttpStatusException extends IOException {

    /** Create a HTTP status exception, with the request HTTP status code. */
    public HttpStatusException(int status, String url) {
        super("HTTP error fetching URL. Status=" + status + ", URL=[" + url + "]");
    }
}
