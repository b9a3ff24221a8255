/*
 * Bundles stateless callbacks for several libraries into one class. Its only state, kind, picks
 * the target wherever an interface covers more than one. Each mapping method casts its argument to
 * what the chosen target needs and returns that target's result. The Volley callbacks only read
 * RequestClient.defaultCode. The inset listener records system insets and a top-inset flag on a
 * DrawerLayout, then returns the result of consumeSystemInsets.
 */
package app.network;

import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import function.Mapper;
import sqlite.SqlDatabase;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsHolder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel;

import org.json.JSONObject;

public final class DispatchingListener
implements Response.ErrorListener,
Response.Listener,
InsetsListener,
Mapper,
LibraryVersionComponent.VersionExtractor,
Transformer,
Continuation,
SuccessContinuation {
    public final int kind;

    public DispatchingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        // Kind 16 sends a CrashlyticsReport through the sender helper, and kind 8 returns null for
        // a database. Kinds 19 and 20 serialise their message with toByteArray. Any other kind
        // maps a Boolean to coupon registration text.
        switch (this.kind) {
            default:
                return CouponViewModel.resolveRegistrationText((Boolean)object);
            case 16:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)object);
            case 8:
                SqlDatabase database = (SqlDatabase)object;
                return null;
            case 19:
                return ((MessagingClientEventExtension)object).toByteArray();
            case 20:
                return ((PerfMetric)object).toByteArray();
        }
    }

    @Override
    public String extract(Object object) {
        // Kinds 12, 13 and 14 use the b, c and d helpers, and every other kind uses a. Each helper
        // returns its String for the given Context.
        switch (this.kind) {
            default:
                return FirebaseCommonRegistrar.a((Context)object);
            case 12:
                return FirebaseCommonRegistrar.b((Context)object);
            case 13:
                return FirebaseCommonRegistrar.c((Context)object);
            case 14:
                return FirebaseCommonRegistrar.d((Context)object);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Kinds 2 and 1 and all other kinds take separate branches, yet each branch only reads
        // defaultCode and returns.
        int kind = this.kind;
        if (kind != 2) {
            if (kind != 1) {
                int code = RequestClient.defaultCode;
                return;
            }
            int code = RequestClient.defaultCode;
            return;
        }
        int code = RequestClient.defaultCode;
    }

    @Override
    public void onResponse(Object object) {
        JSONObject response = (JSONObject) object;
        int code = RequestClient.defaultCode;
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsets) {
        int[] attrs = DrawerLayout.I;
        DrawerLayout layout = (DrawerLayout) view;
        WindowInsetsHolder.Impl impl = windowInsets.impl;
        // A top system inset of 24 sets the flag true; a top inset of 0 leaves it false.
        boolean hasTopInset = impl.getSystemInsets().top > 0;
        layout.C = windowInsets;
        layout.D = hasTopInset;
        // Drawing is skipped only when there is neither a top inset nor a background. With a top
        // inset of 24 and no background, willNotDraw is false, so the layout still draws.
        layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
        // requestLayout schedules a new measure and layout pass after the stored insets change.
        layout.requestLayout();
        return impl.consumeSystemInsets();
    }

    @Override
    public Task then(Object object) {
        Task result;
        // SuccessContinuation path. Kind 21 takes a ConfigContainer, while kind 22 and all other
        // kinds take a FetchResponse; they go to FirebaseRemoteConfig e, a and c respectively.
        switch (this.kind) {
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) object);
            case 21:
                result = FirebaseRemoteConfig.e((ConfigContainer)object);
                return result;
            case 22:
                result = FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) object);
                return result;
        }
    }

    @Override
    public Object then(final Task task) {
        // Continuation path: kind 17 goes to FcmBroadcastProcessor.d, and every other kind goes to
        // c.
        switch (this.kind) {
            default:
                return FcmBroadcastProcessor.c(task);
            case 17:
                return FcmBroadcastProcessor.d(task);
        }
    }
}
