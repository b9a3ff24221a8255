/*
 * Shows one in-app message as a window over an activity when run. It refuses if the display's view
 * holder is already showing. Otherwise it stores the message, ids and callback on the shared
 * InAppMessageDisplay, where the button, close, outside-touch and hide-timer handlers later read
 * and clear them. It then builds the view for the message type, wires those handlers and the
 * auto-hide timer, computes window layout params, adds and fades in the view, and queues an
 * impression event. An unknown message type is dropped after the display fields have already been
 * overwritten.
 */
package app.inappmessage;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import zalvitra.ZalvitraUtil;

import app.di.InAppMessageModule;
import app.di.ViewComponent;
import app.member.StringIds;

import callback.InAppActionCallback;

import config.NotificationConfigProvider;

import elrerio.ElreRio;

import io.zalvitra.message.inappmessage.ButtonType;
import io.zalvitra.message.inappmessage.MessageType;
import io.zalvitra.message.inappmessage.model.InAppMessage;
import io.zalvitra.message.inappmessage.model.MessageButton;

import prefs.MessagePreferences;

import timer.HideCountDownTimer;
import timing.TimerHolder;
import zalvitra.Zalvitra;
import zalvitra.ZalvitraTask;

import java.util.HashMap;

public final class InAppMessageShower implements Runnable{

    public final InAppMessageDisplay controller;
    public final Activity activity;
    public final InAppMessage message;
    public final String messageId;
    public final String sessionId;
    public final InAppActionCallback callback;

