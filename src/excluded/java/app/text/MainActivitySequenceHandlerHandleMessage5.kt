/*
 * Marks the first location prompt as shown and moves straight to the next sequence step with no
 * alert, passing the shared intent on.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import kotlin.jvm.internal.Ref.ObjectRef

internal class MainActivitySequenceHandlerHandleMessage5(private val activity: MainActivity, private val intentRef: ObjectRef<Intent>) : () -> Unit {
        override fun invoke() {
            activity.viewModel.firstLocationShow = true
            activity.sendSequenceMessage(activity.nSequence + 1, intentRef.element)
        }
    }
