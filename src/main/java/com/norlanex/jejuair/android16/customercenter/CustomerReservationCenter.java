/*
 * Shows the customer reservation center screen. Its labels come from a JSON string table loaded
 * into the inherited strings object, and each of up to three call buttons opens the phone dialer
 * with the same text it displays. onCreate must inflate the layout before bindButtons and
 * populateContent look up views, and onClick depends on populateContent having loaded the strings.
 * In a Korean locale customer_reservation_center_layout is hidden, and buttons 2 and 3, textview4
 * and the footer are filled only in the other branch.
 */
package com.norlanex.jejuair.android16.customercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

public class CustomerReservationCenter extends CustomerBaseActivity {
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout has to be set first, because both following steps call findViewById on it.
		setContentView(R.layout.customer_reservation_center);
		
		bindButtons();
		populateContent();
	}
	
	private void bindButtons() {
		
		findViewById(R.id.customer_reservation_center_call_btn1).setOnClickListener(this);
		
		findViewById(R.id.customer_reservation_center_call_btn2).setOnClickListener(this);
		
		findViewById(R.id.customer_reservation_center_call_btn3).setOnClickListener(this);
	}
	
	private void populateContent() {
		loadStrings("customercenter/CustomercenterReservationCenter.json");
		
		// Title
		setTitleText(strings.optString("CustomerCenterReservationCenter1000"));
		
		// Description
		((TextView) findViewById(R.id.customer_reservation_center_textview1)).setText(strings.optString("CustomerCenterReservationCenter1001"));

		((TextView) findViewById(R.id.customer_reservation_center_call_btn1)).setText(strings.optString("CustomerCenterReservationCenter1002"));
		((TextView) findViewById(R.id.customer_reservation_center_textview3)).setText(strings.optString("CustomerCenterReservationCenter1003"));
		
		// The Korean locale hides the whole layout. Any other locale shows it, and only Japanese
		// also shows textview4 with key 1004.
		if (LocaleUtil.isKorean(this) == true) {

			findViewById(R.id.customer_reservation_center_layout).setVisibility(View.GONE);

		} else {

			if  (LocaleUtil.getCurrentLanguage(this) == Language.JAPANESE) {
				// 일본인 경우
				findViewById(R.id.customer_reservation_center_textview4).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.customer_reservation_center_textview4)).setText(strings.optString("CustomerCenterReservationCenter1004"));
			} else {
				findViewById(R.id.customer_reservation_center_textview4).setVisibility(View.GONE);
			}

			// Further down, button 3 is filled only when StringUtils2.isNotNull accepts the value
			// of key 1005_1, and is hidden otherwise. optString returns an empty string when that
			// key is absent from the table.
			findViewById(R.id.customer_reservation_center_layout).setVisibility(View.VISIBLE);

			((TextView) findViewById(R.id.customer_reservation_center_call_btn2)).setText(strings.optString("CustomerCenterReservationCenter1005"));

			// 2번째 전화번호 설정
			if (StringUtils2.isNotNull(strings.optString("CustomerCenterReservationCenter1005_1"))) {
				((TextView) findViewById(R.id.customer_reservation_center_call_btn3)).setText(strings.optString("CustomerCenterReservationCenter1005_1"));

			} else {
				// 2번째 전화번호가 없을 경우
				findViewById(R.id.customer_reservation_center_call_btn3).setVisibility(View.GONE);
			}


			// Footer
			((TextView) findViewById(R.id.customer_reservation_center_textview6)).setText(strings.optString("CustomerCenterReservationCenter1006"));

		}
	}
	
	/**
	 * Each button dials the string it was labeled with, read again from the same key. A label and
	 * its dialed number therefore come from the same table entry.
	 */
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.customer_reservation_center_call_btn1:
			 dialNumber(strings.optString("CustomerCenterReservationCenter1002"));
			 break;
		case R.id.customer_reservation_center_call_btn2:
			dialNumber(strings.optString("CustomerCenterReservationCenter1005"));
			break;
		case R.id.customer_reservation_center_call_btn3:
			dialNumber(strings.optString("CustomerCenterReservationCenter1005_1"));
			break;
		}
		
	}

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in, and nothing is called until the
	 * user confirms. If the dialer fails to start, for example because no app handles the intent,
	 * the error is logged and the tap has no further effect.
	 */
	private void dialNumber(String PhoneNumber) {
		try {
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:" + PhoneNumber));
			startActivity(intent);
		} catch (Exception e) {
			Logger.e(tag, "Exception", e);
		}
	}
	
	@Override
	protected String getScreenId() {
		return "S-MUI-10-005";
	}
}
