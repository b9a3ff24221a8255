/*
 * Wraps an InputConnection so that rich content committed by a keyboard is offered first to an
 * ActionDispatcher. The commit falls back to the wrapped connection when the dispatcher returns
 * false.
 */
package input.compat;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.inappmessage.ActionDispatcher;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final ActionDispatcher handler;

    public ContentInputConnection(InputConnection connection, ActionDispatcher dispatcher) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap out the wrapped
        // connection.
        super(connection, false);
        this.handler = dispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle bundle) {
        InputContentCompat content = null;
        // With null info, or on API levels below 25, the dispatcher receives null content but is
        // still asked first.
        if (info != null) {
            if (Build.VERSION.SDK_INT >= 25) {
                InputContentCompat.Api25Impl api25Impl = new InputContentCompat.Api25Impl(info);
                content = new InputContentCompat(api25Impl);
            }
        }
        if (handler.insertContent(content, flags, bundle)) {
            return true;
        }
        return super.commitContent(info, flags, bundle);
    }
}
