/*
 * Shows the withdrawal completion message from memOutOk.json and offers one button back to the
 * main screen. onCreate points that button at this activity's click handler and fills the labels.
 * A tap goes through goHome to goMainAndRefresh.
 */
package com.norlanex.jejuair.android16.mypage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;

/**
 * 회원탈퇴 > 완료 화면
 */
public class MyInfoWithdrawalComplete extends MyPageBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.my_info_withdrawal_complete);

    bindViews();
    loadContent();
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch(view.getId()) {
      case R.id.my_info_leave_complete_home_btn :
        goHome();
        break;
    }
  }

  private void bindViews() {
    findViewById(R.id.my_info_leave_complete_home_btn).setOnClickListener(this);
  }

  private void loadContent() {
    requestPage("mypage/memOutOk.json");

    setTitleText(pageData.optString("pageName"));

    ((TextView)findViewById(R.id.my_info_leave_complete_textview1)).setText(pageData.optString("txt01"));
    // The three message parts share one text view, each on its own line.
    String strTxtAll = pageData.optString("txt02")+ "\n"+ pageData.optString("txt03")+ "\n"+ pageData.optString("txt04");
    ((TextView)findViewById(R.id.my_info_leave_complete_textview2)).setText(strTxtAll);

    ((TextView)findViewById(R.id.my_info_leave_complete_home_btn)).setText(pageData.optString("txt05"));
  }

  /**
   * 처음 화면으로
   */
  private void goHome() {
    goMainAndRefresh();
  }

  @Override
  protected String getScreenId() {
    return "S-MUI-04-034";
  }
}
