// Stand-in for the caller launcher SDK's visual ARS helper, which is not served: it keeps the app
// context and the last visual menu loaded for the call.
package com.pririra.launcher.visualars;

import android.content.Context;

public class VisualHelper {
    private static VisualHelper instance;
    private final Context context;
    private String content;

    public VisualHelper(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static VisualHelper getInstance() { return instance; }

    public Context getContext() { return context; }

    public synchronized String getContent() { return content; }

    synchronized void setContent(String content) { this.content = content; }
}
