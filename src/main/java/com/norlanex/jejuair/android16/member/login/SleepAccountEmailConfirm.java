/*
 * Shows the confirmation message for a dormant-account email step, with the address from the
 * "userEmail" extra set on its own line between two JSON texts and coloured sky blue. Three
 * further fixed texts from the dormancy certification JSON fill the remaining labels. Everything
 * is built once in onCreate, after loadJson has filled pageJson.
 */
package com.norlanex.jejuair.android16.member.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;

public class SleepAccountEmailConfirm extends BaseActivity2 {

    private String userEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sleep_account_email_confirm);

        userEmail = getIntent().getStringExtra("userEmail");
        loadTexts();
    }

    private void loadTexts() {
        loadJson("dormancy/dormancyCert.json");
        setTitleText(pageJson.optString("dormancyCertText1000"));

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(pageJson.optString("txt01_foreY")).append("\n");
        int start = ssb.length();
        ssb.append(userEmail);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto the newline and text
        // appended right after.
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sky_blue_text_color)), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\n").append(pageJson.optString("txt02_foreY"));
        ((TextView) findViewById(R.id.sleep_account_email_confirm_textview1)).setText(ssb);
        ((TextView) findViewById(R.id.sleep_account_email_confirm_textview2)).setText(pageJson.optString("txt03_foreY"));
        ((TextView) findViewById(R.id.sleep_account_email_confirm_textview3)).setText(pageJson.optString("txt04_foreY"));
        ((TextView) findViewById(R.id.sleep_account_email_confirm_textview4)).setText(pageJson.optString("txt05_foreY"));
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-02-035";
    }
}
