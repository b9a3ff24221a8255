package co.ab180.airbridge.internal.util

import android.content.Intent

internal object DeeplinkUtils {
    const val EXTRA_DEFERRED = "co.ab180.airbridge.deferred_deeplink"

    /** A link counts once: a missing one or the one seen last time is not new. */
    fun isNewDeeplink(previousDeeplink: String?, deeplink: String?): Boolean {
        return !deeplink.isNullOrEmpty() && deeplink != previousDeeplink
    }

    /** Marks an intent the SDK opens itself, so it is not tracked again as a new deeplink. */
    fun prepareIntent(intent: Intent) {
        intent.putExtra(EXTRA_DEFERRED, true)
    }
}
