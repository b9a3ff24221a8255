// Stand-in for the caller launcher SDK's string helper, which is not served.
package core;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
