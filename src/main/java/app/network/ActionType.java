package app.network;

/**
 * Paths of the personalisation back end, appended to the SDK's base URL. The patterns are matched
 * against the end of a request URL.
 */
public final class ActionType {
    public static final String SERVICE_LOGIN = "v1/member/login";
    public static final String MEMBER_AGREED = "v1/member/agreed";
    public static final String PUSH_TOKEN = "v1/push/token";
    public static final String PUSH_AGREED = "v1/push/agreed";
    public static final String AGREED_PUSH = "v1/agreed";
    public static final String ETC = "v1/etc";
    public static final String CUSTOMER = "v1/customer";
    public static final String CAMPAIGN_LOG = "v1/campaign/log";
    public static final String CLICK_LOG = "v1/click/log";
    public static final String CUSTOM_EVENT_PATH = "v1/custom/event";
    public static final String COOKIE = "v1/cookie";
    public static final String SCREEN = "v1/screen";

    public static final String LOGIN_PATTERN = SERVICE_LOGIN;
    public static final String COOKIE_PATTERN = COOKIE;
    public static final String MEMBER_PATTERN = CUSTOMER;

    private ActionType() {
    }
}
