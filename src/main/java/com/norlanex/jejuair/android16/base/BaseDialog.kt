/*
 * Base full-screen dialog that inflates its data-binding layout at construction, makes the window
 * background transparent, lets RegionManager bind strings, and then calls initDialog.
 */
package com.norlanex.jejuair.android16.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.manager.RegionManager
import org.koin.java.KoinJavaComponent.inject

/**
 * A null integer throws at the !! check.
 */
abstract class BaseDialog<B : ViewDataBinding>(
    val layoutId: Int,
    context : Context,
    @StyleRes integer: Int? = R.style.Theme_Jejuair_dialog
) : Dialog(context, integer!!) {

    private val TAG : String = "JJDialogFragment"

    /**
     * Resolved lazily from the global Koin context on first access, in init.
     */
    private val regionManager : RegionManager by inject(RegionManager::class.java)

    var binding : B


    init {



        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)

        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        regionManager.OnBindString(context,layoutId ,binding)
        setCancelable(false)
        // Runs inside the base constructor, so the subclass's own property initializers have not
        // run yet.
        initDialog()
    }

    abstract fun initDialog()
}
