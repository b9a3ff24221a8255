/*
 * Connects the reservation TabLayout to a reservation type, a select listener and three observable
 * tab titles read from ReservationViewModel. Setters and observable callbacks each OR a bit into
 * mDirtyFlags. executeBindings copies and clears those bits, re-reads only the view model fields
 * whose bits are set, re-registers observers on them and hands the results to BindingAdapters.
 * Local slots 0, 1 and 2 hold the txtTabItem03, 02 and 01 observables, whose callbacks set bits
 * 0x1, 0x2 and 0x4. The listener is wrapped in an ISelectListenerImpl that is created once and
 * then reused.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.norlanex.jejuair.android16.base.ISelectListener;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class IncludeReservationTabBindingImpl extends IncludeReservationTabBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ISelectListenerImpl mSelectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener;

    // mDirtyFlags value check
    private long mDirtyFlags = -1L;

    public IncludeReservationTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 the
        // TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private IncludeReservationTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local slots are the ones updateRegistration fills with the three tab title
        // observables.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.includeHomeReservationTab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask in executeBindings, so this first pass applies
                // all values and registers all three observers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to their setters and unknown ids return false; a null reservation type
        // throws NullPointerException on the int cast.
        if (24 == variableId) {
            setReservationType((int) variable);
        }
        else if (30 == variableId) {
            setViewModel((ReservationViewModel) variable);
        }
        else if (26 == variableId) {
            setSelectListener((ISelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationType(int ReservationType) {
        this.mReservationType = ReservationType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x52 and 0x54, so a new view model makes all three titles
            // be re-read and their observers moved to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSelectListener(@Nullable ISelectListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtTabItem03((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtTabItem02((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTabItem01((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtTabItem03(ObservableField<String> ViewModelTxtTabItem03, int fieldId) {
        // ObservableField.set notifies with field id 0, so any change of the stored string marks
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTabItem02(ObservableField<String> ViewModelTxtTabItem02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTabItem01(ObservableField<String> ViewModelTxtTabItem01, int fieldId) {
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
        int reservationType = 0;
        ObservableField<String> viewModelTxtTabItem03 = null;
        String viewModelTxtTabItem03Get = null;
        ObservableField<String> viewModelTxtTabItem02 = null;
        String viewModelTxtTabItem02Get = null;
        ReservationViewModel viewModel = null;
        ObservableField<String> viewModelTxtTabItem01 = null;
        String viewModelTxtTabItem01Get = null;
        ISelectListener selectListener = null;
        ISelectListenerImpl selectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        reservationType = mReservationType;
        viewModel = mViewModel;
        selectListener = mSelectListener;

        // Example: if only txtTabItem02 changed, dirtyFlags is 0x2, so 0x2 & 0x51 and 0x2 & 0x54
        // are 0; only the 0x52 block runs, and later only setTabText02 is called.
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null view model the observable stays null, slot 0 is registered with null,
            // and the tab text becomes null.
            if (viewModel != null) {
                // read viewModel.txtTabItem03
                viewModelTxtTabItem03 = viewModel.getTxtTabItem03();
            }
            updateRegistration(0, viewModelTxtTabItem03);


            if (viewModelTxtTabItem03 != null) {
                // read viewModel.txtTabItem03's value
                viewModelTxtTabItem03Get = viewModelTxtTabItem03.get();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            if (viewModel != null) {
                // read viewModel.txtTabItem02
                viewModelTxtTabItem02 = viewModel.getTxtTabItem02();
            }
            updateRegistration(1, viewModelTxtTabItem02);


            if (viewModelTxtTabItem02 != null) {
                // read viewModel.txtTabItem02's value
                viewModelTxtTabItem02Get = viewModelTxtTabItem02.get();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            if (viewModel != null) {
                // read viewModel.txtTabItem01
                viewModelTxtTabItem01 = viewModel.getTxtTabItem01();
            }
            updateRegistration(2, viewModelTxtTabItem01);


            if (viewModelTxtTabItem01 != null) {
                // read viewModel.txtTabItem01's value
                viewModelTxtTabItem01Get = viewModelTxtTabItem01.get();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // A null selectListener leaves the local null, so the tab layout gets a null
                // listener; otherwise the cached wrapper is built once and pointed at the current
                // listener.
                if (selectListener != null) {
                    // read selectListener::onSelectListener
                    if (mSelectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener == null) {
                        mSelectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = new ISelectListenerImpl();
                    }
                    selectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener = mSelectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener.setValue(selectListener);
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Bit 0x8 (setReservationType) or the full-refresh bit 0x40 moves the tab position.
            BindingAdapters.setViewPosition(this.includeHomeReservationTab, reservationType);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setOnTabSelectedListener(this.includeHomeReservationTab, selectListenerOnSelectListenerComNorlanexJejuairAndroid16BaseISelectListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.setTabText01(this.includeHomeReservationTab, viewModelTxtTabItem01Get);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setTabText02(this.includeHomeReservationTab, viewModelTxtTabItem02Get);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setTabText03(this.includeHomeReservationTab, viewModelTxtTabItem03Get);
        }
    }
    // Listener Stub Implementations
    public static class ISelectListenerImpl implements ISelectListener{
        /**
         * This holds the listener that the wrapper forwards to; it is replaced on each setValue.
         */
        private ISelectListener value;
        @Override
        public void onSelectListener(int index) {
            // Reached through executeBindings, value is never null here, because the wrapper is
            // only handed out after setValue with a non-null listener.
            value.onSelectListener(index);
        }

        public ISelectListenerImpl setValue(ISelectListener value) {
            this.value = value;
            // A null listener gives null, so the caller passes null on instead of a wrapper with
            // nothing behind it.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.txtTabItem03
        flag 1 (0x2L): viewModel.txtTabItem02
        flag 2 (0x4L): viewModel.txtTabItem01
        flag 3 (0x8L): reservationType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): selectListener
        flag 6 (0x40L): null
    flag mapping end*/
}
