// Stand-in for the attribution SDK's Huawei AppGallery referrer client (the Huawei store service
// is not served and not on this device): answers that there is no referrer.
package co.ab180.airbridge.internal.installreferrer.huawei.client

import android.content.Context
import co.ab180.airbridge.internal.service.client.ServiceClient

internal class HuaweiReferrerClient(private val context: Context) : ServiceClient<HuaweiReferrerClient.Details> {
    class Details(val installReferrer: String?, val installBeginTime: Long?, val clickTime: Long?)

    override suspend fun execute(): Details? = null

    override fun close() {}
}
