/*
 * Runs submitted blocks strictly one after another, in submission order. launch queues each block
 * with its own job on an unbounded channel and returns that job at once. One processor coroutine,
 * started at construction, takes the items in turn, runs each block as a child of its job and
 * waits for it before taking the next.
 */
package co.ab180.airbridge.core.common.coroutine

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class SerialCoroutineWorker(
    name: String,
    externalScope: CoroutineScope? = null
) : CoroutineWorker(name, externalScope) {

    data class WorkItem(
        val block: suspend CoroutineScope.() -> Unit,
        val job: Job
    )

    private val workQueue = Channel<WorkItem>(capacity = Channel.UNLIMITED)
    private var processorJob: Job? = null

    /**
     * Comes after workQueue so the channel exists before the processor starts reading it.
     */
    init {
        startProcessorJob()
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        val parentJob = coroutineScope.coroutineContext[Job]
        val workItemJob = Job(parentJob)

        val channelResult = workQueue.trySend(WorkItem(block, workItemJob))
        // An unlimited channel rejects a send only once closed, and the caller then gets an
        // already cancelled job.
        if (channelResult.isClosed) {
            workItemJob.cancel(CancellationException("Worker is shutting down."))
        }

        return workItemJob
    }

    public override fun dealloc() {
        workQueue.close()
        super.dealloc()
    }

    private fun startProcessorJob() {
        processorJob = coroutineScope.launch {
            Log.d("SerialCoroutineWorker", "processorJob loop start")
            for (work in workQueue) {
                Log.d("SerialCoroutineWorker", " - workQueue run")
                // Items cancelled while waiting in the queue are skipped.
                if (!work.job.isCancelled) {
                    val launchJob = launch(work.job[Job.Key]!!) {
                        work.block(this)
                    }
                    try {
                        launchJob.join()
                    } catch (e: Throwable) {}
                    (work.job as? CompletableJob)?.complete()
                }
            }
            Log.d("SerialCoroutineWorker", "processorJob loop end")
        }
    }
}
