// Stand-in for the Zalvitra SDK core's service key lookup, whose classes are not served.
package storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ServiceKeyProvider {
    /** Manifest meta-data that carries the service key. */
    public static final String META_SERVICE_KEY = "zalvitra.service_key";

    public final Context context;

    public ServiceKeyProvider(Context context) {
        this.context = context;
    }

    /** The key from the manifest meta-data, or "" when the manifest names none. */
    public String getServiceKey() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object key = metaData.get(META_SERVICE_KEY);
                if (key != null) return key.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no key
        }
        return "";
    }
}
