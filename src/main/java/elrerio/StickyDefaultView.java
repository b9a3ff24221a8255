/*
 * Builds the text-only sticky banner. bindView inflates sticky_default and caches its views; only
 * for a STICKY_DEFAULT message it applies the background color, close image and body text, wires
 * the listeners and rounds the card when asked. The root layout always gets a RootLayoutListener
 * over the dispatcher, and the returned listener removes itself after the first global layout.
 */
package elrerio;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import zalvitra.ZalvitraUtil;

import app.inappmessage.ClickDispatcher;
import listener.RootLayoutListener;
import com.norlanex.jejuair.android16.R;

import io.zalvitra.message.inappmessage.ButtonType;
import io.zalvitra.message.inappmessage.MessageType;
import io.zalvitra.message.inappmessage.layout.ZalvitraLinearLayout;
import io.zalvitra.message.inappmessage.model.InAppMessage;

import java.util.HashMap;

public final class StickyDefaultView extends ElreRio {
    public ZalvitraLinearLayout rootLayout;
    public LinearLayout container;
    public CardView cardContainer;
    public TextView bodyText;
    public ImageView closeImage;
    /**
     * Set by bindView only for a STICKY_DEFAULT message and used to turn dp into pixels; it stays
     * null otherwise.
     */
    public DisplayMetrics displayMetrics = null;
    public final StickyDefaultView.StickyDefaultLayoutListener layoutListener = new StickyDefaultView.StickyDefaultLayoutListener();

    public StickyDefaultView(InAppMessage message, LayoutInflater inflater) {
        super(message, inflater);
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindView(HashMap buttons, ClickDispatcher callback) {
        final View layout = inflater.inflate(R.layout.sticky_default, null);
        rootLayout = (ZalvitraLinearLayout) layout.findViewById(R.id.layoutRoot);
        container = (LinearLayout) layout.findViewById(R.id.layoutContainer);
        cardContainer = (CardView) layout.findViewById(R.id.cardContainer);
        bodyText = (TextView) layout.findViewById(R.id.txtStickyBody);
        closeImage = (ImageView) layout.findViewById(R.id.imgClose);
        if (message.getMessageType().equals(MessageType.STICKY_DEFAULT)) {
            displayMetrics = layout.getResources().getDisplayMetrics();
            String hex = message.getBackgroundColor();
            if (!ZalvitraUtil.isEmpty(hex)) {
                container.setBackgroundColor(Color.parseColor(hex));
            }

            loadImage(closeImage, message.getCloseUrl());
            bindText(bodyText, message.getBody());
            // The POSITIVE listener makes the body text itself clickable; without one the body
            // text is hidden with GONE.
            setClickListener(bodyText, (View.OnClickListener) buttons.get(ButtonType.POSITIVE));
            setClickListener(closeImage, (View.OnClickListener) buttons.get(ButtonType.NEGATIVE));
            // round
            // getIsRound must be non-null. Only the value 1 rounds the card.
            boolean isRound = message.getIsRound().intValue() == 1;
            if (isRound) {
                // 10 dp times the display density, e.g. density 2.0 gives 20 px; this uses a fixed
                // value rather than a dimension resource.
                cardContainer.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics));
            }
        }

        rootLayout.rootLayoutListener = new RootLayoutListener(rootLayout, callback);
        return layoutListener;
    }

    @Override
    public final ZalvitraLinearLayout getRootLayout() {
        return rootLayout;
    }

    public final class StickyDefaultLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            // Fires once: removes itself on its first call and relies on rootLayout already set by
            // bindView.
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
