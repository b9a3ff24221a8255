/*
 * Binds the pinch-image fragment layout. It maps the root ConstraintLayout, the pinch image view
 * and an included title bar into one binding. It then pushes the view model's left and right click
 * handlers, a fixed close icon and a hidden left button into that title bar. Setters and child
 * changes only raise bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under the object lock and applies just the matching updates. The title binding
 * is a contained child, so invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageViewModel;
import com.norlanex.jejuair.android16.view.PinchImageView;


public class FragmentPinchImageBindingImpl extends FragmentPinchImageBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;
    // cached click listeners
    private LeftButtonClickListenerImpl leftClickListener;
    private RightButtonClickListenerImpl rightClickListener;

    static {
        // Three binding slots are reserved: 0 for the root, 1 for the included title binding and 2
        // for the pinch image view. The include is declared under the root (index 0) and lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] ss = {"include_title"};
        sIncludes.setIncludes(0, ss, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pinch_imageview, 2);
    }
    public FragmentPinchImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a three-element array at the indices set
        // in the static block, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPinchImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the title binding, registered as field 0, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (PinchImageView) bindings[2]
            , (IncludeTitleBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is mapped, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        // Registering the title binding as contained lets this parent's rebinds and lifecycle
        // reach it.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        // Running invalidateAll at the end of construction replaces the all-ones field initializer
        // with 0x4. The first pass therefore applies the fixed title setup and binds both
        // listeners as null until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 also falls inside the 0x6
                // mask, so a full rebind refreshes the listeners as well.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the title binding counts as pending here, since executeBindings runs it.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, as the view model; any other id returns false so the
        // caller knows it was not applied.
        if (30 == variableId) {
            setViewModel((PinchImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PinchImageViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass requested below reads it; a
        // null model later yields null title listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 30 is the same id that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered in the constructor; other ids
                // report no change.
                return onChangeTitleContainer((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(IncludeTitleBinding titleContainer, int fieldId) {
        // Only field id 0 marks bit 0x1, and returning true reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter running during this pass
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftButtonClickListenerImpl viewModelPresentLeftButtonClickAndroidOsBundleComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelPresentRightButtonClickAndroidOsBundleComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        PinchImageViewModel viewModel = mViewModel;
        // Mask 0x6 covers a new view model (0x2) and a full rebind (0x4). For example, after
        // setViewModel the flags are 0x2, so the listeners are rebuilt while the 0x4 fixed setup
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // left click listener bound to the current view model
            if (viewModel != null) {
                // One listener instance is created lazily and reused across passes; setValue swaps
                // in the current model and returns the listener, or null when the model is null.
                viewModelPresentLeftButtonClickAndroidOsBundleComNorlanexJejuairAndroid16BaseLeftButtonClickListener = ((leftClickListener == null) ? (leftClickListener = new LeftButtonClickListenerImpl()) : leftClickListener).setValue(viewModel);
            }

            // right click listener bound to the current view model
            if (viewModel != null) {
                viewModelPresentRightButtonClickAndroidOsBundleComNorlanexJejuairAndroid16BaseRightButtonClickListener = ((rightClickListener == null) ? (rightClickListener = new RightButtonClickListenerImpl()) : rightClickListener).setValue(viewModel);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Both setters run even when the model is null, which clears the title bar's handlers.
            this.titleContainer.setLeftClick(viewModelPresentLeftButtonClickAndroidOsBundleComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelPresentRightButtonClickAndroidOsBundleComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // fixed title setup, applied on a full rebind
            this.titleContainer.setImageSrcRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_close_26));
            // 8 is View.GONE, so the left title button is hidden and takes no space.
            this.titleContainer.setVisibleLeft(8);
        }
        // Runs the title binding's own pending bindings, so the values set above reach its views
        // in this same pass.
        executeBindingsOn(titleContainer);
    }
    // callback impls
    public static class LeftButtonClickListenerImpl implements LeftButtonClickListener {
        private PinchImageViewModel value;
        /**
         * Returns this only when value is non-null, so the binding never hands out a listener that
         * wraps no model.
         */
        public LeftButtonClickListenerImpl setValue(PinchImageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
                // Forwards the click to the wrapped model; the binding passes this listener on
                // only after setValue stored a non-null model.
                this.value.onLeftClick();
        }
    }
    public static class RightButtonClickListenerImpl implements RightButtonClickListener {
        private PinchImageViewModel value;
        public RightButtonClickListenerImpl setValue(PinchImageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
                // Forwards the click the same way; the listener reaches the title bar only while
                // it wraps a non-null model.
                this.value.onRightClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fixed bindings
    flag mapping end*/
}
