package app.di2;

import android.view.LayoutInflater;

import factory.ComponentFactory;
import elrerio.PopupView;
import elrerio.StickyButtonView;
import elrerio.StickyDefaultView;
import module.ModuleFactory;

/**
 * Builds the three in-app view providers. All share the inflater provider and one module factory.
 */
public final class ViewComponent {

    public final j3.a_2<LayoutInflater> layoutInflaterProvider;
    public final j3.a_2<PopupView> dataSourceProvider;
    public final j3.a_2<StickyDefaultView> dispatcherProvider;
    public final j3.a_2<StickyButtonView> repositoryProvider;

    public ViewComponent(Builder builder) {
        InAppMessageModule module = builder.module;
        // The inflater provider is made first because every view provider below depends on it.
        layoutInflaterProvider = v2.a_2.a(new ModuleFactory(module, 1));
        InAppMessageModule factoryModule = builder.module;
        ModuleFactory factory = new ModuleFactory(factoryModule, 0);
        // The last argument chooses the view, matching the field types: 0 popup, 2 sticky default,
        // 1 sticky button.
        dataSourceProvider = v2.a_2.a(new ComponentFactory(layoutInflaterProvider, factory, 0));
        dispatcherProvider = v2.a_2.a(new ComponentFactory(layoutInflaterProvider, factory, 2));
        repositoryProvider = v2.a_2.a(new ComponentFactory(layoutInflaterProvider, factory, 1));
    }

    public static final class Builder {
        public InAppMessageModule module;

        public final ViewComponent build() {
            if (module == null) {
                // Fails at build time when no module was supplied, instead of handing null to the
                // factories.
                throw new IllegalStateException(InAppMessageModule.class.getCanonicalName() + " must be set");
            } else {
                return new ViewComponent(this);
            }
        }
    }
}
