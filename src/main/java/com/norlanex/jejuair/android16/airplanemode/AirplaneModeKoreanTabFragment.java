package com.norlanex.jejuair.android16.airplanemode;

import com.norlanex.jejuair.android16.R;

/**
 * Immigration-form page of the airplane-mode screen (Korean only): the form guide of each
 * country, in the order of the online guide.
 */
public class AirplaneModeKoreanTabFragment extends AirplaneMenuFragment {

    @Override
    protected void fill() {
        addEntry(getString(R.string.immigration_form_korea_title), open("immigrationform.KoreaImmigrationForm"));
        addEntry(getString(R.string.immigration_form_japan_title), open("immigrationform.JapanImmigrationForm"));
        addEntry(getString(R.string.immigration_form_china_title), open("immigrationform.ChinaImmigrationForm"));
        addEntry(getString(R.string.immigration_form_hongkong_title), open("immigrationform.HongKongImmigrationForm"));
        addEntry(getString(R.string.immigration_form_taiwan_title), open("immigrationform.TaiwanImmigrationForm"));
        addEntry(getString(R.string.immigration_form_guam_saipan_visa_title), open("immigrationform.GuamSaipanVisaImmigrationForm"));
        addEntry(getString(R.string.immigration_form_guam_saipan_title), open("immigrationform.GuamSaipanImmigrationForm"));
        addEntry(getString(R.string.immigration_form_philippines_title), open("immigrationform.PhilippinesImmigrationForm"));
        addEntry(getString(R.string.immigration_form_thailand_title), open("immigrationform.ThailandImmigrationForm"));
        addEntry(getString(R.string.immigration_form_laos_title), open("immigrationform.LaosImmigrationForm"));
        addEntry(getString(R.string.immigration_form_usa_title), open("immigrationform.USAImmigrationForm"));
    }
}
