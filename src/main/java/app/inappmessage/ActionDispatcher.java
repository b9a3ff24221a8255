package app.inappmessage;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.TaskCompletionSource;

import input.compat.InputContentCompat;

import timing.TimerHolder;

/**
 * The in-app message's hide action: kind 0, target the display. When the hide count-down ends the
 * message is taken down as a close would, and the display forgets it. insertContent (target a
 * view) and perform (target a drawer layout: its accessibility dismiss) ignore kind.
 */
public final class ActionDispatcher implements TimerHolder.Callback, AccessibilityViewCommand {
    public final Object target;

    public final int kind;

    /**
     * kind must match the action being called, otherwise the cast of target fails.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        InAppMessageDisplay controller = (InAppMessageDisplay) target;
        Activity activity = controller.activity;

        // Message callback
        if (controller.eventListener != null) {
            new TaskCompletionSource<>().getTask();
        }

        // Remove in-app message view
        if (activity != null) {
            controller.removeMessageView(activity);
        }

        // Dereference references
        controller.message = null;
        controller.messageId = null;
        controller.campaignTag = null;
        controller.eventListener = null;
        controller.activity = null;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        boolean performed;
        // Returns true only when the drawer is open and its lock mode is not 2; it is closed in
        // that case alone.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            performed = true;
        } else {
            performed = false;
        }

        return performed;
    }

    public final boolean insertContent(InputContentCompat content, int flags, Bundle bundle) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean inserted = true;
        // Permission is requested only on API 25+ and only when bit 1 of flags is set; if the
        // request throws, the insert is refused with false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo info = (InputContentInfo) content.impl.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copied so the extra added below never changes the caller's bundle.
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        InputContentCompat.InputContentImpl impl;
        ClipData clip = new ClipData(content.impl.getDescription(),
                new ClipData.Item((impl = content.impl).getContentUri()));
        // Source 2 is the input method.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);

        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result counts as inserted; any non-null result returns false.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            return inserted;
        }

        return false;
    }
}
