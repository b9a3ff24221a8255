/*
 * Exposes a response's success flag, content type, body stream and body text.
 */
package app.net;

import java.io.InputStream;

public interface HttpResponse {

    String value();

    boolean isSuccessful();

    String contentType();

    InputStream openStream();

    String getBody();
}
