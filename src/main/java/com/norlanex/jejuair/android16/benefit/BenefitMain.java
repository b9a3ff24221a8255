/*
 * Top benefit menu screen with two text entries. onCreate inflates the layout, fills the title and
 * both labels from benefit/benefit.json, selects menu 10000, then registers this activity as click
 * listener for both entries. onClick first lets the base class handle the click, then opens the
 * first or second menu by view id. onResume reports the screen tag each time the screen comes
 * forward.
 */
package com.norlanex.jejuair.android16.benefit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;

/**
 * 할인 혜택 메뉴 메인 화면 
 * 2개 메뉴 표시 
 */
public class BenefitMain extends BenefitBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.benefit_menu);

		setupMenu();
		selectMenu(10000);
				
		setClickListeners();
	}

	@Override
	public void onClick(View v) {
		// Base handling runs first; ids other than the two entries fall to default and do nothing
		// more here.
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.textViewMain1:
			openMainMenu1();
			break;
		case R.id.textViewMain2:
			openMainMenu2();
			break;
		default:
			break;
		}
	}
	

	/**
	 * 메뉴 설정 
	 * benefit/benefit.json파일 참조 
	 */
	private void setupMenu() {
		// Must load before the optString reads below, which read from menuJson.
		loadJson("benefit/benefit.json");
		
		setTitleText( menuJson.optString("txt01") );
		
		((TextView)findViewById(R.id.textViewMain1)).setText( menuJson.optString("txt02") );
		((TextView)findViewById(R.id.textViewMain2)).setText( menuJson.optString("txt03") );
	} 
	
	/**
	 * 클릭 리스너 설정 
	 */
	private void setClickListeners() {
		findViewById(R.id.textViewMain1).setOnClickListener(this);
		findViewById(R.id.textViewMain2).setOnClickListener(this);	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsTracker2.sendScreenTag(this, getScreenTag());
	}

	@Override
	protected String getScreenTag() {
		// Same tag string that BenefitCoupon returns.
		return "S-MUI-18-001";
	}
}
