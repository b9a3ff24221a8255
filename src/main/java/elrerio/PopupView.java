/*
 * Builds the image popup. bindView inflates popup_image and caches its views; only for a POPUP
 * message it loads the content and close images, wires the POSITIVE listener to the content image
 * and the NEGATIVE one to the close image, and may round the card. The root layout always gets a
 * RootLayoutListener built on the dispatcher, and the returned listener removes itself after the
 * first global layout. getRootLayout returns null until bindView runs.
 */
package elrerio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.inappmessage.ClickDispatcher;
import listener.RootLayoutListener;
import com.norlanex.jejuair.android16.R;

import io.zalvitra.message.inappmessage.ButtonType;
import io.zalvitra.message.inappmessage.MessageType;
import io.zalvitra.message.inappmessage.layout.ZalvitraLinearLayout;
import io.zalvitra.message.inappmessage.model.InAppMessage;

import java.util.HashMap;

public final class PopupView extends ElreRio {
    public ZalvitraLinearLayout rootLayout;
    public CardView cardContainer;
    public ImageView closeImage;
    public ImageView contentImage;
    public final PopupView.PopupLayoutListener layoutListener = new PopupView.PopupLayoutListener();

    public PopupView(InAppMessage message, LayoutInflater inflater) {
        super(message, inflater);
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindView(HashMap buttons, ClickDispatcher callback) {
        // Inflating with a null parent leaves the new view tree detached.
        final View layout = inflater.inflate(R.layout.popup_image, null);
        rootLayout = (ZalvitraLinearLayout) layout.findViewById(R.id.layoutRoot);
        cardContainer = (CardView) layout.findViewById(R.id.cardContainer);
        contentImage = (ImageView) layout.findViewById(R.id.imgPopupContents);
        closeImage = (ImageView) layout.findViewById(R.id.imgClose);
        if (message.getMessageType().equals(MessageType.POPUP)) {
            layout.getResources().getDisplayMetrics();
            loadImage(contentImage, message.getImgUrl());
            loadImage(closeImage, message.getCloseUrl());
            // A missing listener in the map hides that image.
            setClickListener(contentImage, (View.OnClickListener) buttons.get(ButtonType.POSITIVE));
            setClickListener(closeImage, (View.OnClickListener) buttons.get(ButtonType.NEGATIVE));
            // round
            // getIsRound must be non-null here. Only the value 1 rounds; other values keep the
            // card's default radius.
            boolean isRound = message.getIsRound().intValue() == 1;
            if (isRound) {
                // The radius comes from the round_10 dimension resource, which getDimension
                // returns already in pixels.
                cardContainer.setRadius(cardContainer.getResources().getDimension(R.dimen.round_10));
            }
        }

        rootLayout.rootLayoutListener = new RootLayoutListener(rootLayout, callback);
        return layoutListener;
    }

    @Override
    public final ZalvitraLinearLayout getRootLayout() {
        return rootLayout;
    }

    public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            // Unregisters on its first call, so the listener fires once; it reads rootLayout and
            // so may only fire after bindView has set that field.
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
