/*
 * Shows a point-saving detail screen. onCreate sets the shared refresh_default layout. initViews
 * then inflates this screen's body into its ViewStub, looks up the three buttons, two collapsible
 * sections and six info texts, and calls bindContent. bindContent fills those views from two JSON
 * assets, loaded one after the other into the inherited jsonData. onClick routes the buttons to
 * web or sub pages and opens or closes each section. The lookups must follow the inflate, and
 * bindContent must follow the lookups.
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

public class Refresh_Saving_Detail3 extends RefreshBaseActivity implements OnClickListener{
	
	/**
	 * Parent layouts that receive one generated view per introduce-detail key in bindContent.
	 * Container 1 belongs to section 1 and container 2 to section 2.
	 */
	private LinearLayout introduceContainer1;
	private LinearLayout introduceContainer2;
	
	/**
	 * Collapsible body of section 1. Its visibility is the only state onClick reads to decide
	 * whether to open or close the section.
	 */
	private LinearLayout detailLayout1;
	private LinearLayout titleBarLayout1;
	private LinearLayout detailLayout2;
    private LinearLayout titleBarLayout2;
    private TextView titleText1;
    private TextView titleText2;
    private ImageView arrowImage1;
    private ImageView arrowImage2;
    private Button buyButton;
    private Button presentButton;
    private Button givingButton;
    // data setting
    private TextView buyInfoText1;
    private TextView buyInfoText2;
    private TextView giftInfoText1;
    private TextView giftInfoText2;
    private TextView transInfoText1;
    private TextView transInfoText2;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 공통 레이아웃 설정
    this.setContentView(R.layout.refresh_default);
    
    initViews();
}

    private void initViews() {
        // inflate 수행
        final ViewStub viewLayoutStub = (ViewStub) findViewById(R.id.layout_stub);
        // The stub must get its layout before inflate(). The ids looked up below exist only after
        // inflation, so a findViewById moved above this point would find nothing.
        viewLayoutStub.setLayoutResource(R.layout.refresh_saving_detail3);
        viewLayoutStub.inflate();
        buyButton = (Button) findViewById(R.id.refresh_saving_detail4_1_btn);
        buyButton.setOnClickListener(this);
        presentButton = (Button) findViewById(R.id.refresh_saving_detail4_2_btn);
        presentButton.setOnClickListener(this);
        givingButton = (Button) findViewById(R.id.refresh_saving_detail5_1_btn);
        givingButton.setOnClickListener(this);
        // expandable list setting
        titleText1 = (TextView) findViewById(R.id.refresh_title_bar1_1_txv);
        titleBarLayout1 = (LinearLayout) findViewById(R.id.refresh_title_bar1_1_lyt);
        titleBarLayout1.setOnClickListener(this);
        detailLayout1 = (LinearLayout) findViewById(R.id.refresh_saving_detail4_4_lyt);
        arrowImage1 = (ImageView) findViewById(R.id.refresh_title_bar1_1_img);
        titleText2 = (TextView) findViewById(R.id.refresh_title_bar2_1_txv);
        titleBarLayout2 = (LinearLayout) findViewById(R.id.refresh_title_bar2_1_lyt);
        titleBarLayout2.setOnClickListener(this);
        detailLayout2 = (LinearLayout) findViewById(R.id.refresh_saving_detail5_4_lyt);
        arrowImage2 = (ImageView) findViewById(R.id.refresh_title_bar2_1_img);
        // setting data view
        buyInfoText1 = (TextView) findViewById(R.id.refresh_saving_detail1_1_txv);
        buyInfoText2 = (TextView) findViewById(R.id.refresh_saving_detail1_2_txv);
        giftInfoText1 = (TextView) findViewById(R.id.refresh_saving_detail2_1_txv);
        giftInfoText2 = (TextView) findViewById(R.id.refresh_saving_detail2_2_txv);
        transInfoText1 = (TextView) findViewById(R.id.refresh_saving_detail3_1_txv);
        transInfoText2 = (TextView) findViewById(R.id.refresh_saving_detail3_2_txv);
        // container setting
        introduceContainer1 = (LinearLayout)findViewById(R.id.refresh_saving_detail4_2_lin);
        introduceContainer2 = (LinearLayout)findViewById(R.id.refresh_saving_detail5_2_lin);
        
        bindContent();
    }
    /**
     * Each loadJson call replaces jsonData, so every key must be read after the file that holds it
     * is loaded. The screen title comes from save_point_info.json, the section rows and titles
     * from introduce_detail.json, and the info texts and button labels from save_point_info.json
     * again.
     */
    private void bindContent() {
        // data setting
        loadJson("refresh/save_point_info.json");
        setTitleText(jsonData.optString("save_point_infoText1002"));
        
        loadJson("refresh/introduce_detail.json");

        try {
            // Keys and dfMsg are paired by index, so both arrays must keep the same length; a
            // shorter dfMsg would throw ArrayIndexOutOfBoundsException. A key absent from the file
            // yields an empty string through optString, and getIntroduceDetail receives that along
            // with its paired default.
            String ids[] = {
                "introduceDetail1006word1"
                , "introduceDetail1006word3"
                , "introduceDetail1006word4"
                , "introduceDetail1006word5"
                , "introduceDetail1006word6"
                , "introduceDetail1006word7"
                , "introduceDetail1006word8"
                };
            String dfMsg[] = {
                "Default"
                , "Default"
                , "Default"
                , "Default"
                , "Default"
                , "Default"
                , "Default"
                };
            // category 2
            for (int i=0; i<ids.length; i++) {
                // Views are appended in array order, so the seven keys here become seven rows in
                // section 1, top to bottom.
                View view = LocaleUtil.getIntroduceDetail(
                    this, 
                    jsonData.optString(ids[i]), 
                    dfMsg[i]);
                introduceContainer1.addView(view);
            }
            // Unlike optString, getString throws JSONException when title1006 is missing. Control
            // then jumps to the catch: section 1 is never set to GONE, section 2 gets no rows, and
            // the info texts and button labels stay unset.
            titleText1.setText(jsonData.getString("title1006"));
            // Sections start collapsed so that the first tap on a title bar takes the GONE branch
            // in onClick and opens the section.
            detailLayout1.setVisibility(View.GONE);
            // category 3
            ids = new String[] {
                "introduceDetail1007word1"
                , "introduceDetail1007word2"
                , "introduceDetail1007word3"
                , "introduceDetail1007word4"
                };
            dfMsg = new String[] {
                "Default"
                , "Default"
                , "Default"
                , "Default"
                };
            for (int i=0; i<ids.length; i++) {
                View view = LocaleUtil.getIntroduceDetail(
                    this, 
                    jsonData.optString(ids[i]), 
                    dfMsg[i]);
                introduceContainer2.addView(view);
            }
            titleText2.setText(jsonData.getString("title1007"));
            detailLayout2.setVisibility(View.GONE);
            
            // This reload is required because jsonData still holds introduce_detail.json at this
            // point. Without it, the pBuyInfo keys and button keys would be looked up in the wrong
            // file, and optString would set empty text.
            loadJson("refresh/save_point_info.json");
            buyInfoText1.setText(jsonData.optString("pBuyInfo1"));
            buyInfoText2.setText(jsonData.optString("pBuyInfo2"));
            giftInfoText1.setText(jsonData.optString("pGiftInfo1"));
            giftInfoText2.setText(jsonData.optString("pGiftInfo2")); 
            transInfoText1.setText(jsonData.optString("pTransInfo1"));
            transInfoText2.setText(jsonData.optString("pTransInfo2"));
            buyButton.setText(jsonData.optString("save_point_infoText1104"));
            presentButton.setText(jsonData.optString("save_point_infoText1105"));
            givingButton.setText(jsonData.optString("save_point_infoText1106"));
        } catch (JSONException e) {
            // The exception is logged and swallowed, and the screen stays open with whatever was
            // bound before the failing key.
            Logger.e(TAG, "Exception", e);
        }
    }
    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, before this screen's own routing.
        super.onClick(v);
        switch(v.getId()) {
        case R.id.refresh_saving_detail4_1_btn:
            goRefreshWebView(PageEnum.RefreshPointBuyEnum);
            break;
        case R.id.refresh_saving_detail4_2_btn:
            goRefreshWebView(PageEnum.RefreshPointPresentEnum);
            break;
        case R.id.refresh_saving_detail5_1_btn:
            // A logged-in member goes straight to the giving page; otherwise goLogin receives the
            // same page enum as its target.
            if(LoginManager.getInstance(Refresh_Saving_Detail3.this).isMemberLogin()) {
                goSubPage(PageEnum.RefreshGivingDetail1Enum);    
            } else {
                goLogin(PageEnum.RefreshGivingDetail1Enum);
            }            
            break;
        case R.id.refresh_title_bar1_1_lyt:
            // Only VISIBLE and GONE are handled, so a section set INVISIBLE would ignore taps.
            // Closing sets the view arrow and a #000000 title, and opening sets a #15a6df title
            // and the close arrow, so arrow and colour follow the open state.
            if(detailLayout1.getVisibility() == View.VISIBLE) {
                detailLayout1.setVisibility(View.GONE);
                arrowImage1.setImageResource(R.drawable.arrow_list_view3);
                titleText1.setTextColor(Color.parseColor("#000000"));
            } else if(detailLayout1.getVisibility() == View.GONE){
                detailLayout1.setVisibility(View.VISIBLE);
                titleText1.setTextColor(Color.parseColor("#15a6df"));
                arrowImage1.setImageResource(R.drawable.arrow_list_close3);
            }
            break;
        case R.id.refresh_title_bar2_1_lyt:
            // Same toggle as section 1, applied to the second title, arrow and body.
            if(detailLayout2.getVisibility() == View.VISIBLE) {
                detailLayout2.setVisibility(View.GONE);
                arrowImage2.setImageResource(R.drawable.arrow_list_view3);
                titleText2.setTextColor(Color.parseColor("#000000"));
            } else if(detailLayout2.getVisibility() == View.GONE) {
                detailLayout2.setVisibility(View.VISIBLE);
                titleText2.setTextColor(Color.parseColor("#15a6df"));
                arrowImage2.setImageResource(R.drawable.arrow_list_close3);
            }
            break;
        }
    }
    @Override
    protected String getScreenId() {
        // Fixed identifier that this screen reports through the getScreenId override.
        return "S-MUI-07-014";
    }
}
