// Stand-in for the caller launcher SDK's notification content, which is not served. Its hidden
// strings stay hidden: decode gives back what it is given and decodes nothing.
package core;

import android.content.Context;

public class NotificationBuilder {
    private final Context context;
    private String title;
    private String message;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public static String decode(String value) {
        return value;
    }

    public NotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public Context getContext() { return context; }
}
