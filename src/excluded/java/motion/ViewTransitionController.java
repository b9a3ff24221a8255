/*
 * Holds the collections a MotionLayout uses for view transitions: the configured transitions,
 * running animations, a keep list and a set of shared views. Only the layout and the two final
 * lists are set at construction; addKeepList and sharedViews stay null.
 */
package motion;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * This handles activating ViewTransition Animations
 */
public final class ViewTransitionController {
    public ArrayList<ViewTransition.Animate> addKeepList;
    public final String tag = "ViewTransitionController";
    public final ArrayList<ViewTransition.Animate> animations = new ArrayList<>();
    public final MotionLayout layout;
    public HashSet<View> sharedViews;
    public final ArrayList<ViewTransition> transitions = new ArrayList<>();

    public ViewTransitionController(MotionLayout layout) {
        this.layout = layout;
    }
}
