package prefs;

import android.app.Application;

/**
 * The application the in-app message views are built in (see app.di.InAppMessageModule).
 */
public final class MessagePreferences {
    public final Application preferences;

    public MessagePreferences(Application application) {
        this.preferences = application;
    }
}
