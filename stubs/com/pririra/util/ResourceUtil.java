// Stand-in for the caller launcher SDK's resource lookup, which is not served: a resource id by
// name and type in the app's own package, 0 when there is none.
package com.pririra.util;

import android.content.Context;

public final class ResourceUtil {
    private ResourceUtil() {}

    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
