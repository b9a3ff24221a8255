/*
 * Shows a point-saving detail screen with three static text sections and two collapsible sections.
 * The texts come from save_point_info.json. The collapsible rows come from introduce_detail.json
 * through LocaleUtil.getIntroduceDetail. One row contains a tappable span that opens member info
 * editing, going through login when the user is not logged in. Tapping a section header shows or
 * hides its body, turning the header blue and swapping its arrow image. Two buttons lead to the
 * main reservation page and to the second saving detail page.
 */
package com.norlanex.jejuair.android16.refreshpoint.saving;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class Refresh_Saving_Detail1 extends RefreshBaseActivity implements View.OnClickListener {

    /**
     * Layouts 1 and 2 are the tappable section headers. Layouts 3 and 4 are the bodies they show
     * or hide, and they start hidden.
     */
    private LinearLayout detail4Layout1, detail4Layout2, detail4Layout3, detail4Layout4;

    /**
     * Containers that receive the rows generated in bindTexts, five in the first and ten in the
     * second.
     */
    private LinearLayout detail4Container1;
    private LinearLayout detail4Container2;

    private TextView detail1Text2;
    private TextView detail2Text2;
    private TextView detail3Text2;

    private TextView detail4Text2;
    private TextView detail4Text1;
    private Button detail4Button1;
    private Button detail4Button2;

    private ImageView detail4Image1;
    private ImageView detail4Image2;

    private TextView detail1Text1;
    private TextView detail2Text1;
    private TextView detail3Text1;

    private ViewStub layoutStub;

    @Override
    protected String getScreenId() {
        return "S-MUI-07-011";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_default);

        initViews();
    }

    private void initViews() {
        layoutStub = findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_saving_detail1);
        // Inflation must happen before the lookups below, which resolve ids inside the
        // refresh_saving_detail1 body.
        layoutStub.inflate();

        detail1Text1 = findViewById(R.id.refresh_saving_detail1_1_txv);
        detail1Text2 = findViewById(R.id.refresh_saving_detail1_2_txv);

        detail2Text1 = findViewById(R.id.refresh_saving_detail2_1_txv);
        detail2Text2 = findViewById(R.id.refresh_saving_detail2_2_txv);

        detail3Text1 = findViewById(R.id.refresh_saving_detail3_1_txv);
        detail3Text2 = findViewById(R.id.refresh_saving_detail3_2_txv);

        detail4Text1 = findViewById(R.id.refresh_saving_detail4_1_txv);
        detail4Text2 = findViewById(R.id.refresh_saving_detail4_2_txv);

        detail4Image1 = findViewById(R.id.refresh_saving_detail4_1_img);
        detail4Image2 = findViewById(R.id.refresh_saving_detail4_2_img);

        detail4Button1 = findViewById(R.id.refresh_saving_detail4_1_btn);
        detail4Button1.setOnClickListener(this);
        detail4Button2 = findViewById(R.id.refresh_saving_detail4_2_btn);
        detail4Button2.setOnClickListener(this);

        detail4Layout1 = findViewById(R.id.refresh_saving_detail4_1_lyn);
        detail4Layout1.setOnClickListener(this);

        detail4Layout2 = findViewById(R.id.refresh_saving_detail4_2_lyn);
        detail4Layout2.setOnClickListener(this);

        detail4Layout3 = findViewById(R.id.refresh_saving_detail4_3_lyn);
        detail4Layout4 = findViewById(R.id.refresh_saving_detail4_4_lyn);

        detail4Container1 = findViewById(R.id.refresh_saving_detail4_1_lin);
        detail4Container2 = findViewById(R.id.refresh_saving_detail4_2_lin);

        // Runs last because it writes into the views found above.
        bindTexts();
    }

    private void bindTexts() {
        // Keys up to the second loadJson call below are read from this file's data.
        loadJson("refresh/save_point_info.json");
        setTitleText(jsonData.optString("save_point_infoText1000"));


        try {

            detail1Text1.setText(jsonData.optString("pSaveInfo1"));
            detail1Text2.setText(jsonData.optString("pSaveInfo2"));

            detail2Text1.setText(jsonData.optString("pSaveInfo3"));
            detail2Text2.setText(jsonData.optString("pSaveInfo4"));

            detail3Text1.setText(jsonData.optString("pSaveInfo5"));
            detail3Text2.setText(jsonData.optString("save_point_infoText1101"));

            // The second button reuses pSaveInfo3, the same text shown as detail2Text1's heading.
            detail4Button2.setText(jsonData.optString("pSaveInfo3"));
            detail4Button1.setText(jsonData.optString("save_point_infoText1102"));

            // Both bodies start collapsed. onClick opens them by checking for GONE.
            detail4Layout3.setVisibility(View.GONE);
            detail4Layout4.setVisibility(View.GONE);

            // From here on, jsonData is read for introduce_detail.json keys.
            loadJson("refresh/introduce_detail.json");


            // The bound and the key and color lookups are separate five-element literals indexed
            // by the same i, so all of them must keep the same length.
            for (int i = 0; i < new String[]{"introduceDetail1004word1", "introduceDetail1004word2","introduceDetail1004word4", "introduceDetail1004word5",  "introduceDetail1004word6"}.length; i++) {

                View fromView = LocaleUtil.getIntroduceDetail(this
                        , jsonData.optString(new String[]{"introduceDetail1004word1", "introduceDetail1004word2", "introduceDetail1004word4", "introduceDetail1004word5", "introduceDetail1004word6"}[i])
                        , new String[]{"Default", "Default", "Default", "Default", "Default"}[i]);

                detail4Container1.addView(fromView);
            }

            detail4Text1.setText(jsonData.optString("title1004"));

            // The loop produces ten rows in array order. Positions 2 and 4 are built by hand from
            // fixed keys and ignore their array entries, so reordering the keys also means moving
            // these index checks.
            for (int i = 0; i < new String[]{"introduceDetail1005word1", "introduceDetail1005word2", "introduceDetail1005word3", "introduceDetail1005word5", "introduceDetail1005word_for_simple_member_1",
                    "introduceDetail1005word6" , "introduceDetail1005word7", "introduceDetail1005word8", "introduceDetail1005word9","introduceDetail1005word10"}.length; i++) {

                View view;

                if (i == 2) {
                    // For example, at i == 2 the row reads introduceDetail1005word3, then word3_1
                    // in main_color, then word3_2 plain.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(jsonData.optString("introduceDetail1005word3"));
                    StringUtils2.append(builder, jsonData.optString("introduceDetail1005word3_1"), ContextCompat.getColor(this, R.color.main_color));
                    builder.append(jsonData.optString("introduceDetail1005word3_2"));

                    view = LocaleUtil.getIntroduceDetail(this, builder);

                } else if (i == 4) {
                    SpannableStringBuilder builder1 = new SpannableStringBuilder();
                    builder1.append(jsonData.optString("introduceDetail1005word_for_simple_member_1"));
                    StringUtils2.append(builder1, jsonData.optString("introduceDetail1005word_for_simple_member_2"), ContextCompat.getColor(this, R.color.main_color));
                    builder1.append(jsonData.optString("introduceDetail1005word_for_simple_member_3"));

                    // This is the same text appended in main_color above, read again so its
                    // position in the builder can be found.
                    String subString1 = jsonData.optString("introduceDetail1005word_for_simple_member_2");

                    // Tapping the highlighted part opens member info editing, via login if needed
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            // Uses the outer activity's base context because this code runs inside
                            // the anonymous span. The check here is isLogin.
                            if (LoginManager.getInstance(Refresh_Saving_Detail1.this.getBaseContext()).isLogin()) {
                                goSubPage(PageEnum.MyInfoModifyEnum);
                            } else {
                                goLogin(PageEnum.MyInfoModifyEnum);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Overriding without calling super drops ClickableSpan's default link
                            // color and underline, so the span keeps the color applied when it was
                            // appended.
                            ds.setUnderlineText(false);
                        }
                    };

                    // The range is the first occurrence of subString1 in the built text. For
                    // example, a 6-character lead followed by a 4-character highlight gives the
                    // range 6 to 10. If the lead text contains the same string, the span lands on
                    // that earlier copy.
                    builder1.setSpan(clickableSpan1, builder1.toString().indexOf(subString1), builder1.toString().indexOf(subString1) + subString1.length(), 33 );

                    view = LocaleUtil.getIntroduceDetail(this, builder1);
                    // The row view is expected to hold a TextView with id word. LinkMovementMethod
                    // is what routes taps on that TextView to the ClickableSpan.
                    TextView tv = (TextView) view.findViewById(R.id.word);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    view = LocaleUtil.getIntroduceDetail(this
                            , jsonData.optString(new String[]{"introduceDetail1005word1", "introduceDetail1005word2", "introduceDetail1005word3", "introduceDetail1005word5", "introduceDetail1005word_for_simple_member_1",
                            "introduceDetail1005word6" , "introduceDetail1005word7", "introduceDetail1005word8", "introduceDetail1005word9", "introduceDetail1005word10"}[i])
                            , new String[]{"Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default", "Default"}[i]);
                }


                // Each row is added in loop order.
                detail4Container2.addView(view);
            }

            detail4Text2.setText(jsonData.optString("title1005"));
        } catch (Exception e) {
            // Any exception stops the remaining rows and titles, so those after the failure are
            // left out or unset.
            Logger.e(this.TAG, "Exception", e);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs for every tap before the screen's own routing.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.refresh_saving_detail4_1_lyn:
                // The else-if tests for GONE, so a body in any other visibility state is left
                // unchanged by a tap.
                if (detail4Layout3.getVisibility() == View.VISIBLE) {
                    detail4Layout3.setVisibility(View.GONE);
                    detail4Image1.setImageResource(R.drawable.arrow_list_view3);
                    detail4Text1.setTextColor(Color.parseColor("#000000"));
                } else if (detail4Layout3.getVisibility() == View.GONE) {
                    detail4Layout3.setVisibility(View.VISIBLE);
                    detail4Text1.setTextColor(Color.parseColor("#15a6df"));
                    detail4Image1.setImageResource(R.drawable.arrow_list_close3);
                }
                break;
            case R.id.refresh_saving_detail4_2_lyn:
                if (detail4Layout4.getVisibility() == View.VISIBLE) {
                    detail4Layout4.setVisibility(View.GONE);
                    detail4Text2.setTextColor(Color.parseColor("#000000"));
                    detail4Image2.setImageResource(R.drawable.arrow_list_view3);
                } else if (detail4Layout4.getVisibility() == View.GONE) {
                    detail4Layout4.setVisibility(View.VISIBLE);
                    detail4Text2.setTextColor(Color.parseColor("#15a6df"));
                    detail4Image2.setImageResource(R.drawable.arrow_list_close3);
                }
                break;
            // The buttons navigate instead of toggling: the first opens the main reservation page,
            // and the second opens the second saving detail page.
            case R.id.refresh_saving_detail4_1_btn:
                goMain(Main.MainPage.RESERVATION);
                break;

            case R.id.refresh_saving_detail4_2_btn:
                goSubPage(PageEnum.RefreshSavingDetail2Enum);
                break;
        }
    }

}
