/*
 * Shows a single sample visa form image for Guam and Saipan; tapping it opens
 * PinchImageViewActivity with that drawable passed as an int resource id under key "path".
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class GuamSaipanVisaImmigrationForm extends AirplaneModeActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so it is already false while the base class creates the
		// screen.
		titleBarEnabled = false;
		super.onCreate(savedInstanceState);
		
		// Layout must be set before setupListeners looks up the image view.
		setContentView(R.layout.immigration_form_guam_saipan_visa_layout);

		setupTitle();
		setupListeners();
	}
	
	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_guam_saipan_visa_title));
	}
	
	private void setupListeners() {
		findViewById(R.id.immigration_form_guam_saipan_visa_imageview).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(GuamSaipanVisaImmigrationForm.this, PinchImageViewActivity.class);
				// The drawable is fixed, since this screen has no tabs.
				extra.putExtra("path", R.drawable.arrival_12);
				startActivity(extra);
			}
		});
	}

	@Override
	protected String getScreenTag() {
		// Same tag as the Korea and Laos forms.
		return "S-MUI-08-024";
	}
}
