/*
 * Shows the Thailand entry card guide with two pictures. After the base setup and layout
 * inflation, onCreate sets the title and gives each picture a click handler that opens
 * PinchImageViewActivity with its own drawable id in the "path" extra.
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class ThailandImmigrationForm extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Set before super.onCreate so the base class's onCreate sees false.
		preCreateFlag = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_thailand_layout);
		
		initTitle();
		initImageListeners();
		
	}
	
	private void initTitle() {
		this.setTitleText(getString(R.string.immigration_form_thailand_title));
	}
	
	private void initImageListeners() {
		
		// The first picture opens arrival_4 in the zoom viewer.
		findViewById(R.id.immigration_form_thailand_imageview1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(ThailandImmigrationForm.this, PinchImageViewActivity.class);
				intent.putExtra("path", R.drawable.arrival_4);
				startActivity(intent);
			}
		});
		
		// The second picture opens arrival_4_1. The two handlers are separate, so changing the
		// drawable of one leaves the other unaffected.
		findViewById(R.id.immigration_form_thailand_imageview2).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(ThailandImmigrationForm.this, PinchImageViewActivity.class);
				intent.putExtra("path", R.drawable.arrival_4_1);
				startActivity(intent);
			}
		});
		
	}
	
	@Override
	protected String getScreenId() {
		return "S-MUI-08-027"; // 입국 신고서 | 타이
	}
	
}
