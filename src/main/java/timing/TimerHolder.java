package timing;

import android.os.CountDownTimer;

/**
 * Holds the running count-down of an in-app message; null when none runs.
 */
public final class TimerHolder {
    public CountDownTimer timer;

    /** Called when the count-down ends. */
    public interface Callback {
        void onFinish();
    }
}
