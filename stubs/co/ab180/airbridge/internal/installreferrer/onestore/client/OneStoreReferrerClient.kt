// Stand-in for the attribution SDK's ONE store referrer client (the store's SDK is not served and
// the store is not on this device): answers that there is no referrer.
package co.ab180.airbridge.internal.installreferrer.onestore.client

import android.content.Context
import java.io.Closeable

internal class OneStoreReferrerClient(private val context: Context) : Closeable {
    class Details(val installReferrer: String?, val packageName: String?, val clickTime: Long?, val installBeginTime: Long?)

    fun fetchDetails(): Details? = null

    override fun close() {}
}
