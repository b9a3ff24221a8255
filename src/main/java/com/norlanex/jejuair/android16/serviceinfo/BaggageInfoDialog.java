/*
 * Builds the baggage-rule dialog entirely in code as a white vertical column: the title, a
 * scrollable body text, and a close button. All three texts come from the TEXTS pack through
 * LocaleUtil.loadLanguage. The close button only dismisses the dialog, so the same instance can be
 * shown again.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;

/**
 * Pop-up of the baggage regulations (weight, size and count rules), from the text pack
 * serviceinfo/BaggageInfo.json. It can be opened again after closing.
 */
public class BaggageInfoDialog extends Dialog {

    public static final String TEXTS = "serviceinfo/BaggageInfo.json";

    public BaggageInfoDialog(Context context) {
        super(context);
        // Has to be requested before setContentView, which happens at the end of the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        JSONObject texts = LocaleUtil.loadLanguage(context, TEXTS);
        // Converts 16 dp to pixels for the current screen; at a density of 2.0 that is 32 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        title.setText(texts.optString("baggage_info_title"));
        root.addView(title);

        ScrollView scroll = new ScrollView(context);
        TextView body = new TextView(context);
        body.setTextColor(Color.DKGRAY);
        body.setText(texts.optString("baggage_info_text"));
        scroll.addView(body);
        // A height of 0 with weight 1 gives the scroll view the space left between the title and
        // the button, so a long body scrolls while the button stays on screen.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button close = new Button(context);
        // Falls back to the platform's OK label when the pack has no close text.
        close.setText(texts.optString("baggage_info_close", context.getString(android.R.string.ok)));
        close.setOnClickListener(v -> dismiss());
        root.addView(close);

        setContentView(root);
    }
}
