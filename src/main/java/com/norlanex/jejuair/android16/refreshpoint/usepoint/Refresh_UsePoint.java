/*
 * Shows the point-usage menu screen. onCreate sets the shared default layout and inflates the
 * saving-menu layout into its stub. initViews then finds the seven menu rows and their labels, and
 * bindTexts fills the labels from refresh/use_point.json. initViews must finish before bindTexts,
 * because bindTexts writes into the views it finds. A tap on a row goes through onClick to a
 * detail page, and every click is then passed on to the base handler; setTitle lets outside code
 * replace the title.
 */
package com.norlanex.jejuair.android16.refreshpoint.usepoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.util.StringUtils2;

/**
 * L - 포인트 사용
 */

public class Refresh_UsePoint extends RefreshBaseActivity implements View.OnClickListener  {

    /**
     * View references are assigned once by initViews and stay null until onCreate has run, so any
     * method that touches them must run after it.
     */
    private ViewStub layoutStub;
    private TextView menu1Text;
    private TextView menu2Text;
    private TextView menu3Text;
    private TextView savingInfoText;
    private LinearLayout menu1Layout;
    private LinearLayout menu2Layout;
    private LinearLayout menu3Layout;
    private TextView menu4Text;
    private TextView menu5Text;
    private LinearLayout menu4Layout;
    private LinearLayout menu5Layout;
    private TextView menu6Text;
    private TextView menu7Text;
    private LinearLayout menu6Layout;
    private LinearLayout menu7Layout;

    private FrameLayout menu6LineFrame;
    private FrameLayout menu7LineFrame;

