// Stand-in for the Zalvitra SDK core's configuration, whose classes are not served.
package zalvitra;

public final class ZalvitraConfig {
    public static final String TAG = "ZalvitraConfig";
    /** The builder of the configuration last made; the SDK reads its settings from here. */
    public static Builder builder;

    public ZalvitraConfig(Builder builder) {
        ZalvitraConfig.builder = builder;
    }

    @Override
    public String toString() {
        Builder b = builder;
        return "ZalvitraConfig{apiKey=" + Builder.apiKey
                + ", handlePushDeepLinks=" + b.handlePushDeepLinks
                + ", pushMoveActivityEnabled=" + b.pushMoveActivityEnabled
                + ", pushMoveActivityClassName=" + b.pushMoveActivityClassName
                + ", pushSmallNotificationIcon=" + b.pushSmallNotificationIcon
                + ", inAppMessageMarginTop=" + b.inAppMessageMarginTop
                + ", inAppMessageMarginBottom=" + b.inAppMessageMarginBottom
                + ", pushImportance=" + b.pushImportance + "}";
    }

    public static final class Builder {
        public static String apiKey;
        public Boolean pushMoveActivityEnabled;
        public String pushMoveActivityClassName;
        public Boolean handlePushDeepLinks;
        public String pushSmallNotificationIcon;
        public Integer inAppMessageMarginTop;
        public Integer inAppMessageMarginBottom;
        public Integer pushImportance;
    }
}
