package com.norlanex.jejuair.android16.ui.main

/**
 * A single stateless instance can serve every registration of this callback.
 */
internal object LoginChangedNoOpObserver : (Int) -> Unit {
        override fun invoke(it: Int) {
            // No action on login status change
        }
    }
