/*
 * Shows a point-usage detail page on the same detail layout, with its own icon and texts and no
 * action button. loadContent fills the title and info texts from refresh/use_point.json, then adds
 * four list rows and the blue title from refresh/introduce_detail.json. A JSONException from a
 * missing key is logged and stops the remaining assignments. onClick only forwards to the base
 * handler.
 */
package com.norlanex.jejuair.android16.refreshpoint.usepoint;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.jejutravel.util.DisplayUtil;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONException;

/**
 * L - 포인트 사용 세부항목 네번째 놈
 */

public class Refresh_UsePoint_Detail4 extends RefreshBaseActivity implements View.OnClickListener  {
    private ViewStub layoutStub;
    private TextView infoText;
    private TextView subText;
    private Button button;
    private ImageView imageView;

    private TextView titleText;

    private LinearLayout contentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_default);

        initViews();
    }

    private void initViews() {
        layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_usepoint_detail1);
        layoutStub.inflate();

        infoText = (TextView) findViewById(R.id.refresh_use_detail_1_1_txv);
        subText = (TextView) findViewById(R.id.refresh_use_detail_1_2_txv);
        titleText = (TextView) findViewById(R.id.refresh_title_blue_txv);

        button = (Button) findViewById(R.id.refresh_use_detail_1_1_btn);
        imageView = (ImageView) findViewById(R.id.refresh_use_detail_1_1_img);
        imageView.setImageResource(R.drawable.point_12);
        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The icon is not square: it is 33 dp wide by 37 dp high, each side converted to pixels
        // and floored to whole pixels.
        imageParam.width = (int)Math.floor(DisplayUtil.convertDpToPixel(33, this));
        imageParam.height = (int)Math.floor(DisplayUtil.convertDpToPixel(37, this));
        imageView.setLayoutParams(imageParam);

        contentLayout = (LinearLayout) findViewById(R.id.refresh_use_detail_1_1_lin);

        loadContent();
    }

    private void loadContent() {
        try {
            loadLanguageJson("refresh/use_point.json");
            // The title key usingpointText1207 is the same one the menu screen uses for its fifth
            // row label.
            setTitleText(languageJson.optString("usingpointText1207"));
            infoText.setText(languageJson.getString("usingpointText1210"));
            subText.setText(languageJson.getString("usingpointText1211"));

            // The button is only hidden; its text is never set on this page.
            button.setVisibility(View.GONE);

            loadLanguageJson("refresh/introduce_detail.json");

            String[] keyStrs = {"introduceDetail1016word1","introduceDetail1016word2","introduceDetail1016word3","introduceDetail1016word4"};
            // There are seven colours for four keys. The loop reads only indexes 0 to 3, so every
            // row uses Default.
            String[] colorStrs = {"Default", "Default","Default","Default","Default","Default","Default"};

            for(int idx=0;idx<keyStrs.length;idx++) {
                View view = LocaleUtil.getIntroduceDetail(this, languageJson.optString(keyStrs[idx]), colorStrs[idx]);
                contentLayout.addView(view);
            }

            titleText.setText(languageJson.getString("title1016"));

        } catch (JSONException e) {
            // Any earlier missing key jumps here, so the list rows and blue title may be only
            // partly filled or not filled at all.
            Logger.e(TAG, "Exception", e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }

        super.onClick(v);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-07-028";
    }
}
