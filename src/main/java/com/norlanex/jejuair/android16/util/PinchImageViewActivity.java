package com.norlanex.jejuair.android16.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlanex.jejuair.android16.view.ScaleImageView;

/**
 * Full-screen picture the user can zoom with two fingers. The "path" extra holds the drawable
 * resource id of the picture; a tap outside a zoomed picture closes the screen.
 */
public class PinchImageViewActivity extends Activity {

    public static final String EXTRA_PATH = "path";

    private ScaleImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        imageView = new ScaleImageView(this);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        int drawableId = getIntent().getIntExtra(EXTRA_PATH, 0);
        if (drawableId == 0) {
            finish();
            return;
        }
        imageView.setImageResource(drawableId);
        root.setOnClickListener(v -> finish());
    }

    public ScaleImageView getImageView() {
        return imageView;
    }
}
