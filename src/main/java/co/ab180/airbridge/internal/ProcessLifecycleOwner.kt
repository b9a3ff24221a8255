package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.worker.SerialWorker

/**
 * The app process's lifecycle as the tracker sees it. LifecycleObserver feeds it from the
 * activities; the one listener runs on a serial worker, in order.
 */
internal object ProcessLifecycleOwner {
    enum class LifecycleState { LAUNCH, FOREGROUND, BACKGROUND, STOPPED }

    private val worker = SerialWorker("lifecycle-runner")

    @Volatile
    private var listener: (suspend (LifecycleState, String?, String?, String?, Long) -> Unit)? = null

    @Volatile
    private var observing = false

    @Volatile
    private var previousDeeplink: String? = null

    fun addListener(listener: suspend (LifecycleState, String?, String?, String?, Long) -> Unit) {
        this.listener = listener
        observing = true
    }

    fun removeListener() {
        listener = null
    }

    fun stopObserving() {
        observing = false
    }

    fun dispatch(state: LifecycleState, deeplink: String?, trackingLink: String?) {
        val listener = listener ?: return
        if (!observing) return
        val previous = previousDeeplink
        if (deeplink != null) previousDeeplink = deeplink
        val time = System.currentTimeMillis()
        worker.launch { listener(state, previous, deeplink, trackingLink, time) }
    }
}
