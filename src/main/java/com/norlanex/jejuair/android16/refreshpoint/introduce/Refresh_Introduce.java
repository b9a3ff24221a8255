/*
 * Shows the refresh-point introduction menu: three rows whose texts come from introduce.json and
 * whose taps open one of three detail pages through goSubPage. onCreate inflates the menu layout
 * into the base stub, wires the rows as click targets, fills the texts, then sets menu code 10008.
 * onResume reloads introduce.json and sets the title again through setTitle.
 */
package com.norlanex.jejuair.android16.refreshpoint.introduce;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.StringUtils2;

/**
 * 리프레쉬 포인트 - 리프레쉬 제도소개
 */
public class Refresh_Introduce extends RefreshBaseActivity implements View.OnClickListener {

    private TextView savingInfo;
    private TextView menu1Text;
    private TextView menu2Text;
    private TextView menu3Text;
    private LinearLayout menu1Layout;
    private LinearLayout menu2Layout;
    private LinearLayout menu3Layout;
    private ViewStub layoutStub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_default);
        initViews();
        // setTitle calls this again, so the menu code is set on both create and resume.
        setMenuCode(10008);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded before reading introduceText1043 so the key comes from introduce.json; optString
        // gives an empty string when the key is absent, which sends setTitle into its fallback.
        loadJson("refresh/introduce.json");
        setTitle(jsonObject.optString("introduceText1043"));
    }

    private void loadTexts() {

        loadJson("refresh/introduce.json");
        setTitleText(jsonObject.optString("introduceText1043"));
        savingInfo.setText(jsonObject.optString("introduceText1001"));
        menu1Text.setText(jsonObject.optString("introduceText1002"));
        menu2Text.setText(jsonObject.optString("introduceText1003"));
        menu3Text.setText(jsonObject.optString("introduceText1004"));
    }

    /**
     * 화면 컬포넌트를 초기화 한다.
     */
    private void initViews() {

        layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_introduce);
        layoutStub.inflate();

        savingInfo = (TextView) findViewById(R.id.refresh_saving_info);
        menu1Text = (TextView) findViewById(R.id.refresh_saving_menu1);
        menu2Text = (TextView) findViewById(R.id.refresh_saving_menu2);
        menu3Text = (TextView) findViewById(R.id.refresh_saving_menu3);

        menu1Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu1_lyt);
        // Each row layout forwards clicks to onClick, which maps its id to a detail page.
        menu1Layout.setOnClickListener(this);
        menu2Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu2_lyt);
        menu2Layout.setOnClickListener(this);
        menu3Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu3_lyt);
        menu3Layout.setOnClickListener(this);

        loadTexts();
    }

    /**
     * Takes a String, so it overloads rather than overrides Activity.setTitle(CharSequence). When
     * StringUtils2.isNotNull rejects the title, introduceText1043 is read again from
     * introduce.json; otherwise the given text is used.
     */
    public void setTitle(String title) {
        if (!StringUtils2.isNotNull(title)) {
            loadJson("refresh/introduce.json");
            setTitleText(jsonObject.optString("introduceText1043"));
        } else {
            setTitleText(title);
        }
        setMenuCode(10008);
    }

    @Override
    public void onClick(View v) {
        // Rows 1, 2 and 3 open detail pages 1, 2 and 3; other ids fall through, and every click is
        // still passed to the base class.
        switch (v.getId()) {
            case R.id.refresh_saving_menu1_lyt:
                goSubPage(PageEnum.RefreshIntroduceDetail1Enum);
                break;
            case R.id.refresh_saving_menu2_lyt:
                goSubPage(PageEnum.RefreshIntroduceDetail2Enum);
                break;
            case R.id.refresh_saving_menu3_lyt:
                goSubPage(PageEnum.RefreshIntroduceDetail3Enum);
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    protected String getPageId() {
        return "S-MUI-07-038";
    }
}
