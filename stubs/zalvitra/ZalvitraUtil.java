// Stand-in for the Zalvitra SDK core's utility class (logging, string checks), whose classes are not served.
package zalvitra;

import android.util.Log;

import java.util.List;

import model.AppData;
import model.CampaignKeyData;
import model.EventPayload;
import model.MemberData;

public final class ZalvitraUtil {
    /** 0 logs nothing; 1 errors and warnings; 2 adds info; 3 adds debug. */
    public static int logLevel = 1;
    public static final String SDK_VERSION = "1.0.60";

    private ZalvitraUtil() {
    }

    public static String tag(Class<?> type) {
        return "Zalvitra." + type.getSimpleName();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Consent of one kind (agreedType AP push, AA advertising, AN night) for the agreement endpoint. */
    public static EventPayload agreementPayload(String serviceKey, String deviceId, String sessionId, String memberId,
            String agreedType, boolean agreed) {
        Boolean value = agreed;
        AppData appData = new AppData(null, agreedType, null, null, null, null, null, null, null, null, null, null,
                SDK_VERSION, "AP".equals(agreedType) ? value : null, "AA".equals(agreedType) ? value : null,
                "AN".equals(agreedType) ? value : null, null, null, null, null);
        return new EventPayload(serviceKey, null, "MA", deviceId, sessionId, "AG", memberId, null, appData, null,
                null, null, null, null, null, null);
    }

    /** The member's consent sync request. */
    public static EventPayload memberAgreedPayload(String serviceKey, String deviceId, String sessionId, String memberId) {
        return new EventPayload(serviceKey, null, "MA", deviceId, sessionId, "MA", memberId, null, null, null,
                null, null, null, null, null, null);
    }

    /** A campaign log: the push (or in-app message) campaigns the device received or opened. */
    public static EventPayload campaignPayload(String deviceId, String packageName, String serviceKey, String actionCd,
            String pushToken, MemberData memberData, boolean push, List<CampaignKeyData> campaigns) {
        AppData appData = new AppData(packageName, null, pushToken, null, null, null, null, null, null, null, null,
                null, SDK_VERSION, null, null, null, push ? Boolean.TRUE : null, null, null, campaigns);
        return new EventPayload(serviceKey, null, "MA", deviceId, null, actionCd, null, null, appData, memberData,
                null, null, null, null, null, null);
    }

    /** Hidden SDK strings: the stand-in keeps them as they are and decodes nothing. */
    public static String decode(String value) {
        return value;
    }

    public static void logError(String tag, String message) {
        if (logLevel >= 1) Log.e(tag, message);
    }

    public static void logWarning(String tag, String message) {
        if (logLevel >= 1) Log.w(tag, message);
    }

    public static void logInfo(String tag, String message) {
        if (logLevel >= 2) Log.i(tag, message);
    }

    public static void logDebug(String tag, String message) {
        if (logLevel >= 3) Log.d(tag, message);
    }

    public static void logException(String tag, String message, Throwable e) {
        if (logLevel >= 1) Log.e(tag, message, e);
    }
}
