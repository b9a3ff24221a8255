/*
 * Holds the immutable results of each store's install referrer call. Every class except
 * MetaReferrerResult adds referrerClickTimestamp and installBeginTimestamp getters. These return
 * clickTime and installBeginTime, so callers can read every store under the same names.
 */
package co.ab180.airbridge.internal.referrer

/** Times are in seconds, as the stores give them. */
internal data class GoogleReferrerResult(
    val installReferrer: String,
    val clickTime: Long?,
    val installBeginTime: Long?,
    val referrerClickTime: Long?,
    val appInstallTime: Long?,
    val googlePlayInstant: Boolean?,
    val installVersion: String?
) {
    val referrerClickTimestamp: Long? get() = clickTime
    val installBeginTimestamp: Long? get() = installBeginTime
}

internal data class GalaxyReferrerResult(
    val installReferrer: String,
    val clickTime: Long?,
    val installBeginTime: Long?
) {
    val referrerClickTimestamp: Long? get() = clickTime
    val installBeginTimestamp: Long? get() = installBeginTime
}

internal data class HuaweiReferrerResult(
    val installReferrer: String,
    val installBeginTime: Long,
    val clickTime: Long
) {
    /**
     * Unlike the other stores, these times are non-null. The constructor also takes
     * installBeginTime before clickTime.
     */
    val referrerClickTimestamp: Long get() = clickTime
    val installBeginTimestamp: Long get() = installBeginTime
}

internal data class OneStoreReferrerResult(
    val installReferrer: String,
    val packageName: String,
    val clickTime: Long?,
    val installBeginTime: Long?
) {
    val referrerClickTimestamp: Long? get() = clickTime
    val installBeginTimestamp: Long? get() = installBeginTime
}

/**
 * Every field may be null. This class has an errorMessage field and no timestamp getters.
 */
internal data class MetaReferrerResult(
    val installReferrer: String?,
    val clickTime: Long?,
    val installBeginTime: Long?,
    val errorMessage: String?
)
