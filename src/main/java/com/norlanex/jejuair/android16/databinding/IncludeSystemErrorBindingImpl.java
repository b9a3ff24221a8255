/*
 * Binds the system-error layout. It maps the inflated views into slots, wires the confirm button's
 * click listener and the logo visibility onto an included title binding, and runs rebinds driven
 * by a bit mask of dirty flags. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings later takes and clears the mask under a lock and applies only the steps whose
 * bits are set. The included title binding is registered as a child, so invalidation, pending
 * checks, the lifecycle owner and execution are all passed down to it.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;

public class IncludeSystemErrorBindingImpl extends IncludeSystemErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. The view in slot 0, the root, hosts the included title
        // layout, which goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title_main"}, new int[] {2}, new int[] {R.layout.include_title_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // The error text is found by its id and put in slot 3, while the root and the confirm
        // button end up in slots 0 and 1.
        sViewsWithIds.put(R.id.error_txt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSystemErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSystemErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included title binding, watched as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clear the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.systemErrorBtnConfrim.setTag(null);
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means a full rebind. It overlaps the masks 0x18, 0x12 and 0x10 in
                // executeBindings, so the first pass after construction applies every step.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding also counts, so the parent is not reported idle
        // while its child still has changes.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 19, 6 and 23 are accepted; any other id leaves the binding untouched and
        // returns false.
        if (19 == variableId) {
            setLogoVisible((Integer) variable);
        }
        else if (6 == variableId) {
            setContents((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setOtherClick((com.norlanex.jejuair.android16.base.OtherButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoVisible(int LogoVisible) {
        this.mLogoVisible = LogoVisible;
        synchronized(this) {
            // Bit 0x2 is read through the mask 0x12, so a new value only changes the title root's
            // visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setContents(@Nullable java.lang.String Contents) {
        // Only stores the text; no dirty bit is set and no rebind is requested.
        this.mContents = Contents;
    }
    @Override
    public void setOtherClick(@Nullable com.norlanex.jejuair.android16.base.OtherButtonClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x18 (0x8 & 0x18 = 0x8), so the next pass reapplies the
            // button's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title binding registered through setContainedBinding in the
                // constructor.
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleContainer(com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding TitleContainer, int fieldId) {
        switch (fieldId) {
            // Property 0 of the child sets bit 0x1 and returns true, which asks for a rebind of
            // this binding.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int logoVisible = mLogoVisible;
        com.norlanex.jejuair.android16.base.OtherButtonClickListener otherClick = mOtherClick;

        if ((dirtyFlags & 0x18L) != 0) {
            com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt.onOtherButtonClick(this.systemErrorBtnConfrim, otherClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titleContainer.getRoot().setVisibility(logoVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full rebind, because no setter sets bit 0x10.
            this.titleContainer.setIsWhite(Boolean.FALSE);
            this.titleContainer.setVisibleRight(8);
        }
        // Runs the child's pending bindings after this one's, including the values just set on it.
        executeBindingsOn(titleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
