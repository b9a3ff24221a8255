/*
 * Shows a closing screen after account withdrawal. The title, three labels and the single button
 * take their texts from a per-screen JSON file, and pressing the button sends the user to the main
 * screen through the base activity's goMainAndRefresh.
 */
package com.norlanex.jejuair.android16.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;

public class MyInfoWithdrawalEmail extends MyPageBaseActivity {

    @Override
    protected String getScreenId() {
        return "S-MUI-04-039";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_info_withdrawal_email);

        // Views are bound and filled only after setContentView, because findViewById returns null
        // before a layout is set.
        bindViews();
        loadTexts();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this switch adds only the withdrawal button, so
        // any other id falls through here unhandled.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.my_info_withdrawal_email_btn: onWithdrawConfirm(); break;
        }
    }

    private void bindViews() {
        this.findViewById(R.id.my_info_withdrawal_email_btn).setOnClickListener(this);
    }

    private void loadTexts() {
        // loadJsonData must run before any pageData read below. optString returns an empty string
        // for a missing key, so an absent text shows blank instead of throwing.
        loadJsonData("mypage/myInfoWithdrawalEmail.json");

        setTitleText(pageData.optString("withdrawalEmailText1000"));

        // 텍스트 리소스들 세팅
        ((TextView) findViewById(R.id.my_info_withdrawal_email_textview1)).setText(pageData.optString("withdrawalEmailText1001"));
        ((TextView) findViewById(R.id.my_info_withdrawal_email_textview2)).setText(pageData.optString("withdrawalEmailText1002"));
        ((TextView) findViewById(R.id.my_info_withdrawal_email_textview3)).setText(pageData.optString("withdrawalEmailText1003"));
        ((TextView) findViewById(R.id.my_info_withdrawal_email_btn)).setText(pageData.optString("withdrawalEmailText1004"));
    }

    private void onWithdrawConfirm() {
        goMainAndRefresh();
    }

}
