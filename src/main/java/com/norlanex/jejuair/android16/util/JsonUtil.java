package com.norlanex.jejuair.android16.util;

import android.content.Context;
import android.content.res.AssetManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads JSON files of the app. */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** The JSON object of an assets file; an empty object when it is missing or unreadable. */
    public static JSONObject readAssetsJsonFile(Context context, AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.e("JsonUtil", "readAssetsJsonFile " + path, e);
            return new JSONObject();
        }
    }
}
