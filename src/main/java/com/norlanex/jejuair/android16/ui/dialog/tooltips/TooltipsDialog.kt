/*
 * Shows a titled list of tooltip rows with an optional confirm button. The constructor values go
 * into the fragment arguments, and onViewCreated reads them back through the getters, pushes them
 * into TooltipsViewModel and attaches the row adapter. Clicks handled in the view model return as
 * TooltipsState values to onStateChanged. That method either dismisses the dialog, or passes a
 * page link to the listener and then dismisses.
 */
package com.norlanex.jejuair.android16.ui.dialog.tooltips

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogTooltipsBinding
import com.norlanex.jejuair.android16.databinding.ItemTooltipsBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The title, the tooltip rows and the confirm-button flag are fixed when the dialog is
 * constructed and kept in its arguments, so a re-created dialog shows them again.
 */
class TooltipsDialog(
    title: String = "",
    list: List<TooltipsData> = arrayListOf(),
    confirmBtn: Boolean? = false,
    val listener: OnLinkedListener? = null
) : BaseDialogFragment<DialogTooltipsBinding, TooltipsViewModel, TooltipsState>(
    R.layout.dialog_tooltips,
    true
) {
    override val viewModel: TooltipsViewModel by viewModel()

    init {
        // Wrapping the list in an ArrayList lets bundleOf store it as a Serializable, which is how
        // the list getter reads it back.
        arguments = bundleOf("title" to title, "list" to ArrayList(list), "confirmBtn" to confirmBtn)
    }
    val title: String get() = requireArguments().getString("title", "")
    @Suppress("UNCHECKED_CAST")
    val list: List<TooltipsData> get() = requireArguments().getSerializable("list") as List<TooltipsData>
    /**
     * Bundle.getBoolean returns false for a missing or null entry, so this getter never yields
     * null despite its type.
     */
    val confirmBtn: Boolean? get() = requireArguments().getBoolean("confirmBtn")

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Tooltips)
    }

    override fun onStateChanged(changedState: TooltipsState) {
        super.onStateChanged(changedState)
        when (changedState) {
            TooltipsState.onClose -> dismiss()
            is TooltipsState.movePage -> {
                // With no listener, the elvis returns before dismiss, which leaves the dialog open
                // after a link tap.
                listener?.onLinkClick(changedState.link) ?: return
                dismiss()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        viewModel.setTooltipsList(list)
        viewModel.setConfrimBtnVisible(confirmBtn ?: false)
        viewDataBinding.titleContainer.setTitle(title)
        viewDataBinding.recycler.adapter =
            object : BaseRecyclerView.Adapter<TooltipsData, ItemTooltipsBinding>(
                R.layout.item_tooltips,
                // data binding variable id for the item
                BR.model,
                viewModel
            ) {

            }
    }

    /**
     * The listener is held only as a constructor field, not in the arguments. A dialog built with
     * the default constructor therefore has no listener, and link taps do not close it.
     */
    interface OnLinkedListener {
        fun onLinkClick(page: PageList)
    }
}
