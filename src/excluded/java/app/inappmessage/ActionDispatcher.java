/*
 * Routes many kinds of callback (refresh, accessibility, mapping, task continuations, activity
 * results, critical sections, deferred providers, failures and IME content insertion) to one
 * stored target object. The constructor fixes the target and an integer kind, and neither changes
 * afterwards. Methods that serve several roles switch on kind to decide how target is cast and
 * which static handler receives it. onRefresh, perform, then(Object) and insertContent ignore kind
 * and use target directly. Each switch's default branch takes every kind not listed, so a kind
 * paired with the wrong target type throws ClassCastException at the cast.
 */
package app.inappmessage;

import accessibility.AccessibilityCommand;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.norlanex.jejuair.android16.base.BaseActivity;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsFragment;
import com.norlanex.jejuair.android16.ui.main.MainActivity;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketFragment;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;
import com.norlanex.jejuair.android16.ui.web.page.PageFragment;

import input.compat.InputContentCompat;
import input.compat.OnCommitContentListener;

import mapping.Mapper;

import storage.Database;

import timer.HideTimer;

import viewcontent.ContentPayload;
import viewcontent.ViewContentReceiver;

import java.util.concurrent.CountDownLatch;

/**
 * Each instance serves one role, but it can be registered under any of the implemented interfaces,
 * and every callback funnels into the same target.
 */
public final class ActionDispatcher implements HideTimer.Callback, OnCommitContentListener, AccessibilityCommand, Mapper,
        SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer,
        ActivityResultCallback, OnFailureListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The runtime type must match what the called method casts it to for the given kind; there is
     * no check before the cast.
     */
    public final Object target;

    /**
     * Only the methods that switch read this value, so it has no effect on the refresh,
     * accessibility, SuccessContinuation or content-insertion paths.
     */
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        NativeTicketFragment.onSwipeRefresh((NativeTicketFragment) target);
    }

    @Override
    public final boolean perform(View view, AccessibilityCommand.Arguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        boolean performed;
        // The closing call runs only when both checks on the view pass; otherwise the drawer is
        // left untouched and false is returned.
        if (DrawerLayout.l(view) && drawerLayout.g(view) != 2) {
            drawerLayout.b(view, true);
            performed = true;
        } else {
            performed = false;
        }

        return performed;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 4 runs target as a statement against the Database input, kinds 15 and 19 delegate
        // to the owning class, and every other kind falls to ReservationViewModel.
        switch (kind) {
            case 4: {
                String statement = (String) this.target;
                Database database = (Database) input;
                // Returns null because executing the statement produces no value to pass on.
                database.execute(statement);
                return null;
            }
            case 15: {
                return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) input);
            }
            case 19: {
                return HomeViewModel.mapText((HomeViewModel) target, (String) input);
            }
            // Any kind other than 4, 15 or 19 ends here, so an unexpected kind fails at the cast
            // unless target happens to be a ReservationViewModel.
            default: {
                return ReservationViewModel.buildApplyPromotionText((ReservationViewModel) target, (String) input);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Kinds 11 and 12 cast target to the coordinator or latch; any other kind treats target
        // itself as a Task.
        switch (kind) {
            case 11: {
                return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
            }
            case 12: {
                return Utils.c((CountDownLatch) target, task);
            }
            default: {
                // Here target is an earlier Task, handed over together with the task that just
                // completed.
                return FirebaseRemoteConfig.h((Task) target, task);
            }
        }
    }

    @Override
    public final Task then(Object container) {
        // Kind is ignored: target is a fetch response, combined with the container the previous
        // step produced to yield the next Task.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) container);
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 16 routes the result to a BaseActivity; every other kind routes it to a
        // SettingsFragment.
        switch (kind) {
            case 16: {
                BaseActivity.dispatchRequestActivityResult((BaseActivity) target, (androidx.activity.result.a_2) result);
                return;
            }
            default: {
                SettingsFragment.onRequestActivityResult((SettingsFragment) target, (androidx.activity.result.a_2) result);
                return;
            }
        }
    }

    @Override
    public final Object execute() {
        // Kinds 5 and 6 call the store methods directly, kind 7 delegates to Uploader, and any
        // other kind goes to WorkInitializer; the returned value is the critical section's result.
        switch (kind) {
            case 5: {
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            }
            case 6: {
                return ((EventStore) target).cleanUp();
            }
            case 7: {
                return Uploader.i((Uploader) target);
            }
            default: {
                return WorkInitializer.a((WorkInitializer) target);
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Kind 9 hands the provider to the native-component proxy; every other kind expects a
        // CrashlyticsRemoteConfigListener as target.
        switch (kind) {
            case 9: {
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
                return;
            }
            default: {
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Kind 18 reports to MainActivity; every other kind reports to a PageFragment.
        switch (kind) {
            case 18: {
                MainActivity.handleDynamicLinkFailure((MainActivity) target, e);
                return;
            }
            default: {
                PageFragment.reportSmsFailure((PageFragment) target, e);
                return;
            }
        }
    }

    /**
     * Target is the receiving view and kind is ignored. Example: on API 25 with flags 1, a
     * permission failure logs and returns false before any clip is built. With flags 0, it goes
     * straight to building the payload.
     */
    public final boolean insertContent(InputContentCompat content, int flags, Bundle bundle) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Never reassigned, so the success path always returns true.
        boolean inserted = true;
        // Below API 25, or when bit 0 of flags is clear, the permission step is skipped and bundle
        // passes through unchanged, possibly null.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo info = (InputContentInfo) content.impl.unwrap();
            // The caller's bundle is copied rather than modified; a null bundle gets a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        InputContentCompat.InputContentImpl impl;
        // impl is assigned inside this expression and is the same object as content.impl, reused
        // below for the link URI.
        ClipData clip = new ClipData(content.impl.getDescription(),
                new ClipData.Item((impl = content.impl).getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and later use PlatformBuilder, and older levels use LegacyBuilder. Both receive
        // the same clip and the value 2.
        if (sdkInt >= 31) {
            builder = new ContentPayload.PlatformBuilder(clip, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(clip, 2);
        }

        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result from performReceiveContent counts as success; any non-null result makes
        // the method return false.
        if (ViewContentReceiver.performReceiveContent(view, builder.build()) == null) {
            return inserted;
        }

        return false;
    }
}
