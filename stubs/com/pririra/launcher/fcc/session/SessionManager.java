// Stand-in for the caller launcher SDK's session holder, which is not served: it keeps the
// session in progress.
package com.pririra.launcher.fcc.session;

public final class SessionManager {
    private static Session current;

    private SessionManager() {}

    public static synchronized Session getCurrentSession() { return current; }

    public static synchronized void setCurrentSession(Session session) { current = session; }

    static synchronized void clear(Session session) {
        if (current == session) current = null;
    }
}
