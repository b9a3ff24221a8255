/*
 * Connects a TicketViewModel to the fragment_ticket refresh layout and the included title bar. A
 * setViewModel call, or a change in the view model's refreshBtnEnabled LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the parts they cover. Small listener classes forward title-bar clicks and
 * swipe-to-refresh to the view model, and one instance of each is reused across rebinds. The
 * included title binding is registered as a child, so invalidation, pending checks, the lifecycle
 * owner and execution are passed on to it.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketViewModel;

public class FragmentTicketBindingImpl extends FragmentTicketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root SwipeRefreshLayout, 1 the LinearLayout that holds the
    // include, 2 the include_title_main binding placed inside slot 1, and 3 the webview found by
    // id. The constructor casts bindings[] by these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[] {"include_title_main"}, new int[] {2}, new int[] {R.layout.include_title_main});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;
  // listeners
  @Nullable
  private LeftButtonClickListenerImpl leftClickListener;
  @Nullable
  private OtherButtonClickListenerImpl otherClickListener;
  @Nullable
  private RightButtonClickListenerImpl rightClickListener;
  @Nullable
  private OnRefreshListenerImpl refreshListener;
  /**
   * Bit meanings: 0x1 means refreshBtnEnabled changed, 0x2 the title binding changed, 0x4 the view
   * model was set, and 0x8 a full invalidation. The starting -1 is replaced by 0x8 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentTicketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) bindings[2]
      , (com.norlanex.jejuair.android16.webview.JJWebView) bindings[3]
      );
    this.mboundView1 = (LinearLayout) bindings[1];
    // Removes the marker tags that mapBindings used to find these views.
    this.mboundView1.setTag(null);
    this.refresh.setTag(null);
    setContainedBinding(this.titleContainer);
    // Stores this binding on the root so later lookups from that view find it.
    setRootTag(root);
    // Forces the first full bind through flag 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, but both masks used in executeBindings (0xd and 0xc) include it, so every
      // block runs.
      mDirtyFlags = 8L;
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
    // Pending work in the child counts as pending for this binding too.
    if (titleContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
    // false to signal that the variable does not belong to this layout.
    if (30 == variableId) {
      setViewModel((TicketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its LiveData observers follow the same lifecycle.
    titleContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // localFieldId 0 is the LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...); 1 is the title binding.
        case 0 :
            return onChangeViewModelRefreshBtnEnabled((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshBtnEnabled(LiveData<Boolean> ViewModelRefreshBtnEnabled, int fieldId) {
    // Only fieldId 0, a change to the whole value, sets a bit; any other id reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleContainer(IncludeTitleMainBinding TitleContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh bits and is handled on the next pass, not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TicketViewModel viewModel = this.mViewModel;
    java.lang.Boolean viewModelRefreshBtnEnabled = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshBtnEnabled1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshBtnEnabled = false;
    com.norlanex.jejuair.android16.databinding.FragmentTicketBindingImpl.LeftButtonClickListenerImpl viewModelOnLeftClickAndroidViewViewOnClickListener = null;
    com.norlanex.jejuair.android16.databinding.FragmentTicketBindingImpl.OtherButtonClickListenerImpl viewModelOnOtherClickAndroidViewViewOnClickListener = null;
    com.norlanex.jejuair.android16.databinding.FragmentTicketBindingImpl.RightButtonClickListenerImpl viewModelOnRightClickAndroidViewViewOnClickListener = null;
    com.norlanex.jejuair.android16.databinding.FragmentTicketBindingImpl.OnRefreshListenerImpl viewModelOnRefreshAndroidXSwipeRefreshLayoutOnRefreshListener = null;

    // 0xd is 0x1|0x4|0x8, so the refresh-enabled value is read again when the LiveData fired, the
    // model changed or everything was invalidated.
    if ((dirtyFlags & 0xdL) != 0) {

        // The listeners only need rebuilding when the model itself changed (0x4) or on a full
        // invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onLeftClick
                    viewModelOnLeftClickAndroidViewViewOnClickListener = (((leftClickListener == null) ? (leftClickListener = new LeftButtonClickListenerImpl()) : leftClickListener).setValue(viewModel));
                    // read viewModel::onOtherClick
                    viewModelOnOtherClickAndroidViewViewOnClickListener = (((otherClickListener == null) ? (otherClickListener = new OtherButtonClickListenerImpl()) : otherClickListener).setValue(viewModel));
                    // read viewModel::onRightClick
                    viewModelOnRightClickAndroidViewViewOnClickListener = (((rightClickListener == null) ? (rightClickListener = new RightButtonClickListenerImpl()) : rightClickListener).setValue(viewModel));
                    // read viewModel::onRefresh
                    viewModelOnRefreshAndroidXSwipeRefreshLayoutOnRefreshListener = (((refreshListener == null) ? (refreshListener = new OnRefreshListenerImpl()) : refreshListener).setValue(viewModel));
                }
        }


                if (viewModel != null) {
                    // read viewModel.refreshBtnEnabled
                    viewModelRefreshBtnEnabled1 = viewModel.getRefreshBtnEnabled();
                }
                // Moves the slot-0 observer to the current LiveData; when there is no model the
                // argument is null and the earlier registration is dropped.
                updateLiveDataRegistration(0, viewModelRefreshBtnEnabled1);


                if (viewModelRefreshBtnEnabled1 != null) {
                    // read viewModel.refreshBtnEnabled.getValue()
                    viewModelRefreshBtnEnabled = viewModelRefreshBtnEnabled1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshBtnEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshBtnEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshBtnEnabled);
    }
    // Example: with dirtyFlags 0x1 (only the LiveData fired) this block is skipped and the
    // listeners already set stay in place, while the 0xd block still runs.
    if ((dirtyFlags & 0xcL) != 0) {

        // With a null model every listener passed here is null.
        com.norlanex.jejuair.android16.util.extension.BindingAdapters.setOnRefreshListener(this.refresh, viewModelOnRefreshAndroidXSwipeRefreshLayoutOnRefreshListener);
        this.titleContainer.setLeftClick(viewModelOnLeftClickAndroidViewViewOnClickListener);
        this.titleContainer.setOtherClick(viewModelOnOtherClickAndroidViewViewOnClickListener);
        this.titleContainer.setRightClick(viewModelOnRightClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.norlanex.jejuair.android16.util.extension.BindingAdapters.setSwipeRefreshLayout(this.refresh, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshBtnEnabled);
    }
    // Runs only on a full invalidation, because isWhite is the constant false for this layout.
    if ((dirtyFlags & 0x8L) != 0) {

        this.titleContainer.setIsWhite(false);
    }
    // Runs the child's pending bindings in the same pass, so the listeners just set take effect
    // now.
    executeBindingsOn(titleContainer);
  }
  // Listener Stub Implementations
  public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
    private TicketViewModel value;
    public RightButtonClickListenerImpl setValue(TicketViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onRightClick() {
      value.onRightClick();
    }
  }
  /**
   * Same pattern as the right-click stub, forwarding onLeftClick.
   */
  public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
    private TicketViewModel value;
    public LeftButtonClickListenerImpl setValue(TicketViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onLeftClick() {
      value.onLeftClick();
    }
  }
  /**
   * Same pattern, forwarding the swipe-to-refresh gesture to the view model's onRefresh.
   */
  public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
    private TicketViewModel value;
    public OnRefreshListenerImpl setValue(TicketViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onRefresh() {
      value.onRefresh();
    }
  }
  /**
   * Same pattern, forwarding onOtherClick.
   */
  public static class OtherButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.OtherButtonClickListener{
    private TicketViewModel value;
    public OtherButtonClickListenerImpl setValue(TicketViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onOtherClick() {
      value.onOtherClick();
    }
  }
}
