package co.ab180.airbridge.internal.worker

import co.ab180.airbridge.core.common.coroutine.SerialCoroutineWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs the blocks given to it one after another, in order, on a SerialCoroutineWorker.
 */
internal class SerialWorker(name: String) {
    private val worker = SerialCoroutineWorker(name)

    fun submit(block: suspend CoroutineScope.() -> Unit): Job = worker.launch(block)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = worker.launch(block)

    fun close() = worker.dealloc()
}
