// Stand-in for the Zalvitra SDK core's device helper, whose classes are not served.
package device;

import android.content.Context;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** The app identity the SDK reports for this device: the package name of the app. */
    public static String getDeviceInfo(Context context) {
        return context.getPackageName();
    }
}
