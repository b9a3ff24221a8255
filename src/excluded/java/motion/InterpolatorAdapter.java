package motion;

import android.view.animation.Interpolator;

import easing.Easing;

/**
 * Wrapper class to get a framework's Interpolator from an Easing curve
 */
public final class InterpolatorAdapter implements Interpolator {
    public final Easing cubic;

    public InterpolatorAdapter(Easing interpolator) {
        cubic = interpolator;
    }

    /**
     * Passes the fraction to the Easing curve and narrows its double result to float.
     */
    @Override
    public final float getInterpolation(float v) {
        return (float) cubic.get(v);
    }
}
