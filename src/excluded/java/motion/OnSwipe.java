/*
 * Loads swipe-gesture settings from an XML tag into public fields and turns the chosen anchor side
 * and drag direction into unit vectors. The constructor walks only the attributes present in the
 * tag, and each field keeps its default unless its attribute appears. A dragDirection of 6 or more
 * clears the drag vector to NaN and sets noDrag. updateDirection rewrites the shared static tables
 * for right-to-left or left-to-right layout and then reloads dragX and dragY, so it needs to run
 * after construction and again whenever the layout direction changes. The two bounds getters copy
 * a referenced view's frame into a RectF that the caller owns.
 */
package motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description of touch interface
 */
public final class OnSwipe {
    /**
     * Anchor points as fractions of a view's width and height, indexed by touchAnchorSide; index 1
     * gives (0, 0.5), the middle of the left edge. Entries 5 and 6 are start and end slots that
     * updateDirection points at the left or right entry depending on layout direction.
     */
    public static final float[][] SIDE_POINTS = {{0.5f, 0.0f}, {0.0f, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f},
        {0.5f, 0.5f}, {0.0f, 0.5f}, {1.0f, 0.5f}};
    /**
     * Unit drag vectors indexed by dragDirection; index 0 is (0, -1), upward, because screen y
     * grows downward. Entries 4 and 5 are start and end slots reassigned by updateDirection. Both
     * tables are static, so a direction update made through one OnSwipe changes them for every
     * instance.
     */
    public static final float[][] DRAG_DIRECTIONS = {{0.0f, -1.0f}, {0.0f, 1.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f},
        {-1.0f, 0.0f}, {1.0f, 0.0f}};
    public final MotionLayout motionLayout;
    public int touchAnchorSide = 0;
    public int dragDirection = 0;
    public int onTouchUp = 0;
    /**
     * With -1 there is no anchor view; the same -1 sentinel is used by touchRegionId,
     * limitBoundsToId and rotationCenterId.
     */
    public int touchAnchorId = -1;
    public int touchRegionId = -1;
    /**
     * getLimitBounds returns null while this is -1; when the limitBoundsTo attribute is read, the
     * constructor's fallback is 0 rather than -1.
     */
    public int limitBoundsToId = -1;
    public int rotationCenterId = -1;
    public boolean noDrag = false;
    /**
     * The default drag vector (0, 1) points downward and applies until a dragDirection attribute
     * is read; NaN in both components marks noDrag, which toString reports as "rotation".
     */
    public float dragX = 0f;
    public float dragY = 1f;
    public boolean active = false;
    public float lastX;
    public float lastY;
    public final float[] anchorPosition = new float[2];
    public final int[] anchorLocation = new int[2];
    public float maxVelocity = 4f;
    public float maxAcceleration = 1.2f;
    public boolean moveWhenScrollAtTop = true;
    public float dragScale = 1f;
    public int nestedScrollFlags = 0;
    public float dragThreshold = 10f;
    public float springDamping = 10f;
    public float springMass = 1f;
    /**
     * Stiffness and stop threshold stay NaN unless their attributes are given.
     */
    public float springStiffness = Float.NaN;
    public float springStopThreshold = Float.NaN;
    public int springBoundary = 0;
    public int autoCompleteMode = 0;

