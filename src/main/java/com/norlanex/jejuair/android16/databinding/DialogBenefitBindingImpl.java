/*
 * Binds the benefit dialog layout to a BenefitViewModel: its LiveData and ObservableField values
 * are read into three text views, an image, a RecyclerView and an included title bar. setViewModel
 * or a change in an observed value sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * own bit (or the view-model or full-refresh bit) is set, re-registers observers on them, and
 * pushes the results to the views. The included title binding is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;

/**
 * Receives the views already located by mapBindings. Field ids 0 to 7 in onFieldChange match the
 * registration slots used in executeBindings, and bits 8 and 9 of mDirtyFlags stand for a new view
 * model and a full refresh.
 */
public class DialogBenefitBindingImpl extends DialogBenefitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 7 is filled from the include_title layout inside the root
        // (index 0). Slots 8 to 10 hold views that carry ids but no expressions, so mapBindings
        // finds them by id rather than by binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {7}, new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_benefit_txt01, 8);
        sViewsWithIds.put(R.id.dialog_benefit_txt03, 9);
        sViewsWithIds.put(R.id.dialog_benefit_txt05, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    // variables
    @Nullable
    private RightButtonClickListenerImpl rightClickListener;

    /**
     * mapBindings walks the inflated tree once and returns an array of 11 views, indexed as
     * declared in the static block; the private constructor then casts them into fields.
     */
    public DialogBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange. The
        // array indices here decide which view lands in each base-class field, so they must stay
        // aligned with the layout.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[7]
            );
        // The tags on bound views only served to locate them during mapBindings, so they are reset
        // to null once the views are captured.
        this.dialogBenefitTxt02.setTag(null);
        this.dialogBenefitTxt04.setTag(null);
        this.dialogBenefitTxt06.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.recycler.setTag(null);
        // Registers the included title binding as a child of this one, so it is tracked together
        // with this binding.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings applies every value, including
        // the fixed title-bar settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 (0x200) alone forces a full refresh because every mask in executeBindings
                // includes it; for example, 0x301 = 0x1 | 0x100 | 0x200. It is also the only bit
                // that applies the fixed title-bar icon, color and left-button visibility.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, because
        // executeBindings runs it through executeBindingsOn.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one this layout accepts. Any other id returns false and
        // leaves the binding unchanged, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every mask except the fixed title-bar one. A new view model, or
            // null, therefore re-reads all of its values and moves every observer to the new
            // instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so any LiveData it observes follows the
        // same lifecycle as this binding's.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings: 0 to 2 and 5
        // to 7 via updateLiveDataRegistration, and 4 via updateRegistration. Ids outside 0 to 7
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoPoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBenefitList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.benefit.BenefitData>>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentGradeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentGrade((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoPoint(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoPoint, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other field id returns false and sets no bit.
        // Each handler below follows the same rule with its own bit from the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenefitList(androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.benefit.BenefitData>> ViewModelBenefitList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentGradeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentGradeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is tested by no mask in executeBindings (0x3f7 leaves it out). A change here alone
     * therefore leads to a pass whose only work is the trailing executeBindingsOn call.
     */
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentGrade(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoPoint = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGradeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTxtTitleGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoPointGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.benefit.BenefitData>> viewModelBenefitList = null;
        java.util.List<com.norlanex.jejuair.android16.model.benefit.BenefitData> androidxDatabindingViewDataBindingSafeUnboxViewModelBenefitListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentNumberGetValue = null;
        com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGradeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentGradeName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentGrade = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        com.norlanex.jejuair.android16.base.RightButtonClickListener viewModelValue = null;

        // 0x3f7 covers every bit except bit 3, and each inner mask is one value bit plus 0x300 for
        // view model and full refresh. Example: a userInfoPoint change alone gives dirtyFlags 0x1,
        // so only the 0x301 blocks run and only dialogBenefitTxt06 is updated.
        if ((dirtyFlags & 0x3f7L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelUserInfoPoint = viewModel.getUserInfoPoint();
                }
                // Called even when the LiveData is null, so slot 0 follows whichever LiveData the
                // current view model returns, or holds none. A null view model or LiveData leaves
                // the text value null.
                updateLiveDataRegistration(0, viewModelUserInfoPoint);
                if (viewModelUserInfoPoint != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoPointGetValue = viewModelUserInfoPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelBenefitList = viewModel.getBenefitList();
                }
                updateLiveDataRegistration(1, viewModelBenefitList);
                if (viewModelBenefitList != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBenefitListGetValue = viewModelBenefitList.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentGradeName = viewModel.getCurrentGradeName();
                }
                updateLiveDataRegistration(2, viewModelCurrentGradeName);
                if (viewModelCurrentGradeName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGradeNameGetValue = viewModelCurrentGradeName.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    viewModelTxtTitle = viewModel.getTxtTitle();
                }
                // txtTitle is an ObservableField rather than LiveData, so it is registered with
                // updateRegistration and read with get().
                updateRegistration(4, viewModelTxtTitle);
                if (viewModelTxtTitle != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTxtTitleGet = (java.lang.String) viewModelTxtTitle.get();
                }
            }
            // The click wrapper is created once and reused, and it is refreshed only on a
            // view-model change or a full refresh. With a null view model the wrapper is not
            // touched, viewModelValue stays null, and the title bar receives a null right-click
            // listener.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    if (this.rightClickListener == null) {
                        this.rightClickListener = new RightButtonClickListenerImpl();
                    }
                    viewModelValue = this.rightClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentGrade = viewModel.getCurrentGrade();
                }
                updateLiveDataRegistration(5, viewModelCurrentGrade);
                if (viewModelCurrentGrade != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGradeGetValue = viewModelCurrentGrade.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentNumber = viewModel.getCurrentNumber();
                }
                updateLiveDataRegistration(6, viewModelCurrentNumber);
                if (viewModelCurrentNumber != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentNumberGetValue = viewModelCurrentNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentName = viewModel.getCurrentName();
                }
                updateLiveDataRegistration(7, viewModelCurrentName);
                if (viewModelCurrentName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentNameGetValue = viewModelCurrentName.getValue();
                }
            }
        }


        // Fixed title-bar setup (close icon, white title, hidden left button). It depends on
        // nothing in the view model, so it runs only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_wh_26));
            titleContainer.setTitleColor(getColorFromResource(getRoot(), R.color.color_white));
            titleContainer.setVisibleLeft(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBenefitTxt02, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBenefitTxt04, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentNumberGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBenefitTxt06, androidxDatabindingViewDataBindingSafeUnboxViewModelUserInfoPointGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            titleContainer.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelTxtTitleGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            titleContainer.setRightClick(viewModelValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The grade string, possibly null, goes to BindingAdapters.setImageNameSrc together
            // with imageView whenever currentGrade, the view model or a full refresh is dirty.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.setImageNameSrc(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGradeGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentGradeNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The whole list, possibly null, is passed to BindingAdapters.replaceAll for the
            // recycler on each benefitList, view-model or full refresh change.
            com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, androidxDatabindingViewDataBindingSafeUnboxViewModelBenefitListGetValue);
        }
        // Runs last so the included binding applies the title, the listener and the fixed settings
        // set above within this same pass.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        /**
         * Set before the instance is handed out. onRightClick forwards the click to this view
         * model's onRightClick without a null check.
         */
        private com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel value) {
            this.value = value;
            // Returning null for a null view model keeps the title bar from getting a listener
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoPoint
        flag 1 (0x2L): viewModel.benefitList
        flag 2 (0x4L): viewModel.currentGradeName
        flag 3 (0x8L): titleContainer
        flag 4 (0x10L): viewModel.txtTitle
        flag 5 (0x20L): viewModel.currentGrade
        flag 6 (0x40L): viewModel.currentNumber
        flag 7 (0x80L): viewModel.currentName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
