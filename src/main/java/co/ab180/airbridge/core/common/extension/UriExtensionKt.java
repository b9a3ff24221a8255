/*
 * Reads one query parameter from a Uri, URL-decodes it as UTF-8 and splits it into a map with
 * StringExtensionKt.
 */
package co.ab180.airbridge.core.common.extension;

import kotlin.collections.MapsKt;

import android.net.Uri;

import java.net.URLDecoder;
import java.util.Map;

public final class UriExtensionKt {
    public static final Map<String, String> splitQueryParameterValue(Uri uri, String key) {
        Map<String, String> map;
        try {
            // A missing parameter makes decode fail on null; that error and any other give an
            // empty map instead of throwing.
            map = StringExtensionKt.splitQueryParameter(URLDecoder.decode(uri.getQueryParameter(key), "UTF-8"));
        } catch (Throwable e) {
            map = MapsKt.emptyMap();
        }
        return map;
    }
}
