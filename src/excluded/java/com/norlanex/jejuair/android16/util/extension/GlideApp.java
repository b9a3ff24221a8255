/*
 * Static entry point over Glide. Each method forwards straight to the matching static Glide method
 * with the same arguments and holds no state of its own. The with overloads narrow the returned
 * request manager to GlideRequests, so callers get that type directly. init and tearDown act on
 * Glide's process-wide instance, the same one that get and with use.
 */
package com.norlanex.jejuair.android16.util.extension;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * Returns Glide's process-wide instance, which Glide builds on first use if none exists yet.
     */
    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * The string names the cache subdirectory, while the one-argument overload leaves the name to
     * Glide's default.
     */
    public static File getPhotoCacheDir(Context context, String str) {
        return Glide.getPhotoCacheDir(context, str);
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * Installs an already built Glide instance and is marked deprecated in favour of the builder
     * form above.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void isInitialized() {
        Glide.isInitialized();
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Each with overload casts Glide's RequestManager to GlideRequests, so a request manager of
     * any other class makes the call throw ClassCastException.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private GlideApp() {
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * Takes the platform Activity type and is marked deprecated; the FragmentActivity overload
     * serves androidx hosts.
     */
    @Deprecated
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Fully qualified to tell the androidx Fragment apart from the imported platform
     * android.app.Fragment taken by the overload above.
     */
    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
