/*
 * Small int helpers: prefix copies of the values 1 to 8, and checks that reject zero.
 */
package app.network;

public final class IntArrayUtils {
    public static final int[] defaultValues = new int[]{1,2,3,4,5,6,7,8};

    /**
     * copyPrefix(3) returns {1, 2, 3}. A length above 8 throws IndexOutOfBoundsException, and a
     * negative length throws NegativeArraySizeException.
     */
    public static int[] copyPrefix(int length) {
        int[] values = new int[length];
        System.arraycopy(defaultValues, 0, values, 0, length);
        return values;
    }

    /**
     * decrementChecked(5) returns 4; an input of 0 throws NullPointerException through throw null.
     */
    public static int decrementChecked(int value) {
        int decremented = value - 1;
        if (value != 0) {
            return decremented;
        }
        throw null;
    }

    public static boolean matchesCase(int value, int expected) {
        if (value != 0) {
            return value == expected;
        }
        throw null;
    }
}
