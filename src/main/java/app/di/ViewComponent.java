/*
 * Builds cached providers for a layout inflater and three in-app message views from one
 * InAppMessageModule. Each provider is wrapped by Dagger's DoubleCheck, so the factory behind it
 * runs once and later get() calls return the same instance. The three view providers share the
 * inflater provider and one ModuleFactory built with 0. They differ only in the number passed to
 * ComponentFactory. Builder.build needs the module set first.
 */
package app.di;

import android.view.LayoutInflater;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import factory.ComponentFactory;
import elrerio.PopupView;
import elrerio.StickyButtonView;
import elrerio.StickyDefaultView;
import module.ModuleFactory;

public final class ViewComponent {

    public final Provider<LayoutInflater> layoutInflaterProvider;
    public final Provider<PopupView> popupViewProvider;
    public final Provider<StickyDefaultView> stickyDefaultViewProvider;
    public final Provider<StickyButtonView> stickyButtonViewProvider;

    public ViewComponent(Builder builder) {
        InAppMessageModule module = builder.module;
        layoutInflaterProvider = DoubleCheck.provider(new ModuleFactory(module, 1));
        InAppMessageModule factoryModule = builder.module;
        ModuleFactory factory = new ModuleFactory(factoryModule, 0);
        popupViewProvider = DoubleCheck.provider(new ComponentFactory(layoutInflaterProvider, factory, 0));
        stickyDefaultViewProvider = DoubleCheck.provider(new ComponentFactory(layoutInflaterProvider, factory, 2));
        stickyButtonViewProvider = DoubleCheck.provider(new ComponentFactory(layoutInflaterProvider, factory, 1));
    }

    public static final class Builder {
        public InAppMessageModule module;

        /**
         * Fails fast with an IllegalStateException naming InAppMessageModule when no module was
         * assigned.
         */
        public final ViewComponent build() {
            if (module == null) {
                throw new IllegalStateException(InAppMessageModule.class.getCanonicalName() + " must be set");
            } else {
                return new ViewComponent(this);
            }
        }
    }
}
