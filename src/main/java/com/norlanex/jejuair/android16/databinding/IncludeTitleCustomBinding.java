/*
 * Typed view holder for the include_title_custom layout, exposing its close button, two logo
 * images and the logo container as final view fields. Every static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass finds the views and hands
 * them to the constructor.
 */
package com.norlanex.jejuair.android16.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlanex.jejuair.android16.R;

public abstract class IncludeTitleCustomBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton titleEventClose;

    @NonNull
    public final ImageView titleEventLogo;

    @NonNull
    public final LinearLayout titleLogo;

    @NonNull
    public final ImageView titleMainLogo;

    /**
     * Stores the four views a subclass has located; super receives the binding component, the root
     * view and the number of observed local fields.
     */
    public IncludeTitleCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton titleEventClose, ImageView titleEventLogo, LinearLayout titleLogo, ImageView titleMainLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleEventClose = titleEventClose;
        this.titleEventLogo = titleEventLogo;
        this.titleLogo = titleLogo;
        this.titleMainLogo = titleMainLogo;
    }

    @NonNull
    public static IncludeTitleCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a view hierarchy.
        return ViewDataBinding.<IncludeTitleCustomBinding>inflateInternal(inflater, R.layout.include_title_custom, null, false, component);
    }

    @NonNull
    public static IncludeTitleCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTitleCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated tree is added to root; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<IncludeTitleCustomBinding>inflateInternal(inflater, R.layout.include_title_custom, root, attachToRoot, component);
    }

    public static IncludeTitleCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTitleCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an include_title_custom layout; the cast narrows
        // the general ViewDataBinding result to this type.
        return (IncludeTitleCustomBinding)bind(component, view, R.layout.include_title_custom);
    }
}
