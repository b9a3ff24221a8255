/*
 * Forwards error-level log messages to a report service and sends reports on request, with both
 * kinds of work launched on one SerialWorker. The logger interceptor checks three conditions
 * before it records a message: collection is enabled in the config, the level is at least ERROR,
 * and the reporter is not closed. close() sets that flag before it closes the worker.
 */
package co.ab180.airbridge.internal

import android.util.Log
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.internal.worker.SerialWorker
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import java.util.concurrent.atomic.AtomicBoolean

internal class ReporterImpl : Reporter {
    private val config by KoinJavaComponent.inject<AirbridgeConfig>(AirbridgeConfig::class.java)
    private val reportService by KoinJavaComponent.inject<ReportService>(ReportService::class.java)
    private val closed = AtomicBoolean(false)
    private val runner = SerialWorker("report-runner")

    private val interceptor = object : Logger.Interceptor2 {
        override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
            if (!config.isErrorLogCollectionEnabled) return
            // Only errors and above are collected
            if (level < Log.ERROR) return
            // Checking here means no more records are launched on the worker once close() has set
            // the flag.
            if (closed.get()) return

            runner.launch { reportService.record(level, tag, message, throwable) }
        }
    }

    override fun report() = runner.launch {
        reportService.report()
    }

    override fun close() {
        closed.set(true)
        runner.close()
    }

    override fun getInterceptor(): Logger.Interceptor2? {
        return interceptor
    }
}
