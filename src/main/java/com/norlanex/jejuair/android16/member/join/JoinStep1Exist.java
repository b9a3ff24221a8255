/*
 * Shows the account that a join check matched, read from the JOIN_STEP1_EXIST_USER_INFO extra that
 * JoinStep1 supplies. bindUserInfo picks one of two panels by error code. One is a withdrawal
 * panel with its date and a main-page button; the other is a member panel with name, id, join date
 * and SNS icons, and each path sends its own screen tag. The screen finishes when the extra is
 * missing.
 */
package com.norlanex.jejuair.android16.member.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.member.model.ExistUserInfo;
import com.norlanex.jejuair.android16.navigation.PageEnum;

public class JoinStep1Exist extends BaseActivity2 {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_step1_exist);
		
		bindUserInfo();
		setClickListeners();
		applyTexts();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.join_step1_exist_find_pw_btn:
			goFindPassword();
			break;
			
		case R.id.join_step1_exist_login_btn:
			goLogin();
			break;
		case R.id.join_step1_exist_main_btn:
			// Opens the main screen on its reservation page.
			goMain(Main.MainPage.RESERVATION);
			break;
		}
	}
	
	@Override
	protected String getScreenTag() {
		return "S-MUI-02-006";
	}
	/**
	 * Without the extra there is nothing to show, so the screen finishes before any panel is set
	 * up.
	 */
	private void bindUserInfo() {
		Intent intent = getIntent();
		ExistUserInfo info = (ExistUserInfo) intent.getSerializableExtra("JOIN_STEP1_EXIST_USER_INFO");
		
		if(info == null) {
			finish();
			return;
		}
		
		//E02 이면 탈퇴일을 표시
		String res = info.getErrorCode();
		if(res.equals("E02")==true){
			
			AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-053");

			LinearLayout emailLayout00 = (LinearLayout) findViewById(R.id.ll_join_step1_exist_00);
			emailLayout00.setVisibility(View.GONE);
			LinearLayout emailLayout01 = (LinearLayout) findViewById(R.id.ll_join_step1_exist_01);
			emailLayout01.setVisibility(View.VISIBLE);
			// The main-page button is wired only in this branch; setClickListeners covers the
			// other two buttons.
			String withdrawalDate = info.getWithdrawalDate();
			
			((TextView)findViewById(R.id.join_step1_exist_withdrawalDate_textview02)).setText(withdrawalDate);
			((Button) findViewById(R.id.join_step1_exist_main_btn)).setOnClickListener(this);
			
		}else{
			AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-052");
			
			String name = info.getKorName();
			String id = info.getUserId();
			String date = info.getEnrollDate();
			String snsStr = info.getUserSNSType();
			
			
			LinearLayout emailLayout00 = (LinearLayout) findViewById(R.id.ll_join_step1_exist_00);
			emailLayout00.setVisibility(View.VISIBLE);
			LinearLayout emailLayout01 = (LinearLayout) findViewById(R.id.ll_join_step1_exist_01);
			emailLayout01.setVisibility(View.GONE);
			
			
			
			// An empty name hides the whole name row, while an empty id or date is shown as "-".
			if(name==null || "".equals(name)){
				name = "-";
				findViewById(R.id.ll_name).setVisibility(View.GONE);
			}
			
			if(id==null || "".equals(id)){
				id = "-";
			}
			
			if(date==null || "".equals(date)){
				date = "-";
			}
			
			((TextView)findViewById(R.id.join_step1_exist_name_textview)).setText(name);
			((TextView)findViewById(R.id.join_step1_exist_id_textview)).setText(id);
			((TextView)findViewById(R.id.join_step1_exist_reg_date_textview)).setText(date);
			
			((ImageView) findViewById(R.id.img_naver)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.img_kakao)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.img_google)).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.img_facebook)).setVisibility(View.GONE);
			
			// All icons start hidden, and each one reappears when its keyword is a substring of
			// the SNS type, so a value that names several services shows several icons.
			if(snsStr.contains("NAVER") == true){
				((ImageView) findViewById(R.id.img_naver)).setVisibility(View.VISIBLE);
			}
			if(snsStr.contains("KAKAO") == true){
				((ImageView) findViewById(R.id.img_kakao)).setVisibility(View.VISIBLE);
			}
			if(snsStr.contains("GOOGLE") == true){
				((ImageView) findViewById(R.id.img_google)).setVisibility(View.VISIBLE);
			}
			if(snsStr.contains("FACEBOOK") == true){
				((ImageView) findViewById(R.id.img_facebook)).setVisibility(View.VISIBLE);
			}
		}
	}
	
	private void setClickListeners() {
		findViewById(R.id.join_step1_exist_find_pw_btn).setOnClickListener(this);
		findViewById(R.id.join_step1_exist_login_btn).setOnClickListener(this);
	}
	
	/**
	 * Labels for both panels are filled whichever panel bindUserInfo left visible.
	 */
	private void applyTexts() {
		loadLanguageJson("login/join/joinSigned.json");
		((TextView)findViewById(R.id.tv_join_step1_exist_textview01)).setText(languageJson.optString("txt08"));
		((TextView)findViewById(R.id.join_step1_exist_withdrawalDate_textview01)).setText(languageJson.optString("txt09"));
		((Button) findViewById(R.id.join_step1_exist_main_btn)).setText(languageJson.optString("txt10"));
		
		loadLanguageJson("login/join/joinSigned.json");
		setTitleText(languageJson.optString("pageName"));

		((TextView)findViewById(R.id.join_step1_exist_textview0)).setText(languageJson.optString("signedTxt"));
		((TextView)findViewById(R.id.join_step1_exist_textview1)).setText(languageJson.optString("txt01"));
		((TextView)findViewById(R.id.join_step1_exist_textview2)).setText(languageJson.optString("txt02"));
		((TextView)findViewById(R.id.join_step1_exist_textview3)).setText(languageJson.optString("txt03"));
		((TextView)findViewById(R.id.join_step1_exist_find_pw_btn)).setText(languageJson.optString("txt04"));
		((TextView)findViewById(R.id.join_step1_exist_login_btn)).setText(languageJson.optString("txt05"));
		
	}
	
	private void goFindPassword() {
		// Opens the find-password page and leaves this screen in place.
		goSubPage(PageEnum.FindPwEnum);
	}
}
