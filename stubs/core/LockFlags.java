// Stand-in for the caller launcher SDK's lock flags, which are not served: one bit each.
package core;

public final class LockFlags {
    private LockFlags() {}

    public static final Byte LOCK_SCREEN = 1;
    public static final Byte LOCK_INPUT = 2;
    public static final Byte LOCK_FULL = 4;
}
