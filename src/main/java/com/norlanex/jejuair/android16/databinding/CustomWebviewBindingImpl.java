/*
 * Binds the custom web view screen layout. It locates the root FrameLayout, the two title bars,
 * the WebView and the other views by slot, links the two included title bindings as child
 * bindings, and gives the plain title bar its click listeners and a close icon. The long
 * mDirtyFlags is a bit mask of what changed: setters and invalidateAll set bits and request a
 * rebind. executeBindings later takes the mask and clears it under the object's lock, then applies
 * only the affected updates. The included bindings are invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.norlanex.jejuair.android16.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlanex.jejuair.android16.R;


public class CustomWebviewBindingImpl extends CustomWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; the views in slots 1 and 2 each contain an included layout,
        // whose bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"include_title"}, new int[] {3}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title});
        sIncludes.setIncludes(2, new String[] {"include_title_custom"}, new int[] {4}, new int[] {com.norlanex.jejuair.android16.R.layout.include_title_custom});
        // These views are found by id; each id maps to the slot the constructor casts, so
        // R.id.webview goes to slot 7 and is read as the WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.webview_layout, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
        sViewsWithIds.put(R.id.subView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private CustomWebviewBindingImpl.LeftButtonClickListenerImpl mBindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener;
    private CustomWebviewBindingImpl.RightButtonClickListenerImpl mBindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the mask
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CustomWebviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array, using sIncludes and sViewsWithIds
        // to decide which view goes in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two cases in onFieldChange;
        // each cast relies on its slot holding that view type in the layout.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (com.norlanex.jejuair.android16.view.LoadingView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norlanex.jejuair.android16.databinding.IncludeTitleCustomBinding) bindings[4]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Registers the included binding as a child of this one, so its updates run as part of
        // this binding's passes.
        setContainedBinding(this.titleContainer);
        this.titleEvent.setTag(null);
        setContainedBinding(this.titleEventContainer);
        setRootTag(root);
        // This runs last so the first executeBindings sees the 0x10 bit and sets the close icon on
        // the plain title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: narrower pending bits can be dropped
                // because 0x10 alone makes executeBindings apply every update.
                mDirtyFlags = 0x10L;
        }
        titleContainer.invalidateAll();
        titleEventContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x1 and 0x2 set when an included binding reports a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        if (titleEventContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 4 are the only variables this binding accepts; any other id returns false, so
        // the caller knows nothing was set.
        if (19 == variableId) {
            setLogoVisible((Integer) variable);
        }
        else if (4 == variableId) {
            setBind((com.norlanex.jejuair.android16.webview.JJWebView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoVisible(int LogoVisible) {
        this.mLogoVisible = LogoVisible;
    }
    @Override
    public void setBind(@Nullable com.norlanex.jejuair.android16.webview.JJWebView Bind) {
        this.mBind = Bind;
        // Bit 0x8 makes the next pass rebuild the listeners. For example, setBind(w) after a
        // finished pass leaves the mask at 0x8: 0x8 & 0x18 is nonzero, so the listeners are set,
        // but 0x8 & 0x10 is zero, so the icon is not reloaded.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the same owner to both included bindings keeps their observation tied to the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
        titleEventContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from either included binding marks this one dirty (0x1 or 0x2) and
        // returns true; every other field id or local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEventContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleCustomBinding) object, fieldId);
            case 1 :
                return onChangeTitleContainer((com.norlanex.jejuair.android16.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEventContainer(IncludeTitleCustomBinding TitleEventContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleContainer(IncludeTitleBinding TitleContainer, int fieldId) {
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
        // Taking and clearing the mask under the lock means a bit set by a setter during this pass
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlanex.jejuair.android16.webview.JJWebView bind = mBind;
        android.graphics.drawable.Drawable titleContainerImageSrcRightAndroidGraphicsDrawableDrawable = null;
        com.norlanex.jejuair.android16.databinding.CustomWebviewBindingImpl.LeftButtonClickListenerImpl bindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = null;
        com.norlanex.jejuair.android16.databinding.CustomWebviewBindingImpl.RightButtonClickListenerImpl bindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = null;

        // 0x18 covers both setBind (0x8) and full invalidation (0x10). When bind is null, both
        // listeners stay null, so the title bar is handed null listeners.
        if ((dirtyFlags & 0x18L) != 0) {
                if (bind != null) {
                    // read bind.onLeftClick()
                    bindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = (((mBindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener == null) ? (mBindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener = new CustomWebviewBindingImpl.LeftButtonClickListenerImpl()) : mBindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener).setValue(bind));
                    // read bind.onRightClick()
                    bindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = (((mBindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener == null) ? (mBindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener = new CustomWebviewBindingImpl.RightButtonClickListenerImpl()) : mBindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener).setValue(bind));
                }
        }
        // The icon is loaded only on full invalidation, because no setter changes it.
        if ((dirtyFlags & 0x10L) != 0) {

                titleContainerImageSrcRightAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.icon_close_26);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleContainer.setImageSrcRight(titleContainerImageSrcRightAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleContainer.setLeftClick(bindOnLeftClickComNorlanexJejuairAndroid16BaseLeftButtonClickListener);
            this.titleContainer.setRightClick(bindOnRightClickComNorlanexJejuairAndroid16BaseRightButtonClickListener);
        }
        // The included bindings run after their variables are set, so their views show this pass's
        // values.
        executeBindingsOn(titleContainer);
        executeBindingsOn(titleEventContainer);
    }
    // Listener Stub Implementations
    public static class LeftButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.LeftButtonClickListener{
        /**
         * The web view that clicks are forwarded to; a single instance per binding is reused
         * across passes, with only this value replaced.
         */
        private com.norlanex.jejuair.android16.webview.JJWebView value;
        public LeftButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.webview.JJWebView value) {
            this.value = value;
            // Returning null for a null value lets executeBindings give the title bar null instead
            // of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onLeftClick() {
            this.value.onLeftClick();
        }
    }
    /**
     * Does the same for the right button: setValue returns null when given null, and onRightClick
     * forwards to the stored web view.
     */
    public static class RightButtonClickListenerImpl implements com.norlanex.jejuair.android16.base.RightButtonClickListener{
        private com.norlanex.jejuair.android16.webview.JJWebView value;
        public RightButtonClickListenerImpl setValue(com.norlanex.jejuair.android16.webview.JJWebView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRightClick() {
            this.value.onRightClick();
        }
    }
}
