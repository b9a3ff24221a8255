// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

/** Whether notifications and the launcher icon show a badge. */
public final class BadgeConfig {
    public boolean notificationBadgeEnabled;
    public boolean launcherBadgeEnabled;
    public boolean launcherBadgeAutoUpdateEnabled;
    public boolean launcherBadgeAutoClearEnabled;

    public static final class Builder {
        private final BadgeConfig c = new BadgeConfig();

        public Builder setNotificationBadgeEnabled(boolean value) { c.notificationBadgeEnabled = value; return this; }
        public Builder setLauncherBadgeEnabled(boolean value) { c.launcherBadgeEnabled = value; return this; }
        public Builder setLauncherBadgeAutoUpdateEnabled(boolean value) { c.launcherBadgeAutoUpdateEnabled = value; return this; }
        public Builder setLauncherBadgeAutoClearEnabled(boolean value) { c.launcherBadgeAutoClearEnabled = value; return this; }
        public BadgeConfig create() { return c; }
    }
}
