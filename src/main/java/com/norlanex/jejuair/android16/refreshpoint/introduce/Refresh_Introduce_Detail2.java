/*
 * Builds a points introduction detail screen by inflating its own body into the base layout's stub
 * and filling about twenty text rows from introduce.json. It then switches to
 * introduce_detail.json and fills a collapsible list of rows built by
 * LocaleUtil.getIntroduceDetail. Korean gives one row an accent color; every other language uses
 * the default color for all rows. The list always starts hidden under a black title. Taps on the
 * title row or its arrow show or hide the list, and they swap the arrow image and the title color
 * together, so the three always match.
 */
package com.norlanex.jejuair.android16.refreshpoint.introduce;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class Refresh_Introduce_Detail2 extends RefreshBaseActivity implements View.OnClickListener {

    /**
     * Holds the rows generated in bindTexts. It is set to GONE at the end of bindTexts, and from
     * then on only onClick changes its visibility.
     */
    private LinearLayout detailContainer;

    private TextView section1Row0;
    private TextView section1Row1;
    private TextView section1Row3;

    private TextView section2Row1;
    private TextView section2Row3;
    /**
     * These are looked up by refresh_introduce_detail4 ids, but they are found in the same
     * inflated refresh_introduce_detail2 body as the other rows.
     */
    private TextView detail4Section2Row1;
    private TextView detail4Section2Row3;

    private TextView section3Row1;
    private TextView section3Row3;

    private ViewStub layoutStub;
    private TextView section1Row4;
    private TextView section1Row5;
    private TextView section1Row6;
    private TextView section1Row7;

    private TextView section2Row4;
    private TextView section2Row5;
    private TextView section2Row6;

    private TextView section3Row4;
    private TextView section2Row7;
    private TextView section2Row8;
    private TextView detail4Section2Row4;
    private TextView detail4Section2Row5;

    /**
     * Shows arrow_list_view3 while the list is collapsed and arrow_list_close3 while it is open.
     * onClick switches the image in step with detailContainer.
     */
    private ImageButton toggleButton;
    private LinearLayout toggleLayout;
    /**
     * Header of the collapsible list. Its text comes from introduce_detail.json, and its color is
     * black when collapsed and #15a6df when open.
     */
    private TextView title;

    @Override
    protected String getScreenId() {
        return "S-MUI-07-040";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared base layout. This screen's own content is added later through the
        // layout_stub inside it.
        setContentView(R.layout.refresh_default);

        initViews();
    }

    private void initViews() {
        layoutStub = findViewById(R.id.layout_stub);
        // The layout resource must be set before inflate(). Every findViewById below resolves only
        // after the stub has been replaced by the inflated body.
        layoutStub.setLayoutResource(R.layout.refresh_introduce_detail2);
        layoutStub.inflate();

        section1Row0 = findViewById(R.id.refresh_introduce_detail2_text1_0);
        section1Row1 = findViewById(R.id.refresh_introduce_detail2_text1_1);
        section1Row3 = findViewById(R.id.refresh_introduce_detail2_text1_3);

        section2Row1 = findViewById(R.id.refresh_introduce_detail2_text2_1);
        section2Row3 = findViewById(R.id.refresh_introduce_detail2_text2_3);
        detail4Section2Row1 =  findViewById(R.id.refresh_introduce_detail4_text2_1);
        detail4Section2Row3 =  findViewById(R.id.refresh_introduce_detail4_text2_3);

        section3Row1 = findViewById(R.id.refresh_introduce_detail2_text3_1);
        section3Row3 = findViewById(R.id.refresh_introduce_detail2_text3_3);

        section1Row4 = findViewById(R.id.refresh_introduce_detail2_text1_4);
        section1Row5 = findViewById(R.id.refresh_introduce_detail2_text1_5);
        section1Row6 = findViewById(R.id.refresh_introduce_detail2_text1_6);
        section1Row7 = findViewById(R.id.refresh_introduce_detail2_text1_7);

        section2Row4 = findViewById(R.id.refresh_introduce_detail2_text2_4);
        section2Row5 = findViewById(R.id.refresh_introduce_detail2_text2_5);
        section2Row6 = findViewById(R.id.refresh_introduce_detail2_text2_6);

        section3Row4 = findViewById(R.id.refresh_introduce_detail2_text3_4);

        section2Row7 = findViewById(R.id.refresh_introduce_detail2_text2_7);
        section2Row8 = findViewById(R.id.refresh_introduce_detail2_text2_8);
        detail4Section2Row4 = findViewById(R.id.refresh_introduce_detail4_text2_4);
        detail4Section2Row5 = findViewById(R.id.refresh_introduce_detail4_text2_5);


        title = findViewById(R.id.refresh_introduce_detail2_text6);
        detailContainer = findViewById(R.id.refresh_introduce_detail2_word1);

        toggleButton = findViewById(R.id.refresh_introduce_detail2_imgb6);
        toggleButton.setOnClickListener(this);

        toggleLayout = findViewById(R.id.refresh_introduce_detail2_lyt);
        toggleLayout.setOnClickListener(this);

        // Runs last because it writes into every view found above.
        bindTexts();
    }

    private void bindTexts() {
        // Every key up to the second loadJson call below is read from this file's data.
        loadJson("refresh/introduce.json");

        // This call sits outside the try, so an exception here is not handled by the catch below.
        setTitleText(jsonData.optString("introduceText1003"));
        try {

            section1Row0.setText(jsonData.optString("introduceText1026"));
            section1Row1.setText(jsonData.optString("introduceText1027"));
            section1Row3.setText(jsonData.optString("introduceText1028"));

            section2Row1.setText(jsonData.optString("introduceText1029"));
            detail4Section2Row1.setText(jsonData.optString("introduceText1055"));
            section2Row3.setText(jsonData.optString("introduceText1030"));
            detail4Section2Row3.setText(jsonData.optString("introduceText1056"));
            section3Row1.setText(jsonData.optString("introduceText1031"));
            section3Row3.setText(jsonData.optString("introduceText1032"));

            // Each builder has the same shape: plain leading text, then a suffix appended through
            // StringUtils2 with a color. For example, section1Row4 shows introduceText1033
            // followed by introduceText1033_1 in black_text_color.
            SpannableStringBuilder ssb1 = new SpannableStringBuilder();
            ssb1.append(jsonData.optString("introduceText1033"));
            StringUtils2.append(ssb1, jsonData.optString("introduceText1033_1"), ContextCompat.getColor(this, R.color.black_text_color));

            section1Row4.setText(ssb1);

            SpannableStringBuilder ssb2 = new SpannableStringBuilder();
            ssb2.append(jsonData.optString("introduceText1034"));
            // Each note is placed on its own line as "\n*" plus the text. introduceText1059 is
            // also reused as the note under section2Row5.
            StringUtils2.append(ssb2, "\n*" + jsonData.optString("introduceText1059"), ContextCompat.getColor(this, R.color.main_color));
            StringUtils2.append(ssb2, "\n*" + jsonData.optString("introduceText1059_2"), ContextCompat.getColor(this, R.color.main_color));

            section1Row5.setText(ssb2);
            section1Row6.setText(jsonData.optString("introduceText1035"));
            section1Row7.setText(jsonData.optString("introduceText1036"));

            SpannableStringBuilder ssb3 = new SpannableStringBuilder();
            ssb3.append(jsonData.optString("introduceText1037"));
            StringUtils2.append(ssb3, jsonData.optString("introduceText1037_1"), ContextCompat.getColor(this, R.color.black_text_color));

            section2Row4.setText(ssb3);

            SpannableStringBuilder ssb4 = new SpannableStringBuilder();
            ssb4.append(jsonData.optString("introduceText1038"));
            StringUtils2.append(ssb4, "\n*" + jsonData.optString("introduceText1059"), ContextCompat.getColor(this, R.color.main_color));
            section2Row5.setText(ssb4);
            section2Row6.setText(jsonData.optString("introduceText1039"));

            section3Row4.setText(jsonData.optString("introduceText1040"));

            SpannableStringBuilder ssb5 = new SpannableStringBuilder();
            ssb5.append(jsonData.optString("introduceText1058"));
            // The suffix is prefixed with a newline and one space rather than "\n*".
            StringUtils2.append(ssb5, "\n " + jsonData.optString("introduceText1058_1"), ContextCompat.getColor(this, R.color.main_color));

            // One builder instance is shared by three TextViews, so all three show the same text.
            section2Row7.setText(ssb5);
            section2Row8.setText(ssb5);
            detail4Section2Row5.setText(ssb5);

            SpannableStringBuilder ssb6 = new SpannableStringBuilder();
            ssb6.append(jsonData.optString("introduceText1057"));
            StringUtils2.append(ssb6, jsonData.optString("introduceText1057_1"), ContextCompat.getColor(this, R.color.black_text_color));

            detail4Section2Row4.setText(ssb6);

            // From here on, jsonData is read for introduce_detail.json keys. Any introduce.json
            // key must therefore be read above this line.
            loadJson("refresh/introduce_detail.json");
            title.setText(jsonData.optString("title1003"));
            // The title starts black to match the collapsed list set at the end of this method.
            title.setTextColor(Color.parseColor("#000000"));

            // Korean shows highlighted rows; other languages use plain rows
            if (LocaleUtil.getCurrentLanguage(this) == Language.KOREAN) {
                // arr1 and arr2 are parallel arrays: arr2[i] is the color for the row keyed by
                // arr1[i]. "Default" keeps the standard color, and in this branch only
                // introduceDetail1003word3 (index 3) gets "#F15a22".
                String[] arr1 = new String[]{
                        "introduceDetail1003word1", "introduceDetail1003word2",
                        "introduceDetail1003word8", "introduceDetail1003word3",
                        "introduceDetail1003word5", "introduceDetail1003word6",
                        "introduceDetail1003word7",
                        "introduceText1060", "introduceText1061", "introduceText1062"};

                String[] arr2 = new String[]{
                        "Default", "Default", "Default",
                        "#F15a22", "Default", "Default", "Default",
                        "Default", "Default", "Default"};

                String[] detail1003 = arr1;

                // Rows are added to detailContainer in array order, so the order of arr1 is the
                // on-screen order.
                for (int i = 0; i < detail1003.length; i++) {
                    String text = jsonData.optString(detail1003[i]);
                    View fromView;
                    // For word1, the key's text is shown plain and the text under the same key
                    // plus "_1" is appended in main_color.
                    if (detail1003[i].equals("introduceDetail1003word1")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(text);
                        StringUtils2.append(builder, jsonData.optString(detail1003[i] + "_1"), ContextCompat.getColor(this, R.color.main_color));
                        fromView = LocaleUtil.getIntroduceDetail(this, builder);
                    } else if (detail1003[i].equals("introduceDetail1003word8")) {
                        // For word8 the coloring is reversed: the key's own text is in main_color
                        // and the "_1" text follows plain.
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        StringUtils2.append(builder2, text, ContextCompat.getColor(this, R.color.main_color));
                        builder2.append(jsonData.optString(detail1003[i] + "_1"));
                        fromView = LocaleUtil.getIntroduceDetail(this, builder2);
                    } else {
                        fromView = LocaleUtil.getIntroduceDetail(this, text, arr2[i]);
                    }
                    // A null row is skipped, so a missing row only shortens the list.
                    if (fromView != null) {
                        detailContainer.addView(fromView);
                    }
                }
            } else {
                // Same ten keys in the same order as the Korean branch, but every entry of arr2 is
                // "Default".
                String[] arr1 = new String[]{
                        "introduceDetail1003word1", "introduceDetail1003word2",  "introduceDetail1003word8",
                        "introduceDetail1003word3", "introduceDetail1003word5", "introduceDetail1003word6",
                        "introduceDetail1003word7",
                        "introduceText1060","introduceText1061", "introduceText1062"};

                String[] arr2 = new String[]{
                        "Default", "Default", "Default",
                        "Default","Default","Default", "Default",
                        "Default","Default","Default"};

                // The bound is a fresh ten-element literal, the same length as arr1 and arr2. All
                // three must keep the same length, or arr1[i] and arr2[i] go out of range.
                for (int i = 0; i < new String[]{"introduceDetail1003word1", "introduceDetail1003word2",  "introduceDetail1003word8",
                        "introduceDetail1003word3", "introduceDetail1003word5", "introduceDetail1003word6",
                        "introduceDetail1003word7",
                        "introduceText1060","introduceText1061", "introduceText1062"}.length; i++) {

                    View view = LocaleUtil.getIntroduceDetail(this, jsonData.optString(arr1[i]), arr2[i]);
                    detailContainer.addView(view);
                }
            }

        } catch (Exception e) {
            // Any exception stops the remaining steps, so the rows and texts after the failing one
            // are left unset or not added.
            Logger.e(this.TAG, "Exception", e);
        }
        // This is outside the try, so the list starts collapsed even when binding failed partway.
        detailContainer.setVisibility(View.GONE);
    }

    /**
     * Taps on the row layout or the arrow button toggle the list. Any other id is only passed to
     * super.onClick.
     */
    @Override
    public void onClick(View v) {

        // Both views run the same toggle. The branch is chosen by the container's current
        // visibility, so the arrow image and title color always follow it.
        if (v.getId() == R.id.refresh_introduce_detail2_lyt || v.getId() == R.id.refresh_introduce_detail2_imgb6) {
            if (detailContainer.getVisibility() == View.VISIBLE) {
                toggleButton.setImageResource(R.drawable.arrow_list_view3);
                detailContainer.setVisibility(View.GONE);
                title.setTextColor(Color.parseColor("#000000"));
            } else {
                toggleButton.setImageResource(R.drawable.arrow_list_close3);
                detailContainer.setVisibility(View.VISIBLE);
                title.setTextColor(Color.parseColor("#15a6df"));
            }
        }

        // Runs for every tap after any toggle, including taps on the two toggle views.
        super.onClick(v);
    }
}
