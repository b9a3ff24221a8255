package co.ab180.airbridge.internal.referrer

import android.net.Uri

/**
 * Turns a tracking link into the deeplink it carries; any other link stays as it is.
 */
internal class DeferredDeeplinkResolver {

    fun isTrackingLink(link: String?): Boolean {
        if (link.isNullOrEmpty()) return false
        val uri = Uri.parse(link)
        val host = uri.host ?: return false
        return (host == TRACKING_HOST || host.endsWith(".$TRACKING_HOST")) && uri.getQueryParameter(LINK_KEY) != null
    }

    fun resolve(deeplink: String): String {
        if (!isTrackingLink(deeplink)) return deeplink
        return Uri.parse(deeplink).getQueryParameter(LINK_KEY) ?: deeplink
    }

    companion object {
        private const val TRACKING_HOST = "airbridge.io"
        private const val LINK_KEY = "link"
    }
}
