package app.net;

import java.io.IOException;

/** Wraps an IOException as an unchecked exception. */
public final class IoRuntimeException extends RuntimeException {
    /**
     * Keeps the IOException as the cause so callers can unwrap it.
     */
    public IoRuntimeException(IOException ioException) {
        super(ioException);
    }
}
