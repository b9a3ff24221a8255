/*
 * Shows a single Japan sample immigration form image; tapping it opens PinchImageViewActivity with
 * the drawable as an int resource id under key "path".
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class JapanImmigrationForm extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Unlike the other form screens, titleBarEnabled is left at the base class default here.
		super.onCreate(savedInstanceState);
		
		// Must precede setupListeners, whose findViewById depends on this layout.
		setContentView(R.layout.japan_immigration_form_layout);
		
		setupTitle();
		setupListeners();
	}

	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_japan_title));
	}
	
	private void setupListeners() {
		findViewById(R.id.immigration_form_japan_imageview).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(JapanImmigrationForm.this, PinchImageViewActivity.class);
				// Fixed drawable passed as an int; the receiver reads key "path".
				extra.putExtra("path", R.drawable.arrival_6);
				startActivity(extra);
			}
		});
	}

	@Override
	protected String getScreenTag() {
		return "S-MUI-08-028";
	}
}
