package listener;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Back key on an in-app message's root layout: handed to the close listener.
 */
public final class RootLayoutListener {
    public final ViewGroup layout;
    public final View.OnClickListener listener;

    public RootLayoutListener(ViewGroup layout, View.OnClickListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    /** True when the released back key went to the listener; null leaves the event to the layout. */
    public Boolean dispatchKeyEvent(KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && listener != null) {
            listener.onClick(layout);
            return Boolean.TRUE;
        }
        return null;
    }
}
