/*
 * Shows the baggage information menu. Eight text views are filled from BaggageMenuList.json, and
 * tapping one opens its matching sub page through goSubPage.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/**
 * 수하물 안내
 *
 **/
public class BaggageActivity extends ServiceInfoActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because setupTexts and setupClickListeners both find their
        // views in it.
        setContentView(R.layout.baggage_layout);

        setupTexts();
        setupClickListeners();

        // 1003 is the id CounterInfo's sub menu routes to this baggage screen.
        initSubMenu(1003);
    }

    private void setupTexts() {
        loadMenuJson("serviceinfo/BaggageMenuList.json");

        // The title takes BaggageMenuText1000 and baggage_textN takes BaggageMenuText100N, so
        // baggage_text3 shows BaggageMenuText1003; a missing key gives empty text.
        setTitleText(menuJson.optString("BaggageMenuText1000"));
        ((TextView) findViewById(R.id.baggage_text1)).setText(menuJson.optString("BaggageMenuText1001"));
        ((TextView) findViewById(R.id.baggage_text2)).setText(menuJson.optString("BaggageMenuText1002"));
        ((TextView) findViewById(R.id.baggage_text3)).setText(menuJson.optString("BaggageMenuText1003"));
        ((TextView) findViewById(R.id.baggage_text4)).setText(menuJson.optString("BaggageMenuText1004"));
        ((TextView) findViewById(R.id.baggage_text5)).setText(menuJson.optString("BaggageMenuText1005"));
        ((TextView) findViewById(R.id.baggage_text6)).setText(menuJson.optString("BaggageMenuText1006"));
        ((TextView) findViewById(R.id.baggage_text7)).setText(menuJson.optString("BaggageMenuText1007"));
        ((TextView) findViewById(R.id.baggage_text8)).setText(menuJson.optString("BaggageMenuText1008"));
    }


    /**
     * All eight views share this activity as listener; onClick tells them apart by id.
     */
    private void setupClickListeners() {
        findViewById(R.id.baggage_text1).setOnClickListener(this);
        findViewById(R.id.baggage_text2).setOnClickListener(this);
        findViewById(R.id.baggage_text3).setOnClickListener(this);
        findViewById(R.id.baggage_text4).setOnClickListener(this);
        findViewById(R.id.baggage_text5).setOnClickListener(this);
        findViewById(R.id.baggage_text6).setOnClickListener(this);
        findViewById(R.id.baggage_text7).setOnClickListener(this);
        findViewById(R.id.baggage_text8).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; then the view id picks the page, for example
        // baggage_text3 opens OverBaggageEnum.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.baggage_text1:
                goSubPage(PageEnum.FreeBaggageEnum);
                break;
            case R.id.baggage_text2:
                goSubPage(PageEnum.cabinBaggageEnum);
                break;
            case R.id.baggage_text3:
                goSubPage(PageEnum.OverBaggageEnum);
                break;
            case R.id.baggage_text4:
                goSubPage(PageEnum.BeforeBaggageEnum);
                break;
            case R.id.baggage_text5:
                goSubPage(PageEnum.BridgeBaggageEnum);
                break;
            case R.id.baggage_text6:
                goSubPage(PageEnum.SpecialBaggageEnum);
                break;
            case R.id.baggage_text7:
                goSubPage(PageEnum.RejectBaggageEnum);
                break;
            case R.id.baggage_text8:
                goSubPage(PageEnum.ForgetBaggageEnum);
                break;
        }
    }

    @Override
    protected String getScreenId() {
        // Screen id reported for this activity.
        return "S-MUI-08-007";
    }
}
