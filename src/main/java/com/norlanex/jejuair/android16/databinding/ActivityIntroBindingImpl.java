/*
 * Binds activity_intro to an IntroViewModel. Four LiveData<String> values from the view model are
 * observed, and whenever any of them changes or the model itself is replaced, all four current
 * values go to BindingAdapters.setIntroImage together with the ImageView and the defaultIntro
 * layout. mDirtyFlags records what changed: bits 0 to 3 for the LiveData slots, bit 4 for the view
 * model and bit 5 for a full invalidation. Setters and change callbacks set bits and request a
 * rebind, while executeBindings takes and clears the bits under the lock before reading values.
 * The LiveData registrations are refreshed on every pass, so they follow the current view model.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.intro.IntroViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only defaultIntro is looked up by id, into slot 2; the root FrameLayout and the
        // ImageView occupy slots 0 and 1.
        sViewsWithIds.put(R.id.defaultIntro, 2);
    }
    @NonNull
    private final ImageView mboundView1;

    public ActivityIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the ImageView and defaultIntro.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one observable slot for each LiveData registered in executeBindings,
        // numbered 0 to 3.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[0]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Both views held by this binding have their tags cleared before setRootTag records the
        // binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is a plain invalidation; it falls inside the 0x3f mask tested in
                // executeBindings, so every value is refreshed.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id that setViewModel also notifies. Any other id returns false, and a
        // value for id 30 that is not an IntroViewModel throws ClassCastException at the cast.
        if (30 == variableId) {
            setViewModel((IntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) marks the model reference itself as changed; its LiveData fields are
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 30 first, then schedules the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 introBulletinEndt, 1
        // introBasicImage, 2 introBulletinSdt, 3 introOtherImage. Any other slot returns false and
        // sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntroBulletinEndt((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIntroBasicImage((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntroBulletinSdt((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIntroOtherImage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntroBulletinEndt(LiveData<String> ViewModelIntroBulletinEndt, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroBasicImage(LiveData<String> ViewModelIntroBasicImage, int fieldId) {
        // Same pattern for slot 1, setting bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroBulletinSdt(LiveData<String> ViewModelIntroBulletinSdt, int fieldId) {
        // Same pattern for slot 2, setting bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroOtherImage(LiveData<String> ViewModelIntroOtherImage, int fieldId) {
        // Same pattern for slot 3, setting bit 3 (0x8).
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelIntroBulletinEndt = null;
        LiveData<String> viewModelIntroBasicImage = null;
        // Read once into a local so the whole pass works with a single model even if setViewModel
        // runs meanwhile.
        IntroViewModel viewModel = mViewModel;
        String viewModelIntroBasicImageGetValue = null;
        LiveData<String> viewModelIntroBulletinSdt = null;
        String viewModelIntroBulletinSdtGetValue = null;
        String viewModelIntroOtherImageGetValue = null;
        String viewModelIntroBulletinEndtGetValue = null;
        LiveData<String> viewModelIntroOtherImage = null;

        // 0x3f covers bits 0 to 5, so any dirty bit recomputes all four values. For example, a
        // change to introOtherImage alone (0x8) still re-reads the other three.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null model all four LiveData stay null, and the registrations below are
                // made with null.
                if (viewModel != null) {
                    // read viewModel.introBulletinEndt
                    viewModelIntroBulletinEndt = viewModel.getIntroBulletinEndt();
                    // read viewModel.introBasicImage
                    viewModelIntroBasicImage = viewModel.getIntroBasicImage();
                    // read viewModel.introBulletinSdt
                    viewModelIntroBulletinSdt = viewModel.getIntroBulletinSdt();
                    // read viewModel.introOtherImage
                    viewModelIntroOtherImage = viewModel.getIntroOtherImage();
                }
                // Puts each LiveData into its slot, replacing what that slot observed before, so
                // later value changes reach onFieldChange with the matching localFieldId.
                updateLiveDataRegistration(0, viewModelIntroBulletinEndt);
                updateLiveDataRegistration(1, viewModelIntroBasicImage);
                updateLiveDataRegistration(2, viewModelIntroBulletinSdt);
                updateLiveDataRegistration(3, viewModelIntroOtherImage);


                // A missing LiveData leaves its string null, so the adapter can receive nulls.
                if (viewModelIntroBulletinEndt != null) {
                    // read viewModel.introBulletinEndt.getValue()
                    viewModelIntroBulletinEndtGetValue = viewModelIntroBulletinEndt.getValue();
                }
                if (viewModelIntroBasicImage != null) {
                    // read viewModel.introBasicImage.getValue()
                    viewModelIntroBasicImageGetValue = viewModelIntroBasicImage.getValue();
                }
                if (viewModelIntroBulletinSdt != null) {
                    // read viewModel.introBulletinSdt.getValue()
                    viewModelIntroBulletinSdtGetValue = viewModelIntroBulletinSdt.getValue();
                }
                if (viewModelIntroOtherImage != null) {
                    // read viewModel.introOtherImage.getValue()
                    viewModelIntroOtherImageGetValue = viewModelIntroOtherImage.getValue();
                }
        }
        // Same mask as above, so the adapter runs whenever the values were recomputed and always
        // receives all four.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The argument order is fixed: ImageView, defaultIntro, then the introBasicImage,
            // introOtherImage, introBulletinSdt and introBulletinEndt values.
            BindingAdapters.setIntroImage(this.mboundView1, this.defaultIntro, viewModelIntroBasicImageGetValue, viewModelIntroOtherImageGetValue, viewModelIntroBulletinSdtGetValue, viewModelIntroBulletinEndtGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.introBulletinEndt
        flag 1 (0x2L): viewModel.introBasicImage
        flag 2 (0x4L): viewModel.introBulletinSdt
        flag 3 (0x8L): viewModel.introOtherImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
