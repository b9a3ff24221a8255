/*
 * Binds BoardingPassViewModel to the boarding pass list screen. The model's boardPassList LiveData
 * drives the RecyclerView contents and a fallback view that is shown when that list is empty,
 * while its txtTitle field and click callbacks drive the included title binding. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and recomputes only the branches whose mask
 * overlaps them. Bit 0x10 belongs to every mask, so invalidateAll, which the constructor calls,
 * makes the first pass run every branch.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import java.util.List;

public class FragmentBoardingPassBindingImpl extends FragmentBoardingPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots; the include with tag include_title inside slot 0 is bound
        // with the include_title layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 8; slots 0 to 2 have no entry here and are located
        // through their binding tags instead.
        sViewsWithIds.put(R.id.fragment_boarding_pass_txt_all, 4);
        sViewsWithIds.put(R.id.fragment_boarding_pass_txt_count, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.fragment_boarding_pass_txt_noti, 7);
        sViewsWithIds.put(R.id.fragment_boarding_pass_txt_noti_sub, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    public FragmentBoardingPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentBoardingPassBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are three observed-field slots: 0 for boardPassList, 1 for titleContainer and 2
        // for txtTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[6]
            , (IncludeTitleBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags used while mapping leaves these bound views with no tag of their own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        // Links the included binding to this one; setRootTag then stores this binding on the root
        // view so that bind() can find it later.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // The first full pass is requested here, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it drops any other pending bits; that
                // does no harm because 0x10 is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has unapplied bits of its own or the included title
            // binding has pending bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the viewModel variable
        if (30 == variableId) {
            // A non-null value that is not a BoardingPassViewModel throws ClassCastException here;
            // any other variable id is left to the caller by returning false.
            setViewModel((BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BoardingPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x18, 0x19 and 0x1c masks, so a new model refreshes the click
            // adapters, the list and the title together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included title binding is observed with the same
        // lifecycle.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration; returning true tells the base class a rebind is needed, and
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoardPassList((LiveData<List<Journey>>) object, fieldId);
            case 1 :
                return onChangeTitleContainer((IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoardPassList(LiveData<List<Journey>> ViewModelBoardPassList, int fieldId) {
        // Only fieldId 0, the whole-object change, is acted on; a change reported with any other
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(ObservableField<String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RightButtonClickListener viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        LiveData<List<Journey>> viewModelBoardPassList = null;
        BoardingPassViewModel viewModel = mViewModel;
        LeftButtonClickListener viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        ObservableField<String> viewModelTxtTitle = null;
        int viewModelBoardPassListSizeInt1VISIBLEViewVISIBLEViewGONE = 0;
        int viewModelBoardPassListSizeInt0VISIBLEViewVISIBLEViewGONE = 0;
        boolean viewModelBoardPassListSizeInt0 = false;
        int viewModelBoardPassListSize = 0;
        List<Journey> viewModelBoardPassListGet = null;
        String viewModelTxtTitleGet1 = null;

        // 0x1d is the union of the three inner masks (0x18, 0x19 and 0x1c), so nothing is read
        // from the model when none of them applies.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null model both adapters stay null, so the title receives null listeners
                // for both sides.
                if (viewModel != null) {
                    // read viewModel::onRightClick
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel));
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boardPassList
                    viewModelBoardPassList = viewModel.getBoardPassList();
                }
                // This is called even when the LiveData is null, so slot 0 follows the model's
                // current list object; later value changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelBoardPassList);


                if (viewModelBoardPassList != null) {
                    // read viewModel.boardPassList.getValue()
                    viewModelBoardPassListGet = viewModelBoardPassList.getValue();
                }


                // read viewModel.boardPassList.getValue().size()
                viewModelBoardPassListSize = ((viewModelBoardPassListGet) != null) ? viewModelBoardPassListGet.size() : 0;

                // read viewModel.boardPassList.getValue().size() == 0
                viewModelBoardPassListSizeInt0 = (viewModelBoardPassListSize) == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelBoardPassListSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(!viewModelBoardPassListSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.boardPassList.getValue().size() == 0 ? 0 : 8
                viewModelBoardPassListSizeInt1VISIBLEViewVISIBLEViewGONE = ((viewModelBoardPassListSizeInt0) ? (0) : (8));
                // read viewModel.boardPassList.getValue().size() == 0 ? 8 : 0
                viewModelBoardPassListSizeInt0VISIBLEViewVISIBLEViewGONE = ((viewModelBoardPassListSizeInt0) ? (8) : (0));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.txtTitle
                    viewModelTxtTitle = viewModel.getTxtTitle();
                }
                // Slot 2 observes txtTitle, so a set() on that field marks bit 0x4 and rebinds the
                // title.
                updateRegistration(2, viewModelTxtTitle);


                if (viewModelTxtTitle != null) {
                    // read viewModel.txtTitle value
                    viewModelTxtTitleGet1 = viewModelTxtTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The fallback layout and the list always receive opposite visibility values, so only
            // one of them is visible at a time.
            this.mboundView1.setVisibility(viewModelBoardPassListSizeInt1VISIBLEViewVISIBLEViewGONE);
            this.recycler.setVisibility(viewModelBoardPassListSizeInt0VISIBLEViewVISIBLEViewGONE);
            // BindingAdapters.replaceAll receives the raw list, which is null when there is no
            // model, no LiveData or no value yet.
            BindingAdapters.replaceAll(this.recycler, viewModelBoardPassListGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This runs only when the model changed or on a full invalidation, because the
            // adapters depend only on the model object.
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null title string is passed through unchanged when there is no model or no
            // txtTitle field.
            this.titleContainer.setTitle(viewModelTxtTitleGet1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes 8 (View.GONE) to the title's visibleRight variable only when bit 0x10 is set,
            // which invalidateAll does; no other bit sets it again.
            this.titleContainer.setVisibleRight(8);
        }
        // The included title binding applies its own pending changes last, after it has received
        // the values set above.
        executeBindingsOn(titleContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel value;
        @Override
        public void onLeftClick() {
            // Delegates to the model captured by the last setValue; the adapter is handed out only
            // while that model is non-null.
            this.value.onLeftClick();
        }

        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null straight to the title,
            // rather than an adapter that holds nothing.
            return value == null ? null : this;
        }
    }
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel value;
        @Override
        public void onRightClick() {
            // Follows the same contract as the left adapter, forwarding to onRightClick.
            this.value.onRightClick();
        }

        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boardPassList
        flag 1 (0x2L): titleContainer
        flag 2 (0x4L): viewModel.txtTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.boardPassList.getValue().size() != 0
        flag 6 (0x40L): viewModel.boardPassList.getValue().size() == 0
        flag 7 (0x80L): viewModel.boardPassList.getValue().size() == 0
        flag 8 (0x100L): viewModel.boardPassList.getValue().size() != 0
    flag mapping end*/
}
