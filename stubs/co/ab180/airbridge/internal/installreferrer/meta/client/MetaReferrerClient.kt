// Stand-in for the attribution SDK's Meta install referrer client (read from the Meta apps'
// providers, none of which is on this device): refuses with the reason.
package co.ab180.airbridge.internal.installreferrer.meta.client

import android.content.Context

internal class MetaReferrerClient(private val context: Context, private val referrerUrl: String) {
    class Details(val installReferrer: String?, val clickTime: Long?, val installBeginTime: Long?)

    fun fetchDetails(): Details = throw IllegalStateException("No Meta app provides an install referrer for $referrerUrl")
}
