/*
 * A single shared callback for the login alert; invoking it has no effect.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

object LoginAlertNoOpAction : () -> Unit {
    override fun invoke() {
        return // do nothing
    }
}
