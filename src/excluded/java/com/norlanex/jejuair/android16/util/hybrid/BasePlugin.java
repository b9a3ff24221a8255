/*
 * Base for hybrid WebView plugins. A plugin holds a JJHybridItem, set through setHybridItem, that
 * supplies the host activity, the WebView, a callback name and a callback id. requestActivity
 * launches an intent through the activity's shared result launcher, and activityResult is an empty
 * method for subclasses to override. returnResult serialises a result into a JavaScript call and
 * posts it to the WebView, where it is evaluated. Each of these steps silently does nothing when
 * the item, activity, launcher or WebView it needs is null.
 */
package com.norlanex.jejuair.android16.util.hybrid;

import android.content.Intent;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.norlanex.jejuair.android16.base.BaseActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BasePlugin {
    @Nullable
    private JJHybridItem hybridItem;

    public void activityResult(@NotNull ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    public final void requestActivity(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        JJHybridItem item = this.getHybridItem();
        if (item == null) return;
        BaseActivity act = item.getContext();
        if (act != null) {
            ActivityResultLauncher<Intent> launcher = act.getRequestActivity();
            // Passing null supplies no ActivityOptionsCompat for the launch.
            if(launcher != null) launcher.launch(intent, null);
        }
    }

    public final void returnResult(@NotNull RESULT_CODE resultCode, @NotNull Object result) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        Intrinsics.checkNotNullParameter(result, "result");
        JJHybridItem item = this.getHybridItem();
        // A missing callback id ends the call before any script is built or posted.
        if (item == null || item.getCallbackId() == null) {
            return;
        } else {
            // The script is built on the calling thread and held in a Ref, so the posted lambda
            // can read it later.
            Ref.ObjectRef resultString = new Ref.ObjectRef();
            resultString.element = returnScript(resultCode, result);
            WebView webView = item.getWebView();
            // post defers evaluation to the WebView's UI thread, where WebView methods must be
            // called.
            if (webView != null)
                webView.post(() -> returnResult$lambda_0(this, resultString));
        }
    }

    @Nullable
    public final JJHybridItem getHybridItem() {
        return this.hybridItem;
    }

    public final void setHybridItem(@Nullable JJHybridItem hybridItem) {
        this.hybridItem = hybridItem;
    }

    // Builds the JavaScript call "callback({callbackId, resultCode, result})".
    private final String returnScript(RESULT_CODE resultCode, Object result) {
        // Strings and JSON values pass through as they are, a Map becomes a JSONObject and a List
        // becomes a JSONArray. Anything else is stored as its toString(), so an Integer 5 arrives
        // in the page as the string "5".
        Object value;
        if (result instanceof String) {
            value = result;
        } else if (result instanceof Map) {
            value = new JSONObject((Map) result);
        } else if (result instanceof List) {
            value = new JSONArray((Collection) result);
        } else if (!(result instanceof JSONObject) && !(result instanceof JSONArray)) {
            value = result.toString();
        } else {
            value = result;
        }
        try {
            JSONObject json = new JSONObject();
            JJHybridItem item = this.getHybridItem();
            json.put("callbackId", item == null ? null : item.getCallbackId());
            json.put("resultCode", resultCode.getCode());
            json.put("result", value);
            StringBuilder builder = new StringBuilder();
            builder.append(item == null ? null : (Object) item.getCallback()).append('(').append(json).append(')');

            return builder.toString();
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so neither returnScript nor
            // returnResult has to declare it.
            throw sneakyThrow(e);
        }
    }

    private static final void returnResult$lambda_0(BasePlugin this$0, Ref.ObjectRef $resultString) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($resultString, "$resultString");
        JJHybridItem item = this$0.getHybridItem();
        // The item is read again when the posted task runs, so clearing it with
        // setHybridItem(null) in the meantime means nothing is sent.
        if (item == null) return;
        WebView webView = item.getWebView();
        // No result callback is passed, so whatever the page script returns is ignored.
        if (webView != null)
            webView.evaluateJavascript((String)$resultString.element, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
