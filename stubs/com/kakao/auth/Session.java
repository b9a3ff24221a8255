// Stand-in for the Kakao SDK's login session (not served). Kakao sign-in can't be had: the
// session is never open and handles no activity result.
package com.kakao.auth;

import android.content.Intent;

public final class Session {
    private static final Session CURRENT = new Session();

    private Session() {
    }

    public static Session getCurrentSession() {
        return CURRENT;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean isOpened() {
        return false;
    }

    public void close() {
    }
}
