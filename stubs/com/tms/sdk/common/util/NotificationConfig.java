// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import android.widget.ImageView;

import com.tms.sdk.ITMSConsts;

/** How push notifications look and where their clicks go. */
public final class NotificationConfig {
    public String clickAction;
    public Class<?> clickReceiver;
    public String eventAction;
    public Class<?> eventReceiver;
    public int largeIcon;
    public boolean stackable;
    public boolean expandable;
    public String expandablePlaceholder;
    public int color;
    public boolean showThumbnail;
    public boolean showThumbnailWhenExpanded;
    public boolean showLargeIconWhenExpanded;
    public ITMSConsts.IMAGE_PADDING_TYPE paddingType = ITMSConsts.IMAGE_PADDING_TYPE.HAS_PADDING;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public ITMSConsts.IMAGE_RATIO_TYPE ratioType = ITMSConsts.IMAGE_RATIO_TYPE.FIXED;
    public boolean ring;
    public boolean vibrate;
    public boolean wakeLockScreen;
    public String channelId;
    public String channelDescription;
    public boolean canModifyChannelByUser;
    public boolean showPopupActivity;
    public String moveAction;
    public Class<?> moveActivity;
    public boolean doNotDisturb;

    public static final class Builder {
        private final NotificationConfig c = new NotificationConfig();

        public Builder setClickListener(String action, Class<?> receiver) { c.clickAction = action; c.clickReceiver = receiver; return this; }
        public Builder setEventListener(String action, Class<?> receiver) { c.eventAction = action; c.eventReceiver = receiver; return this; }
        public Builder setLargeIcon(int resId) { c.largeIcon = resId; return this; }
        public Builder setStackable(boolean value) { c.stackable = value; return this; }
        public Builder setExpandable(boolean value) { c.expandable = value; return this; }
        public Builder setExpandablePlaceholder(String value) { c.expandablePlaceholder = value; return this; }
        public Builder setColor(int value) { c.color = value; return this; }
        public Builder setShowThumbnail(boolean value) { c.showThumbnail = value; return this; }
        public Builder setShowThumbnailWhenExpanded(boolean value) { c.showThumbnailWhenExpanded = value; return this; }
        public Builder setShowLargeIconWhenExpanded(boolean value) { c.showLargeIconWhenExpanded = value; return this; }
        public Builder setPaddingTypeForExpandedImage(ITMSConsts.IMAGE_PADDING_TYPE value) { c.paddingType = value; return this; }
        public Builder setScaleTypeForExpandedImage(ImageView.ScaleType value) { c.scaleType = value; return this; }
        public Builder setRatioTypeForExpandedImage(ITMSConsts.IMAGE_RATIO_TYPE value) { c.ratioType = value; return this; }
        public Builder setRing(boolean value) { c.ring = value; return this; }
        public Builder setVibrate(boolean value) { c.vibrate = value; return this; }
        public Builder setWakeLockScreen(boolean value) { c.wakeLockScreen = value; return this; }
        public Builder setChannelId(String value) { c.channelId = value; return this; }
        public Builder setChannelDescription(String value) { c.channelDescription = value; return this; }
        public Builder setCanModifyChannelByUser(boolean value) { c.canModifyChannelByUser = value; return this; }
        public Builder setShowPopupActivity(boolean value) { c.showPopupActivity = value; return this; }
        public Builder setActivityToMoveWhenClick(String action, Class<?> activity) { c.moveAction = action; c.moveActivity = activity; return this; }
        public Builder setDoNotDisturb(boolean value) { c.doNotDisturb = value; return this; }
        public NotificationConfig create() { return c; }
    }
}
