/*
 * Unchecked wrapper for startup failures; the int constructor ignores its argument and always uses
 * a fixed null-context message.
 */
package startup;

/**
 * An exception thrown during initialization of a component.
 */
public final class StartupException extends RuntimeException {
    public StartupException() {
    }

    public StartupException(String message, Throwable cause) {
        super(message, cause);
    }

    public StartupException(Throwable th) {
        super(th);
    }

    public StartupException(int ignored) {
        super("Context cannot be null");
    }
}
