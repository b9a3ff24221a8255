/*
 * A provider that builds a new in-app message view on every get call. It fetches the message and
 * the inflater from their providers first, then picks the view class by the kind fixed at
 * construction. The result is cast to T without a check, so the caller must choose a T that
 * matches the kind, or the failure appears where the value is used.
 */
package factory;

import android.view.LayoutInflater;

import javax.inject.Provider;

import elrerio.PopupView;
import elrerio.StickyButtonView;
import elrerio.StickyDefaultView;
import io.zalvitra.message.inappmessage.model.InAppMessage;

/**
 * Builds one in-app message view from the message and the inflater: 0 popup, 1 sticky button,
 * 2 sticky default.
 */
public final class ComponentFactory<T> implements Provider<T> {
    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<InAppMessage> messageProvider;
    public final int kind;

    public ComponentFactory(Provider<LayoutInflater> inflaterProvider, Provider<InAppMessage> messageProvider, int kind) {
        this.inflaterProvider = inflaterProvider;
        this.messageProvider = messageProvider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        InAppMessage message = messageProvider.get();
        LayoutInflater inflater = inflaterProvider.get();
        // A kind outside 0 to 2 fails only when get runs, after both providers have already been
        // called.
        switch (kind) {
            case 0:
                return (T) new PopupView(message, inflater);
            case 1:
                return (T) new StickyButtonView(message, inflater);
            case 2:
                return (T) new StickyDefaultView(message, inflater);
            default:
                throw new IllegalArgumentException("Unknown view kind " + kind);
        }
    }
}
