/*
 * Names the two events the notice dialog handles: open a linked page, or close.
 */
package com.norlanex.jejuair.android16.ui.dialog.noticePop

import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.enumdata.PageList

sealed class NoticePopState : BaseState {
    data class movePage(val link:PageList): NoticePopState()
    object onClose: NoticePopState()
}
