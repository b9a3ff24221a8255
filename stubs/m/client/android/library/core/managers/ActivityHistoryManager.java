// Stand-in for the hybrid framework's (m.client) activity history, which is not served: once the
// framework has started the app (CommonLibHandler), it follows the app's activities and names the
// one on top.
package m.client.android.library.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityHistoryManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityHistoryManager INSTANCE = new ActivityHistoryManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application followed;

    private ActivityHistoryManager() {
    }

    public static ActivityHistoryManager getInstance() {
        return INSTANCE;
    }

    /** Starts following the activities of the app (once per application). */
    public synchronized void follow(Application application) {
        if (followed == application) return;
        if (followed != null) followed.unregisterActivityLifecycleCallbacks(this);
        activities.clear();
        followed = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The newest activity still running (not finishing), or null when the framework runs none. */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) return activities.get(i);
        }
        return null;
    }

    @Override public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