    private LinearLayout mainSubContents;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_default);

        initViews();
        // Marks this screen's entry in the base activity's menu; setTitle repeats the same call
        // with the same value.
        setSelectedMenu(10003);
    }

    /**
     * Loads the usage JSON and assigns each label by key. The keys do not follow row order: row 6
     * gets usingpointText1203 and row 3 gets usingpointText1205. Every lookup uses optString, so a
     * missing key leaves a label empty instead of throwing.
     */
    private void bindTexts() {
        loadLanguageJson("refresh/use_point.json");
        setTitleText(languageJson.optString("usingpointText1219"));
        savingInfoText.setText(languageJson.optString("pUsePoint"));
        menu1Text.setText(languageJson.optString("usingpointText1201"));
        menu2Text.setText(languageJson.optString("usingpointText1202"));
        menu6Text.setText(languageJson.optString("usingpointText1203"));
        menu7Text.setText(languageJson.optString("usingpointText1204"));
        menu3Text.setText(languageJson.optString("usingpointText1205"));
        menu4Text.setText(languageJson.optString("usingpointText1206"));
        menu5Text.setText(languageJson.optString("usingpointText1207"));
    }

    private void initViews() {
        // The stub must be given its layout and inflated before the findViewById calls below,
        // because the saving-menu ids only exist once refresh_saving is inflated into the default
        // layout.
        layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        layoutStub.setLayoutResource(R.layout.refresh_saving);
        layoutStub.inflate();

        savingInfoText = (TextView) findViewById(R.id.refresh_saving_info);

        menu1Text = (TextView) findViewById(R.id.refresh_saving_menu1);
        menu2Text = (TextView) findViewById(R.id.refresh_saving_menu2);
        menu3Text = (TextView) findViewById(R.id.refresh_saving_menu3);
        menu4Text = (TextView) findViewById(R.id.refresh_saving_menu4);
        menu5Text = (TextView) findViewById(R.id.refresh_saving_menu5);
        menu6Text = (TextView) findViewById(R.id.refresh_saving_menu6);
        menu7Text = (TextView) findViewById(R.id.refresh_saving_menu7);

        mainSubContents=(LinearLayout) findViewById(R.id.main_sub_contents);

        //set menu display
        menu6Text.setVisibility(View.VISIBLE);
        menu7Text.setVisibility(View.VISIBLE);

        menu1Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu1_lyt);
        menu1Layout.setOnClickListener(this);
        menu2Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu2_lyt);
        menu2Layout.setOnClickListener(this);
        menu3Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu3_lyt);
        menu3Layout.setOnClickListener(this);
        menu4Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu4_lyt);
        menu4Layout.setOnClickListener(this);
        menu4Layout.setVisibility(View.GONE);
        menu5Layout = (LinearLayout) findViewById(R.id.refresh_saving_menu5_lyt);
        menu5Layout.setOnClickListener(this);
        menu6Layout=(LinearLayout) findViewById(R.id.refresh_saving_menu6_lyt);
        menu6Layout.setOnClickListener(this);
        // Rows 6 and 7, their labels and their divider frames are forced visible here, whatever
        // visibility the layout gives them.
        menu6Layout.setVisibility(View.VISIBLE);
        menu7Layout=(LinearLayout) findViewById(R.id.refresh_saving_menu7_lyt);
        menu7Layout.setOnClickListener(this);
        menu7Layout.setVisibility(View.VISIBLE);

        menu6LineFrame=(FrameLayout) findViewById(R.id.refresh_saving_menu6_lyt_line);
        menu6LineFrame.setVisibility(View.VISIBLE);
        menu7LineFrame=(FrameLayout) findViewById(R.id.refresh_saving_menu7_lyt_line);
        menu7LineFrame.setVisibility(View.VISIBLE);


        bindTexts();
    }

    /**
     * When StringUtils2.isNotNull accepts the title, it is shown as given. Otherwise the default
     * title key is read again from the usage JSON, so setTitle(null) shows the same title as
     * bindTexts.
     */
    public void setTitle(String title) {
        if(StringUtils2.isNotNull(title)) {
            setTitleText(title);
        } else {
            loadLanguageJson("refresh/use_point.json");
            setTitleText(languageJson.optString("usingpointText1219"));
        }
        setSelectedMenu(10003);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 상세 페이지 이동
            case R.id.refresh_saving_menu1_lyt:
                goSubPage(PageEnum.RefreshUsepointDetail1Enum);
                break;
            case R.id.refresh_saving_menu2_lyt:
                goSubPage(PageEnum.RefreshUsepointDetail2Enum);
                break;
            case R.id.refresh_saving_menu3_lyt:
                // Row 3 needs a member login. A logged-in member goes straight to the giving
                // detail page; anyone else is sent to login with that same page passed along.
                if(LoginManager.getInstance(this).isMemberLogin()) {
                    goSubPage(PageEnum.RefreshGivingDetail1Enum);
                } else {
                    goLogin(PageEnum.RefreshGivingDetail1Enum);
                }
                break;
            case R.id.refresh_saving_menu4_lyt:
                // Row 4 opens its detail page with PARTNERSHIP_TYPE set to "U" as an intent extra.
                goSubPage(PageEnum.RefreshUsepointDetail5Enum, new Intent().putExtra("PARTNERSHIP_TYPE", "U"));
                break;
            case R.id.refresh_saving_menu5_lyt:
                goSubPage(PageEnum.RefreshUsepointDetail4Enum);
                break;
            // Rows 6 and 7 map crosswise: row 6 opens Detail7 and row 7 opens Detail6, just as row
            // 5 opens Detail4.
            case R.id.refresh_saving_menu6_lyt:
                goSubPage(PageEnum.RefreshUsepointDetail7Enum);
                break;
            case R.id.refresh_saving_menu7_lyt:
                goSubPage(PageEnum.RefreshUsepointDetail6Enum);
                break;
            default:
                break;
        }
        // Runs after the switch for every view, matched or not, so the base class's click handling
        // is never skipped.
        super.onClick(v);
    }

    /**
     * Returns this screen's fixed identifier; each detail screen returns its own.
     */
    @Override
    protected String getScreenId() {
        return "S-MUI-07-022";
    }
}
