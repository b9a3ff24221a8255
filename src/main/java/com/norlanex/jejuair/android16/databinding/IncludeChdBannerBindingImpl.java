/*
 * Keeps the child banner in step with the view model's chdBannerList LiveData. When the list is
 * null or empty the whole banner is hidden; otherwise it is shown and the RecyclerView receives
 * the list through BindingAdapters.replaceAll. Three dirty bits feed one mask, guarded by
 * synchronizing on the instance: 0x1 when the observed list emits, 0x2 when a new view model is
 * set, and 0x4 from invalidateAll. executeBindings takes and clears the mask under the lock, then
 * re-reads the model and re-registers the LiveData observer before it updates views.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IncludeChdBannerBindingImpl extends IncludeChdBannerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // all bits dirty until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeChdBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root ConstraintLayout at 0 and the RecyclerView at 1, so no id map is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IncludeChdBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the chdBannerList LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the id of the "viewModel" variable
    if (30 == variableId) {
      setViewModel((com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 30 is the viewModel property id, as in setVariable, so observers of this binding's
    // properties hear of the change.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings.
        return onChangeViewModelChdBannerList((androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.ChdBannerListItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelChdBannerList(
      androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.ChdBannerListItem>> ViewModelChdBannerList,
      int fieldId) {
    // 0 is the "_all" field id
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int chdBannerListSizeI0Int0I8Int8 = 0;
    androidx.lifecycle.LiveData<java.util.List<com.norlanex.jejuair.android16.model.service.ChdBannerListItem>> viewModelChdBannerList = null;
    boolean chdBannerListEmpty = false;
    com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel viewModel = mViewModel;
    java.util.List<com.norlanex.jejuair.android16.model.service.ChdBannerListItem> viewModelChdBannerListGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.chdBannerList
        viewModelChdBannerList = viewModel.getChdBannerList();
      }
      // With a null view model this passes null, which drops any observer left on a previous
      // model's list.
      updateLiveDataRegistration(0, viewModelChdBannerList);


      if (viewModelChdBannerList != null) {
        // read viewModel.chdBannerList.getValue()
        viewModelChdBannerListGetValue = viewModelChdBannerList.getValue();
      }
      // read viewModel.chdBannerList.getValue().size() == 0, a missing list counting as empty
      chdBannerListEmpty = (viewModelChdBannerListGetValue != null ? viewModelChdBannerListGetValue.size() : 0) == 0;

      if ((dirtyFlags & 0x7L) != 0) {
        if (chdBannerListEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // hide the banner (GONE) when there is nothing to show
      chdBannerListSizeI0Int0I8Int8 = (chdBannerListEmpty) ? (8) : (0);
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // For example, a three-item list gives size 3, which is not empty, so visibility is 0 and
      // the RecyclerView gets those items. A null model gives a null list, visibility 8, and null
      // passed to replaceAll.
      this.mboundView0.setVisibility(chdBannerListSizeI0Int0I8Int8);
      com.norlanex.jejuair.android16.util.extension.BindingAdapters.replaceAll(this.recycler, viewModelChdBannerListGetValue);
    }
  }
}
