package links;

/**
 * The log tag under which link handling reports what it could not open.
 */
public final class LinkUtils {
    public static final String TAG = "LinkUtils";

    private LinkUtils() {
    }
}
