/*
 * Sets all four view edges in one platform call for as long as that method exists.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.view.View;

public class z_2
extends y_2 {
    public static boolean G = true;

    @SuppressLint(value={"NewApi"})
    public void M(View view, int left, int top, int right, int bottom) {
        if (G) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
                return;
            }
            catch (NoSuchMethodError e) {
                // Once the flag is false, later calls do nothing and the view keeps its old
                // bounds.
                G = false;
                return;
            }
        }
    }
}
