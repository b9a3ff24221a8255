/*
 * Returns one of two values held by the in-app message module, chosen by the kind fixed at
 * construction, and casts the result to T without a check.
 */
package module;

import android.content.Context;
import android.view.LayoutInflater;

import javax.inject.Provider;

import app.di.InAppMessageModule;

/**
 * Provides what the in-app message module holds: 0 the message, 1 a layout inflater for the
 * module's context.
 */
public final class ModuleFactory<T> implements Provider<T> {
    public final InAppMessageModule module;
    public final int kind;

    public ModuleFactory(InAppMessageModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (kind) {
            case 0:
                // The same message object is returned on every call.
                return (T) module.message;
            case 1:
                // The inflater is looked up on each call from the module's context, so it follows
                // that context's configuration.
                return (T) module.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            default:
                throw new IllegalArgumentException("Unknown module value " + kind);
        }
    }
}
