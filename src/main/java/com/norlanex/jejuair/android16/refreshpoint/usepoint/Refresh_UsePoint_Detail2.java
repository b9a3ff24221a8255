/*
 * Shows the second point-usage detail page on the same detail layout as the first, with a
 * different icon and texts and with the action button hidden. loadContent reads the title and info
 * texts from refresh/use_point.json, then builds the list rows and blue title from
 * refresh/introduce_detail.json. A missing key aborts the rest of loading through the caught
 * JSONException, and onClick only forwards to the base handler.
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
 * L - 포인트 사용 세부항목 두번째 놈
 */

public class Refresh_UsePoint_Detail2 extends RefreshBaseActivity implements View.OnClickListener  {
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
        // Reuses refresh_usepoint_detail1, so all the view ids below are the same as on the first
        // detail page.
        layoutStub.setLayoutResource(R.layout.refresh_usepoint_detail1);
        layoutStub.inflate();

        infoText = (TextView) findViewById(R.id.refresh_use_detail_1_1_txv);
        subText = (TextView) findViewById(R.id.refresh_use_detail_1_2_txv);
        titleText = (TextView) findViewById(R.id.refresh_title_blue_txv);

        button = (Button) findViewById(R.id.refresh_use_detail_1_1_btn);
        imageView = (ImageView) findViewById(R.id.refresh_use_detail_1_1_img);
        imageView.setImageResource(R.drawable.point_9);
        LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The icon is sized in code to 32 by 32 dp, each side converted to pixels and floored, so
        // a fractional pixel value rounds down.
        imageParam.width = (int)Math.floor(DisplayUtil.convertDpToPixel(32, this));
        imageParam.height = (int)Math.floor(DisplayUtil.convertDpToPixel(32, this));
        imageView.setLayoutParams(imageParam);

        contentLayout = (LinearLayout) findViewById(R.id.refresh_use_detail_1_1_lin);

        loadContent();
    }

    private void loadContent() {
        try {
            loadLanguageJson("refresh/use_point.json");

            setTitleText(languageJson.optString("usingpointText1202"));
            infoText.setText(languageJson.getString("pAddSeat"));
            subText.setText(languageJson.getString("pAddSeatDesc"));

            button.setText(languageJson.getString("usingpointText1209"));
            // The button text is still assigned, but the button is removed from the layout, so
            // this page shows no action.
            button.setVisibility(View.GONE);

            loadLanguageJson("refresh/introduce_detail.json");

            String[] keyStrs;
            String langDB = LocaleUtil.getLanguage(this);
            String stLangKO = "KR";
            // Comparing from the constant side means a null language simply falls to the else
            // branch. KR gets a fifth row, liAdd06, so KR shows 5 rows and other languages show 4.
            if(stLangKO.equals(langDB)) {
                keyStrs = new String[]{"introduceDetail1014word1", "introduceDetail1014word2", "introduceDetail1014word3",
                        "introduceDetail1014word4", "liAdd06"};
            } else {
                keyStrs = new String[]{"introduceDetail1014word1", "introduceDetail1014word2", "introduceDetail1014word3",
                        "introduceDetail1014word4"};
            }

            // This array is longer than either key array. The loop is bounded by keyStrs.length,
            // so only the first 4 or 5 entries are read, all of them Default.
            String[] colorStrs = {"Default", "Default","Default","Default","Default","Default","Default"};

            for(int idx=0;idx<keyStrs.length;idx++) {
                View view = LocaleUtil.getIntroduceDetail(this, languageJson.optString(keyStrs[idx]), colorStrs[idx]);
                contentLayout.addView(view);
            }

            titleText.setText(languageJson.getString("title1014"));

        } catch (JSONException e) {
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
        return "S-MUI-07-024";
    }
}
