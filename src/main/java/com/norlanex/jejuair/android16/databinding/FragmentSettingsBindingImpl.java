/*
 * Connects the settings screen layout to a SettingsViewModel: it finds the views, pushes
 * view-model values into them, and routes clicks and switch toggles back to the model. Each
 * observable the view model exposes is watched under a local field id from 0 to 12; when one
 * changes, onFieldChange sets that field's bit in mDirtyFlags and a rebind follows.
 * executeBindings takes and clears those bits under the object lock, re-reads only the values
 * whose bits are set, writes them to the views, and then flushes the included title bar binding.
 * Clicks arrive at _internalCallbackOnClick through numbered OnClickListener callbacks. The five
 * switches write their checked state back into the view model's ObservableFields through inverse
 * binding listeners. With no view model set, every bound value falls back to null or false, and
 * clicks and toggles do nothing.
 */
package com.norlanex.jejuair.android16.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so that every click callback created in the constructor
 * reports back to this one object, tagged with its numeric source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes 38 binding slots. Slot 0, the root, includes the title bar layout, and that
        // layout's binding lands in slot 21, which the constructor passes to the base class as
        // titleContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        String[] includeLayouts = new String[]{"include_title"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{21}, new int[]{com.norlanex.jejuair.android16.R.layout.include_title});
        // Views that carry an id but take no binding expression, mapped to slots 22 through 37 so
        // mapBindings can place them in the bindings array. The constructor hands several of them
        // to the base class by these slot numbers, so the two must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 22);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_account, 23);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_account_sub, 24);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_security, 25);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_auto_login, 26);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_biome, 27);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_service, 28);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_location, 29);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_camera, 30);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_noti, 31);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_language, 32);
        sViewsWithIds.put(R.id.fragment_settings_btn_region, 33);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_license, 34);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_open_license, 35);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_open_license_sub, 36);
        sViewsWithIds.put(R.id.fragment_settings_txt_title_version, 37);
    }

    /**
     * Cached adapters that forward the title bar's left and right clicks to the view model.
     * executeBindings creates them lazily on first need and reuses them afterwards, only
     * re-targeting them on each rebind.
     */
    private LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;

    /**
     * Views that receive values or listeners but have no named field in the base class. Each is
     * taken from the bindings array by slot number, and the number in each name is that slot.
     */
    @Nullable
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Switch mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final Switch mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final Switch mboundView5;
    @NonNull
    private final Switch mboundView6;
    @NonNull
    private final Switch mboundView8;
    /**
     * Click callbacks, each wrapping this object and a source id from 1 to 8, which
     * _internalCallbackOnClick switches on. The name suffix and the id differ, so match them
     * through the constructor: for example, mCallback8 carries id 1 and is set on the account
     * button.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Inverse listeners for the switches in slots 10, 14, 5, 6 and 8. Each copies its switch's
     * checked state into the matching ObservableField of whatever view model is current when the
     * switch changes.
     */
    @Nullable
    private final InverseBindingListener mboundView10androidCheckedAttrChanged;
    @Nullable
    private final InverseBindingListener mboundView14androidCheckedAttrChanged;
    @Nullable
    private final InverseBindingListener mboundView5androidCheckedAttrChanged;
    @Nullable
    private final InverseBindingListener mboundView6androidCheckedAttrChanged;
    @Nullable
    private final InverseBindingListener mboundView8androidCheckedAttrChanged;

    /**
     * One bit per thing that needs rebinding. Bits 0x1 to 0x1000 follow local field ids 0 to 12,
     * 0x2000 marks a new view model, and 0x4000 marks a full rebind. The value starts with every
     * bit set, and the constructor's call to invalidateAll narrows it to 0x4000. Every read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * All the change handlers follow one pattern. Only a BR._all notice, meaning the whole value
     * changed, sets the field's bit and returns true; any other property id is ignored, and the
     * false result tells the caller nothing needs rebinding. The bit is 1 shifted left by the
     * local field id: id 0 gives 0x1 here, and id 12 gives 0x1000 for the login state.
     */
    private boolean onChangeViewModelIsLocationService(ObservableField<java.lang.Boolean> ViewModelIsLocationService, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMktFlag(ObservableField<java.lang.Boolean> ViewModelIsMktFlag, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The title bar's bit, 0x4, is left out of the 0x7ffb test in executeBindings. A change to the
     * title bar alone therefore re-reads no view-model values and only reaches
     * executeBindingsOn(titleContainer).
     */
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleBinding TitleContainer, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoLogin(ObservableField<java.lang.Boolean> ViewModelIsAutoLogin, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraService(ObservableField<java.lang.Boolean> ViewModelIsCameraService, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersion(ObservableField<android.text.SpannableString> ViewModelCurrentVersion, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUpdate(ObservableField<android.text.SpannableString> ViewModelCurrentUpdate, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPushShow(ObservableField<java.lang.Boolean> ViewModelFirstPushShow, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricAuth(ObservableField<java.lang.Boolean> ViewModelIsBiometricAuth, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData fields take the same path. Their change notices arrive only while a LifecycleOwner
     * is set through setLifecycleOwner.
     */
    private boolean onChangeViewModelCurrentRegion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentRegion, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoUserId, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoginState, int fieldId) {
        if (fieldId == com.norlanex.jejuair.android16.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public FragmentSettingsBindingImpl(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // mapBindings walks the inflated root once and fills a 38-slot array, guided by sIncludes
        // and sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observer slots, matching local field ids 0 to 12 in onFieldChange.
        // Each cast assumes a view type at a fixed slot number, so the layout and these indexes
        // have to stay in step.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ScrollView) bindings[22]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[21]
            );
        // Clears the tags that held the binding markers used while mapping, so the views no longer
        // carry them.
        this.fragmentSettingsBtnAccount.setTag(null);
        this.fragmentSettingsBtnCamera.setTag(null);
        this.fragmentSettingsBtnLocation.setTag(null);
        this.fragmentSettingsBtnNoti.setTag(null);
        this.fragmentSettingsBtnOpensource.setTag(null);
        this.fragmentSettingsBtnWithdrawal.setTag(null);
        this.fragmentSettingsTxtVersionCurrent.setTag(null);
        this.fragmentSettingsTxtVersionState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.Switch) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Switch) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        // Makes this binding the parent of the included title binding, so rebind requests from the
        // title bar are handled through this binding.
        setContainedBinding(this.titleContainer);
        // Stores this binding on the root view, so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 3);
        // Fires whenever switch slot 10 changes its checked state, whether the user or setChecked
        // caused it. If there is no view model, or the field is null, the toggle is dropped.
        mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to mViewModel.isCameraService
                boolean callbackArg_0 = mboundView10.isChecked();
                // mViewModel is read when the toggle happens, not when the listener is built, so
                // the value goes to the latest view model passed to setViewModel.
                SettingsViewModel mViewModel = FragmentSettingsBindingImpl.this.mViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    ObservableField<java.lang.Boolean> viewModelIsCameraService = mViewModel.isCameraService();
                    if (viewModelIsCameraService != null) {
                        viewModelIsCameraService.set(callbackArg_0);
                    }
                }
            }
        };
        // Writing isMktFlag raises local field 1, whose bit 0x2 makes the next executeBindings
        // re-check this same switch. setChecked then sees an equal value and changes nothing, so
        // the write-back does not loop.
        mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to mViewModel.isMktFlag
                boolean callbackArg_0 = mboundView14.isChecked();
                SettingsViewModel mViewModel = FragmentSettingsBindingImpl.this.mViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    ObservableField<java.lang.Boolean> viewModelIsMktFlag = mViewModel.isMktFlag();
                    if (viewModelIsMktFlag != null) {
                        viewModelIsMktFlag.set(callbackArg_0);
                    }
                }
            }
        };
        // Switch slot 5 is enabled only while logged in, so this write-back runs from a user
        // toggle only in that state; otherwise only a setChecked from a rebind triggers it.
        mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to mViewModel.isAutoLogin
                boolean callbackArg_0 = mboundView5.isChecked();
                SettingsViewModel mViewModel = FragmentSettingsBindingImpl.this.mViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    ObservableField<java.lang.Boolean> viewModelIsAutoLogin = mViewModel.isAutoLogin();
                    if (viewModelIsAutoLogin != null) {
                        viewModelIsAutoLogin.set(callbackArg_0);
                    }
                }
            }
        };
        // Switch slot 6 is enabled only while auto login is on, so the user can change the
        // biometric value only in that state.
        mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to mViewModel.isBiometricAuth
                boolean callbackArg_0 = mboundView6.isChecked();
                SettingsViewModel mViewModel = FragmentSettingsBindingImpl.this.mViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    ObservableField<java.lang.Boolean> viewModelIsBiometricAuth = mViewModel.isBiometricAuth();
                    if (viewModelIsBiometricAuth != null) {
                        viewModelIsBiometricAuth.set(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern for switch slot 8. Its model field is observed under local id 0, so the
        // value set here comes back as bit 0x1.
        mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the switch state back to mViewModel.isLocationService
                boolean callbackArg_0 = mboundView8.isChecked();
                SettingsViewModel mViewModel = FragmentSettingsBindingImpl.this.mViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    ObservableField<java.lang.Boolean> viewModelIsLocationService = mViewModel.isLocationService();
                    if (viewModelIsLocationService != null) {
                        viewModelIsLocationService.set(callbackArg_0);
                    }
                }
            }
        };
        // Leaves the binding in full-rebind state, so the first executeBindings attaches all
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them: 0x4000 alone is enough, because every
        // update mask in executeBindings includes it. The included title bar is invalidated as
        // well before the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags. The included title bar is asked
        // separately, so pending work there also counts.
        synchronized(this) {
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
        // Only variable id 30, the view model, is accepted; any other id returns false and changes
        // nothing. An object of the wrong type for id 30 fails with a ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel ViewModel) {
        // The model reference is stored before the dirty bit is set, so the next pass reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every view-model mask (0x6001 through 0x7000). The next pass
            // therefore re-reads all values and moves every observer onto the new model's fields,
            // while listeners, which depend only on 0x4000, stay attached. Passing null clears
            // every bound value to null or false on that pass.
            mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks watching this binding that property 30 changed. requestRebind schedules
        // executeBindings for later rather than running it now.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the title bar too. Without an owner, region, user id and login
        // state are still read on each rebind, but their changes do not start one.
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer notice by local field id, the same id that executeBindings passes to
        // updateRegistration or updateLiveDataRegistration for that field. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocationService((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMktFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsAutoLogin((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCameraService((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentVersion((ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentUpdate((ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelFirstPushShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsBiometricAuth((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentRegion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTxtTitle((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserInfoUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoginState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are snapshotted and cleared under the lock. A change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses one consistent view model even if
        // setViewModel runs meanwhile.
        SettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6008L) != 0) {
                dirtyFlags |= 0x10000L;
        }
        ObservableField<Boolean> viewModelIsLocationService = null;
        Boolean viewModelIsLocationServiceGet = null;
        boolean viewModelIsLocationServiceIsChecked = false;
        ObservableField<Boolean> viewModelIsMktFlag = null;
        Boolean viewModelIsMktFlagGet = null;
        boolean viewModelIsMktFlagIsChecked = false;
        ObservableField<Boolean> viewModelIsAutoLogin = null;
        Boolean viewModelIsAutoLoginGet = null;
        boolean viewModelIsAutoLoginIsChecked = false;
        LeftButtonClickListenerImpl viewModelOnLeftClick = null;
        RightButtonClickListenerImpl viewModelOnRightClick = null;
        ObservableField<Boolean> viewModelIsCameraService = null;
        Boolean viewModelIsCameraServiceGet = null;
        boolean viewModelIsCameraServiceIsChecked = false;
        ObservableField<SpannableString> viewModelCurrentVersion = null;
        SpannableString viewModelCurrentVersionGet = null;
        ObservableField<SpannableString> viewModelCurrentUpdate = null;
        SpannableString viewModelCurrentUpdateGet = null;
        ObservableField<Boolean> viewModelFirstPushShow = null;
        Boolean viewModelFirstPushShowGet = null;
        boolean viewModelFirstPushShowIsTrue = false;
        int viewModelFirstPushShowViewVisibleViewGone = 0;
        ObservableField<Boolean> viewModelIsBiometricAuth = null;
        Boolean viewModelIsBiometricAuthGet = null;
        boolean viewModelIsBiometricAuthIsChecked = false;
        LiveData<String> viewModelCurrentRegion = null;
        String viewModelCurrentRegionGetValue = null;
        ObservableField<String> viewModelTxtTitle = null;
        String viewModelTxtTitleGet = null;
        LiveData<String> viewModelUserInfoUserId = null;
        String viewModelUserInfoUserIdGetValue = null;
        LiveData<Boolean> viewModelIsLoginState = null;
        Boolean viewModelIsLoginStateGetValue = null;
        boolean viewModelIsLoginStateIsTrue = false;
        boolean viewModelIsLoginStateIsFalse = false;
        boolean viewModelIsLoginStateEnabled = false;
        int viewModelIsLoginStateViewVisibleViewGone = 0;
        int viewModelIsLoginStateFalseViewGoneViewVisible = 0;

        // 0x7ffb is every bit up to 0x4000 except 0x4, the title bar's, so a title bar change
        // alone reads nothing here. For example, if isMktFlag changes, dirtyFlags is 0x2; 0x2 &
        // 0x7ffb passes, and of the inner blocks only the 0x6002 one matches.
        if ((dirtyFlags & 0x7ffbL) != 0) {


            // Each block re-reads one field when its own bit, the view-model bit 0x2000 or the
            // full bit 0x4000 is set. updateRegistration points observer slot 0 at the current
            // field, or clears the slot when the field is null, so a replaced model's field stops
            // being watched.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read viewModel.isLocationService()
                    viewModelIsLocationService = viewModel == null ? null : viewModel.isLocationService();
                    updateRegistration(0, viewModelIsLocationService);

                    // read viewModel.isLocationService().get()
                    viewModelIsLocationServiceGet = viewModelIsLocationService == null ? null : viewModelIsLocationService.get();

                    // read ViewDataBinding.safeUnbox(viewModel.isLocationService().get())
                    viewModelIsLocationServiceIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocationServiceGet);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    // read viewModel.isMktFlag()
                    viewModelIsMktFlag = viewModel == null ? null : viewModel.isMktFlag();
                    updateRegistration(1, viewModelIsMktFlag);

                    // read viewModel.isMktFlag().get()
                    viewModelIsMktFlagGet = viewModelIsMktFlag == null ? null : viewModelIsMktFlag.get();

                    // read ViewDataBinding.safeUnbox(viewModel.isMktFlag().get())
                    viewModelIsMktFlagIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMktFlagGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    // read viewModel.isAutoLogin()
                    viewModelIsAutoLogin = viewModel == null ? null : viewModel.isAutoLogin();
                    updateRegistration(3, viewModelIsAutoLogin);

                    // read viewModel.isAutoLogin().get()
                    viewModelIsAutoLoginGet = viewModelIsAutoLogin == null ? null : viewModelIsAutoLogin.get();

                    // read ViewDataBinding.safeUnbox(viewModel.isAutoLogin().get())
                    viewModelIsAutoLoginIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoLoginGet);
            }
            // Depends only on the model and the full bits, because the listener target depends on
            // nothing else. setValue returns null for a null model, and with no model both
            // listeners stay null.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // read viewModel != null ? viewModel.onLeftClick() : null
                    viewModelOnLeftClick = ((viewModel != null) ? (((mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new LeftButtonClickListenerImpl()) : mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(viewModel)) : null);
                    // read viewModel != null ? viewModel.onRightClick() : null
                    viewModelOnRightClick = ((viewModel != null) ? (((mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new RightButtonClickListenerImpl()) : mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(viewModel)) : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    // read viewModel.isCameraService()
                    viewModelIsCameraService = viewModel == null ? null : viewModel.isCameraService();
                    updateRegistration(4, viewModelIsCameraService);

                    // read viewModel.isCameraService().get()
                    viewModelIsCameraServiceGet = viewModelIsCameraService == null ? null : viewModelIsCameraService.get();

                    // read ViewDataBinding.safeUnbox(viewModel.isCameraService().get())
                    viewModelIsCameraServiceIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraServiceGet);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    // read viewModel.getCurrentVersion()
                    viewModelCurrentVersion = viewModel == null ? null : viewModel.getCurrentVersion();
                    updateRegistration(5, viewModelCurrentVersion);

                    // read viewModel.getCurrentVersion().get()
                    viewModelCurrentVersionGet = viewModelCurrentVersion == null ? null : viewModelCurrentVersion.get();
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    // read viewModel.getCurrentUpdate()
                    viewModelCurrentUpdate = viewModel == null ? null : viewModel.getCurrentUpdate();
                    updateRegistration(6, viewModelCurrentUpdate);

                    // read viewModel.getCurrentUpdate().get()
                    viewModelCurrentUpdateGet = viewModelCurrentUpdate == null ? null : viewModelCurrentUpdate.get();
            }
            // A null or false firstPushShow hides both views in slots 11 and 12, because safeUnbox
            // turns null into false.
            if ((dirtyFlags & 0x6080L) != 0) {

                    // read viewModel.getFirstPushShow()
                    viewModelFirstPushShow = viewModel == null ? null : viewModel.getFirstPushShow();
                    updateRegistration(7, viewModelFirstPushShow);

                    // read viewModel.getFirstPushShow().get()
                    viewModelFirstPushShowGet = viewModelFirstPushShow == null ? null : viewModelFirstPushShow.get();

                    // read ViewDataBinding.safeUnbox(viewModel.getFirstPushShow().get())
                    viewModelFirstPushShowIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstPushShowGet);
            if((dirtyFlags & 0x6080L) != 0) {
                if(viewModelFirstPushShowIsTrue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                    // read firstPushShow ? View.VISIBLE : View.GONE
                    viewModelFirstPushShowViewVisibleViewGone = ((viewModelFirstPushShowIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    // read viewModel.isBiometricAuth()
                    viewModelIsBiometricAuth = viewModel == null ? null : viewModel.isBiometricAuth();
                    updateRegistration(8, viewModelIsBiometricAuth);

                    // read viewModel.isBiometricAuth().get()
                    viewModelIsBiometricAuthGet = viewModelIsBiometricAuth == null ? null : viewModelIsBiometricAuth.get();

                    // read ViewDataBinding.safeUnbox(viewModel.isBiometricAuth().get())
                    viewModelIsBiometricAuthIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricAuthGet);
            }
            // getValue returns null until the LiveData holds a value, and the text view in slot 16
            // is then given null.
            if ((dirtyFlags & 0x6200L) != 0) {

                    // read viewModel.getCurrentRegion()
                    viewModelCurrentRegion = viewModel == null ? null : viewModel.getCurrentRegion();
                    updateLiveDataRegistration(9, viewModelCurrentRegion);

                    // read viewModel.getCurrentRegion().getValue()
                    viewModelCurrentRegionGetValue = viewModelCurrentRegion == null ? null : viewModelCurrentRegion.getValue();
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read viewModel.getTxtTitle()
                    viewModelTxtTitle = viewModel == null ? null : viewModel.getTxtTitle();
                    updateRegistration(10, viewModelTxtTitle);

                    // read viewModel.getTxtTitle().get()
                    viewModelTxtTitleGet = viewModelTxtTitle == null ? null : viewModelTxtTitle.get();
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    // read viewModel.getUserInfoUserId()
                    viewModelUserInfoUserId = viewModel == null ? null : viewModel.getUserInfoUserId();
                    updateLiveDataRegistration(11, viewModelUserInfoUserId);

                    // read viewModel.getUserInfoUserId().getValue()
                    viewModelUserInfoUserIdGetValue = viewModelUserInfoUserId == null ? null : viewModelUserInfoUserId.getValue();
            }
            // 0x7000 adds the login-state bit 0x1000 to the model and full bits. A null login
            // value unboxes to false, so the screen shows the logged-out state: the withdrawal
            // button and slot 4 are hidden, and the auto-login switch is disabled.
            if ((dirtyFlags & 0x7000L) != 0) {

                    // read viewModel.isLoginState()
                    viewModelIsLoginState = viewModel == null ? null : viewModel.isLoginState();
                    updateLiveDataRegistration(12, viewModelIsLoginState);

                    // read viewModel.isLoginState().getValue()
                    viewModelIsLoginStateGetValue = viewModelIsLoginState == null ? null : viewModelIsLoginState.getValue();

                    // read ViewDataBinding.safeUnbox(viewModel.isLoginState().getValue())
                    viewModelIsLoginStateIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginStateGetValue);

                    // read !ViewDataBinding.safeUnbox(viewModel.isLoginState().getValue())
                    viewModelIsLoginStateIsFalse = !viewModelIsLoginStateIsTrue;
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelIsLoginStateIsFalse) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelIsLoginStateIsTrue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                    // auto login can only be toggled while logged in
                    viewModelIsLoginStateEnabled = !viewModelIsLoginStateIsFalse;

                    // read !isLoginState ? View.GONE : View.VISIBLE
                    viewModelIsLoginStateFalseViewGoneViewVisible = ((viewModelIsLoginStateIsFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read isLoginState ? View.VISIBLE : View.GONE
                    viewModelIsLoginStateViewVisibleViewGone = ((viewModelIsLoginStateIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Holds the same value as the auto-login checked state above. It enables the biometric
        // switch only while auto login is on, and it is applied only when 0x6008 matches.
        boolean viewModelIsAutoLoginUnboxed = false;
        if ((dirtyFlags & 0x6008L) != 0) {

                // read ViewDataBinding.safeUnbox(viewModel.isAutoLogin().get())
                viewModelIsAutoLoginUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoLoginGet);
        }

        // Runs only on a full rebind. The click callbacks and switch listeners read mViewModel
        // when an event fires, so they are attached once and need no re-attaching when the model
        // changes. setVisibleRight receives the fixed value 8 only here, so later model changes
        // never alter it.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.fragmentSettingsBtnAccount.setOnClickListener(mCallback8);
            this.fragmentSettingsBtnCamera.setOnClickListener(mCallback11);
            this.fragmentSettingsBtnLocation.setOnClickListener(mCallback10);
            this.fragmentSettingsBtnNoti.setOnClickListener(mCallback12);
            this.fragmentSettingsBtnOpensource.setOnClickListener(mCallback14);
            this.fragmentSettingsBtnWithdrawal.setOnClickListener(mCallback9);
            // Null is passed as the plain checked-change listener, so only the inverse listener is
            // installed on the switch.
            CompoundButtonBindingAdapter.setListeners(mboundView10, null, mboundView10androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(mboundView14, null, mboundView14androidCheckedAttrChanged);
            mboundView15.setOnClickListener(mCallback13);
            mboundView18.setOnClickListener(mCallback15);
            CompoundButtonBindingAdapter.setListeners(mboundView5, null, mboundView5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(mboundView6, null, mboundView6androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(mboundView8, null, mboundView8androidCheckedAttrChanged);
            this.titleContainer.setVisibleRight(8);
        }
        // The withdrawal button and slot 4 use expressions that look opposite but give the same
        // result: both are VISIBLE when logged in and GONE otherwise.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.fragmentSettingsBtnWithdrawal.setVisibility(viewModelIsLoginStateViewVisibleViewGone);
            this.mboundView4.setVisibility(viewModelIsLoginStateFalseViewGoneViewVisible);
            this.mboundView5.setEnabled(viewModelIsLoginStateEnabled);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentSettingsTxtVersionCurrent, viewModelCurrentVersionGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentSettingsTxtVersionState, viewModelCurrentUpdateGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when the state
            // differs, so a value the switch already shows does not fire the inverse listener
            // again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelIsCameraServiceIsChecked);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView11.setVisibility(viewModelFirstPushShowViewVisibleViewGone);
            this.mboundView12.setVisibility(viewModelFirstPushShowViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelIsMktFlagIsChecked);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelCurrentRegionGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoUserIdGetValue);
        }
        // The auto-login bit also drives whether the biometric switch is enabled. Turning auto
        // login off disables that switch but keeps its checked value.
        if ((dirtyFlags & 0x6008L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsAutoLoginIsChecked);
            this.mboundView6.setEnabled(viewModelIsAutoLoginUnboxed);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelIsBiometricAuthIsChecked);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelIsLocationServiceIsChecked);
        }
        // Both title bar listeners are pushed together and are null when there is no model.
        if ((dirtyFlags & 0x6000L) != 0) {

            titleContainer.setLeftClick(viewModelOnLeftClick);
            this.titleContainer.setRightClick(viewModelOnRightClick);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The title text comes from an ObservableField and is passed on as-is, null included.
            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }
        // Runs last, so values set on the title bar in this pass are applied in the same pass.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every OnClickListener lands here with the source id it got in the constructor. The view
        // model is read at click time, and with none set the click does nothing. Ids map to views
        // as follows: 1 account button, 2 withdrawal button, 3 location button, 4 camera button, 5
        // notification button, 6 slot 15, 7 open-source button, 8 slot 18.
        com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAccountInfoBtnClick();
                 }

                break;
            }
            case 8: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onVersionBtnClick();
                 }

                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOpenSourceBtnClick();
                 }

                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMktBtnClick();
                 }

                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLocaionBtnClick();
                 }

                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCameraBtnClick();
                 }

                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegionBtnClick();
                 }

                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    // Id 2 comes from the withdrawal button through mCallback9, and that button is
                    // visible only while logged in.
                    viewModel.moveMembershipDrop();
                 }

                break;
            }
        }
    }
    /**
     * Adapts the title bar's left-click interface to the view model; one instance is reused and
     * re-targeted. executeBindings hands it to the title bar only when a non-null model was set on
     * it, so value is set whenever the title bar holds this object.
     */
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        private com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to the
            // title bar as its listener.
            return value == null ? null: this;
        }
        @Override
        public void onLeftClick(){
            this.value.onLeftClick();
        }
    }
    /**
     * Same pattern for the title bar's right-side button: one reused instance whose target is the
     * model from the latest rebind.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onRightClick(){
            // Forwards to the model stored by the last setValue call made while a view model was
            // present.
            this.value.onRightClick();
        }
    }
}
