/*
 * Binds a TooltipsData model and a TooltipsViewModel to a tooltip item layout. It shows at most
 * one of five sections, chosen by the model's type, and sends taps on the link text to the view
 * model. The setters record dirty bits (1 for the model, 2 for the view model) and request a
 * rebind, while invalidateAll sets bit 4. executeBindings then copies the contents text into four
 * text views, sets each section's visibility and margin, and attaches the click listener only on a
 * full rebind. The click callback reads the model and view model at tap time, not the values seen
 * at bind time.
 */
package com.norlanex.jejuair.android16.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData;
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class ItemTooltipsBindingImpl extends ItemTooltipsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three dot image view ids to binding slots 11–13 so that mapBindings finds those
     * views by id; the other slots are located by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contents_dot, 11);
        sViewsWithIds.put(R.id.titles_dot, 12);
        sViewsWithIds.put(R.id.link_titles_dot, 13);
    }

    /**
     * Section views that only this class updates: 1, 3, 5, 7 and 9 are the containers whose
     * visibility follows the type, and 2 and 8 receive the contents text.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final ConstraintLayout mboundView3;
    private final ConstraintLayout mboundView5;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final ConstraintLayout mboundView9;
    /**
     * Shared listener for the link title; OnClickListener with id 1 forwards each click to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback29;
    /**
     * Dirty bits: 1 means the model changed, 2 means the view model changed, and 4 means a full
     * rebind; executeBindings reads and clears them.
     */
    private long mDirtyFlags;

    public ItemTooltipsBindingImpl(DataBindingComponent dataBinding, View root) {
        // Fourteen slots cover binding indices 0 through 13, the highest being the id-mapped view
        // at 13.
        this(dataBinding, root, mapBindings(dataBinding, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemTooltipsBindingImpl(DataBindingComponent dataBinding, View root, Object[] bindings) {
        super(dataBinding, root, 0, (LinearLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[11], (TextView) bindings[10], (ImageView) bindings[13], (TextView) bindings[6], (ImageView) bindings[12]);
        // Every bit starts set; invalidateAll at the end narrows this to 4 and schedules the first
        // bind.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views so they don't stay on the
        // views.
        this.container.setTag(null);
        this.contents.setTag(null);
        this.linkTitle.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        this.mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TooltipsData tooltipsData = this.mModel;
        TooltipsViewModel tooltipsViewModel = this.mViewModel;
        if (tooltipsViewModel != null && tooltipsData != null) {
            tooltipsViewModel.onLinkListener(tooltipsData.getLink());
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so that bits set by a setter on another thread during
        // this pass survive for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TooltipsData model = this.mModel;
        Integer type = null;
        String contents = null;
        String linkContents;
        String linkQuery;
        int type1Visibility;
        int type4Visibility;
        int type2Visibility;
        int type0Visibility;
        int type3Visibility;
        int marginBottom;
        // Bit 1 (model) or bit 4 (full rebind) triggers recomputing every model-derived value; a
        // change to the view model alone (bit 2) skips it.
        if ((j & 5L) != 0L) {
            Integer position;
            if (model != null) {
                linkContents = model.getLinkContents();
                linkQuery = model.getLinkQuery();
                contents = model.getContents();
                type = model.getType();
                position = model.getPosition();
            } else {
                position = null;
                linkContents = null;
                linkQuery = null;
                contents = null;
            }
            // safeUnbox turns a null type or position into 0, so a null model shows the type-0
            // section with a margin of 0.
            int typeValue = ViewDataBinding.safeUnbox(type);
            int positionValue = ViewDataBinding.safeUnbox(position);
            boolean isType0 = typeValue == 0;
            boolean isType2 = typeValue == 2;
            boolean isType4 = typeValue == 4;
            boolean isType1 = typeValue == 1;
            boolean isType3 = typeValue == 3;
            boolean infoUp = positionValue == 0;
            // record which branch of each conditional binding was taken
            if ((j & 5L) != 0L) {
                j |= isType0 ? 256L : 128L;
            }
            if ((j & 5L) != 0L) {
                j |= isType2 ? 4096L : 2048L;
            }
            if ((j & 5L) != 0L) {
                j |= isType4 ? 1024L : 512L;
            }
            if ((j & 5L) != 0L) {
                j |= isType1 ? 16L : 8L;
            }
            if ((j & 5L) != 0L) {
                j |= isType3 ? 16384L : 8192L;
            }
            if ((j & 5L) != 0L) {
                j |= infoUp ? 64L : 32L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For type 2, only mboundView5 is visible and
            // the other four are gone, and a type outside 0–4 hides all five.
            type1Visibility = isType1 ? 0 : 8;
            type4Visibility = isType4 ? 0 : 8;
            type2Visibility = isType2 ? 0 : 8;
            type0Visibility = isType0 ? 0 : 8;
            type3Visibility = isType3 ? 0 : 8;
            // Position 0 gives 0 and any other position, e.g. 1, gives 30; this is passed as the
            // first margin value to convertDpToPixelsMargin.
            marginBottom = infoUp ? 0 : 30;
        } else {
            // These defaults never reach a view, because the view updates below run under the same
            // bit test.
            linkContents = null;
            linkQuery = null;
            marginBottom = 0;
            type2Visibility = 0;
            type1Visibility = 0;
            type3Visibility = 0;
            type0Visibility = 0;
            type4Visibility = 0;
        }
        if ((j & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.contents, contents);
            BindingAdapters.setTextSearch(this.linkTitle, linkContents, linkQuery);
            this.mboundView1.setVisibility(type0Visibility);
            BindingAdapters.convertDpToPixelsMargin(this.mboundView1, marginBottom, 0.0f, 0.0f, 0.0f);
            TextViewBindingAdapter.setText(this.mboundView2, contents);
            this.mboundView3.setVisibility(type1Visibility);
            this.mboundView5.setVisibility(type2Visibility);
            this.mboundView7.setVisibility(type3Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, contents);
            this.mboundView9.setVisibility(type4Visibility);
            TextViewBindingAdapter.setText(this.title, contents);
        }
        // The listener instance never changes, so it is attached only on a full rebind (bit 4),
        // which the constructor's invalidateAll triggers once.
        if ((j & 4L) != 0L) {
            this.linkTitle.setOnClickListener(this.mCallback29);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including bit 2, although a view-model change alone
            // updates no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void setModel(TooltipsData Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 21 goes to the model and id 30 to the view model; any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (21 == variableId) {
            setModel((TooltipsData) variable);
        } else if (30 != variableId) {
            return false;
        } else {
            setViewModel((TooltipsViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(TooltipsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
