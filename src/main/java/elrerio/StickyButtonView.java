/*
 * Builds the sticky banner with an action button. bindView inflates sticky_button and caches its
 * views; only for a STICKY_BUTTON message it applies the background color, thumbnail and close
 * images, title and body text, the positive button and the close listener, then rounds corners
 * when asked. The root layout always gets a RootLayoutListener over the dispatcher, and the
 * returned listener removes itself after the first global layout. The static button helper styles
 * the action button and its card from a MessageButton.
 */
package elrerio;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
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
import io.zalvitra.message.inappmessage.layout.ZalvitraImageView;
import io.zalvitra.message.inappmessage.layout.ZalvitraLinearLayout;
import io.zalvitra.message.inappmessage.model.InAppMessage;
import io.zalvitra.message.inappmessage.model.MessageButton;

import java.util.HashMap;

public final class StickyButtonView extends ElreRio {
    public ZalvitraLinearLayout rootLayout;
    public LinearLayout container;
    public CardView cardContainer;
    public CardView buttonCard;
    public ZalvitraImageView thumbnail;
    public TextView titleText;
    public TextView bodyText;
    public Button actionButton;
    public ImageView closeImage;
    public final StickyButtonView.StickyButtonLayoutListener layoutListener = new StickyButtonView.StickyButtonLayoutListener();

    public StickyButtonView(InAppMessage message, LayoutInflater inflater) {
        super(message, inflater);
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindView(HashMap buttons, ClickDispatcher callback) {
        // Inflating with a null parent leaves the new view tree detached.
        final View layout = inflater.inflate(R.layout.sticky_button, null);
        rootLayout = (ZalvitraLinearLayout) layout.findViewById(R.id.layoutRoot);
        container = (LinearLayout) layout.findViewById(R.id.layoutContainer);
        cardContainer = (CardView) layout.findViewById(R.id.cardContainer);
        buttonCard = (CardView) layout.findViewById(R.id.cardButton);
        thumbnail = (ZalvitraImageView) layout.findViewById(R.id.imgThumbnail);
        actionButton = (Button) layout.findViewById(R.id.btnEventAction);
        titleText = (TextView) layout.findViewById(R.id.txtStickyTitle);
        bodyText = (TextView) layout.findViewById(R.id.txtStickyBody);
        closeImage = (ImageView) layout.findViewById(R.id.imgClose);
        if (message.getMessageType().equals(MessageType.STICKY_BUTTON)) {
            layout.getResources().getDisplayMetrics();
            String hex = message.getBackgroundColor();
            // An empty color keeps the layout's background; a non-empty one that Color.parseColor
            // can't read throws IllegalArgumentException.
            if (!ZalvitraUtil.isEmpty(hex)) {
                container.setBackgroundColor(Color.parseColor(hex));
            }
            loadImage(thumbnail, message.getImgUrl());
            loadImage(closeImage, message.getCloseUrl());
            // Title and body must be non-null, as bindText reads their fields directly.
            bindText(titleText, message.getTitle());
            bindText(bodyText, message.getBody());
            // The POSITIVE listener goes to the action button through the helper, so it is only
            // attached when the button has text.
            button(actionButton, buttonCard, message.getPositiveButton(), (View.OnClickListener) buttons.get(ButtonType.POSITIVE));
            // With no NEGATIVE listener the close image is hidden.
            setClickListener(closeImage, (View.OnClickListener) buttons.get(ButtonType.NEGATIVE));
            // round
            // getIsRound must be non-null. When it is 1, three radii are applied: card 10, button
            // 4 and thumbnail 5 dimension units. Otherwise the XML defaults stay.
            boolean isRound = message.getIsRound().intValue() == 1;
            if (isRound) {
                cardContainer.setRadius(cardContainer.getResources().getDimension(R.dimen.round_10));
                buttonCard.setRadius(buttonCard.getResources().getDimension(R.dimen.round_4));
                // The thumbnail radius is read through buttonCard's resources, which are the same
                // ones the whole inflated layout uses.
                thumbnail.setCornersRadiusPx(buttonCard.getResources().getDimension(R.dimen.round_5));
            }
        }
        rootLayout.rootLayoutListener = new RootLayoutListener(rootLayout, callback);
        return layoutListener;
    }

    /**
     * Does nothing for a null button, leaving the XML state. The listener is set only when there
     * is text; in that case a null listener hides the button, while empty text leaves visibility
     * and listener untouched. The background color goes on the card, not the button, and the style
     * follows Typeface values, with null or 0 keeping the current one.
     */
    private static void button(Button actionButton, CardView buttonCard, MessageButton button, View.OnClickListener buttonCallback) {
        if (button != null) {
            if (!ZalvitraUtil.isEmpty(button.getText())) {
                actionButton.setText(button.getText());
                setClickListener(actionButton, buttonCallback);
            }
            if (!ZalvitraUtil.isEmpty(button.getTextColor())) {
                actionButton.setTextColor(Color.parseColor(button.getTextColor()));
            }
            if (!ZalvitraUtil.isEmpty(button.getBackgroundColor())) {
                buttonCard.setCardBackgroundColor(Color.parseColor(button.getBackgroundColor()));
            }
            if (button.getTextStyle() != null && button.getTextStyle() > 0) {
                actionButton.setTypeface(actionButton.getTypeface(), button.getTextStyle());

            }
        }
    }

    @Override
    public final ZalvitraLinearLayout getRootLayout() {
        return rootLayout;
    }

    public final class StickyButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            // Fires once: removes itself on its first call and needs rootLayout already set by
            // bindView.
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
