/*
 * A result callback that clears the view model's darkSiteData and advances the activity's sequence
 * by one step, passing the intent held in the shared reference.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.base.IResult
import kotlin.jvm.internal.Ref.ObjectRef

internal class MainActivitySequenceHandlerHandleMessage11(private val activity: MainActivity, private val intentRef: ObjectRef<Intent>) : IResult {
        override fun OnResult(result: Any) {
            activity.viewModel.darkSiteData = null
            // Reads intentRef.element when the callback runs, so a later change to the reference
            // is seen.
            activity.sendSequenceMessage(activity.nSequence + 1, intentRef.element)
        }
    }
