/*
 * Shows a bonus-point detail screen with six bonus texts and four collapsible sections. onCreate
 * sets the shared refresh_default layout, and initViews inflates the screen body into its
 * ViewStub, looks up views and calls bindContent. bindContent fills the texts, four button labels
 * and the section rows and titles from save_point_info.json and then introduce_detail.json, each
 * loaded in turn into the inherited jsonData. onClick sends the coupon button to the coupon page,
 * either directly or through login, and toggles each section by its current visibility. The
 * lookups depend on the stub having been inflated first.
 */
package com.norlanex.jejuair.android16.refreshpoint.saving;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONException;

public class Refresh_Saving_Detail4 extends RefreshBaseActivity implements OnClickListener {

    /**
     * One container per section. bindContent appends generated rows to each, while the matching
     * detailLayout is the part onClick shows or hides.
     */
    private LinearLayout introduceContainer1;
    private LinearLayout introduceContainer2;
    private LinearLayout introduceContainer3;
    private LinearLayout introduceContainer4;
    private LinearLayout detailLayout1;
    private LinearLayout titleBarLayout1;
    private LinearLayout detailLayout2;
    private LinearLayout detailLayout3;
    private LinearLayout detailLayout4;
    private LinearLayout titleBarLayout2;
    private LinearLayout titleBarLayout3;
    private LinearLayout titleBarLayout4;
    private ImageView arrowImage1;
    private ImageView arrowImage2;
    private ImageView arrowImage3;
    private ImageView arrowImage4;
    private Button buyButton;
    private Button presentButton;
    private Button givingButton;
    private Button couponButton;
    private TextView titleText1;
    private TextView titleText2;
    private TextView titleText3;
    private TextView titleText4;
    private ViewStub layoutStub;
    /**
     * Six labels filled in order from pBonusInfo1 to pBonusInfo6.
     */
    private TextView bonusText1;
    private TextView bonusText2;
    private TextView bonusText3;
    private TextView bonusText4;
    private TextView bonusText5;
    private TextView bonusText6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 공통 레이아웃 설정
        this.setContentView(R.layout.refresh_default);

