/*
 * Builds the points-transfer detail screen by inflating the refresh_giving_detail2 layout into the
 * base screen's ViewStub and filling it from bundled JSON text files. onCreate sets the shared
 * refresh_default layout, initViews inflates the stub and looks up the views, and loadContent then
 * fills them. loadContent switches between two JSON files through loadJson, so each key must be
 * read after the load of the file that holds it.
 */
package com.norlanex.jejuair.android16.refreshpoint.give;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONException;

public class Refresh_Giving_Detail2 extends RefreshBaseActivity implements View.OnClickListener {

    private TextView savingInfo;
    private TextView detailText11;
    private TextView detailText12;
    private TextView detailText21;
    private TextView detailText22;
    private TextView detailText31;
    private TextView detailText32;
    private TextView titleBlueText;
    private LinearLayout detailLayout;
    private ViewStub layoutStub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before initViews, since the stub it inflates lives in
        // refresh_default.
        setContentView(R.layout.refresh_default);
        initViews();
    }

    /**
     * 화면 컬포넌트를 초기화 한다.
     */
    private void initViews() {

        layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_giving_detail2);
        // Inflating replaces the stub with the detail layout, so the findViewById calls below only
        // find their views after this.
        layoutStub.inflate();

        savingInfo = (TextView) findViewById(R.id.refresh_saving_info);
        detailLayout = (LinearLayout) findViewById(R.id.refresh_saving_detail4_2_lin);
        titleBlueText = (TextView) findViewById(R.id.refresh_title_blue_txv);
        detailText11 = (TextView) findViewById(R.id.refresh_saving_detail1_1_txv);
        detailText12 = (TextView) findViewById(R.id.refresh_saving_detail1_2_txv);
        detailText21 = (TextView) findViewById(R.id.refresh_saving_detail2_1_txv);
        detailText22 = (TextView) findViewById(R.id.refresh_saving_detail2_2_txv);
        detailText31 = (TextView) findViewById(R.id.refresh_saving_detail3_1_txv);
        detailText32 = (TextView) findViewById(R.id.refresh_saving_detail3_2_txv);

        loadContent();
    }

    private void loadContent() {

        try {
            // getString throws JSONException when a key is absent, which skips every later step in
            // the try block.
            loadJson("refresh/trans_point_info.json");
            setTitleText(jsonObject.optString("h3TransPointInfo"));
            loadJson("refresh/introduce_detail.json");
            titleBlueText.setText(jsonObject.getString("title1019"));

            String[] titleIds = new String[] {
                    "introduceDetail1019word1",
                    "introduceDetail1019word2",
                    "introduceDetail1019word3",
                    "introduceDetail1019word4",
                    "introduceDetail1019word5",
                    "introduceDetail1019word6",
                    "introduceDetail1019word7",
                    "introduceDetail1019word9",
                    "introduceDetail1019word10",
                    "introduceDetail1019word11",
                    "introduceDetail1019word12",
            };
            // Read by the same index as titleIds, so both arrays must keep the same length, 11
            // now.
            String[] colorArr = new String[] {
                    "Default",         "Default",     "Default",
                    "Default",       "Default", "Default",
                    "Default",  "Default",    "Default",
                    "Default",         "Default"
            };
            for (int i = 0; i < titleIds.length; i++) {
                View wordView;
                // Index 9 holds introduceDetail1019word11, so that row becomes a span instead:
                // word11 coloured with main_color followed by word11_1 as plain text, and
                // colorArr[9] is not used.
                if (i == 9) {
                    // highlighted first part followed by plain text
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    StringUtils2.append(builder, jsonObject.optString("introduceDetail1019word11"), ContextCompat.getColor(this, R.color.main_color));
                    builder.append(jsonObject.optString("introduceDetail1019word11_1"));
                    wordView = LocaleUtil.getIntroduceDetail(this, builder);
                } else {
                    wordView = LocaleUtil.getIntroduceDetail(this, jsonObject.optString(titleIds[i]), colorArr[i]);
                }
                detailLayout.addView(wordView);
            }

            // Reloaded because jsonObject now holds introduce_detail.json, while the
            // trans_pointText keys are read from trans_point_info.json.
            loadJson("refresh/trans_point_info.json");
            detailText11.setText(jsonObject.getString("trans_pointText1013"));
            detailText12.setText(jsonObject.getString("trans_pointText1014"));
            detailText21.setText(jsonObject.getString("trans_pointText1015"));
            detailText22.setText(jsonObject.getString("trans_pointText1016"));
            detailText31.setText(jsonObject.getString("trans_pointText1017"));
            detailText32.setText(jsonObject.getString("trans_pointText1023"));
            savingInfo.setText(jsonObject.getString("trans_pointText1012"));
        } catch (JSONException e) {
            // Failures are only logged: views filled before the failing key keep their text, and
            // the rest keep their layout text.
            Logger.e(TAG, "Exception", e);
        }
    }
    @Override
    public void onClick(View v) {
        // No view ids are handled here, so every click goes straight to the base class.
        switch (v.getId()) {
            default:break;
        }
        super.onClick(v);
    }

    @Override
    protected String getPageId() {
        return "S-MUI-07-037";
    }

}
