/*
 * Shows an information screen about checked baggage. Its text comes from
 * serviceinfo/BeforeBaggage.json and fills fixed TextViews in the layout. Some lines are built as
 * styled spans: each segment gets its own color and a 12 dp size, and one segment is bold. A fee
 * line embeds a tappable phrase that opens a common alert dialog. The purchase button in the
 * layout is always hidden.
 */
package com.norlanex.jejuair.android16.airplanemode.baggage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;

/**
 * 위탁수하물 제도 안내
 *
 */
public class BeforeBaggage extends AirplaneModeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.before_baggage_layout);

        // initLayout has an empty body, so all view setup happens in populateViews.
        initLayout();
        populateViews();
    }

    /**
     * Populate TextView's text.
     * No set text on the purchase button.
     */
    private void populateViews() {
        // Must come before any jsonStrings lookup below, because every string on this screen is
        // read from the content it loads.
        loadContent("serviceinfo/BeforeBaggage.json");

        setTitleText(jsonStrings.optString("before_baggage_text1000"));   //타이틀

        ((TextView) findViewById(R.id.before_baggage_text1)).setText(jsonStrings.optString("before_baggage_text1001"));

        // appendAndSize returns the builder to keep using, so each call's result is reassigned.
        // The 12 dp size is converted to pixels and truncated: at density 2.75 that is 33.0 px,
        // and at 1.5 it is 18 px.
        SpannableStringBuilder before_baggage_text2 = new SpannableStringBuilder();
        before_baggage_text2 = StringUtils2.appendAndSize(before_baggage_text2, jsonStrings.optString("before_baggage_text1002"),
                Color.parseColor("#f15a22"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        before_baggage_text2 = StringUtils2.appendAndSize(before_baggage_text2, jsonStrings.optString("before_baggage_text1002_1"),
                Color.parseColor("#000000"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        ((TextView) findViewById(R.id.before_baggage_text2)).setText(before_baggage_text2);

        // Texts 4, 6 and 8 each hold a single colored segment. They still go through a builder so
        // they get the same fixed 12 dp size as the multi-segment lines.
        SpannableStringBuilder before_baggage_text4 = new SpannableStringBuilder();
        before_baggage_text4 = StringUtils2.appendAndSize(before_baggage_text4, jsonStrings.optString("before_baggage_text1003"),
                Color.parseColor("#f15a22"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        ((TextView) findViewById(R.id.before_baggage_text4)).setText(before_baggage_text4);

        SpannableStringBuilder before_baggage_text6 = new SpannableStringBuilder();
        before_baggage_text6 = StringUtils2.appendAndSize(before_baggage_text6, jsonStrings.optString("before_baggage_text1004_2"),
                Color.parseColor("#000000"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        ((TextView) findViewById(R.id.before_baggage_text6)).setText(before_baggage_text6);

        SpannableStringBuilder before_baggage_text8 = new SpannableStringBuilder();
        before_baggage_text8 = StringUtils2.appendAndSize(before_baggage_text8, jsonStrings.optString("before_baggage_text1005"),
                Color.parseColor("#000000"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        ((TextView) findViewById(R.id.before_baggage_text8)).setText(before_baggage_text8);

        ((TextView) findViewById(R.id.before_baggage_text9)).setText(jsonStrings.optString("before_baggage_text1006"));
        ((TextView) findViewById(R.id.before_baggage_text10)).setText(jsonStrings.optString("before_baggage_text1007"));
        ((TextView) findViewById(R.id.before_baggage_text11)).setText(jsonStrings.optString("before_baggage_text1008"));

        SpannableStringBuilder before_baggage_text12 = new SpannableStringBuilder();
        before_baggage_text12 = StringUtils2.appendAndSize(before_baggage_text12, jsonStrings.optString("before_baggage_text1009"),
                Color.parseColor("#000000"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        // The second segment of text 12 uses appendAndSizeBold, so it differs from the first in
        // color and weight.
        before_baggage_text12 = StringUtils2.appendAndSizeBold(before_baggage_text12, jsonStrings.optString("before_baggage_text1009_1"),
                Color.parseColor("#f15a22"), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));

        ((TextView) findViewById(R.id.before_baggage_text12)).setText(before_baggage_text12);

        ((TextView) findViewById(R.id.before_baggage_text14)).setText(jsonStrings.optString("before_baggage_text1020"));
        ((TextView) findViewById(R.id.before_baggage_text16)).setText(jsonStrings.optString("before_baggage_text1013"));
        ((TextView) findViewById(R.id.before_baggage_text17)).setText(jsonStrings.optString("before_baggage_text1014"));
        ((TextView) findViewById(R.id.before_baggage_text21)).setText(jsonStrings.optString("before_baggage_text1018"));
        ((TextView) findViewById(R.id.before_baggage_text22)).setText(jsonStrings.optString("before_baggage_text1019"));

        // The whole underline string becomes the clickable part, because the span below covers
        // index 0 to its full length.
        SpannableString systemFees = new SpannableString(jsonStrings.optString("before_baggage_system_fees_underline"));

        ClickableSpan clickableSpanSystemFees = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                DialogUtil.showCommonAlertDialog(BeforeBaggage.this, jsonStrings.optString("airplaneModeText1009"));
            }
        };

        TextView textView = (TextView) findViewById(R.id.before_baggage_system_fees);
        // With EXCLUSIVE_EXCLUSIVE, text appended at the span's edges stays outside the link. The
        // prefix and suffix added around it are therefore not tappable.
        systemFees.setSpan(clickableSpanSystemFees, 0, systemFees.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The final line is prefix + clickable phrase + suffix. The span on systemFees is carried
        // into the builder when it is appended.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(jsonStrings.optString("before_baggage_system_fees_prefix"));
        builder.append(systemFees);
        builder.append(jsonStrings.optString("before_baggage_system_fees_suffix"));

        // The text is stored as a Spannable, and LinkMovementMethod routes touches to the
        // ClickableSpan. Without the movement method, taps on the phrase do nothing.
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.before_baggage_purchase_btn).setVisibility(View.GONE);
    }

    private void initLayout() {
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-08-013";
    }

}
