package co.ab180.airbridge.internal.y

import co.ab180.airbridge.event.Event

/**
 * Gathers events that do not come through the app's own calls (web pages through the
 * JavaScript interface) and hands them to the listener while started.
 */
internal class EventPipeline {
    @Volatile
    private var started = false

    @Volatile
    private var listener: ((Event) -> Unit)? = null

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    fun setListener(listener: (Event) -> Unit) {
        this.listener = listener
    }

    fun emit(event: Event) {
        if (started) listener?.invoke(event)
    }
}
