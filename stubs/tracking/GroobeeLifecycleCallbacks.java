// Stand-in for the Zalvitra SDK core's activity tracker, whose classes are not served.
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import zalvitra.Zalvitra;

/** Keeps the resumed activity and how many activities are started, so the SDK knows the foreground. */
public final class GroobeeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private WeakReference<Activity> current = new WeakReference<>(null);
    private int started;
    private Application application;

    public Activity getCurrentActivity() {
        return current.get();
    }

    /** Only the activities of the Application the SDK runs in count (an earlier one's are gone). */
    public boolean isForeground() {
        return started > 0 && Zalvitra.context != null && application == Zalvitra.context.getApplicationContext();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        started++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) started--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) current.clear();
    }

    public static final class Holder {
        public static final GroobeeLifecycleCallbacks instance = new GroobeeLifecycleCallbacks();
    }
}
