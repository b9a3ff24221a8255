package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

import java.util.List;

public class IncludeHomeFooterBindingImpl extends IncludeHomeFooterBinding implements com.norlanex.jejuair.android16.generated.callback.OnClickListener.Listener {

    /**
     * No nested include layout has a binding of its own here, so mapBindings gets null for the
     * included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views this class only needs to locate to fixed slots 20 to 31 of the
        // bindings array. Slots 0 to 19 hold the root and the views this class writes to or
        // listens on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_home_footer_info, 20);
        sViewsWithIds.put(R.id.include_home_footer_txt_info, 21);
        sViewsWithIds.put(R.id.include_home_footer_txt_esg, 22);
        sViewsWithIds.put(R.id.include_home_footer_txt_info_corp, 23);
        sViewsWithIds.put(R.id.include_home_footer_txt_cargo, 24);
        sViewsWithIds.put(R.id.include_home_footer_txt_edu_, 25);
        sViewsWithIds.put(R.id.include_home_footer_txt_prior_pledge_, 26);
        sViewsWithIds.put(R.id.include_home_footer_txt_edu, 27);
        sViewsWithIds.put(R.id.include_home_footer_txt_prior_pledge, 28);
        sViewsWithIds.put(R.id.include_home_footer_sub_frame, 29);
        sViewsWithIds.put(R.id.footer_ccm_img, 30);
        sViewsWithIds.put(R.id.footer_ccm_txt, 31);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final android.widget.ImageButton mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView13;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public IncludeHomeFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the length of the bindings array, slots 0 to 31, so the highest index in
        // sViewsWithIds (31) still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IncludeHomeFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each LiveData slot 0 to 3 used by
        // onFieldChange and updateLiveDataRegistration. Each bindings entry is cast to the type
        // the parent constructor expects, so a view whose type no longer matches its slot fails
        // here with a ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Each bound view's tag is set to null once the view is held in a field, and before
        // setRootTag records this binding on the root.
        this.container.setTag(null);
        this.footerCargoTxt.setTag(null);
        this.footerCcmLy.setTag(null);
        this.footerCopyrightTxt.setTag(null);
        this.footerCustomerCenterTxt.setTag(null);
        this.includeHomeFooterInfoSecond.setTag(null);
        this.layoutCompanyInfo.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        // Ties the root view to this binding so library lookups on the root can find it.
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 8);
        mCallback209 = new OnClickListener(this, 4);
        mCallback206 = new OnClickListener(this, 1);
        mCallback214 = new OnClickListener(this, 9);
        mCallback210 = new OnClickListener(this, 5);
        mCallback215 = new OnClickListener(this, 10);
        mCallback211 = new OnClickListener(this, 6);
        mCallback207 = new OnClickListener(this, 2);
        mCallback216 = new OnClickListener(this, 11);
        mCallback212 = new OnClickListener(this, 7);
        mCallback208 = new OnClickListener(this, 3);
        // Runs last so the first rebind finds every view field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Each section mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) contains it, and the listener section tests it alone, so this single
                // bit redoes everything. Assigning instead of OR-ing loses nothing, because the
                // bit already covers every section.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting; executeBindings clears them all at once, so
            // this turns false only after a bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // of another type fails the cast.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel ViewModel) {
        // Only the reference is stored here; the LiveData subscriptions move to the new view model
        // during the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four section masks, so a new view model re-reads and
            // re-subscribes every LiveData. Example: 0x10 & 0x38 = 0x10, which is nonzero, so the
            // language section runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCopyRight((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelFooterOneLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLangCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCopyRight(MutableLiveData<java.lang.String> ViewModelCopyRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterList(LiveData<List<String>> ViewModelFooterList, int fieldId) {
        // Bit 0x2 reruns only the footer list section, together with 0x10 or 0x20 when those are
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterOneLine(LiveData<Boolean> ViewModelFooterOneLine, int fieldId) {
        // Bit 0x4 reruns only the one-line visibility section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLangCode(LiveData<String> ViewModelLangCode, int fieldId) {
        // Bit 0x8 reruns only the language visibility section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFooterOneLineGetValueBoole = false;
        boolean viewModelLangCodeGetValueKo = false;
        int viewModelFooterOneLineGetValueBooleView8Visible = 0;
        java.util.List<java.lang.String> viewModelFooterListGetValue = null;
        java.lang.String viewModelCopyRightGetValue = null;
        java.lang.String viewModelLangCodeGetValue = null;
        int viewModelFooterOneLineGetValueBooleView0_1VisiblViewVisibleViewGone = 0;
        int viewModelLangCodeInt0ViewVISIBLEViewGONE = 0;
        // Read once so that every section works with the same view model even if setViewModel runs
        // during this pass.
        com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelCopyRight = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLangCode = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelFooterList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFooterOneLine = null;
        java.lang.Boolean viewModelFooterOneLineGetValue = null;

        // 0x3f is the union of the six change bits 0x1 to 0x20. When none is set, no value is
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.copyRight
                    viewModelCopyRight = viewModel.getCopyRight();
                }
                // Must run even when the LiveData is null, so that a subscription to the previous
                // view model's LiveData is released.
                updateLiveDataRegistration(0, viewModelCopyRight);

                    if (viewModelCopyRight != null) {
                        // read viewModel.copyRight.getValue()
                        viewModelCopyRightGetValue = viewModelCopyRight.getValue();
                    }
            }

            // Footer list section. The value, which may be null, is whatever the LiveData holds at
            // this moment, and it goes unchanged to replaceAll below.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerList
                    viewModelFooterList = viewModel.getFooterList();
                }
                updateLiveDataRegistration(1, viewModelFooterList);

                    if (viewModelFooterList != null) {
                        // read viewModel.footerList.getValue()
                        viewModelFooterListGetValue = viewModelFooterList.getValue();
                    }
            }

            // One-line section. A null LiveData or a null value unboxes to false through
            // safeUnbox. With no data, includeHomeFooterInfoSecond is shown and mboundView7 and
            // mboundView9 are hidden; true gives the reverse (VISIBLE is 0, GONE is 8).
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerOneLine
                    viewModelFooterOneLine = viewModel.getFooterOneLine();
                }
                updateLiveDataRegistration(2, viewModelFooterOneLine);


                    if (viewModelFooterOneLine != null) {
                        // read viewModel.footerOneLine.getValue()
                        viewModelFooterOneLineGetValue = viewModelFooterOneLine.getValue();
                    }


                    // read ViewModel.footerOneLine.getValue().booleanValue()
                    viewModelFooterOneLineGetValueBoole = ViewDataBinding.safeUnbox(viewModelFooterOneLineGetValue);

                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelFooterOneLineGetValueBoole) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.footerOneLine.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelFooterOneLineGetValueBooleView0_1VisiblViewVisibleViewGone = ((viewModelFooterOneLineGetValueBoole) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.footerOneLine.getValue().booleanValue() ? View.GONE : View.VISIBLE
                    viewModelFooterOneLineGetValueBooleView8Visible = ((viewModelFooterOneLineGetValueBoole) ? (View.GONE) : (View.VISIBLE));
            }

            // Language section: only the exact string "ko" shows the company views. Example: "ko"
            // gives 0 (VISIBLE) for layoutCompanyInfo, mboundView2 and mboundView4, while "en",
            // "KO" or null give 8 (GONE), because equals is case-sensitive and a null value leaves
            // the flag false.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.langCode
                    viewModelLangCode = viewModel.getLangCode();
                }
                updateLiveDataRegistration(3, viewModelLangCode);


                    if (viewModelLangCode != null) {
                        // read viewModel.langCode.getValue()
                        viewModelLangCodeGetValue = viewModelLangCode.getValue();
                    }


                    // Guards equals against a LiveData that has no value yet.
                    if(viewModelLangCodeGetValue != null) {
                        // read ViewModel.langCode.getValue().equals("ko")
                        viewModelLangCodeGetValueKo = viewModelLangCodeGetValue.equals("ko");
                    }

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLangCodeGetValueKo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ViewModel.langCode.getValue().equals("ko") ? View.VISIBLE : View.GONE
                    viewModelLangCodeInt0ViewVISIBLEViewGONE = ((viewModelLangCodeGetValueKo) ? (0) : (8));
            }
        }
        // Each write step reuses its section mask, so a view is written only when its value was
        // computed above. Otherwise the local defaults (0 or null) would overwrite it.
        if ((dirtyFlags & 0x34L) != 0) {

            this.includeHomeFooterInfoSecond.setVisibility(viewModelFooterOneLineGetValueBooleView8Visible);
            this.mboundView7.setVisibility(viewModelFooterOneLineGetValueBooleView0_1VisiblViewVisibleViewGone);
            this.mboundView9.setVisibility(viewModelFooterOneLineGetValueBooleView0_1VisiblViewVisibleViewGone);
        }
        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor triggers through invalidateAll. Setting a new view model does not attach
        // them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.footerCargoTxt.setOnClickListener(mCallback215);
            this.footerCcmLy.setOnClickListener(mCallback216);
            this.footerCustomerCenterTxt.setOnClickListener(mCallback214);
            this.mboundView1.setOnClickListener(mCallback206);
            this.mboundView10.setOnClickListener(mCallback211);
            this.mboundView12.setOnClickListener(mCallback212);
            this.mboundView13.setOnClickListener(mCallback213);
            this.mboundView3.setOnClickListener(mCallback207);
            this.mboundView5.setOnClickListener(mCallback208);
            this.mboundView6.setOnClickListener(mCallback209);
            this.mboundView8.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerCopyrightTxt, viewModelCopyRightGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutCompanyInfo.setVisibility(viewModelLangCodeInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelLangCodeInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelLangCodeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list value, null included, goes straight to replaceAll, which decides what the
            // recycler shows.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelFooterListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 mboundView1, 2 mboundView3, 3
        // mboundView5, 4 mboundView6, 5 mboundView8, 6 mboundView10, 7 mboundView12, 8
        // mboundView13, 9 footerCustomerCenterTxt, 10 footerCargoTxt, 11 footerCcmLy. Ids 5 and 7
        // both call onEduWingBtnClick, and ids 6 and 8 both call onPriorPledgeBtnClick. An id
        // outside 1 to 11 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy is checked, not the field, so the reference that is checked is
                // the one that is called even if the view model is replaced in between. With no
                // view model, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAboutJejuAirBtnClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 7 comes from mboundView12; mboundView8 (id 5) reaches the same action.
                    viewModel.onEduWingBtnClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 9 comes from footerCustomerCenterTxt.
                    viewModel.callCustomCenter();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPriorPledgeBtnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEduWingBtnClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 10 comes from footerCargoTxt, which is a separate source from mboundView6
                    // (id 4, onCargoBtnClick).
                    viewModel.sendCargoMailTo();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 8 comes from mboundView13; mboundView10 (id 6) reaches the same action.
                    viewModel.onPriorPledgeBtnClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 11 comes from footerCcmLy, the highest id in use.
                    viewModel.onCCMBtnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCorpServiceBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAboutEsgBtnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCargoBtnClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback213;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback211;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback212;
    private final View.OnClickListener mCallback208;
}
