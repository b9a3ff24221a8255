/*
 * Maps a matrix in place between a view's local and global coordinates, with each direction
 * guarded by its own static flag.
 */
package androidx.transition;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class y_2
extends x_2 {
    public static boolean E = true;
    public static boolean F = true;

    @SuppressLint(value={"NewApi"})
    public void K(View view, Matrix matrix) {
        if (E) {
            try {
                view.transformMatrixToGlobal(matrix);
            }
            catch (NoSuchMethodError e) {
                // After a NoSuchMethodError the flag stays false, and later calls return with the
                // matrix unchanged. No other mapping takes its place.
                E = false;
            }
        }
    }

    @SuppressLint(value={"NewApi"})
    public void L(View view, Matrix matrix) {
        if (F) {
            try {
                view.transformMatrixToLocal(matrix);
            }
            catch (NoSuchMethodError e) {
                F = false;
            }
        }
    }
}
