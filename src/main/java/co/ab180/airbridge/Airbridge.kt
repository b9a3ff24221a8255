package co.ab180.airbridge

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.AttributionProviderImpl
import co.ab180.airbridge.internal.EventQueue
import co.ab180.airbridge.internal.device.alias.DeviceAliasStore
import co.ab180.airbridge.internal.referrer.DeviceIdProviderImpl
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.ReportService
import co.ab180.airbridge.internal.ReportServiceImpl
import co.ab180.airbridge.internal.Reporter
import co.ab180.airbridge.internal.ReporterImpl
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.TrackerImpl
import co.ab180.airbridge.internal.hybrid.event.HybridEventParser
import co.ab180.airbridge.internal.model.type.EventSource
import co.ab180.airbridge.internal.model.type.TrackingEventType
import co.ab180.airbridge.internal.network.ApiClient
import co.ab180.airbridge.internal.referrer.DeferredDeeplinkResolver
import co.ab180.airbridge.internal.referrer.ReferrerInfo
import co.ab180.airbridge.internal.referrer.ReferrerInfoImpl
import co.ab180.airbridge.internal.y.EventPipeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The attribution SDK's entry. init puts the SDK's parts into Koin (the app's, or a new one) and
 * starts the tracker; events and links then go through those parts.
 */
object Airbridge {
    private val user = AirbridgeUser()

    @Volatile
    private var tracker: Tracker? = null

    @Volatile
    private var reporter: Reporter? = null

    @Volatile
    private var pipeline: EventPipeline? = null

    @Volatile
    private var deviceInfo: AirbridgeDeviceInfo? = null

    @JvmStatic
    fun init(app: Application, config: AirbridgeConfig) {
        Logger.logLevel = config.logLevel
        val api = ApiClient(config.serverUrl, config.appName, config.appToken)
        val reportService = ReportServiceImpl(app, api, config.sessionTimeoutMillis)
        val eventPipeline = EventPipeline()
        val aliasStore = DeviceAliasStore(reportService.database)
        val koin = GlobalContext.getOrNull() ?: startKoin { }.koin
        koin.loadModules(listOf(module {
            single<Context> { app }
            single { config }
            single { user }
            single<ReportService> { reportService }
            single<ReferrerInfo> { ReferrerInfoImpl() }
            single { EventQueue(app, api, user, get(), aliasStore::aliases) { reportService.deviceUuid } }
            single { eventPipeline }
            single { DeferredDeeplinkResolver() }
        }), allowOverride = true)
        // A second init replaces the running parts. They are shut down once the container holds the
        // parts again, since the old tracker finds the parts it has not used yet in the container.
        tracker?.shutdown()
        reporter?.let { old -> old.getInterceptor()?.let { Logger.removeInterceptor(it) }; old.close() }

        val reporter = ReporterImpl()
        reporter.getInterceptor()?.let { Logger.addInterceptor(it) }
        val tracker = TrackerImpl()
        this.reporter = reporter
        this.tracker = tracker
        this.pipeline = eventPipeline
        this.deviceInfo = AirbridgeDeviceInfoImpl(
            DeviceIdProviderImpl { reportService.deviceUuid },
            koin.get<ReferrerInfo>(),
            AttributionProviderImpl(api) { reportService.deviceUuid },
            aliasStore
        )
        tracker.startCollectingEvents()
        tracker.startTracking()
        Logger.info("started for ${config.appName}")
    }

    @JvmStatic
    fun getCurrentUser(): AirbridgeUser = user

    /** What the SDK knows of this device; null before init. */
    @JvmStatic
    fun getDeviceInfo(): AirbridgeDeviceInfo? = deviceInfo

    @JvmStatic
    fun trackEvent(category: String) {
        trackEvent(Event(category))
    }

    @JvmStatic
    fun trackEvent(event: Event) {
        val tracker = tracker
        if (tracker == null) {
            Logger.warn("trackEvent(${event.category}) before init")
            return
        }
        tracker.sendEvent(TrackingEventType.CUSTOM_EVENT, EventSource.APP, event)
    }

    /**
     * When the intent carries a tracking link, gives the deeplink it leads to to the callback (on
     * the main thread) and answers true; otherwise answers false and leaves the callback alone.
     */
    @JvmStatic
    fun getDeeplink(intent: Intent, callback: AirbridgeCallback<Uri>): Boolean {
        val data = intent.dataString ?: return false
        val resolver = DeferredDeeplinkResolver()
        if (!resolver.isTrackingLink(data)) return false
        val deeplink = Uri.parse(resolver.resolve(data))
        GlobalScope.launch(Dispatchers.Main) {
            try {
                callback.onSuccess(deeplink)
            } catch (e: Throwable) {
                callback.onFailure(e)
            }
            callback.onComplete()
        }
        return true
    }

    /**
     * Lets the web SDK on the page send its events through this SDK.
     */
    @JvmStatic
    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun setJavascriptInterface(webView: WebView, webToken: String) {
        webView.addJavascriptInterface(HybridInterface(webToken), "AirbridgeNative")
    }

    private class HybridInterface(private val webToken: String) {
        @JavascriptInterface
        fun getWebToken(): String = webToken

        @JavascriptInterface
        fun trackEvent(json: String) {
            val event = HybridEventParser(json).toEvent() ?: return
            pipeline?.emit(event)
        }
    }
}
