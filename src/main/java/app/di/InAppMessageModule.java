/*
 * Carries an in-app message and the application context together; ViewComponent passes it to each
 * ModuleFactory it builds.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import io.zalvitra.message.inappmessage.model.InAppMessage;

public final class InAppMessageModule {
    public final InAppMessage message;
    public final Context context;

    public InAppMessageModule(InAppMessage message, Application context) {
        this.message = message;
        this.context = context;
    }
}
