/*
 * Routes debug, error, info, verbose and warn messages to android.util.Log, and only while IS_LOG
 * is true. Each String level method drops empty messages and fills an empty tag with the caller
 * location from trace(). Text longer than MAX_LEN is written in chunks, with the method calling
 * itself on the remainder. The Throwable overload of e formats the message, cause and stack frames
 * into one string and hands any oversized rest to the String overload of e.
 */
package com.norlanex.jejuair.android16.dev

import android.text.TextUtils
import android.util.Log
import com.norlanex.jejuair.android16.const_.IS_LOG
import java.io.PrintWriter
import java.io.StringWriter

object JJDev {
    // Longer logs are written in chunks of this size.
    private const val MAX_LEN = 2048

    /**
     * Throwable to string, including all causes.
     */
    private fun getStackTrace(throwable: Throwable?): String {
        // A null throwable yields an empty string rather than an exception.
        if (throwable == null) {
            return ""
        }

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        var e: Throwable? = throwable

        // Walks the cause chain, printing each throwable's trace into the same writer, so the
        // result holds one section per link.
        while (e != null) {
            e.printStackTrace(pw)
            e = e.cause
        }

        val string = sw.toString()
        pw.close()

        return string
    }

    /**
     * Debug
     */
    fun d(tag: String? = null, log: String) {
        // Both checks gate everything, so with IS_LOG false or an empty message nothing is written
        // and trace() is never called.
        if (IS_LOG && !TextUtils.isEmpty(log)) {
            var tag = tag
            if (TextUtils.isEmpty(tag)) {
                // trace() always returns a non-empty file::method:line string, so the recursive
                // call below keeps this tag instead of looking the caller up again.
                tag = trace()
            }

            // Example: a 5000-character log writes 2048 characters and recurses with 2952. It then
            // writes 2048 more and logs the last 904 in the else branch.
            if (log.length > MAX_LEN) {
                val trimLog = log.substring(0, MAX_LEN)
                Log.d(tag, trimLog)
                val remainLog = log.substring(MAX_LEN, log.length)
                d(tag, remainLog)
            } else {
                Log.d(tag, log)
            }
        }
    }

    /**
     * Error
     */
    fun e(tag: String? = null, log: String) {
        if (IS_LOG && !TextUtils.isEmpty(log)) {
            var tag = tag
            if (TextUtils.isEmpty(tag)) {
                tag = trace()
            }

            if (log.length > MAX_LEN) {
                val trimLog = log.substring(0, MAX_LEN)
                Log.e(tag, trimLog)
                val remainLog = log.substring(MAX_LEN, log.length)
                e(tag, remainLog)
            } else {
                Log.e(tag, log)
            }
        }
    }

    /**
     * Error
     */
    fun e(tag: String? = null, throwable: Throwable) {
        // This overload has no empty-message check, because the built text always contains at
        // least " : " and a newline.
        if (!IS_LOG) {
            return
        }
        val sb = StringBuilder()
        val arr = throwable.stackTrace
        var tag = tag

        if (TextUtils.isEmpty(tag)) {
            tag = trace()
        }

        // A null message or cause is appended as the text null.
        sb.append(throwable.message)
                .append(" : ").append(throwable.cause).append("\n")

        for (aArr in arr) {
            sb.append(aArr.toString()).append("\n")
        }

        val log = sb.toString()

        if (log.length > MAX_LEN) {
            val trimLog = log.substring(0, MAX_LEN)
            Log.e(tag, trimLog)
            val remainLog = log.substring(MAX_LEN, log.length)
            // The rest goes to the String overload of e, which splits it further if it is still
            // longer than MAX_LEN.
            e(tag, remainLog)
        } else {
            Log.e(tag, log)
        }
    }

    /**
     * Info
     */
    fun i(tag: String? = null, log: String) {
        if (IS_LOG && !TextUtils.isEmpty(log)) {
            var tag = tag
            if (TextUtils.isEmpty(tag)) {
                tag = trace()
            }

            if (log.length > MAX_LEN) {
                val trimLog = log.substring(0, MAX_LEN)
                Log.i(tag, trimLog)
                val remainLog = log.substring(MAX_LEN, log.length)
                i(tag, remainLog)
            } else {
                Log.i(tag, log)
            }
        }
    }

    /**
     * Location of the logging caller as file::method:line.
     */
    fun trace(): String {
        // Index 5 is a fixed frame depth, so the reported location depends on how many calls sit
        // between the logging caller and this line; adding a wrapper around a level method shifts
        // it.
        val element = Thread.currentThread().stackTrace[5]
        return element.fileName + "::" +
                element.methodName + ":" +
                element.lineNumber
    }

    /**
     * Verbose
     */
    fun v(tag: String? = null, log: String) {
        if (IS_LOG && !TextUtils.isEmpty(log)) {
            var tag = tag
            if (TextUtils.isEmpty(tag)) {
                tag = trace()
            }

            if (log.length > MAX_LEN) {
                val trimLog = log.substring(0, MAX_LEN)
                Log.v(tag, trimLog)
                val remainLog = log.substring(MAX_LEN, log.length)
                v(tag, remainLog)
            } else {
                Log.v(tag, log)
            }
        }
    }

    /**
     * Warn
     */
    fun w(tag: String? = null, log: String) {
        if (IS_LOG && !TextUtils.isEmpty(log)) {
            var tag = tag
            if (TextUtils.isEmpty(tag)) {
                tag = trace()
            }

            if (log.length > MAX_LEN) {
                val trimLog = log.substring(0, MAX_LEN)
                Log.w(tag, trimLog)
                val remainLog = log.substring(MAX_LEN, log.length)
                // Same chunking as d, with every chunk logged at warn level under one tag.
                w(tag, remainLog)
            } else {
                Log.w(tag, log)
            }
        }
    }
}
