// Stand-in for the Zalvitra SDK core's in-app message root layout, whose classes are not served.
package io.zalvitra.message.inappmessage.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import listener.RootLayoutListener;

/** A LinearLayout whose key events go first to its listener (the back key closes the message). */
public class ZalvitraLinearLayout extends LinearLayout {
    public RootLayoutListener rootLayoutListener;

    public ZalvitraLinearLayout(Context context) {
        super(context);
    }

    public ZalvitraLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Boolean handled = rootLayoutListener == null ? null : rootLayoutListener.dispatchKeyEvent(event);
        return handled != null ? handled : super.dispatchKeyEvent(event);
    }
}
