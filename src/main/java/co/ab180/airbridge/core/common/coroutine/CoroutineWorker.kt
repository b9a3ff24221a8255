package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Base of the SDK's workers: a named scope (the caller's, or an own one on the IO dispatcher)
 * that launched blocks run in.
 */
abstract class CoroutineWorker(
    val name: String,
    externalScope: CoroutineScope? = null
) {
    protected val coroutineScope: CoroutineScope =
        externalScope ?: CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name))

    open fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        coroutineScope.launch(block = block)

    open fun dealloc() {
    }
}
