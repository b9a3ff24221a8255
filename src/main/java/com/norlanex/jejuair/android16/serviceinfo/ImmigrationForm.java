/*
 * Presents a menu of eleven text entries, each opening the immigration form sub page for one
 * destination. onCreate turns off the default setup, sets the layout, title and sub menu, and
 * registers this activity as the click listener for every entry. onClick first passes each click
 * to the base class, then maps the clicked view id to a PageEnum and opens it with goSubPage.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;

/**
 * 입국신고서 화면
 *
 */
public class ImmigrationForm extends ServiceInfoActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that the flag is already set while the base class's
        // onCreate runs.
        useDefaultSetup = false;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.immigration_form_layout);

        setupTitle();
        setupClickListeners();
        initSubMenu(1005);
    }

    private void setupTitle() {
        // The title is taken from a string resource; this screen loads no JSON file.
        setTitleText(getString(R.string.immigration_form_title));
    }

    /**
     * Each of the eleven ids handled in onClick must be registered here, or a tap on that entry
     * never reaches onClick.
     */
    private void setupClickListeners() {
        findViewById(R.id.immigration_form_text1).setOnClickListener(this);
        findViewById(R.id.immigration_form_text2).setOnClickListener(this);
        findViewById(R.id.immigration_form_text3).setOnClickListener(this);
        findViewById(R.id.immigration_form_text4).setOnClickListener(this);
        findViewById(R.id.immigration_form_text5).setOnClickListener(this);
        findViewById(R.id.immigration_form_text6).setOnClickListener(this);
        findViewById(R.id.immigration_form_text7).setOnClickListener(this);
        findViewById(R.id.immigration_form_text8).setOnClickListener(this);
        findViewById(R.id.immigration_form_text9).setOnClickListener(this);
        findViewById(R.id.immigration_form_text10).setOnClickListener(this);
        findViewById(R.id.immigration_form_text11).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first, including clicks on the entries handled below.
        super.onClick(v);

        // Ids other than the eleven entries fall through without navigating here. Entries text6
        // and text7 both lead to Guam/Saipan pages: one to the visa variant and one to the plain
        // variant.
        switch (v.getId()) {
            case R.id.immigration_form_text1:
                goSubPage(PageEnum.KoreaImmigrationFormEnum);
                break;
            case R.id.immigration_form_text2:
                goSubPage(PageEnum.JapanImmigrationFormEnum);
                break;
            case R.id.immigration_form_text3:
                goSubPage(PageEnum.ChinaImmigrationFormEnum);
                break;
            case R.id.immigration_form_text4:
                goSubPage(PageEnum.HongKongImmigrationFormEnum);
                break;
            case R.id.immigration_form_text5:
                goSubPage(PageEnum.TaiwanImmigrationFormEnum);
                break;
            case R.id.immigration_form_text6:
                goSubPage(PageEnum.GuamSaipanVisaImmigrationFormEnum);
                break;
            case R.id.immigration_form_text7:
                goSubPage(PageEnum.GuamSaipanImmigrationFormEnum);
                break;
            case R.id.immigration_form_text8:
                goSubPage(PageEnum.PhilippinesImmigrationFormEnum);
                break;
            case R.id.immigration_form_text9:
                goSubPage(PageEnum.ThailandImmigrationFormEnum);
                break;
            case R.id.immigration_form_text10:
                goSubPage(PageEnum.LaosImmigrationFormEnum);
                break;
            case R.id.immigration_form_text11:
                goSubPage(PageEnum.USAImmigrationFormEnum);
                break;
        }

    }

    @Override
    protected String getScreenTag() {
        return "S-MUI-08-023";
    }
}
