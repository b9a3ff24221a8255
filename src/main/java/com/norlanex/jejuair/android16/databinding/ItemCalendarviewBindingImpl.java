/*
 * Binds one CalendarData month to its list item: a header TextView shows year and month joined by
 * a dot, and the RecyclerView receives the month's day list together with the CalendarViewModel
 * through BindingAdapters.setBindAdapterCalednar. The setters store a value, set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits and writes only the views
 * they cover. Bit 0x1 marks the model, 0x2 the view model and 0x4 a full refresh, which the
 * constructor sets so the first pass writes both views.
 */
package com.norlanex.jejuair.android16.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.model.calendar.CalendarData;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ItemCalendarviewBindingImpl extends ItemCalendarviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCalendarviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Pulls three bound views out of root, indexed 0 container, 1 header text and 2 recycler,
        // and the private constructor casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalendarviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, which is harmless because 0x4 alone
                // passes both tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21 and 30 match those the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (21 == variableId) {
            setModel((CalendarData) variable);
        }
        else if (30 == variableId) {
            setViewModel((CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CalendarData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelYearDotMonth = null;
        List modelDayList = null;
        CalendarData model = mModel;
        CalendarViewModel viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x2, so this test passes and the 0x5
        // test fails; the header keeps its text and only the recycler is rebound with the current
        // model's day list.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                String modelMonth = null;
                String modelYear = null;
                if (model != null) {
                    modelMonth = model.getMonth();
                    modelYear = model.getYear();
                }
                // label in the form "year.month"
                modelYearDotMonth = ((modelYear + ".") + modelMonth);
            }
            if (model != null) {
                modelDayList = model.getDayList();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelYearDotMonth);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit; with a null model the adapter receives a null list together
            // with the view model.
            BindingAdapters.setBindAdapterCalednar(this.recycler, modelDayList, viewModel);
        }
    }
}
