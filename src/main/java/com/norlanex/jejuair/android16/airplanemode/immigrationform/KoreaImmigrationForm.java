/*
 * Shows a single Korea sample immigration form image; tapping it opens PinchImageViewActivity with
 * the drawable as an int resource id under key "path".
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class KoreaImmigrationForm extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base class already sees it as false during its own
		// creation.
		titleBarEnabled = false;
		super.onCreate(savedInstanceState);
		
		// Must come before setupListeners, which looks up the image view here.
		setContentView(R.layout.immigration_form_korea_layout);
		
		setupTitle();
		setupListeners();
	}

	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_korea_title));
	}
	
	private void setupListeners() {
		findViewById(R.id.immigration_form_korea_imageview).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(KoreaImmigrationForm.this, PinchImageViewActivity.class);
				// Fixed drawable; this screen keeps no tab state.
				extra.putExtra("path", R.drawable.arrival_1);
				startActivity(extra);
			}
		});
	}

	@Override
	protected String getScreenTag() {
		return "S-MUI-08-024";
	}
}
