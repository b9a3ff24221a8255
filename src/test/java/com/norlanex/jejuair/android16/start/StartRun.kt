package com.norlanex.jejuair.android16.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command (README, "Start"): runs StartScreens, which starts the program under
 * Robolectric from its manifest's Application and launcher with the back-end stand-in, saves a PNG
 * of each screen it reaches under target/start/ and prints their names. It is not a test.
 */
object StartRun {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartScreens::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
