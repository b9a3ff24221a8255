/*
 * Shows a titled list of notice rows in a dialog and acts on the states its view model emits. The
 * rows go from the fragment arguments into the view model, and the row adapter is given that same
 * view model. A movePage state hands the page to the listener and then dismisses. An onClose state
 * first stores the "don't show today" choice and then dismisses.
 */
package com.norlanex.jejuair.android16.ui.dialog.noticePop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogNoticePopBinding
import com.norlanex.jejuair.android16.databinding.ItemNoticePopBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticePopDialog(title: String = "", list: List<NoticePopData> = arrayListOf(), val confirmBtn: Boolean? = false, val listener: OnLinkedListener? = null
) : BaseDialogFragment<DialogNoticePopBinding, NoticePopViewModel, NoticePopState>(R.layout.dialog_notice_pop) {
    override val viewModel: NoticePopViewModel by viewModel()

    // The title and rows are kept in the arguments, so a re-created dialog shows them again.
    init {
        // The list is copied into an ArrayList, which is Serializable, so it can go into the
        // Bundle and be read back with getSerializable below.
        arguments = bundleOf("title" to title, "list" to ArrayList(list))
    }
    /**
     * Falls back to an empty title when the key is absent.
     */
    val title: String get() = requireArguments().getString("title", "")
    @Suppress("UNCHECKED_CAST")
    val list: List<NoticePopData> get() = requireArguments().getSerializable("list") as List<NoticePopData>

    interface OnLinkedListener {
        fun onLinkClick(page: PageList)
    }

    override fun onStateChanged(changedState: NoticePopState) {
        super.onStateChanged(changedState)
        when (changedState) {
            is NoticePopState.movePage -> {
                // without a listener the dialog stays open
                listener?.onLinkClick(changedState.link) ?: return
                dismiss()

            }

            is NoticePopState.onClose -> {
                // Runs before dismiss so that the checkbox value is still in the view model when
                // the save coroutine reads it.
                viewModel.setIsNotSeeTodayPop()
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a re-created view fills the view model from the
        // arguments again.
        viewModel.setNoticePopList(list)
        viewDataBinding.titleContainer.setTitle(title)

        // Each row binds item_notice_pop through its BR.model variable, and the view model is
        // passed along with it.
        viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<NoticePopData, ItemNoticePopBinding>(R.layout.item_notice_pop, BR.model, viewModel) {}



    }
}
