// Stand-in for the caller launcher SDK's result callback, which is not served.
package com.pririra.launcher;

public interface LauncherListener {
    void recvLauncherResult(int resultCode, String message);
}
