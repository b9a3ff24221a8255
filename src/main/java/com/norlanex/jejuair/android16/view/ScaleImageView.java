/*
 * Shows an image through a matrix that a pinch scales around the fingers' focus point and a
 * one-finger drag moves, keeping the total zoom between 1x and 4x. Every touch event goes to the
 * scale detector first, and its listener updates the shared matrix and the tracked scale together.
 * The drag then moves the same matrix only while no pinch is running and the image is zoomed in,
 * so at 1x it cannot be dragged.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that the user can zoom with two fingers (1x to 4x) and move with one.
 */
public class ScaleImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;
    private float lastX;
    private float lastY;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's step factor is applied to the running scale and then clamped,
                // e.g. at 3.5x a factor of 1.5 gives 5.25, which is clamped to 4.
                float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // The matrix receives only the part of the step the clamp allowed, 4 / 3.5 ≈ 1.14
                // here and exactly 1 at a limit, so the matrix and scale never drift apart.
                float factor = next / scale;
                scale = next;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public float getCurrentScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                // The last position is updated on every move, even during a pinch or at 1x, so a
                // drag that follows starts from the finger's current spot instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
