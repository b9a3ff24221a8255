// Stand-in for the caller launcher SDK's visual ARS load callback, which is not served: when the
// visual menu cannot be had, the call screen closes.
package com.pririra.launcher.view;

public class LoadCallback {
    private final LauncherWebView view;

    LoadCallback(LauncherWebView view) {
        this.view = view;
    }

    public void onLoaded(String content) {
        if (content == null || content.isEmpty()) view.closeActivity();
    }

    public void onFailed() {
        view.closeActivity();
    }
}
