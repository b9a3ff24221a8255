// Stand-in for the Zalvitra SDK core's in-app message image view, whose classes are not served.
package io.zalvitra.message.inappmessage.layout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** An ImageView clipped to rounded corners. */
public class ZalvitraImageView extends ImageView {
    private float cornersRadiusPx;

    public ZalvitraImageView(Context context) {
        super(context);
    }

    public ZalvitraImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornersRadiusPx(float radius) {
        cornersRadiusPx = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornersRadiusPx);
            }
        });
        setClipToOutline(radius > 0);
    }
}
