// Stand-in for the caller launcher SDK's lock holder, which is not served: it keeps the lock in
// force.
package core;

public final class LockController {
    private static LockInfo current;

    private LockController() {}

    public static synchronized void setCurrent(LockInfo info) {
        current = info;
    }

    public static synchronized LockInfo getCurrent() {
        return current;
    }
}
