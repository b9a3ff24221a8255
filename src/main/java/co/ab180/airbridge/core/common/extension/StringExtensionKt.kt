/*
 * Holds string helpers for parsing a major.minor.patch version, matching UUID text, splitting
 * query strings and parsing a Uri.
 */
@file:JvmName("StringExtensionKt")

package co.ab180.airbridge.core.common.extension

import android.net.Uri
import co.ab180.airbridge.core.common.Version
import java.util.regex.Pattern

internal fun String.getVersion(): Version? {
    // Text from the first hyphen on is dropped, so "1.2.3-beta" parses as 1.2.3. A missing or
    // non-numeric part gives null, and parts after the third are ignored.
    val value = when (val index = this.indexOf("-")) {
        -1 -> this
        else -> substring(0, index)
    }.split(".")
    return kotlin.run<Version?> {
        val major = value.getOrNull(0)?.toIntOrNull() ?: return@run null
        val minor = value.getOrNull(1)?.toIntOrNull() ?: return@run null
        val patch = value.getOrNull(2)?.toIntOrNull() ?: return@run null
        Version(major, minor, patch)
    }
}

internal fun String.isUUID(): Boolean {
    val pattern =
        Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")
    return pattern.matcher(this).matches()
}

internal fun String.splitQueryParameter(): Map<String, String> {
    return this.split("&").map {
        it.split("=", limit = 2)
    }.filter {
        // Pieces without "=" or with a blank key are dropped, and limit 2 keeps any later "=" in
        // the value. A repeated key keeps its last value.
        it.size == 2 && !it[0].isNullOrBlank()
    }.let { list ->
        list.associateBy({
            it[0]
        }, {
            it[1]
        })
    }
}

internal fun String.toUri(): Uri {
    return Uri.parse(this)
}
