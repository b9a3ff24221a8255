/*
 * Shows the first point-usage detail page. onCreate sets the shared default layout, initViews
 * inflates the detail layout and finds its views, and loadContent fills them from
 * refresh/use_point.json and then from refresh/introduce_detail.json. The button's onClick sends
 * the user to the main screen's reservation page before the base handler runs.
 */
package com.norlanex.jejuair.android16.refreshpoint.usepoint;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONException;

/**
 * L - 포인트 상세 1
 */

public class Refresh_UsePoint_Detail1 extends RefreshBaseActivity implements View.OnClickListener  {
    private ViewStub layoutStub;
    private TextView infoText;
    private TextView subText;
    private Button actionButton;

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

        actionButton = (Button) findViewById(R.id.refresh_use_detail_1_1_btn);
        actionButton.setOnClickListener(this);

        contentLayout = (LinearLayout) findViewById(R.id.refresh_use_detail_1_1_lin);

        loadContent();
    }

    private void loadContent() {
        loadLanguageJson("refresh/use_point.json");

        // The title uses optString outside the try, so it is set even when a later lookup fails.
        // getString, by contrast, throws JSONException on a missing key, which skips every
        // remaining step in the try.
        setTitleText(languageJson.optString("usingpointText1201"));
        try {
            infoText.setText(languageJson.getString("pPointTkt"));
            subText.setText(languageJson.getString("pPointTktDesc"));

            actionButton.setText(languageJson.getString("usingpointText1209"));

            // Order matters: the intro-detail keys and title1013 below are looked up only after
            // this second load, not from the usage file.
            loadLanguageJson("refresh/introduce_detail.json");

            String[] keyStrs = {"introduceDetail1013word1","introduceDetail1013word2","introduceDetail1013word2_fix","introduceDetail1013word2_adding", "introduceDetail1013word3","introduceDetail1013word4","introduceDetail1013word5","introduceDetail1013word6","introduceDetail1013word7"};
            // Matched to keyStrs by index. Only the third entry, the _fix line, gets a colour; the
            // rest use Default.
            String[] colorStrs = {"Default", "Default","#F15a22","Default","Default","Default","Default","Default","Default"};

            for(int idx=0;idx<keyStrs.length;idx++) {
                View view = LocaleUtil.getIntroduceDetail(this, languageJson.optString(keyStrs[idx]), colorStrs[idx]);
                // Every row view is built before the language check, but only some are added. With
                // 9 keys, KR adds all 9 rows, while any other language skips indexes 2 and 3 and
                // adds 7.
                if(LocaleUtil.getLanguage(this).equals("KR")) {
                    contentLayout.addView(view);
                } else {
                    // the "_fix" and "_adding" lines are shown for Korean only
                    if(idx != 2 && idx != 3){
                        contentLayout.addView(view);
                    }
                }
            }

            titleText.setText(languageJson.getString("title1013"));

        } catch (JSONException e) {
            // A missing key ends loading here with a log entry; views not yet reached keep
            // whatever the layout gave them.
            Logger.e(TAG, "Exception", e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_use_detail_1_1_btn:
                goMain(Main.MainPage.RESERVATION);
                break;
            default:
                break;
        }

        super.onClick(v);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-07-023";
    }
}
