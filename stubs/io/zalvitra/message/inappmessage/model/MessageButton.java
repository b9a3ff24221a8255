// Stand-in for the Zalvitra SDK core in-app message model, whose classes are not served.
package io.zalvitra.message.inappmessage.model;

import android.view.View;

import io.zalvitra.message.inappmessage.ButtonType;

public final class MessageButton {
    private ButtonType buttonType;
    private String text;
    private String textColor;
    private Integer textStyle;
    private String backgroundColor;
    private String eventUrl;
    private String deepLinkAS;
    private String trackingId;
    private String activityName;
    private transient View.OnClickListener onClickListener;

    public MessageButton(ButtonType buttonType, String text, String textColor, Integer textStyle,
            String backgroundColor, String eventUrl, String deepLinkAS, String trackingId, String activityName) {
        this.buttonType = buttonType;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.eventUrl = eventUrl;
        this.deepLinkAS = deepLinkAS;
        this.trackingId = trackingId;
        this.activityName = activityName;
    }

    public ButtonType getButtonType() { return buttonType; }
    public void setButtonType(ButtonType type) { buttonType = type; }
    public String getText() { return text; }
    public String getTextColor() { return textColor; }
    public Integer getTextStyle() { return textStyle; }
    public String getBackgroundColor() { return backgroundColor; }
    public String getEventUrl() { return eventUrl; }
    public String getDeepLinkAS() { return deepLinkAS; }
    public String getTrackingId() { return trackingId; }
    public String getActivityName() { return activityName; }
    public View.OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(View.OnClickListener listener) { onClickListener = listener; }
}
