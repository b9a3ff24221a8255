/*
 * Reads JSON from app assets or from a file on disk, and writes text files, all through the static
 * Companion instance. The asset reader lets any failure escape to the caller as an unchecked
 * throw. The file reader and writer catch I/O problems, log them through JJDev and carry on. TAG,
 * taken from the class's Kotlin simple name, labels each log line.
 */
package com.norlanex.jejuair.android16.util;

import android.content.Context;

import com.norlanex.jejuair.android16.dev.JJDev;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileUtil {

    public static final Companion Companion = new Companion();
    private static final String TAG = Reflection.getOrCreateKotlinClass(FileUtil.class).getSimpleName();

    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return TAG;
        }

        // -- JSON
        public final JSONObject readFileJsonAssets(Context context, String fileName) {
            // Reads the whole asset as UTF-8 and parses it. A missing asset, a read error or
            // malformed JSON is rethrown through sneakyThrow rather than turned into an empty
            // object.
            try {
                final InputStream inputStream = context.getAssets().open(fileName);
                final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                try {
                    final String buffer = TextStreamsKt.readText(bufferedReader);
                    return new JSONObject(buffer);
                } finally {
                    // Closing the outermost reader also closes the wrapped InputStreamReader and
                    // the asset stream.
                    bufferedReader.close();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Never throws for I/O or JSON errors: a missing file, unreadable content or bad JSON is
         * logged, and the empty JSONObject created here is returned instead.
         */
        public final JSONObject readFileJsonFile(String path, String fileName) {
            JSONObject json = new JSONObject();
            BufferedInputStream bufferedInputStream = null;
            try {
                final File file = new File(path, fileName);
                // The buffer is sized from the file length, filled with a single read call, and
                // then decoded as UTF-8.
                final int size = (int) file.length();
                bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                byte[] bytes = new byte[size];
                bufferedInputStream.read(bytes);
                String strJson = new String(bytes, Charsets.UTF_8);
                json = new JSONObject(strJson);

            } catch (IOException e) {
                JJDev.INSTANCE.e(getTAG(), "IOException : " + e.getLocalizedMessage());
            } catch (JSONException e) {
                JJDev.INSTANCE.e(getTAG(), "JSONException : " + e.getLocalizedMessage());
            } finally {
                try {
                    // Still null when the FileInputStream constructor failed, for example because
                    // the file does not exist.
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                } catch (IOException e) {
                    JJDev.INSTANCE.e(getTAG(), "IOException finally : " + e.getLocalizedMessage());
                }
            }
            return json;
        }

        /**
         * True for any existing entry at path/fileName, directories included.
         */
        public final boolean isFile(String path, String fileName) {
            final File file = new File(path, fileName);
            return file.exists();
        }

        public final void WriteTextFile(String foldername, String filename, String contents) {
            try {
                File dir = new File(foldername);
                // mkdir creates only the last level of the folder path.
                if (!dir.exists()) {
                    dir.mkdir();
                }

                // Overwrites any existing file. OutputStreamWriter without a charset encodes with
                // the platform default.
                final FileOutputStream os = new FileOutputStream(foldername + "/" + filename, /* append */ false);
                final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                try {
                    writer.write(contents);
                    writer.flush();
                } finally {
                    // The nested finally closes the file stream even if closing the writer throws.
                    try {
                        writer.close();
                    } finally {
                        os.close();
                    }
                }

                JJDev.INSTANCE.d(getTAG(), "WriteTextFile  : " + contents);
            } catch (IOException e) {
                JJDev.INSTANCE.d(getTAG(), "WriteTextFile  : " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so no throws clause is demanded,
            // while the erased cast rethrows the original checked exception unchanged. The
            // RuntimeException return type only lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }
}
