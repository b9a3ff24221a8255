/*
 * Implements the card-scan binding: it maps the inflated views into slots, tracks what changed in
 * a dirty-bit mask, and in executeBindings pushes view-model state into the included title layout
 * and wires click handling. setViewModel and the two change callbacks only set bits and request a
 * rebind. executeBindings then snapshots and clears the mask under the lock and updates only the
 * sections whose bits are set. The direct button reaches the view model through mCallback99 and
 * _internalCallbackOnClick, while the title's left and right buttons get small listener objects
 * that forward to it. Invalidation, lifecycle owner and execution are passed on to the included
 * title binding.
 */
package com.norlanex.jejuair.android16.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.generated.callback.OnClickListener;
import com.norlanex.jejuair.android16.ui.etc.cardScan.CardScanViewModel;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;

public class FragmentCardScanBindingImpl extends FragmentCardScanBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Single click callback for the direct button, created once in the constructor with source id
     * 1.
     */
    private final View.OnClickListener mCallback99;
    /**
     * Cached across passes of executeBindings, so each view-model change reuses one listener
     * object and only swaps its target.
     */
    private FragmentCardScanBindingImpl.LeftButtonClickListenerImpl mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private FragmentCardScanBindingImpl.RightButtonClickListenerImpl mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    // Bits: 1 title container, 2 view model title, 4 view model, 8 initial bind
    private long mDirtyFlags;

    static {
        // Seven slots match the array mapBindings fills: the include_title layout goes into slot 3
        // beneath the root in slot 0, and the three views with ids get slots 4 to 6, the indices
        // the private constructor casts from.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_card_scan_ocrView, 4);
        sViewsWithIds.put(R.id.fragment_card_scan_txt_message01, 5);
        sViewsWithIds.put(R.id.fragment_card_scan_txt_message02, 6);
    }

    public FragmentCardScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCardScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the status Space and the button, which are not in sViewsWithIds; the
        // 2 is the number of local observable ids handled in onFieldChange.
        super(bindingComponent, root, 2, (Button)bindings[2], (RelativeLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (Space)bindings[1], (IncludeTitleBinding)bindings[3]);
        // -1 marks every bit dirty until invalidateAll below narrows the mask to the initial-bind
        // bit.
        this.mDirtyFlags = -1L;
        this.fragmentCardScanBtnDirect.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.statusContainer.setTag((Object)null);
        this.setContainedBinding(this.titleContainer);
        this.setRootTag(root);
        this.mCallback99 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; pending work in the included title binding also makes
        // this return true.
        synchronized(this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.titleContainer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs, leaving only bit 8; because the masks 14 and 12 in
            // executeBindings both contain 8, every section runs on the next pass.
            this.mDirtyFlags = 8;
        }

        // The included binding keeps its own flags outside mDirtyFlags, so it is invalidated
        // separately.
        this.titleContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;;
        // 30 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as false.
        if (30 == variableId) {
            this.setViewModel((CardScanViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(CardScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this){
            // OR keeps bits already pending: 8 from the initial bind becomes 12, so the first pass
            // still sets up both the fixed views and the listeners.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included title binding and 1 the view model's title field, which set
        // bits 1 and 2.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleContainer((IncludeTitleBinding)object, fieldId);
            case 1:
                return this.onChangeViewModelTxtTitle((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleContainer(IncludeTitleBinding TitleContainer, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same shape as onChangeTitleContainer, but sets bit 2 so executeBindings re-reads the title
     * text.
     */
    private boolean onChangeViewModelTxtTitle(ObservableField<String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        LeftButtonClickListenerImpl viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        RightButtonClickListenerImpl viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;
        String viewModelTxtTitleGet = null;
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CardScanViewModel viewModel = this.mViewModel;
        // 14 is view model, title and initial bind together. For example, a title change alone
        // gives flags 2: 14&2 passes but 12&2 is 0, so the listeners are left alone and only the
        // title is re-read.
        if ((14L & dirtyFlags) != 0L) {
            // With a null view model the local listener variables stay null, so the title's click
            // listeners are set to null further down.
            if ((12L & dirtyFlags) != 0L && viewModel != null) {
                if (this.mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) {
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new FragmentCardScanBindingImpl.RightButtonClickListenerImpl();
                    this.mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
                } else {
                    viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = this.mViewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
                }
                // setValue points the cached listener at the current view model and returns the
                // same object.
                viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener.setValue(viewModel);
                if (this.mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) {
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new FragmentCardScanBindingImpl.LeftButtonClickListenerImpl();
                    this.mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
                } else {
                    viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = this.mViewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
                }

                viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener.setValue(viewModel);
            }

            ObservableField viewModelTxtTitle = null;
            if (viewModel != null) {
                viewModelTxtTitle = viewModel.getTxtTitle();
            }

            // Called even with null, so the field watched under local id 1 follows the current
            // view model's title; later edits to it arrive through onChangeViewModelTxtTitle.
            this.updateRegistration(1, viewModelTxtTitle);
            if (viewModelTxtTitle != null) {
                viewModelTxtTitleGet = (String)viewModelTxtTitle.get();
            }
        }

        // Setup that uses no view-model state runs only with bit 8, after invalidateAll: the
        // direct button's callback, the spacer height from status_bar_height, the back and close
        // icons and a white title colour.
        if ((8L & dirtyFlags) != 0L) {
            this.fragmentCardScanBtnDirect.setOnClickListener(this.mCallback99);
            BindingAdapters.setHeight((View)this.statusContainer, (float)this.statusContainer.getResources().getDimension(R.dimen.status_bar_height));
            Drawable viewModelTitleImageSrcLeft0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(((View)this.getRoot()).getContext(), R.drawable.icon_back_wh_26);
            this.titleContainer.setImageSrcLeft(viewModelTitleImageSrcLeft0);
            Drawable viewModelTitleImageSrcRight1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(((View)this.getRoot()).getContext(), R.drawable.icon_close_wh_26);
            this.titleContainer.setImageSrcRight(viewModelTitleImageSrcRight1);
            int viewModelTitleTitleColor2 = getColorFromResource(this.getRoot(), R.color.color_white);
            this.titleContainer.setTitleColor(viewModelTitleTitleColor2);
        }

        // 12 means the view model changed or an initial bind is due; a title-only change skips
        // this.
        if ((dirtyFlags & 12L) != 0L) {
            this.titleContainer.setLeftClick(viewModelOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(viewModelOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.titleContainer.setTitle(viewModelTxtTitleGet);
        }

        // Runs the included title binding after its variables are set. Bit 1 is in none of the
        // masks above, so a title-container change reaches only this call.
        executeBindingsOn(this.titleContainer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title binding observes with the same lifecycle owner.
        this.titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CardScanViewModel viewModel = this.mViewModel;
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            viewModel.onDirectClick();
        }

    }

    public static class RightButtonClickListenerImpl implements RightButtonClickListener {
        private CardScanViewModel value;

        public FragmentCardScanBindingImpl.RightButtonClickListenerImpl setValue(CardScanViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller hands the title a null listener
            // rather than one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }

    public static class LeftButtonClickListenerImpl implements LeftButtonClickListener {
        private CardScanViewModel value;

        public FragmentCardScanBindingImpl.LeftButtonClickListenerImpl setValue(CardScanViewModel value) {
            this.value = value;
            // Same contract as the right-button listener: null in, null out.
            return value == null ? null : this;
        }

        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
}