    public OnSwipe(Context context, MotionLayout motionLayout, XmlResourceParser xml) {
        this.motionLayout = motionLayout;
        // The TypedArray holds only attributes set on the tag, so the loop below touches just
        // those fields; it is recycled after the loop and must not be read after that.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(xml), androidx.constraintlayout.widget.R.styleable.OnSwipe);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_touchAnchorId) {
                touchAnchorId = a.getResourceId(attr, touchAnchorId);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_touchAnchorSide) {
                touchAnchorSide = a.getInt(attr, touchAnchorSide);
                // The attribute value indexes SIDE_POINTS directly, so it must lie in 0..6.
                float[] points = SIDE_POINTS[touchAnchorSide];
                float anchorX = points[0];
                float anchorY = points[1];
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_dragDirection) {
                dragDirection = a.getInt(attr, dragDirection);
                // Values 0 to 5 pick a vector, for example 3 gives (1, 0), a rightward drag; any
                // larger value has no vector, so both components become NaN and noDrag is set.
                if (dragDirection < 6) {
                    float[] dragVector = DRAG_DIRECTIONS[dragDirection];
                    dragX = dragVector[0];
                    dragY = dragVector[1];
                } else {
                    dragY = Float.NaN;
                    dragX = dragY;
                    noDrag = true;
                }
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_maxVelocity) {
                maxVelocity = a.getFloat(attr, maxVelocity);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_maxAcceleration) {
                maxAcceleration = a.getFloat(attr, maxAcceleration);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_moveWhenScrollAtTop) {
                moveWhenScrollAtTop = a.getBoolean(attr, moveWhenScrollAtTop);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_dragScale) {
                dragScale = a.getFloat(attr, dragScale);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_dragThreshold) {
                dragThreshold = a.getFloat(attr, dragThreshold);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_touchRegionId) {
                touchRegionId = a.getResourceId(attr, touchRegionId);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_onTouchUp) {
                onTouchUp = a.getInt(attr, onTouchUp);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_nestedScrollFlags) {
                nestedScrollFlags = a.getInteger(attr, 0);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_limitBoundsTo) {
                limitBoundsToId = a.getResourceId(attr, 0);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_rotationCenterId) {
                rotationCenterId = a.getResourceId(attr, rotationCenterId);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_springDamping) {
                springDamping = a.getFloat(attr, springDamping);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_springMass) {
                springMass = a.getFloat(attr, springMass);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_springStiffness) {
                springStiffness = a.getFloat(attr, springStiffness);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_springStopThreshold) {
                springStopThreshold = a.getFloat(attr, springStopThreshold);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_springBoundary) {
                springBoundary = a.getInt(attr, springBoundary);
            } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_autoCompleteMode) {
                autoCompleteMode = a.getInt(attr, autoCompleteMode);
            }
        }
        a.recycle();
    }

    /**
     * Copies the frame of the limitBoundsToId view, in its parent's coordinates, into bounds and
     * returns that same object. It returns null and leaves bounds unchanged when no id is set or
     * the view is not found.
     */
    public final RectF getLimitBounds(MotionLayout motionLayout, RectF bounds) {
        View v;
        if (this.limitBoundsToId == -1 || (v = motionLayout.findViewById(this.limitBoundsToId)) == null) {
            return null;
        }
        bounds.set((float) v.getLeft(), (float) v.getTop(), (float) v.getRight(), (float) v.getBottom());
        return bounds;
    }

    /**
     * Works like getLimitBounds but for touchRegionId, searched within the given layout.
     */
    public final RectF getTouchRegionBounds(ViewGroup layout, RectF bounds) {
        View v;
        if (this.touchRegionId == -1 || (v = layout.findViewById(this.touchRegionId)) == null) {
            return null;
        }
        bounds.set((float) v.getLeft(), (float) v.getTop(), (float) v.getRight(), (float) v.getBottom());
        return bounds;
    }

    /**
     * Under right-to-left layout, start (index 4) maps to a rightward drag and end (5) to a
     * leftward one, and start and end sides 5 and 6 map to the right and left middles;
     * left-to-right layout reverses this. For example, dragDirection 4 with isRTL true yields
     * dragX 1, dragY 0.
     */
    public final void updateDirection(boolean isRTL) {
        if (isRTL) {
            DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[3];
            DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[2];
            SIDE_POINTS[5] = SIDE_POINTS[2];
            SIDE_POINTS[6] = SIDE_POINTS[1];
        } else {
            DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[2];
            DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[3];
            SIDE_POINTS[5] = SIDE_POINTS[1];
            SIDE_POINTS[6] = SIDE_POINTS[2];
        }
        float[] anchor = SIDE_POINTS[this.touchAnchorSide];
        float anchorX = anchor[0];
        float anchorY = anchor[1];
        // Values of 6 or more keep the NaN vector that the constructor set.
        if (this.dragDirection < 6) {
            float[] dragVector = DRAG_DIRECTIONS[this.dragDirection];
            this.dragX = dragVector[0];
            this.dragY = dragVector[1];
        }
    }

    @Override
    public final String toString() {
        // dragX is NaN only when dragDirection was 6 or more.
        if (Float.isNaN(this.dragX)) {
            return "rotation";
        }
        return this.dragX + " , " + this.dragY;
    }
}
