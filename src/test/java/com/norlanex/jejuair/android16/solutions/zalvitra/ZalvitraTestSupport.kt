/*
 * startZalvitra repeats the Application's SDK set-up against a given server, wiring the shared
 * instance to the Robolectric application. It then queues the opening payload and two
 * ZalvitraTasks. drainZalvitra blocks until the executor reaches a marker queued after those
 * tasks.
 */
package com.norlanex.jejuair.android16.solutions.zalvitra

import app.network.RequestClient
import device.DeviceUtil
import model.AppData
import model.EventPayload
import network.NetworkHelper
import org.robolectric.RuntimeEnvironment
import server.ZalvitraServer
import storage.GroobeePreferences
import storage.ServiceKeyProvider
import zalvitra.PayloadTask
import zalvitra.Zalvitra
import zalvitra.ZalvitraConfig
import zalvitra.ZalvitraTask

/** The SDK set-up and start-up session of the Application's initZalvitra, against the stand-in. */
fun startZalvitra(server: ZalvitraServer, apiKey: String) {
    val sdk = Zalvitra.Holder.instance
    Zalvitra.baseUrl = server.url()
    Zalvitra.eventUrl = server.url()
    // The flag lives on Zalvitra itself, so it is reset here and a test reads this session's
    // result.
    Zalvitra.authenticated = false
    val app = RuntimeEnvironment.getApplication()
    ZalvitraConfig.Builder.apiKey = apiKey
    sdk.preferences = GroobeePreferences(app)
    Zalvitra.context = app
    sdk.requestClient = RequestClient(app)
    sdk.serviceKeyProvider = ServiceKeyProvider(app)
    sdk.sharedPreferences = sdk.preferences.sharedPreferences
    sdk.networkHelper = NetworkHelper(app)
    // The same id fills both session slots of the opening payload.
    val sessionId = sdk.createSessionId()
    val appData = AppData(DeviceUtil.getDeviceInfo(app), null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null)
    sdk.executor.execute(PayloadTask(EventPayload(apiKey, "MA", null, sessionId, sessionId, null, null, null,
        appData, null, null, null, null, null, null, null), 15))
    // the app and device information, then the customer location
    sdk.executor.execute(ZalvitraTask(sdk, 1))
    sdk.executor.execute(ZalvitraTask(sdk, 3))
    // Returning only after the queued tasks have run lets callers assert on authenticated at once.
    drainZalvitra()
}

/** Waits until the SDK's executor has run what was queued before. */
fun drainZalvitra() {
    val done = java.util.concurrent.CountDownLatch(1)
    Zalvitra.Holder.instance.executor.execute { done.countDown() }
    // await has no timeout, so this blocks for as long as the earlier tasks take.
    done.await()
}
