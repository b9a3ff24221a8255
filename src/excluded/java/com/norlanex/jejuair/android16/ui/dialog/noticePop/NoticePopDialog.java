/*
 * Shows a titled list of notice popup entries and reacts to states sent back by its view model.
 * The constructor stores the title, entries, confirm flag and link listener. onViewCreated hands
 * the entries to the view model, sets the title and attaches a list adapter that shares the same
 * view model. User actions return through onStateChanged: a close state marks the popup as not to
 * be shown today and dismisses the dialog, a page-move state passes its link to the listener and
 * dismisses, and other states only reach the base handler.
 */
package com.norlanex.jejuair.android16.ui.dialog.noticePop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseDialogFragment;
import com.norlanex.jejuair.android16.databinding.DialogNoticePopBinding;
import com.norlanex.jejuair.android16.databinding.ItemNoticePopBinding;
import com.norlanex.jejuair.android16.enumdata.PageList;
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData;
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView;

import d6.c_2;

import e4.Lazy;
import e4.LazyThreadSafetyMode;

import java.util.List;

import p4.Function0;

import q4.DefaultConstructorMarker;
import q4.Reflection;

/**
 * <p> 팝업창 Dialog </p>
 */
public final class NoticePopDialog extends BaseDialogFragment<DialogNoticePopBinding, NoticePopViewModel, NoticePopState> {

    //=============================================
    //region : Properties

    /** 팝업리스트 타이틀 */
    private final  String title;
    public  final String getTitle() {return title;}

    /** 팝업리스트 */
    private final List<NoticePopData> list;
    public  final List<NoticePopData> getList() {return list;}

    /** 공지사항 아래버튼 필요여부 */
    private final Boolean confirmBtn;
    public  final Boolean getConfirmBtn() {return confirmBtn;}

    /** 링크 OnLinkedListener */
    private final OnLinkedListener listener;
    public  final OnLinkedListener getListener() {return listener;}

    //endregion : Properties
    //=============================================

    //=============================================
    //region : Public

    //=============================================
    //region : Public > ViewModel
    //=============================================

    private final Lazy<NoticePopViewModel> viewModelDelegate =
            androidx.appcompat.widget.l_2.p(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<NoticePopViewModel>() {
                @Override
                public NoticePopViewModel invoke() {
                    // Builds the view model from the NoticePopViewModel class token; it runs when
                    // getViewModel first reads the lazy delegate, not during construction, so the
                    // dialog's fields are already set by then.
                    return c_2.a(NoticePopDialog.this, null, Reflection.a(NoticePopViewModel.class),
                            null);
                }
            });

    /** ViewModel 추출 */
    @Override
    public NoticePopViewModel getViewModel() {return viewModelDelegate.getValue();}

    //endregion : Public > ViewModel
    //=============================================

    //=============================================
    //region : Public > onStateChanged()
    //=============================================

    /**
     * <p> State 변경 시 호출 </p>
     * @param changedState 변경된 State 객체
     */
    @Override
    public void onStateChanged(NoticePopState changedState) {
        // Base handling runs for every state, before this dialog decides whether to dismiss
        // itself.
        super.onStateChanged(changedState);

        // onClose is a singleton, so comparing with INSTANCE identifies it; the view model records
        // the not-today choice and control then falls through to dismiss.
        if (java.util.Objects.equals(changedState, NoticePopState.onClose.INSTANCE)) { // 닫기 버튼 클릭
            getViewModel().setIsNotSeeTodayPop();

        } else if (changedState instanceof NoticePopState.movePage) { // 팝업에서 링크 클릭시
            // If no listener was supplied, the early return also skips dismiss, so the dialog
            // stays open after a link click.
            OnLinkedListener l = listener;
            if (l == null) return;
            // The movePage state carries the target as a PageList, which is passed on unchanged.
            l.onLinkClick(((NoticePopState.movePage) changedState).getLink());

        } else {
            // Any other state leaves the dialog showing.
            return;
        }

        // Reached only from the close branch and from the link branch when a listener exists.
        dismiss();
    }

    //endregion : Public > onStateChanged()
    //=============================================

    //=============================================
    //region : Public > Binding & Event
    //=============================================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The entries go to the view model before the adapter is attached, since the adapter is
        // given the view model rather than the list itself.
        getViewModel().setNoticePopList(list);

        getViewDataBinding().titleContainer.setTitle(title);
        RecyclerView recyclerView = getViewDataBinding().recycler;
        recyclerView.setAdapter(
                new BaseRecyclerView.Adapter<NoticePopData, ItemNoticePopBinding>(
                        R.layout.item_notice_pop, 19, getViewModel(), false, 8, null){}
        );
    }

    //endregion : Public > Binding & Event
    //=============================================

    //endregion : Public
    //=============================================

    //=============================================
    //region : Constructor
    //=============================================

    public NoticePopDialog(String title, List<NoticePopData> list, Boolean confirmBtn, OnLinkedListener listener) {
        super(R.layout.dialog_notice_pop, false, 2, null);
        this.title = title;
        this.list = list;
        this.confirmBtn = confirmBtn;
        this.listener = listener;
    }

    public NoticePopDialog(String title, List list, Boolean confirmBtn, OnLinkedListener listener, int mask, DefaultConstructorMarker unused) {
        // Applies defaults chosen by mask bits: bit 4 replaces confirmBtn with FALSE and bit 8
        // replaces listener with null. For example, mask 12 gives FALSE and null whatever was
        // passed, while mask 0 keeps both arguments; title and list are always passed through
        // unchanged.
        this(title, list, (mask & 4) != 0 ? Boolean.FALSE : confirmBtn, (mask & 8) != 0 ? null : listener);
    }

    //=============================================
    //region Constructor : Interface > OnLinkedListener
    //=============================================

    /** 링크 클릭 리스너 */
    public interface OnLinkedListener {

        /** @param to 이동할 링크 값 */
        void onLinkClick(PageList to);
    }

    //endregion Constructor : Interface > OnLinkedListener
    //=============================================

    //endregion : Constructor
    //=============================================
}
