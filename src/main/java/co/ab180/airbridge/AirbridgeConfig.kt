package co.ab180.airbridge

import android.net.Uri
import android.util.Log

/** Told once the deferred deeplink of a first launch has been looked for. */
fun interface OnDeferredDeeplinkDetermineListener {
    fun onLaunchDeterminedDeferredDeeplink()
}

/** Asked whether the SDK opens the deferred deeplink it received. */
fun interface OnDeferredDeeplinkReceiveListener {
    fun shouldLaunchReceivedDeferredDeeplink(uri: Uri): Boolean
}

/**
 * The app's attribution settings. The back end is reached at serverUrl, this machine's
 * stand-in unless set otherwise.
 */
class AirbridgeConfig private constructor(builder: Builder) {
    val appName: String = builder.appName
    val appToken: String = builder.appToken
    val logLevel: Int = builder.logLevel
    val serverUrl: String = builder.serverUrl
    val sessionTimeoutMillis: Long = builder.sessionTimeoutMillis
    val isTrackInSessionLifeCycleEventEnabled: Boolean = builder.trackInSessionLifeCycleEvent
    val isTransmitEventOnBackgroundEnabled: Boolean = builder.transmitEventOnBackground
    val isErrorLogCollectionEnabled: Boolean = builder.errorLogCollection
    val onDeferredDeeplinkDetermineListener: OnDeferredDeeplinkDetermineListener? = builder.determineListener
    val onDeferredDeeplinkReceiveListener: OnDeferredDeeplinkReceiveListener? = builder.receiveListener

    class Builder(internal val appName: String, internal val appToken: String) {
        internal var logLevel: Int = Log.INFO
        internal var serverUrl: String = DEFAULT_SERVER_URL
        internal var sessionTimeoutMillis: Long = 5 * 60 * 1000L
        internal var trackInSessionLifeCycleEvent: Boolean = false
        internal var transmitEventOnBackground: Boolean = true
        internal var errorLogCollection: Boolean = true
        internal var determineListener: OnDeferredDeeplinkDetermineListener? = null
        internal var receiveListener: OnDeferredDeeplinkReceiveListener? = null

        fun setLogLevel(level: Int): Builder = apply { logLevel = level }

        fun setServerUrl(url: String): Builder = apply { serverUrl = url }

        fun build(): AirbridgeConfig = AirbridgeConfig(this)
    }

    companion object {
        /** The back end a new config reaches; the tests and the start point it at their stand-in. */
        @JvmStatic
        var DEFAULT_SERVER_URL = "http://127.0.0.1:18180"
    }
}
