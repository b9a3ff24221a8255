/*
 * Shows the notices passed in the "list" argument as a swipeable dialog, with page dots, arrow
 * buttons, a title bar and a link opened on item tap. Data and paging state live in
 * NoticeViewModel. The dialog hands it the list, then reacts to its NoticeState events to move the
 * pager, refresh the dots or save the choices and close. LiveData observers dismiss the dialog
 * when the list is empty, retitle it when the current notice changes and open a notice's URL when
 * an item is selected.
 */
package com.norlanex.jejuair.android16.ui.dialog.notice

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogNoticeBinding
import com.norlanex.jejuair.android16.databinding.ItemNoticeBinding
import com.norlanex.jejuair.android16.model.notice.NoticeData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseViewPagerView
import com.norlanex.jejuair.android16.util.extension.goSubPage
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoticeDialog : BaseDialogFragment<DialogNoticeBinding,
        NoticeViewModel,
        NoticeState>(R.layout.dialog_notice) {

    override val viewModel: NoticeViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Notice)
    }

    override fun onStateChanged(changedState: NoticeState) {
        super.onStateChanged(changedState)
        when (changedState) {
            // Saving runs before dismiss so the checked "not see today" flags are handed to the
            // view model while this dialog still holds it.
            NoticeState.onClose.INSTANCE -> {
                viewModel.setIsNotSeeToday()
                dismiss()
            }

            NoticeState.onUpdatePosition.INSTANCE -> {
                viewDataBinding.dotsIndicator.refreshDots()
            }

            NoticeState.onLeftArrow.INSTANCE -> {
                viewDataBinding.container.currentItem =
                    viewDataBinding.container.currentItem - 1
            }

            NoticeState.onRightArrow.INSTANCE -> {
                viewDataBinding.container.currentItem =
                    viewDataBinding.container.currentItem + 1
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is absent, the list LiveData stays unset, so the empty-list observer
        // never fires and the dialog stays open.
        val noticeDataList: ArrayList<NoticeData>? = arguments?.getParcelableArrayList("list")
        if (noticeDataList != null) {
            viewModel.setNoticeDataList(noticeDataList)
        }

        viewDataBinding.container.adapter = object :
            BaseViewPagerView.Adapter<NoticeData, ItemNoticeBinding>(
                R.layout.item_notice,
                BR.model,
                viewModel,
            ) {

        }

        // LiveData delivers its latest value when observed, so the list set above still reaches
        // these observers.
        viewModel.noticeDataList.observe(viewLifecycleOwner){
            dismissIfEmpty(it)
        }

        viewModel.currentNotice.observe(viewLifecycleOwner){
           updateTitle(it)
        }

        // The view model seeds this with a new NoticeData(), which arrives as soon as this is
        // observed; a page opens only if one of its URL fields is non-empty.
        viewModel.selectedNoticeItem.observe(viewLifecycleOwner){
            openNoticeLink(it)
        }
    }

    private fun dismissIfEmpty(list: List<NoticeData>) {
        if (list.isEmpty()) dismiss()
    }

    private fun updateTitle(data: NoticeData?) {
        if (data == null) return
        viewDataBinding.titleContainer.setTitle(data.bannerTitle)
        viewDataBinding.titleContainer.setTitleColor(
            Color.parseColor(
                when {
                    // An empty colour code falls back to dark grey, so "" gives "#333333" while
                    // "#FF0000" is used as given.
                    data.textColorCd_title!!.isNotEmpty() -> data.textColorCd_title
                    else -> "#333333"
                }
            )
        )
    }

    private fun openNoticeLink(data: NoticeData) {
        when {
            // Priority is mobile URL, then web URL, then direct-input URL, and only the first
            // non-empty one is opened.
            !TextUtils.isEmpty(data.mobileWebUrlCont) -> activity?.goSubPage(data.mobileWebUrlCont ?: return)
            !TextUtils.isEmpty(data.webUrlCont) -> activity?.goSubPage(data.webUrlCont ?: return)
            !TextUtils.isEmpty(data.directInputUrlCont) -> activity?.goSubPage(data.directInputUrlCont ?: return)
        }
    }

    private fun updatePagerHeightForChild(view: View) {
        // Posting defers measuring until the view has been laid out and has a real width.
        view.post {
            syncContainerHeight(view)
        }
    }

    private fun syncContainerHeight(view: View) {
        // Exact width with unspecified height makes measuredHeight the child's natural content
        // height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val pager = viewDataBinding.container
        val lp = pager.layoutParams
        // Layout params are reassigned only on a change, which avoids asking for another layout
        // pass when the height already matches.
        if (lp.height != view.measuredHeight) {
            lp.height = view.measuredHeight
            pager.layoutParams = lp
        }
    }
}