        initViews();
    }

    /**
     * Runs once per onCreate and ends by binding content, so a recreated activity looks everything
     * up again and rebinds from the JSON files.
     */
    private void initViews() {
        layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        // The layout must be set before inflate(), and every findViewById below relies on the
        // inflated body. Calling inflate() a second time on the same stub would throw, because the
        // stub has already left its parent.
        layoutStub.setLayoutResource(R.layout.refresh_saving_detail4);
        layoutStub.inflate();
        buyButton = (Button) findViewById(R.id.refresh_saving_detail4_1_btn);
        presentButton = (Button) findViewById(R.id.refresh_saving_detail4_2_btn);
        givingButton = (Button) findViewById(R.id.refresh_saving_detail5_1_btn);
        couponButton = (Button) findViewById(R.id.refresh_saving_detail6_1_btn);
        // Clicks from this button and from the four title bars all go to onClick, which dispatches
        // them by view id.
        couponButton.setOnClickListener(this);
        // expandable list setting
        titleText1 = (TextView) findViewById(R.id.refresh_title_bar1_1_txv);
        titleText2 = (TextView) findViewById(R.id.refresh_title_bar2_1_txv);
        titleText3 = (TextView) findViewById(R.id.refresh_title_bar3_1_txv);
        titleText4 = (TextView) findViewById(R.id.refresh_title_bar4_1_txv);
        introduceContainer1 = (LinearLayout) findViewById(R.id.refresh_saving_detail4_2_lin);
        introduceContainer2 = (LinearLayout) findViewById(R.id.refresh_saving_detail5_2_lin);
        introduceContainer3 = (LinearLayout) findViewById(R.id.refresh_saving_detail6_2_lin);
        introduceContainer4 = (LinearLayout) findViewById(R.id.refresh_saving_detail7_2_lin);
        titleBarLayout1 = (LinearLayout) findViewById(R.id.refresh_title_bar1_1_lyt);
        titleBarLayout1.setOnClickListener(this);
        detailLayout1 = (LinearLayout) findViewById(R.id.refresh_saving_detail4_4_lyt);
        arrowImage1 = (ImageView) findViewById(R.id.refresh_title_bar1_1_img);
        titleBarLayout2 = (LinearLayout) findViewById(R.id.refresh_title_bar2_1_lyt);
        titleBarLayout2.setOnClickListener(this);
        detailLayout2 = (LinearLayout) findViewById(R.id.refresh_saving_detail5_4_lyt);
        arrowImage2 = (ImageView) findViewById(R.id.refresh_title_bar2_1_img);
        titleBarLayout3 = (LinearLayout) findViewById(R.id.refresh_title_bar3_1_lyt);
        titleBarLayout3.setOnClickListener(this);
        detailLayout3 = (LinearLayout) findViewById(R.id.refresh_saving_detail6_4_lyt);
        arrowImage3 = (ImageView) findViewById(R.id.refresh_title_bar3_1_img);
        titleBarLayout4 = (LinearLayout) findViewById(R.id.refresh_title_bar4_1_lyt);
        titleBarLayout4.setOnClickListener(this);
        detailLayout4 = (LinearLayout) findViewById(R.id.refresh_saving_detail7_4_lyt);
        arrowImage4 = (ImageView) findViewById(R.id.refresh_title_bar4_1_img);

        // setting data view
        bonusText1 = (TextView) findViewById(R.id.refresh_saving_detail1_1_txv);
        bonusText2 = (TextView) findViewById(R.id.refresh_saving_detail1_2_txv);
        bonusText3 = (TextView) findViewById(R.id.refresh_saving_detail2_1_txv);
        bonusText4 = (TextView) findViewById(R.id.refresh_saving_detail2_2_txv);
        bonusText5 = (TextView) findViewById(R.id.refresh_saving_detail3_1_txv);
        bonusText6 = (TextView) findViewById(R.id.refresh_saving_detail3_2_txv);

        bindContent();

    }

    /**
     * Order matters because loadJson replaces jsonData. Every save_point_info.json key is read
     * before introduce_detail.json is loaded, so a text assignment moved below the second load
     * would get an empty string from optString.
     */
    private void bindContent() {
        try {

            loadJson("refresh/save_point_info.json");
            setTitleText(jsonData.optString("save_point_infoText1003"));

            bonusText1.setText(jsonData.optString("pBonusInfo1"));
            bonusText2.setText(jsonData.optString("pBonusInfo2"));
            bonusText3.setText(jsonData.optString("pBonusInfo3"));
            bonusText4.setText(jsonData.optString("pBonusInfo4"));
            bonusText5.setText(jsonData.optString("pBonusInfo5"));
            bonusText6.setText(jsonData.optString("pBonusInfo6"));

            buyButton.setText(jsonData.optString("save_point_infoText1104"));
            presentButton.setText(jsonData.optString("save_point_infoText1105"));
            givingButton.setText(jsonData.optString("save_point_infoText1106"));
            // The coupon label is read from the same key as bonusText5.
            couponButton.setText(jsonData.optString("pBonusInfo5"));

            loadJson("refresh/introduce_detail.json");

            // Keys and defaults pair by index, so dfMsg must be at least as long as ids. Here
            // three keys give three rows in section 1.
            String ids[] = { "introduceDetail1008word1", "introduceDetail1008word2", "introduceDetail1008word3" };
            String dfMsg[] = { "Default", "Default", "Default" };

            // category 4
            for (int i = 0; i < ids.length; i++) {

                View view = LocaleUtil.getIntroduceDetail(this, jsonData.optString(ids[i]), dfMsg[i]);

                introduceContainer1.addView(view);
            }

            // optString sets an empty title if title1008 is absent instead of throwing.
            titleText1.setText(jsonData.optString("title1008"));
            detailLayout1.setVisibility(View.GONE);
            // category 5
            ids = new String[] { "introduceDetail1009word1" };
            dfMsg = new String[] { "Default" };
            for (int i = 0; i < ids.length; i++) {
                View view = LocaleUtil.getIntroduceDetail(this, jsonData.optString(ids[i]), dfMsg[i]);
                introduceContainer2.addView(view);
            }
            // This is the only getString in bindContent. A missing title1009 throws JSONException,
            // so sections 3 and 4 get no rows, and sections 2 to 4 are never set to GONE. Section
            // 1 is already populated and collapsed by then.
            titleText2.setText(jsonData.getString("title1009"));
            detailLayout2.setVisibility(View.GONE);
            // category 6
            ids = new String[] { "introduceDetail1010word1", "introduceDetail1010word2" };
            dfMsg = new String[] { "Default", "Default" };
            for (int i = 0; i < ids.length; i++) {
                View view = LocaleUtil.getIntroduceDetail(this, jsonData.optString(ids[i]), dfMsg[i]);
                introduceContainer3.addView(view);
            }
            titleText3.setText(jsonData.optString("title1010"));
            detailLayout3.setVisibility(View.GONE);
            // category 7
            ids = new String[] { "introduceDetail1011word1", "introduceDetail1011word2" };
            dfMsg = new String[] { "Default", "Default" };
            for (int i = 0; i < ids.length; i++) {

                View view = LocaleUtil.getIntroduceDetail(this, jsonData.optString(ids[i]), dfMsg[i]);

                introduceContainer4.addView(view);
            }
            titleText4.setText(jsonData.optString("title1011"));
            // Collapsed at start so that the first tap takes the GONE branch and opens the
            // section.
            detailLayout4.setVisibility(View.GONE);
        } catch (JSONException e) {
            // The exception is logged, and the screen stays up with whatever was bound before it.
            Logger.e(TAG, "Exception", e);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. An id not listed here reaches only super.onClick below.
        switch (v.getId()) {
            case R.id.refresh_saving_detail6_1_btn: // 쿠폰 사용하기
                // 로그인상태 및 아닐떄 화면 이동 처리
                if (LoginManager.getInstance(Refresh_Saving_Detail4.this)
                    .isMemberLogin()) {
                    // A logged-in member opens the coupon page directly; otherwise goLogin
                    // receives MyCouponEnum as the page to reach.
                    goSubPage(PageEnum.MyCouponEnum);
                } else {
                    goLogin(PageEnum.MyCouponEnum);
                }

                break;
            case R.id.refresh_title_bar1_1_lyt:
                // Each section toggles only between VISIBLE and GONE, so an INVISIBLE section
                // matches neither branch and ignores taps. For example, the first tap after
                // bindContent sees GONE, shows the body, colours the title #15a6df and shows the
                // close arrow; a second tap reverses all three.
                if (detailLayout1.getVisibility() == View.VISIBLE) {
                    detailLayout1.setVisibility(View.GONE);
                    arrowImage1.setImageResource(R.drawable.arrow_list_view3);
                    titleText1.setTextColor(Color.parseColor("#000000"));
                } else if (detailLayout1.getVisibility() == View.GONE) {
                    detailLayout1.setVisibility(View.VISIBLE);
                    titleText1.setTextColor(Color.parseColor("#15a6df"));
                    arrowImage1.setImageResource(R.drawable.arrow_list_close3);
                }
                break;
            case R.id.refresh_title_bar2_1_lyt:
                // Same toggle for section 2.
                if (detailLayout2.getVisibility() == View.VISIBLE) {
                    detailLayout2.setVisibility(View.GONE);
                    arrowImage2.setImageResource(R.drawable.arrow_list_view3);
                    titleText2.setTextColor(Color.parseColor("#000000"));
                } else if (detailLayout2.getVisibility() == View.GONE) {
                    detailLayout2.setVisibility(View.VISIBLE);
                    titleText2.setTextColor(Color.parseColor("#15a6df"));
                    arrowImage2.setImageResource(R.drawable.arrow_list_close3);
                }
                break;
            case R.id.refresh_title_bar3_1_lyt:
                // Same toggle for section 3.
                if (detailLayout3.getVisibility() == View.VISIBLE) {
                    detailLayout3.setVisibility(View.GONE);
                    arrowImage3.setImageResource(R.drawable.arrow_list_view3);
                    titleText3.setTextColor(Color.parseColor("#000000"));
                } else if (detailLayout3.getVisibility() == View.GONE) {
                    detailLayout3.setVisibility(View.VISIBLE);
                    titleText3.setTextColor(Color.parseColor("#15a6df"));
                    arrowImage3.setImageResource(R.drawable.arrow_list_close3);
                }
                break;
            case R.id.refresh_title_bar4_1_lyt:
                // Same toggle for section 4.
                if (detailLayout4.getVisibility() == View.VISIBLE) {
                    detailLayout4.setVisibility(View.GONE);
                    arrowImage4.setImageResource(R.drawable.arrow_list_view3);
                    titleText4.setTextColor(Color.parseColor("#000000"));
                } else if (detailLayout4.getVisibility() == View.GONE) {
                    detailLayout4.setVisibility(View.VISIBLE);
                    titleText4.setTextColor(Color.parseColor("#15a6df"));
                    arrowImage4.setImageResource(R.drawable.arrow_list_close3);
                }
                break;
        }
        // The base handler runs after this screen's own handling, for every click, including the
        // title bars and the coupon button.
        super.onClick(v);
    }

    @Override
    protected String getScreenId() {
        // Fixed identifier that this screen reports through the getScreenId override.
        return "S-MUI-07-015";
    }
}
