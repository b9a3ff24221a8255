// Stand-in for the attribution SDK's Galaxy Store referrer client (the Samsung store service is
// not served and not on this device): answers that there is no referrer.
package co.ab180.airbridge.internal.installreferrer.galaxy.client

import android.content.Context
import co.ab180.airbridge.internal.service.client.ServiceClient

internal class GalaxyReferrerClient(private val context: Context) : ServiceClient<GalaxyReferrerClient.Details> {
    class Details(val installReferrer: String?, val clickTime: Long?, val installBeginTime: Long?)

    override suspend fun execute(): Details? = null

    override fun close() {}
}
