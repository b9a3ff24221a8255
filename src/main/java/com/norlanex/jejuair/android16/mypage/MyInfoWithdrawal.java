/*
 * Shows the membership withdrawal notice and starts the certification step once the user ticks the
 * agreement box. onCreate inflates the layout, wires the single button and then fills every label
 * from the page content loaded by requestPage. loadContent has to run after bindViews because it
 * sets the checkbox text. The button opens the certification screen with request code 9. When that
 * screen returns result code 9, this screen finishes too, so it is not left behind on the back
 * stack.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MyPageInfo;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class MyInfoWithdrawal extends MyPageBaseActivity {

  // UI Variables
  private CheckBox agreeCheckBox;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.my_info_withdrawal);

    bindViews();
    setClickListeners();
    loadContent();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Both codes must be 9. The certification screen calls setResult(9) only after a successful
    // withdrawal, so backing out of it leaves this screen open.
    if (requestCode == 9 && resultCode == 9) {
      finish();
    }
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch(view.getId()) {
      case R.id.my_info_withdrawal_btn :
        goToCertification();
        break;
    }
  }

  private void bindViews() {
    agreeCheckBox = (CheckBox) findViewById(R.id.my_info_withdrawal_checkbox);
  }

  private void setClickListeners() {
    findViewById(R.id.my_info_withdrawal_btn).setOnClickListener(this);
  }

  private void loadContent() {
    // requestPage must run first, because every pageData lookup below reads the content it loads.
    requestPage("mypage/memOut.json");

    setTitleText(pageData.optString("pageName"));

    ((TextView)findViewById(R.id.my_info_withdrawal_textview3)).setText(pageData.optString("txt03"));

    // One builder is reused for three text views. Each block appends the part passed with
    // main_color and the plain part, hands the result to a view, and is cleared before the next
    // block. Assigning the return value of StringUtils2.append keeps the reference that the
    // following append and clear act on.
    SpannableStringBuilder ssb;

    ssb = new SpannableStringBuilder();
    String txt4 = pageData.optString("txt04");
    ssb = StringUtils2.append(ssb, txt4, ContextCompat.getColor(this, R.color.main_color));

    String txt5 = pageData.optString("txt05");
    ssb.append(txt5);
    ((TextView)findViewById(R.id.my_info_withdrawal_textview4)).setText(ssb);

    ssb.clear();

    ssb.append(pageData.optString("txt06"));

    String txt7 = pageData.optString("txt07");
    ssb = StringUtils2.append(ssb, txt7, ContextCompat.getColor(this, R.color.main_color));

    ((TextView) findViewById(R.id.my_info_withdrawal_textview6)).setText(ssb);

    ssb.clear();

    // txt08 and txt10 are joined first so that they go through a single main_color append; txt09
    // follows as plain text.
    String txt8 = pageData.optString("txt08")+ pageData.optString("txt10");
    ssb = StringUtils2.append(ssb, txt8, ContextCompat.getColor(this, R.color.main_color));

    String txt9 = pageData.optString("txt09");
    ssb.append(txt9);

    ((TextView) findViewById(R.id.my_info_withdrawal_textview8)).setText(ssb);

    ssb.clear();

    UserInfo userInfo = UserInfo.getInstance();
    // 이름
    String fullName = "";
    // The label reads the Korean name, then the English name in parentheses when
    // StringUtils2.isNotNull accepts it, then txt02 after a space, for example "KorName(EngName)
    // txt02".
    fullName = userInfo.getKorFullName();
    if (StringUtils2.isNotNull(userInfo.getEngFullName())) {
      fullName += "(" + (StringUtils2.isNotNull(userInfo.getEngFullName()) ? userInfo.getEngFullName() : LoginManager.getInstance(MyInfoWithdrawal.this).getUserID()) + ")";
    }

    String txt02 = pageData.optString("txt02");
    fullName += " "+ txt02 ;

    ((TextView) findViewById(R.id.my_info_withdrawal_name_textview)).setText(fullName);

    // 마일리지 포인트
    String descTxt = pageData.optString("txt01") + " : " + LocaleUtil.changeNumberFormat(MyPageInfo.getInstance().getBalancePoint()) + "P";
    ((TextView) findViewById(R.id.my_info_withdrawal_point_textview)).setText(descTxt);

    // The checkbox text is set here, so bindViews must already have assigned agreeCheckBox.
    agreeCheckBox.setText(pageData.optString("txt11"));

    ((TextView) findViewById(R.id.my_info_withdrawal_textview12)).setText(pageData.optString("txt12"));

    String txt13 = pageData.optString("txt13_1")+ pageData.optString("txt13_2");
    ((TextView) findViewById(R.id.my_info_withdrawal_textview13)).setText(txt13);

    ((TextView) findViewById(R.id.my_info_withdrawal_textview17)).setText(pageData.optString("txt17"));

    ((TextView) findViewById(R.id.my_info_withdrawal_textview14)).setText(pageData.optString("txt14"));
    ((TextView) findViewById(R.id.my_info_withdrawal_textview14_1)).setText(pageData.optString("txt14_1"));

    //회원탈퇴 버튼
    ((TextView) findViewById(R.id.my_info_withdrawal_btn)).setText(pageData.optString("txt15"));
  }

  private void goToCertification() {
    // The agreement box gates the next step: if it is unticked, only the txt16 alert appears and
    // nothing is started.
    if(!agreeCheckBox.isChecked()) {
      DialogUtil.showCommonAlertDialog(MyInfoWithdrawal.this, pageData.optString("txt16"));
      return;
    }

    // Request code 9 is the one onActivityResult checks for.
    goSubPageForResult(PageEnum.MyInfoWithdrawalCertificationEnum, 9);
  }

  @Override
  protected String getScreenId() {
    return "S-MUI-04-032";
  }
}
