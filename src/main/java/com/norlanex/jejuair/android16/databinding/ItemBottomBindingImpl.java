/*
 * Binds one BottomData item to a card row: it shows the display name, sets the inner row's
 * background by selection, shows or hides the image, and routes card clicks to the view model. The
 * setters and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, then updates only the views whose bits were set.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.bottom.BottomData;
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBottomBindingImpl extends ItemBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback26;
    /**
     * Bit 1 marks a model change, bit 2 a view-model change and bit 4 a full refresh. Starting at
     * -1 sets every bit, but the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBottomBindingImpl(@Nullable DataBindingComponent rawine, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array of views, which the private
        // constructor unpacks by index.
        this(rawine, root, ViewDataBinding.mapBindings(rawine, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBottomBindingImpl(DataBindingComponent input, View view, Object[] object) {
        // Slot 0 is the CardView container and slot 2 the name TextView. The 0 before them tells
        // ViewDataBinding that no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(input, view, 0, (android.widget.TextView) object[2], (androidx.cardview.widget.CardView) object[0]);
        ItemDisplayName.setTag((Object) null);
        this.container.setTag((Object) null);
        this.mboundView1 = (android.widget.LinearLayout) object[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (android.widget.ImageView) object[3];
        this.mboundView3.setTag((Object) null);
        setRootTag(view);
        // A single listener with source id 1 is created once and reused. It is attached to the
        // container only on full-refresh passes.
        this.mCallback26 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BottomData bottomData = this.mModel;
        CommonBottomViewModel commonBottomViewModel = this.mViewModel;
        if ((commonBottomViewModel != null)) {
            commonBottomViewModel.onItemListener(bottomData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because the masks 5 and 4 in executeBindings
            // both include bit 4, so every view is refreshed.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    @Override
    public void setModel(@Nullable BottomData bottomData) {
        this.mModel = bottomData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Id 21 goes to setModel and id 30 to setViewModel. Any other id returns false, meaning
        // the variable is not part of this layout; a wrong object type fails at the cast.
        if (21 == variableId) {
            setModel((BottomData) object);
        } else if (30 != variableId) {
            return false;
        } else {
            setViewModel((CommonBottomViewModel) object);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CommonBottomViewModel commonBottomViewModel) {
        this.mViewModel = commonBottomViewModel;
        synchronized (this) {
            // A view-model change alone redraws nothing, because the click handler reads
            // mViewModel at click time.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int getColor1;
        int visibility;
        long j;
        synchronized (this) {
            // Copying and clearing the flags inside the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomData bottomData = this.mModel;
        String displayName = null;
        Boolean selected = null;
        // Mask 5 means a model change or a full refresh.
        if ((j & 5L) != 0) {
            if (bottomData != null) {
                displayName = bottomData.getDisplayName();
                selected = bottomData.isSelected();
            }
            // safeUnbox는 null 이면 false로
            boolean z = !ViewDataBinding.safeUnbox(selected);
            if ((j & 5L) != 0) {
                j |= z ? 16 : 8;
                j |= z ? 64 : 32;
            }
            // Example: if selected is null or false, z is true, so the image becomes INVISIBLE (4)
            // on a color_white row. If selected is true, the image stays VISIBLE (0) on
            // color_F2F2F2.
            visibility = z ? 4 : 0;
            getColor1 = getColorFromResource(this.mboundView1, z ? R.color.color_white : R.color.color_F2F2F2);
        } else {
            getColor1 = 0;
            visibility = 0;
        }
        if ((j & 5L) != 0) {
            // With a null model, displayName stays null and is passed to setText as is.
            TextViewBindingAdapter.setText(this.ItemDisplayName, displayName);
            this.mboundView1.setBackground(new ColorDrawable(getColor1));
            this.mboundView3.setVisibility(visibility);
        }
        // Only invalidateAll sets bit 4, so the listener is attached on full refreshes rather than
        // on every model change.
        if ((j & 4L) != 0) {
            this.container.setOnClickListener(this.mCallback26);
        }
    }
}
