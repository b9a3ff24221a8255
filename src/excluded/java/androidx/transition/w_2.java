/*
 * Routes view alpha reads and writes, and four-edge bounds updates, through one helper object
 * chosen once by SDK level. The alpha is also exposed as an animatable Property named
 * translationAlpha. The property and the static method a both forward to that shared helper, so
 * every caller follows the same per-API path.
 */
package androidx.transition;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

import viewcompat.ViewRecord;
import viewcompat.ViewSupport;

public final class w_2 {
    /**
     * Chosen once at class load: b0_2 when the device runs API 29 or newer, a0_2 below that. The
     * choice is never checked again.
     */
    public static final a0_2 a = Build.VERSION.SDK_INT >= 29 ? new b0_2() : new a0_2();
    public static final Property<View, Float> b = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return w_2.a.I(view);
        }

        @Override
        public void set(View view, Float value) {
            w_2.a.J(value, view);
        }
    };

    static {
        // The clip bounds property is built but not kept.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                // Reading the map makes sure its holder is initialised first.
                WeakHashMap<View, ViewRecord> records = ViewSupport.records;
                return ViewSupport.ClipBoundsAccess.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                WeakHashMap<View, ViewRecord> records = ViewSupport.records;
                ViewSupport.ClipBoundsAccess.setClipBounds(view, rect);
            }
        };
    }

    /**
     * Forwards the edges to the helper's M in left, top, right, bottom order.
     */
    public static void a(View view, int left, int top, int right, int bottom) {
        a.M(view, left, top, right, bottom);
    }
}
