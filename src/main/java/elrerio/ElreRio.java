/*
 * Base for in-app message views. A subclass inflates and fills its layout in bindView, using click
 * listeners looked up in a map, and exposes the root through getRootLayout. The static helpers
 * apply optional message fields, and each skips a field that is absent so the layout's defaults
 * remain.
 */
package elrerio;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import zalvitra.ZalvitraUtil;

import app.inappmessage.ClickDispatcher;

import com.bumptech.glide.Glide;

import io.zalvitra.message.inappmessage.layout.ZalvitraLinearLayout;
import io.zalvitra.message.inappmessage.model.InAppMessage;
import io.zalvitra.message.inappmessage.model.MessageText;

import java.util.HashMap;

public abstract class ElreRio {
    public final InAppMessage message;
    public final LayoutInflater inflater;

    public abstract ViewTreeObserver.OnGlobalLayoutListener bindView(HashMap hashMap, ClickDispatcher clickDispatcher);

    public abstract ZalvitraLinearLayout getRootLayout();

    public ElreRio(InAppMessage message, LayoutInflater inflater) {
        this.message = message;
        this.inflater = inflater;
    }

    /**
     * A null listener hides the view with GONE, so it also takes no space; otherwise the view is
     * shown and the listener attached.
     */
    public static void setClickListener(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(listener);
        }
    }

    public static void loadImage(ImageView target, String url) {
        if (!ZalvitraUtil.isEmpty(url)) {
            Glide.with(target.getContext()).load(url).into(target);
        }
    }

    /**
     * text must be non-null. Color.parseColor throws IllegalArgumentException on a string it can't
     * parse. The style is a Typeface style such as 1 for bold, and null or 0 keeps the current
     * one.
     */
    public static void bindText(TextView target, MessageText text) {
        if (!ZalvitraUtil.isEmpty(text.getText())) {
            target.setText(text.getText());
        }

        if (!ZalvitraUtil.isEmpty(text.getTextColor())) {
            target.setTextColor(Color.parseColor(text.getTextColor()));
        }

        if (text.getTextStyle() != null && text.getTextStyle() > 0) {
            target.setTypeface(target.getTypeface(), text.getTextStyle());

        }

        if (text.getGravity() != null && text.getGravity() > 0) {
            // The given gravity is ORed with CENTER_VERTICAL, e.g. LEFT (3) gives 19.
            target.setGravity(Gravity.CENTER_VERTICAL | text.getGravity());
        }
    }
}
