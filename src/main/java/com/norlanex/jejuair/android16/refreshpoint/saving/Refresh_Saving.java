/*
 * Shows a hub screen of point-saving menus, with its labels read from save_point_info.json. Each
 * menu row is a clickable layout whose tap onClick turns into a goSubPage call to a detail page.
 * The second menu's page opens only for a member login; otherwise goLogin is given that page. The
 * fifth menu's page gets an Intent extra.
 */
package com.norlanex.jejuair.android16.refreshpoint.saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;

public class Refresh_Saving extends RefreshBaseActivity implements View.OnClickListener {

    private LinearLayout menu1Layout, menu2Layout, menu3Layout, menu4Layout, menu5Layout;

    private LinearLayout menu6Layout, menu7Layout;


    private TextView infoText, menu1Text, menu2Text, menu3Text, menu4Text, menu5Text;
    private ViewStub layoutStub;

    @Override
    protected String getScreenId() {
        return "S-MUI-07-010";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout supplies the layout_stub that initViews fills with refresh_saving.
        setContentView(R.layout.refresh_default);

        initViews();

        setMenuCode(10002);
    }

    private void bindTexts() {
        // The title and all six texts come from this file's data: pSubTitle for the info line and
        // save_point_infoText1000 to 1004 for the five menu labels.
        loadJson("refresh/save_point_info.json");
        setTitleText(jsonData.optString("save_point_infoText1107"));

        infoText.setText(jsonData.optString("pSubTitle"));
        menu1Text.setText(jsonData.optString("save_point_infoText1000"));
        menu2Text.setText(jsonData.optString("save_point_infoText1001"));
        menu3Text.setText(jsonData.optString("save_point_infoText1002"));
        menu4Text.setText(jsonData.optString("save_point_infoText1003"));
        menu5Text.setText(jsonData.optString("save_point_infoText1004"));
    }

    private void initViews() {
        layoutStub = findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_saving);
        // Inflating first is required, because the ids below belong to the refresh_saving body and
        // are not found before it is in place.
        layoutStub.inflate();

        infoText = findViewById(R.id.refresh_saving_info);
        menu1Text = findViewById(R.id.refresh_saving_menu1);
        menu2Text = findViewById(R.id.refresh_saving_menu2);
        menu3Text = findViewById(R.id.refresh_saving_menu3);
        menu4Text = findViewById(R.id.refresh_saving_menu4);
        menu5Text = findViewById(R.id.refresh_saving_menu5);

        menu1Layout = findViewById(R.id.refresh_saving_menu1_lyt);
        menu1Layout.setOnClickListener(this);

        menu2Layout = findViewById(R.id.refresh_saving_menu2_lyt);
        menu2Layout.setOnClickListener(this);

        menu3Layout = findViewById(R.id.refresh_saving_menu3_lyt);
        menu3Layout.setOnClickListener(this);

        menu4Layout = findViewById(R.id.refresh_saving_menu4_lyt);
        menu4Layout.setOnClickListener(this);

        menu5Layout = findViewById(R.id.refresh_saving_menu5_lyt);
        menu5Layout.setOnClickListener(this);

        menu6Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu6_lyt);
        menu6Layout.setOnClickListener(this);

        menu7Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu7_lyt);
        menu7Layout.setOnClickListener(this);

        // Called last because it writes into the text views found above.
        bindTexts();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every tap, then the view id decides which detail page to
        // open.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.refresh_saving_menu1_lyt:
                goSubPage(PageEnum.RefreshSavingDetail1Enum);
                break;
            case R.id.refresh_saving_menu2_lyt:
                // Only members may open this page; others are sent to login first
                if (LoginManager.getInstance(this).isMemberLogin()) {
                    goSubPage(PageEnum.RefreshSavingDetail2Enum);
                }else{
                    // goLogin is given the same target page as the member path.
                    goLogin(PageEnum.RefreshSavingDetail2Enum);
                }
                break;

            case R.id.refresh_saving_menu3_lyt:
                goSubPage(PageEnum.RefreshSavingDetail3Enum);
                break;

            case R.id.refresh_saving_menu4_lyt:
                goSubPage(PageEnum.RefreshSavingDetail4Enum);
                break;
            case R.id.refresh_saving_menu5_lyt:
                // Only this route passes data: a new Intent carrying PARTNERSHIP_TYPE set to "S".
                goSubPage(PageEnum.RefreshSavingDetail5Enum, new Intent().putExtra("PARTNERSHIP_TYPE", "S"));
                break;
        }
    }
}
