// Stand-in for the caller launcher SDK's "save image" answer, which is not served: it downloads
// the pressed image.
package com.pririra.launcher.view;

import android.content.DialogInterface;

import java.io.File;

class PositiveClickListener implements DialogInterface.OnClickListener {
    private final LauncherWebView view;

    PositiveClickListener(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (view.linkUrl != null) {
            new DownloadTask(view).execute(view.linkUrl, new File(view.linkUrl).getName());
        }
        dialog.dismiss();
    }
}
