/*
 * Binds one notification list item to a NotificaionData model and a NotificationViewModel. Setters
 * record dirty bits and request a rebind. executeBindings then takes those bits and derives from
 * the model's message the title, body, date line, unread styling, expand state and whether an
 * app-link button appears, before writing them to the views. A reused IResultImpl wraps the view
 * model so link taps inside the body text reach onLinkListener. Two click callbacks made in the
 * constructor send taps on the header and on the button to the view model along with the current
 * model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.notification.NotificaionData;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel;
import com.norlanex.jejuair.android16.util.DateUtils;
import com.norlanex.jejuair.android16.util.Util;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;
import com.tms.sdk.bean.Msg;

/**
 * Both click wrappers call back into _internalCallbackOnClick and are told apart by source id 1 or
 * 2.
 */
public class ItemNotificaionBindingImpl extends ItemNotificaionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card frame is located by id, in slot 9. It receives no bindings, and its tag is
        // not reset below.
        sViewsWithIds.put(R.id.item_notificaion_base_frame, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private IResultImpl mViewModelOnLinkListenerComNorlanexJejuairAndroid16BaseIResult;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    public ItemNotificaionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNotificaionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.dropdownBtn.setTag(null);
        this.hiddenView.setTag(null);
        this.itemNotificaionBtn.setTag(null);
        this.itemNotificaionFixedLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notificationDate.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        // Source id 1 belongs to the header layout and id 2 to the app-link button. invalidateAll
        // must follow so that the 0x4 pass attaches both.
        mCallback34 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit 0x4, replacing the all-ones initial value. That bit is
     * inside masks 0x5, 0x6 and 0x4, so every view and listener is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 21 goes to setModel and id 30 to setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setModel((com.norlanex.jejuair.android16.model.notification.NotificaionData) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlanex.jejuair.android16.model.notification.NotificaionData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only within mask 0x6, which refreshes the auto-link handler on the body text.
     * The click handlers read mViewModel at click time instead.
     */
    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock so that setters called during this pass mark work for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificaionData model = mModel;
        NotificationViewModel viewModel = mViewModel;
        java.lang.Boolean isExpand = null;
        Msg modelMsg = null;
        boolean isExpandGetter = false;
        java.lang.String modelMsgRegDate = null;
        java.lang.String modelMsgPushTitle = null;
        java.lang.String readYnGetterModelMsgReadYn = null;
        java.lang.String modelMsgMsgText = null;
        java.lang.String modelMsgAppLink = null;
        java.lang.String modelMsgRegDateGetterModelMsgRegDate = null;
        boolean appLinkJavaLangObjectNull = false;
        boolean readYnEqualsNString0 = false;
        Drawable dropdownBtnDrawable = null;
        java.lang.String notificationDateText = null;
        int hiddenViewVisibility = 0;
        int mboundView4Visibility = 0;
        int notificationTitleTextColor = 0;
        boolean appLinkEmpty = false;
        int appLinkBottomMargin = 0;
        int itemNotificaionBtnVisibility = 0;
        int mboundView7BottomMargin = 0;
        IResultImpl viewModelOnLinkListener = null;

        // Mask 0x5 means a model change or a full invalidation. A null model or a null msg leaves
        // every string null and isExpand false. The item then renders collapsed and read, with no
        // app-link button.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.isExpand
                    isExpand = model.isExpand();
                    // read model.msg
                    modelMsg = model.getMsg();
                }


                // read safeUnbox(model.isExpand)
                isExpandGetter = safeUnbox(isExpand);


                if (modelMsg != null) {
                    // read model.msg.regDate
                    modelMsgRegDate = modelMsg.regDate;
                    // read model.msg.pushTitle
                    modelMsgPushTitle = modelMsg.pushTitle;
                    // read model.msg.readYn
                    readYnGetterModelMsgReadYn = modelMsg.readYn;
                    // read model.msg.msgText
                    modelMsgMsgText = modelMsg.msgText;
                    // read model.msg.appLink
                    modelMsgAppLink = modelMsg.appLink;
                }


                // These helpers are called even when the message fields are null, in which case
                // they receive null.
                modelMsgRegDateGetterModelMsgRegDate = DateUtils.toNotificaionDate(modelMsgRegDate);
                modelMsgPushTitle = Util.toTag(modelMsgPushTitle);
                modelMsgMsgText = Util.toTag(modelMsgMsgText);
                // read model.msg.appLink != null
                appLinkJavaLangObjectNull = (modelMsgAppLink) != (null);


            // True gives hiddenView VISIBLE with icon_accordion_up_16; false gives GONE with
            // icon_accordion_down_16.
            if((dirtyFlags & 0x5L) != 0) {
                if(isExpandGetter) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Bits 0x40 and 0x40000 are set only when appLink is non-null. The emptiness check
            // below runs only when one of them is present, so a null appLink never has its length
            // read.
            if((dirtyFlags & 0x5L) != 0) {
                if(appLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // Only an exact "N" marks the message unread; a null or any other readYn value is
                // treated as read.
                if (readYnGetterModelMsgReadYn != null) {
                    // read model.msg.readYn.equals("N")
                    readYnEqualsNString0 = (readYnGetterModelMsgReadYn).equals("N");
                }


            // Unread gives the title R.color.color_title and shows mboundView4; read gives
            // R.color.color_placeholder_text and hides mboundView4.
            if((dirtyFlags & 0x5L) != 0) {
                if(readYnEqualsNString0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read safeUnbox(model.isExpand) ? View.VISIBLE : View.GONE
                hiddenViewVisibility = ((isExpandGetter) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(model.isExpand) ? icon_accordion_up_16 : icon_accordion_down_16
                dropdownBtnDrawable = ((isExpandGetter) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dropdownBtn.getContext(), R.drawable.icon_accordion_up_16)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dropdownBtn.getContext(), R.drawable.icon_accordion_down_16)));
                // The date line fills the notification_string format with the
                // main_notification_txt4 string and the converted registration date.
                notificationDateText = this.notificationDate.getResources().getString(R.string.notification_string, this.notificationDate.getResources().getString(R.string.main_notification_txt4), modelMsgRegDateGetterModelMsgRegDate);
                // read model.msg.readYn.equals("N") ? R.color.color_title : R.color.color_placeholder_text
                notificationTitleTextColor = getColorFromResource(this.notificationTitle, ((readYnEqualsNString0) ? (R.color.color_title) : (R.color.color_placeholder_text)));
                // read model.msg.readYn.equals("N") ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((readYnEqualsNString0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The IResultImpl wrapper is created once and then reused, pointed at the current
                // view model on each pass. With a null view model the listener handed on stays
                // null.
                if (viewModel != null) {
                    // viewModel::onLinkListener
                        if (mViewModelOnLinkListenerComNorlanexJejuairAndroid16BaseIResult == null) {
                            mViewModelOnLinkListenerComNorlanexJejuairAndroid16BaseIResult = new IResultImpl();
                        }
                        viewModelOnLinkListener = mViewModelOnLinkListenerComNorlanexJejuairAndroid16BaseIResult.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x40040L) != 0) {

                // read model.msg.appLink is empty
                appLinkEmpty = ((modelMsgAppLink != null) ? modelMsgAppLink.length() : 0) == 0;
            if((dirtyFlags & 0x40L) != 0) {
                if(appLinkEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(appLinkEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // For a non-null appLink, an empty string gives margin 30 and a GONE button, while
                // a non-empty one gives margin 0 and a VISIBLE button.
                appLinkBottomMargin = (((dirtyFlags & 0x40L) != 0) && appLinkEmpty) ? (30) : (0);
                itemNotificaionBtnVisibility = (((dirtyFlags & 0x40000L) != 0) && appLinkEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        // A null appLink overrides both results with margin 30 and a GONE button. So null gives 30
        // and GONE, an empty string gives 30 and GONE, and any non-empty link gives 0 and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read model.msg.appLink != null ? margin : 30
                mboundView7BottomMargin = ((appLinkJavaLangObjectNull) ? (appLinkBottomMargin) : (30));
                if (!appLinkJavaLangObjectNull) {
                    itemNotificaionBtnVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dropdownBtn.setImageDrawable(dropdownBtnDrawable);
            this.hiddenView.setVisibility(hiddenViewVisibility);
            this.itemNotificaionBtn.setVisibility(itemNotificaionBtnVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, modelMsgMsgText);
            // Only the last margin value varies, so the body text gets 30 there whenever no button
            // is shown.
            BindingAdapters.convertDpToPixelsMargin(this.mboundView7, 0.0F, 0.0F, 0.0F, mboundView7BottomMargin);
            TextViewBindingAdapter.setText(this.notificationDate, notificationDateText);
            TextViewBindingAdapter.setText(this.notificationTitle, modelMsgPushTitle);
            this.notificationTitle.setTextColor(notificationTitleTextColor);
        }
        // Both listeners read the model and view model at click time, so attaching them once on
        // full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemNotificaionBtn.setOnClickListener(mCallback34);
            this.itemNotificaionFixedLayout.setOnClickListener(mCallback33);
        }
        // Runs when the view model changes or on a full invalidation, but not for model-only
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setAutoLinkText(this.mboundView7, viewModelOnLinkListener);
        }
    }
    /**
     * OnResult hands the object to onLinkListener of the view model most recently passed to
     * setValue.
     */
    public static class IResultImpl implements com.norlanex.jejuair.android16.base.IResult{
        private com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel value;
        /**
         * Stores the argument and returns null when it is null, so a caller that passes its result
         * on passes no listener.
         */
        public IResultImpl setValue(com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void OnResult(java.lang.Object object) {
            this.value.onLinkListener(object);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Neither case checks the model: it is passed to the view model as is, possibly null. Case
        // 1, the header, calls onItemListener; case 2, the button, calls onAppLinkListener. Any
        // other source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.norlanex.jejuair.android16.model.notification.NotificaionData model = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemListener(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.norlanex.jejuair.android16.model.notification.NotificaionData model = mModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAppLinkListener(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
