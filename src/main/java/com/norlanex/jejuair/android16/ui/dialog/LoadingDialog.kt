/*
 * Shows a cancelable loading dialog in a transparent style whose image plays a frame animation,
 * started from a main-thread coroutine shortly after setup.
 */
package com.norlanex.jejuair.android16.ui.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialog
import com.norlanex.jejuair.android16.databinding.DialogLoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(R.layout.dialog_loading, context, R.style.transparentDialog) {

    private var loadingAnim : AnimationDrawable? = null

    override fun initDialog() {

        binding.dialog = this

        binding.dialogLoadingImg.setBackgroundResource(R.drawable.loading_intro)
        // The cast throws if loading_intro does not inflate to an animation-list drawable.
        loadingAnim = binding.dialogLoadingImg.background as AnimationDrawable
        // Start the animation shortly after the dialog is set up
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            loadingAnim?.start()
        }

        // Lets the back key dismiss the loading dialog.
        setCancelable(true)
    }

}
