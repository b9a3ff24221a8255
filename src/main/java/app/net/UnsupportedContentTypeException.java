/*
 * IOException for a response whose content type isn't text or XML. It keeps the mime type and URL,
 * which toString appends to the fixed message.
 */
package app.net;

import java.io.IOException;

public final class UnsupportedContentTypeException extends IOException {
    /** The request mime type. */
    public final String mimeType;
    /** The request URL, read-only. */
    public final String url;

    public UnsupportedContentTypeException(String mimeType, String url) {
        super("Unhandled content type. Must be text/*, application/xml, or application/*+xml");
        this.mimeType = mimeType;
        this.url = url;
    }

    /**
     * Output is the superclass string followed by ". Mimetype=image/png, URL=" and the URL.
     */
    @Override
    public final String toString() {
        return super.toString() + ". Mimetype=" + this.mimeType + ", URL=" + this.url;
    }
}