    public InAppMessageShower(InAppMessageDisplay controller, Activity activity, InAppMessage message, String messageId, String sessionId, InAppActionCallback callback){
        this.controller = controller;
        this.activity = activity;
        this.message = message;
        this.messageId = messageId;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Returning here leaves the currently shown message and its fields on the display
        // untouched.
        if (controller.viewHolder.isShowing()) {
            ZalvitraUtil.logDebug(InAppMessageViewHolder.TAG, activity.getString(StringIds.ZALVITRA_WINDOW_MANAGER_SHOW_ALREADY_ACTIVE));
            return;
        }
        // These are stored before the null check, so even a null message overwrites the previous
        // activity, ids and listener.
        controller.activity = activity;
        controller.message = message;
        controller.messageId = messageId;
        controller.campaignTag = sessionId;
        controller.eventListener = callback;

        if (controller.message == null) {
            ZalvitraUtil.logDebug(InAppMessageDisplay.TAG, activity.getString(StringIds.ZALVITRA_IN_APP_MESSAGE_DISPLAY_SHOW_ACTIVE_MESSAGE_IS_NULL));
            return;
        }
        // Init prefs
        if (controller.prefs  == null) {
            // Preferences are created from the application on the first show and reused by later
            // ones.
            controller.prefs = new MessagePreferences(activity.getApplication());
        }

        MessageType messageType = controller.message.getMessageType();
        ElreRio elreRio;

        // Views are chosen by enum ordinal: 0 popup, 1 sticky default, 2 sticky with buttons.
        // Reordering MessageType would change which view each type gets.
        switch (messageType.ordinal()) {
            case 0:{
                ViewComponent.Builder builder = new ViewComponent.Builder();
                builder.module = new InAppMessageModule(controller.message, controller.prefs.preferences);
                elreRio = builder.build().popupViewProvider.get();
                break;
            }
            case 1: {
                ViewComponent.Builder builder = new ViewComponent.Builder();
                builder.module = new InAppMessageModule(controller.message, controller.prefs.preferences);
                elreRio = builder.build().stickyDefaultViewProvider.get();
                break;
            }

            case 2:{
                ViewComponent.Builder builder = new ViewComponent.Builder();
                builder.module = new InAppMessageModule(controller.message, controller.prefs.preferences);
                elreRio = builder.build().stickyButtonViewProvider.get();
                break;
            }

            default: {
                // An unsupported type only logs; no view, timer or impression is produced.
                ZalvitraUtil.logWarning(InAppMessageDisplay.TAG, activity.getString(StringIds.ZALVITRA_IN_APP_MESSAGE_DISPLAY_SHOW_ACTIVE_NOT_FOUND_MESSAGE_TYPE));
                return;
            }
        }

        // Kind 0 makes the dispatcher run the close path against this display and activity.
        ClickDispatcher closeClickListener = new ClickDispatcher(0, controller, activity);
        if (controller.message == null) {
            return;
        }

        // setButtonType stamps each button so ButtonClickListener can later choose between its
        // open path and its close path.
        HashMap buttonListeners = new HashMap();
        MessageButton positiveButton = controller.message.getPositiveButton();
        MessageButton negativeButton = controller.message.getNegativeButton();
        if (positiveButton != null) {
            ButtonType type = ButtonType.POSITIVE;
            positiveButton.setButtonType(type);
            buttonListeners.put(type, new ButtonClickListener(controller, positiveButton, activity));
        }
        if (negativeButton != null) {
            ButtonType type = ButtonType.NEGATIVE;
            negativeButton.setButtonType(type);
            buttonListeners.put(type, new ButtonClickListener(controller, negativeButton, activity));
        }
        // bindView may or may not need a layout listener; one is attached only when returned.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = elreRio.bindView(buttonListeners, closeClickListener);
        if (layoutListener != null) {
            elreRio.getRootLayout().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        // Touches outside the message window dismiss it.
        elreRio.getRootLayout().setOnTouchListener(new TouchDismissListener(controller, activity));

        // Start the auto-hide timer
        ActionDispatcher hideCallback = new ActionDispatcher(controller, 0);
        TimerHolder hideTimer = controller.dismissTimer;
        // The timer is stored on the display's holder, replacing any earlier timer reference; when
        // it finishes, the kind 0 callback removes the message and clears the display.
        hideTimer.timer = new HideCountDownTimer(hideCallback).start();

        InAppMessageViewHolder messageWindow = controller.viewHolder;
        // If a window became visible meanwhile, nothing is added, yet the listeners and timer
        // above are already in place.
        if (messageWindow.isShowing()) {
            return;
        }

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        int typeOrdinal = messageType.ordinal();
        // Ordinal 0 uses the display's shared FLAGS and default gravity. Ordinals 1 and 2 take the
        // message's gravity and an optional margin. Other ordinals never reach here because the
        // switch returned.
        if (typeOrdinal != 0) {
            if (typeOrdinal == 1 || typeOrdinal == 2) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                // NOT_TOUCH_MODAL lets touches outside the window reach the activity, and
                // NOT_FOCUSABLE keeps key input with the activity.
                params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                params.format = PixelFormat.TRANSLUCENT;
                params.gravity = controller.message.getGravity();
                int margin;
                // A top margin is read only for Gravity.TOP, and any other gravity starts at 0.
                if (controller.message.getGravity().intValue() == Gravity.TOP) {
                    NotificationConfigProvider config = new NotificationConfigProvider(activity);
                    margin = config.getIntValue(0, config.context.getString(StringIds.KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_TOP));
                } else {
                    margin = 0;
                }
                // Gravity.BOTTOM reads the bottom-margin key instead.
                if (controller.message.getGravity().intValue() == Gravity.BOTTOM) {
                    NotificationConfigProvider config = new NotificationConfigProvider(activity);
                    margin = config.getIntValue(0, config.context.getString(StringIds.KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_BOTTOM));
                }
                // The margin is divided by densityDpi/160 and then converted from dp back to
                // pixels, so it usually ends up as the raw value in pixels. Example: densityDpi
                // 480 and margin 90 give 30 dp, then 30 × 3 = 90 px. A margin of 0 or less leaves
                // y at its default.
                if (margin > 0) {
                    params.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            margin / (activity.getResources().getDisplayMetrics().densityDpi / 160.0F),
                            activity.getResources().getDisplayMetrics());
                }
            }
        } else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            params.flags = InAppMessageDisplay.FLAGS;
            params.format = PixelFormat.TRANSLUCENT;
        }
        // Applied to every type; windowAnimations 0 names no animation resource, so the alpha fade
        // below is the visible entry.
        params.dimAmount = 0.6F;
        params.windowAnimations = 0;
        // The view is added and recorded on the holder only if it is still not showing; otherwise
        // it is just logged.
        if (messageWindow.isShowing()) {
            ZalvitraUtil.logDebug(InAppMessageViewHolder.TAG, activity.getString(StringIds.ZALVITRA_WINDOW_MANAGER_SHOW_ALREADY_ACTIVE));
        } else {
            ((WindowManager) activity.getSystemService("window")).addView(elreRio.getRootLayout(), params);
            messageWindow.view = elreRio;
        }

        // Fade in
        View view = elreRio.getRootLayout();
        // Fades in from fully transparent over 500 ms, even when the view was not added above.
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(500L).setListener(null);

        Zalvitra sdk = Zalvitra.Holder.instance;
        String shownMessageId = controller.messageId;
        String campaignTag = controller.campaignTag;
        // Argument order here is campaign tag before message id, the reverse of the click event's
        // constructor.
        ZalvitraTask impressionTask = new ZalvitraTask(sdk, 8, campaignTag, shownMessageId);
        sdk.executor.execute(impressionTask);
    }
}
