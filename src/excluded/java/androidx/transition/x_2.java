/*
 * Reads a view's alpha through getTransitionAlpha and writes it through e0_2.k, falling back to
 * getAlpha and setAlpha once the first path is found missing.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.e0_2;

import app.viewmodel.ColorUtils;

public class x_2
extends ColorUtils {
    /**
     * Shared by every instance. One NoSuchMethodError turns it false for the rest of the process,
     * and from then on both methods go straight to the plain alpha.
     */
    public static boolean D = true;

    @SuppressLint(value={"NewApi"})
    public float I(View view) {
        if (!D) return view.getAlpha();
        try {
            return view.getTransitionAlpha();
        }
        catch (NoSuchMethodError e) {
            D = false;
        }
        return view.getAlpha();
    }

    @SuppressLint(value={"NewApi"})
    public void J(float alpha, View view) {
        if (D) {
            try {
                e0_2.k(alpha, view);
            }
            catch (NoSuchMethodError e) {
                D = false;
                view.setAlpha(alpha);
            }
        } else {
            view.setAlpha(alpha);
        }
    }
}
