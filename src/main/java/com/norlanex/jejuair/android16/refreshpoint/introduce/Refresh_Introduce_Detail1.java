/*
 * Shows the first refresh-point introduction detail page: fixed texts from introduce.json, two
 * lists of generated rows, and two collapsible sections whose rows come from
 * introduce_detail.json. initViews inflates refresh_introduce_detail1 into the base stub, hides
 * the expandable parts and calls loadContent. onClick then toggles section 6 or 7 when its header
 * layout or arrow button is tapped, using the visibility of word1Layout or word2Layout as the open
 * or closed state. The title is set once, from introduce.json, during creation.
 */
package com.norlanex.jejuair.android16.refreshpoint.introduce;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;

public class Refresh_Introduce_Detail1 extends RefreshBaseActivity implements View.OnClickListener {

    /**
     * Fixed text rows; detail6Text and detail7Text are the section headers whose colour shows
     * whether their section is open.
     */
    private TextView detail2Text1;
    private TextView detail2Text2;
    private TextView detail3Text1;
    private TextView detail3Text2;
    private TextView detail4Text1;
    private TextView detail4Text2;
    private TextView detail5Text1;
    private TextView detail5Text2;
    private TextView detail6Text;
    private TextView detail7Text;
    private TextView detail7Text0;
    private TextView detail7Text1;
    private TextView detail7Text2;
    private TextView detail7Text3;
    private TextView detail7Text4;
    private TextView detail7Text5;
    private TextView detail7Text6;
    /**
     * Receive the generated rows of sections 6 and 7, and their visibility serves as each
     * section's open or closed flag.
     */
    private LinearLayout word1Layout;
    private LinearLayout word2Layout;
    private LinearLayout detail7Container;
    /**
     * Header layouts and arrow buttons are all registered, and onClick treats a header and its
     * button alike.
     */
    private LinearLayout toggle7Layout;
    private LinearLayout toggle6Layout;
    private ImageButton toggle6Button;
    private ImageButton toggle7Button;
    private FrameLayout topLineFrame7;
    private ImageView imageView6;
    private ViewStub layoutStub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews, since the stub it inflates lives in refresh_default.
        setContentView(R.layout.refresh_default);
        initViews();
    }

    /**
     * 화면 컬포넌트를 초기화 한다.
     */
    private void initViews() {

        layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_introduce_detail1);
        // Must inflate before the lookups below, which only find views in the inflated layout.
        layoutStub.inflate();

        detail2Text1 = (TextView) findViewById(R.id.refresh_introduce_detail_text2_1);
        detail2Text2 = (TextView) findViewById(R.id.refresh_introduce_detail_text2_2);
        detail3Text1 = (TextView) findViewById(R.id.refresh_introduce_detail_text3_1);
        detail3Text2 = (TextView) findViewById(R.id.refresh_introduce_detail_text3_2);
        detail4Text1 = (TextView) findViewById(R.id.refresh_introduce_detail_text4_1);
        detail4Text2 = (TextView) findViewById(R.id.refresh_introduce_detail_text4_2);
        detail5Text1 = (TextView) findViewById(R.id.refresh_introduce_detail_text5_1);
        detail5Text2 = (TextView) findViewById(R.id.refresh_introduce_detail_text5_2);
        detail6Text = (TextView) findViewById(R.id.refresh_introduce_detail_text6);
        detail7Text = (TextView) findViewById(R.id.refresh_introduce_detail_text7);
        detail7Text0 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_0);
        detail7Text1 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_1);
        detail7Text2 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_2);
        detail7Text3 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_3);
        detail7Text4 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_4);
        detail7Text5 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_5);
        detail7Text6 = (TextView) findViewById(R.id.refresh_introduce_detail_txt7_6);

        detail7Container = (LinearLayout) findViewById(R.id.refresh_introduce_detail_7_0_lyn);

        toggle7Layout = (LinearLayout) findViewById(R.id.refresh_introduce_detail_lyt7);
        toggle7Layout.setOnClickListener(this);
        toggle6Layout = (LinearLayout) findViewById(R.id.refresh_introduce_detail_lyt6);
        toggle6Layout.setOnClickListener(this);

        imageView6 = (ImageView) findViewById(R.id.refresh_introduce_detail_img6);
        topLineFrame7 = (FrameLayout) findViewById(R.id.refresh_introduce_detail_topline_fyt7);

        toggle6Button = (ImageButton) findViewById(R.id.refresh_introduce_detail_imgb6);
        toggle6Button.setOnClickListener(this);
        toggle7Button = (ImageButton) findViewById(R.id.refresh_introduce_detail_imgb7);
        toggle7Button.setOnClickListener(this);
        word1Layout = (LinearLayout) findViewById(R.id.refresh_introduce_detail_word1);
        word2Layout = (LinearLayout) findViewById(R.id.refresh_introduce_detail_word2);

        // Both sections start collapsed: their extra parts are hidden here, and the word layouts
        // are hidden at the end of loadContent.
        detail7Container.setVisibility(View.GONE);
        imageView6.setVisibility(View.GONE);
        topLineFrame7.setVisibility(View.GONE);

        loadContent();
    }

    private void loadContent() {
        try {
            // optString returns an empty string for an absent key, so missing text leaves an empty
            // view instead of throwing.
            loadJson("refresh/introduce.json");
            setTitleText(jsonObject.optString("introduceText1002"));

            ((TextView) findViewById(R.id.refresh_introduce_detail_text1_1))
                    .setText(jsonObject.optString("introduceText1007"));
            ((TextView) findViewById(R.id.refresh_introduce_detail_text1_2))
                    .setText(jsonObject.optString("introduceText1008"));

            detail2Text1.setText(jsonObject.optString("introduceText1010"));
            detail2Text2.setText(jsonObject.optString("introduceText1011"));
            detail3Text1.setText(jsonObject.optString("introduceText1012"));
            detail3Text2.setText(jsonObject.optString("introduceText1013"));
            detail4Text1.setText(jsonObject.optString("introduceText1014"));
            detail4Text2.setText(jsonObject.optString("introduceText1015"));
            detail5Text1.setText(jsonObject.optString("introduceText1016"));
            detail5Text2.setText(jsonObject.optString("introduceText1017"));
            detail7Text0.setText(jsonObject.optString("introduceText1020"));
            detail7Text1.setText(jsonObject.optString("introduceText1021"));
            detail7Text2.setText(jsonObject.optString("introduceText1022"));
            detail7Text3.setText(jsonObject.optString("introduceText1023"));
            detail7Text4.setText(jsonObject.optString("introduceText1024"));
            detail7Text5.setText(jsonObject.optString("introduceText1022"));
            detail7Text6.setText(jsonObject.optString("introduceText1023"));

            // Containers for generated rows: text2 gets six rows from the listed keys, and text3
            // gets five rows from keys built in the loop below.
            LinearLayout detailLinearLayout = (LinearLayout) findViewById(R.id.refresh_introduce_detail_text2_container);
            LinearLayout detailLinearLayout2 = (LinearLayout) findViewById(R.id.refresh_introduce_detail_text3_container);
            String[] arr = new String[] { "introduceText1044", "introduceText1045", "introduceText1046",
                    "introduceText1047", "introduceText1048", "introduceText1049" };
            // Each row is built by LocaleUtil.getIntroduceDetail from the text and a colour name,
            // then appended in key order.
            for (String element : arr) {
                detailLinearLayout.addView(LocaleUtil.getIntroduceDetail(this,
                        jsonObject.optString(element),
                        "Default"));
            }
            // keys introduceText1050 to introduceText1054
            for (int i = 50; i <= 54; i++) {
                detailLinearLayout2.addView(LocaleUtil.getIntroduceDetail(this,
                        jsonObject.optString("introduceText10" + String.valueOf(i)),
                        "Default"));
            }

            // Switches jsonObject to introduce_detail.json, so everything read from here on,
            // including title1001 and title1002, comes from that file.
            loadJson("refresh/introduce_detail.json");

            String[] titleIds = new String[] {
                    "introduceDetail1001word1",
                    "introduceDetail1001word2",
                    "introduceDetail1001word3"
            };
            String[] colorArr = new String[] { "Default", "Default", "Default" };
            // colorArr is indexed alongside titleIds, so the two arrays must keep the same length.
            for (int i = 0; i < titleIds.length; i++) {
                View wordView = LocaleUtil.getIntroduceDetail(this, jsonObject.optString(titleIds[i]), colorArr[i]);
                word1Layout.addView(wordView);
            }

            String[] titleIds2 = new String[] {
                    "introduceDetail1002word1",
                    "introduceDetail1002word2",
                    "introduceDetail1002word3",
                    "introduceDetail1002word4",
                    "introduceDetail1002word5",
                    "introduceDetail1002word6",
                    "introduceDetail1002word7",
                    "introduceDetail1002word8" };
            // Indexes 4 and 7 carry a hex colour string instead of "Default", pairing it with
            // word5 and word8.
            String[] colorArr2 = new String[] { "Default", "Default", "Default", "Default", "#f15a22", "Default", "Default", "#f15a22" };

            for (int i = 0; i < titleIds2.length; i++) {
                View wordView = LocaleUtil.getIntroduceDetail(this, jsonObject.optString(titleIds2[i]), colorArr2[i]);
                word2Layout.addView(wordView);
            }

            // Headers start black to match the collapsed state; onClick switches them to #15a6df
            // on open and back to black on close.
            detail6Text.setText(jsonObject.optString("title1001"));
            detail7Text.setText(jsonObject.optString("title1002"));
            detail6Text.setTextColor(Color.parseColor("#000000"));
            detail7Text.setTextColor(Color.parseColor("#000000"));
        } catch (Exception e) {
            // Any exception here is only logged, and the rows and texts added before it stay.
            Logger.e(TAG, "Exception", e);
        }
        // Outside the try, so both word layouts start hidden even when loading fails; this makes
        // the first tap on either section open it.
        word1Layout.setVisibility(View.GONE);
        word2Layout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // A header layout and its arrow button share one branch, so tapping either toggles the
        // same section.
        switch (v.getId()) {
            case R.id.refresh_introduce_detail_lyt6:
            case R.id.refresh_introduce_detail_imgb6:
                // When section 6 is open, it collapses by switching the arrow to arrow_list_view3,
                // hiding word1Layout, topLineFrame7 and imageView6, and turning the header black;
                // otherwise the reverse, with arrow_list_close3 and #15a6df.
                if (word1Layout.getVisibility() == View.VISIBLE) {
                    toggle6Button.setImageResource(R.drawable.arrow_list_view3);
                    word1Layout.setVisibility(View.GONE);
                    topLineFrame7.setVisibility(View.GONE);
                    imageView6.setVisibility(View.GONE);
                    detail6Text.setTextColor(Color.parseColor("#000000"));
                } else {
                    toggle6Button.setImageResource(R.drawable.arrow_list_close3);
                    word1Layout.setVisibility(View.VISIBLE);
                    topLineFrame7.setVisibility(View.VISIBLE);
                    imageView6.setVisibility(View.VISIBLE);
                    detail6Text.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            case R.id.refresh_introduce_detail_lyt7:
            case R.id.refresh_introduce_detail_imgb7:
                // Section 7 works the same way with word2Layout and detail7Container; its state is
                // independent of section 6, so both can be open at once.
                if (word2Layout.getVisibility() == View.VISIBLE) {
                    toggle7Button.setImageResource(R.drawable.arrow_list_view3);
                    word2Layout.setVisibility(View.GONE);
                    detail7Container.setVisibility(View.GONE);
                    detail7Text.setTextColor(Color.parseColor("#000000"));
                } else {
                    toggle7Button.setImageResource(R.drawable.arrow_list_close3);
                    word2Layout.setVisibility(View.VISIBLE);
                    detail7Container.setVisibility(View.VISIBLE);
                    detail7Text.setTextColor(Color.parseColor("#15a6df"));
                }
                break;
            default:
                break;
        }
        // Every click, handled or not, is passed to the base class afterwards.
        super.onClick(v);
    }

    @Override
    protected String getPageId() {
        // Fixed identifier for this screen, returned to the base class.
        return "S-MUI-07-039";
    }

}
