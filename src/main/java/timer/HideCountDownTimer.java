package timer;

import android.os.CountDownTimer;

import timing.TimerHolder;

/**
 * Hides an in-app message when it has been shown for twenty seconds.
 */
public final class HideCountDownTimer extends CountDownTimer {
    public static final long HIDE_AFTER_MILLIS = 20000L;

    public final TimerHolder.Callback callback;

    public HideCountDownTimer(TimerHolder.Callback callback) {
        super(HIDE_AFTER_MILLIS, 1000L);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
