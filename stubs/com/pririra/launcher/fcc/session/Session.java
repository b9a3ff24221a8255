// Stand-in for the caller launcher SDK's call session, which is not served.
package com.pririra.launcher.fcc.session;

public class Session {
    private final String id;
    private boolean open = true;

    public Session(String id) {
        this.id = id;
    }

    public String getId() { return id; }

    public boolean isOpen() { return open; }

    public void close() {
        open = false;
        SessionManager.clear(this);
    }
}
