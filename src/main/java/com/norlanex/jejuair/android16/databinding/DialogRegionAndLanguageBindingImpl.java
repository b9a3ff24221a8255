/*
 * Connects the region-and-language dialog layout to a RegionAndLanguageViewModel. The constructor
 * maps nine views, with the included title bar at index 6, wires five click callbacks and marks
 * everything dirty. Setters and observed-field callbacks OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits, reads only the
 * view-model values whose bits are set, pushes them into the text views and title bar, and finally
 * runs the title binding. Clicks on the five views reach _internalCallbackOnClick by numeric id
 * and go to the current view model, while title bar button clicks go through the two listener
 * holder classes.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;

public class DialogRegionAndLanguageBindingImpl extends DialogRegionAndLanguageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 of the root includes the include_title layout, and that layout's binding takes
        // slot 6 of the nine-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{6}, new int[]{R.layout.include_title});
        // The two dummy text views have ids but no bound expressions; they get slots 7 and 8 only
        // so that the constructor can reach them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_region_and_language_txt_dummy01, 7);
        sViewsWithIds.put(R.id.dialog_region_and_language_txt_dummy02, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback168;
    /**
     * Each callback carries the source id it reports to _internalCallbackOnClick: 166 reports 1,
     * 167 reports 2, 168 reports 3, 169 reports 4 and 170 reports 5.
     */
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback170;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback167;
    /**
     * These hold the title bar's left and right click listeners. Each is created on the first bind
     * with a non-null view model and reused afterwards, and only its view model reference is
     * swapped.
     */
    private com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public DialogRegionAndLanguageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array with the tagged
        // views, the views listed by id, and the include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRegionAndLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots this binding registers: cntryNm, langNm, the
        // title binding and txtTitle. These match localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[4]
            , (Button) bindings[5]
            , (ImageButton) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[6]
            );
        // Clearing the tags drops the markers used for mapping, now that the views are held in
        // fields.
        this.dialogRegionAndLanguageBtnLanguage.setTag(null);
        this.dialogRegionAndLanguageBtnPositive.setTag(null);
        this.dialogRegionAndLanguageBtnRegion.setTag(null);
        this.dialogRegionAndLanguageTxtLanguage.setTag(null);
        this.dialogRegionAndLanguageTxtRegion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the title binding, whose rebinding is then driven from
        // here through executeBindingsOn.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 3);
        mCallback166 = new OnClickListener(this, 1);
        mCallback170 = new OnClickListener(this, 5);
        mCallback169 = new OnClickListener(this, 4);
        mCallback167 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with just the full-refresh bit 0x20 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, but every mask tested in executeBindings includes 0x20. A
                // full refresh therefore rereads all view-model values and also assigns the click
                // listeners, the title icon and the hidden left slot.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the title binding counts; the lock covers
            // only the read of this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id other than 30 returns false, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 4 alone makes executeBindings reread both names, the title text and the
            // title bar listeners. The view click listeners are assigned only under 0x20, so they
            // are left untouched.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that variable 30 changed before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title binding observe its own LiveData with the same
        // lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; any slot outside 0 to 3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCntryNm((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLangNm((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCntryNm(androidx.lifecycle.LiveData<String> ViewModelCntryNm, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLangNm(androidx.lifecycle.LiveData<String> ViewModelLangNm, int fieldId) {
        // The same rule applies to the language LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        // Bit 0x4 has no branch of its own in executeBindings, because the title binding is
        // rebound anyway by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<String> ViewModelTxtTitle, int fieldId) {
        // The same rule applies to the title ObservableField, which sets bit 0x8.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that bits set while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCntryNmGetValue = null;
        java.lang.String viewModelLangNmGetValue = null;
        androidx.databinding.ObservableField<String> viewModelTxtTitle = null;
        java.lang.String viewModelTxtTitleA = null;
        androidx.lifecycle.LiveData<String> viewModelLangNm = null;
        com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<String> viewModelCntryNm = null;
        com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerJavaLangObjectNullLeftButtonClickListener = null;
        com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerJavaLangObjectNullRightButtonClickListener = null;

        // 0x3b covers every bit except the title binding's 0x4, so the view-model reads are
        // skipped when only the title binding changed.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a new cntryNm value sets 0x1, which matches 0x31, so only this block and
            // the region text update run. With a null view model the value stays null, and null is
            // passed to the region text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cntryNm
                        viewModelCntryNm = viewModel.getCntryNm();
                    }
                    // Re-registering at slot 0 moves observation to whichever LiveData the view
                    // model now returns, or to none when that is null.
                    updateLiveDataRegistration(0, viewModelCntryNm);


                    if (viewModelCntryNm != null) {
                        // read viewModel.cntryNm.getValue()
                        viewModelCntryNmGetValue = viewModelCntryNm.getValue();
                    }
            }
            // The holders are created lazily, and setValue returns null for a null view model, so
            // in that case the title bar receives null listeners.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerJavaLangObjectNullLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener)).setValue(viewModel);
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerJavaLangObjectNullRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener)).setValue(viewModel);
            }
            // Mask 0x32 reacts to langNm's bit 0x2, a view-model change or a full refresh, and
            // re-registers slot 1 the same way as slot 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.langNm
                        viewModelLangNm = viewModel.getLangNm();
                    }
                    updateLiveDataRegistration(1, viewModelLangNm);


                    if (viewModelLangNm != null) {
                        // read viewModel.langNm.getValue()
                        viewModelLangNmGetValue = viewModelLangNm.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
                    // Registering slot 3 observes the ObservableField, and its changes come back
                    // through onFieldChange as bit 0x8.
                    updateRegistration(3, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.txtTitle.a
                        viewModelTxtTitleA = (String) viewModelTxtTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on a full refresh and pairs each view with its callback id: the
            // region text and button give 1 and 2, the language text and button give 3 and 4, and
            // the positive button gives 5.
            this.dialogRegionAndLanguageBtnLanguage.setOnClickListener(mCallback169);
            this.dialogRegionAndLanguageBtnPositive.setOnClickListener(mCallback170);
            this.dialogRegionAndLanguageBtnRegion.setOnClickListener(mCallback167);
            this.dialogRegionAndLanguageTxtLanguage.setOnClickListener(mCallback168);
            this.dialogRegionAndLanguageTxtRegion.setOnClickListener(mCallback166);
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            // 8 is the value of View.GONE, so the title bar's left slot is hidden.
            this.titleContainer.setVisibleLeft(8);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogRegionAndLanguageTxtLanguage, viewModelLangNmGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogRegionAndLanguageTxtRegion, viewModelCntryNmGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListenerJavaLangObjectNullLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListenerJavaLangObjectNullRightButtonClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.titleContainer.setTitle(viewModelTxtTitleA);
        }
        // This always runs last, so the title binding applies the icon, visibility, listeners and
        // title just handed to it, even when no bit of this binding was set.
        executeBindingsOn(titleContainer);
    }

    // click callbacks: 1, 2 region; 3, 4 language; 5 confirm
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
            case 2: {
                // The view model is read at click time, so clicks follow the latest setViewModel
                // and do nothing while it is null.
                com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegionBtnClick();
                }
                break;
            }
            case 3:
            case 4: {
                com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLanguageBtnClick();
                }
                break;
            }
            case 5: {
                com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onConfirmBtnClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        /**
         * Holds the view model that onLeftClick forwards to; setValue replaces it on each bind.
         */
        private com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel value;
        @Override
        public void onLeftClick(){
            this.value.onLeftClick();
        }
        public com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings give the title bar no
            // listener instead of one with nothing to call.
            return value == null ? null : this;
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel value;
        @Override
        public void onRightClick(){
            this.value.onRightClick();
        }
        public com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBindingImpl.RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel value) {
            // Same null rule as the left holder, here for the right button.
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cntryNm
        flag 1 (0x2L): viewModel.langNm
        flag 2 (0x4L): titleContainer
        flag 3 (0x8L): viewModel.txtTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
