/*
 * Holds SDK messaging settings in a static field that every construction of MessagingConfig
 * overwrites, so the most recent Settings passed in is the one shared by all readers.
 */
package app.member;

import zalvitra.ZalvitraUtil;

public final class MessagingConfig {

    public static final String logTag = ZalvitraUtil.tag(MessagingConfig.class);
    public static Settings settings = null;

    public MessagingConfig(Settings settings2) {
        this.settings = settings2;
    }


    public static final class Settings {
        public boolean enabled;
        public boolean debugMode;

        public String serviceKey;
        public String packageName;
        /**
         * Static, so one appId is shared by every Settings instance.
         */
        public static String appId;
        public int retryCount;
        public int versionCode;
        public int timeoutSeconds;
    }


}
