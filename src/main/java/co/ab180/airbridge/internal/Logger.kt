/*
 * Provides the process-wide log. Each call is written to logcat under one tag when its level
 * reaches logLevel. It is then passed to every registered interceptor, whatever the level.
 * Interceptors are held in a copy-on-write list, so they can be added or removed while a log call
 * is iterating.
 */
package co.ab180.airbridge.internal

import android.util.Log

/**
 * The SDK's log: writes to logcat from the configured level up and hands each line to the
 * interceptors (the error reporter).
 */
internal object Logger {
    private const val TAG = "Airbridge"

    @Volatile
    var logLevel: Int = Log.INFO

    private val interceptors = java.util.concurrent.CopyOnWriteArrayList<Interceptor2>()

    interface Interceptor2 {
        fun log(level: Int, tag: String, message: String, throwable: Throwable?)
    }

    fun addInterceptor(interceptor: Interceptor2) {
        interceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: Interceptor2) {
        interceptors.remove(interceptor)
    }

    fun debug(message: String) = log(Log.DEBUG, message, null)

    fun info(message: String) = log(Log.INFO, message, null)

    fun d(message: String) = debug(message)

    fun warn(message: String) = log(Log.WARN, message, null)

    fun error(message: String, throwable: Throwable? = null) = log(Log.ERROR, message, throwable)

    private fun log(level: Int, message: String, throwable: Throwable?) {
        // Uses android.util.Log priorities, where higher means more severe. With the default INFO,
        // debug messages are not written to logcat.
        if (level >= logLevel) {
            Log.println(level, TAG, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
        }
        // Interceptors also see messages below logLevel, and they receive the message without the
        // appended stack trace.
        interceptors.forEach { it.log(level, TAG, message, throwable) }
    }
}
