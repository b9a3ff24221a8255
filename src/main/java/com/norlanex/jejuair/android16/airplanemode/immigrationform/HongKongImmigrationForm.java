/*
 * Shows a single Hong Kong sample immigration form image; tapping it opens PinchImageViewActivity,
 * passing the drawable as an int resource id under key "path".
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class HongKongImmigrationForm extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so it is already false while the base class creates the
		// screen.
		titleBarEnabled = false;
		super.onCreate(savedInstanceState);
		
		// Must come before setupListeners, which finds the image view in this layout.
		setContentView(R.layout.immigration_form_hongkong_layout);
		
		setupTitle();
		setupListeners();
	}

	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_hongkong_title));
	}
	
	private void setupListeners() {
		findViewById(R.id.immigration_form_hongkong_imageview).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(HongKongImmigrationForm.this, PinchImageViewActivity.class);
				// Fixed drawable; there is no tab state to consult.
				extra.putExtra("path", R.drawable.arrival_2);
				startActivity(extra);
			}
		});
	}

	@Override
	protected String getScreenTag() {
		return "S-MUI-08-025";
	}
}
