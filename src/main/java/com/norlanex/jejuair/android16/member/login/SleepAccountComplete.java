/*
 * Final screen of releasing a dormant account. It greets the user by the name passed in the
 * "userName" extra, building a message whose name part and second segment are coloured. Its login
 * button calls goLogin with the main page as the target and closes this screen. The texts come
 * from the dormancy certification JSON, which loadTexts reads into pageJson before using it.
 */
package com.norlanex.jejuair.android16.member.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.StringUtils2;

/**
 * 휴면 해제 - 완료화면
 */
public class SleepAccountComplete extends BaseActivity2 {

	private String userName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sleep_account_complet);

		// Read before loadTexts because the greeting is built from it. If the extra is missing it
		// stays null, and String.format then prints "null" in its place.
		userName = getIntent().getStringExtra("userName");

		setClickListeners();
		loadTexts();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.sleep_account_complete_login_btn:
			goLogin(PageEnum.MainEnum);
			// Finishing here keeps the completion screen out of the back stack after moving to
			// login.
			finish();
			break;
		}
	}

	private void setClickListeners() {
		findViewById(R.id.sleep_account_complete_login_btn).setOnClickListener(this);
	}

	private void loadTexts() {
		loadJson("dormancy/dormancyCert.json");
		setTitleText(pageJson.optString("pageName"));

		// txt01 is used as a format string with the name filled in; for example, a pattern with %s
		// and the name "Kim" becomes the greeting containing "Kim".
		String userNameText = String.format(pageJson.optString("txt01"), userName);
		// Colours the name's occurrence inside the formatted text, then appends txt02 in the main
		// colour and txt03 uncoloured.
		SpannableStringBuilder ssb = StringUtils2.setFormatStringColor(userNameText, userName, ContextCompat.getColor(this, R.color.sky_blue_text_color));
		ssb = StringUtils2.append(ssb, pageJson.optString("txt02"), ContextCompat.getColor(this, R.color.main_color));
		ssb.append(pageJson.optString("txt03"));
		((TextView) findViewById(R.id.sleep_account_complete_name_textview)).setText(ssb);
		((TextView) findViewById(R.id.sleep_account_complete_textview1)).setText(pageJson.optString("txt04"));
		((TextView) findViewById(R.id.sleep_account_complete_login_btn)).setText(pageJson.optString("txt05"));
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-02-030";
	}
}
