// Stand-in for the R class of the Zalvitra SDK library, which is not served. Its strings are
// merged into the app's resources, so each id is the app's id of the same name.
package zalvitra;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int RUNTIME_CONFIG_PROVIDER_SET_RUNTIME_CONFIG = com.norlanex.jejuair.android16.R.string.RUNTIME_CONFIG_PROVIDER_SET_RUNTIME_CONFIG;
        public static final int KEY_VARIABLE_ZALVITRA_API_KEY = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_ZALVITRA_API_KEY;
        public static final int KEY_VARIABLE_HANDLE_PUSH_DEEP_LINKS = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_HANDLE_PUSH_DEEP_LINKS;
        public static final int KEY_VARIABLE_PUSH_MOVE_ACTIVITY_ENABLED = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_ENABLED;
        public static final int KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME;
        public static final int KEY_VARIABLE_PUSH_SMALL_NOTIFICATION_ICON = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_PUSH_SMALL_NOTIFICATION_ICON;
        public static final int KEY_VARIABLE_PUSH_LARGE_NOTIFICATION_ICON = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_PUSH_LARGE_NOTIFICATION_ICON;
        public static final int KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_TOP = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_TOP;
        public static final int KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_BOTTOM = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_BOTTOM;
        public static final int KEY_VARIABLE_PUSH_IMPORTANCE = com.norlanex.jejuair.android16.R.string.KEY_VARIABLE_PUSH_IMPORTANCE;

        private string() {
        }
    }
}
