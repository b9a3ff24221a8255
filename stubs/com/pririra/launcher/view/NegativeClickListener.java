// Stand-in for the caller launcher SDK's "cancel" answer, which is not served.
package com.pririra.launcher.view;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    private final LauncherWebView view;

    NegativeClickListener(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.linkUrl = null;
        dialog.dismiss();
    }
}
