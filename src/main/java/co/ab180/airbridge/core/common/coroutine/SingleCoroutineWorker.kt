/*
 * Keeps at most one block running: launch hands back the still-active job instead of starting
 * another, so the new block is dropped. cancel clears the job so the next launch starts fresh.
 */
package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SingleCoroutineWorker(
    name: String,
    externalScope: CoroutineScope? = null
) : CoroutineWorker(name, externalScope) {

    private var activeJob: Job? = null

    fun cancel() {
        activeJob?.cancel()
        activeJob = null
    }

    public override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        if (isJobActive()) return activeJob!!
        return super.launch(block).also { activeJob = it }
    }

    public override fun dealloc() {
        cancel()
        super.dealloc()
    }

    fun isJobActive(): Boolean {
        return activeJob?.isActive == true
    }
}
