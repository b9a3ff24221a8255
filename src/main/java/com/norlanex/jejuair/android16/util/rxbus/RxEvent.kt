/*
 * Wraps a command string with an optional result, null by default.
 */
package com.norlanex.jejuair.android16.util.rxbus

class RxEvent {
    data class OnCommand(val cmd: String, val result: Any? = null)
}
