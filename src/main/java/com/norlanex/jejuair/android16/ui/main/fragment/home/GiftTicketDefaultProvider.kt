/*
 * Singleton no-argument function that returns an empty string on every call.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import kotlin.jvm.internal.Lambda

object GiftTicketDefaultProvider : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return ""
    }
}
