/*
 * Android Uri helpers: one sets a single query parameter to a new value, and the other checks for
 * an http or https URL that has a host.
 */
package co.ab180.airbridge.internal.util

import android.net.Uri

internal fun Uri.withQueryParameter(key: String, value: String): Uri {
    val builder = this.buildUpon().clearQuery()

    // Each other key keeps only its first value, and the given key goes last, so ?k=2&a=1 with k=3
    // gives ?a=1&k=3.
    this.queryParameterNames.forEach {
        if (it != key)
            builder.appendQueryParameter(it, this.getQueryParameter(it))
    }

    builder.appendQueryParameter(key, value)

    return builder.build()
}

internal fun Uri.isHttpUrl(): Boolean {
    if (this.scheme.isNullOrEmpty() || this.host.isNullOrEmpty()) {
        return false
    }

    return scheme?.lowercase() == "http" || scheme?.lowercase() == "https"
}
