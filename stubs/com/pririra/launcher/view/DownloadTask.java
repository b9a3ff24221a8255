// Stand-in for the caller launcher SDK's download task, which is not served: it saves the file at
// the address (first parameter) under the name (second parameter) in the app's download folder.
package com.pririra.launcher.view;

import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

class DownloadTask extends AsyncTask<String, Void, File> {
    private final LauncherWebView view;

    DownloadTask(LauncherWebView view) {
        this.view = view;
    }

    @Override
    protected File doInBackground(String... info) {
        File dir = view.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = view.getFilesDir();
        File file = new File(dir, info[1]);
        try (InputStream in = new URL(info[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) Toast.makeText(view, file.getName(), Toast.LENGTH_SHORT).show();
    }
}
