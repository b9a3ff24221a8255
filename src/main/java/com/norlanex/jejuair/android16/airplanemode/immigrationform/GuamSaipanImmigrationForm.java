/*
 * Shows a two-tab sample immigration form image and lets the user enlarge it. Each tab tap swaps
 * the indicator images and the drawable and sends a tab-specific screen tag; tapping the image
 * opens PinchImageViewActivity with the drawable matching the indicator currently visible.
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class GuamSaipanImmigrationForm extends AirplaneModeActivity {
	
	/**
	 * The visibility of tabImage1 is the only record of the active tab.
	 */
	private ImageView tabImage1;
	private ImageView tabImage2;
	private ImageView imageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base class sees it during its own creation.
		titleBarEnabled = false;
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.immigration_form_guam_saipan_layout);
		
		// Must follow setContentView and precede setupListeners, whose handlers use these fields.
		bindViews();
		setupTitle();
		setupListeners();
	}
	
	private void bindViews() {
		tabImage1 = (ImageView)findViewById(R.id.immigration_form_guam_saipan_tab_image1);
		tabImage2 = (ImageView)findViewById(R.id.immigration_form_guam_saipan_tab_image2);
		imageView = (ImageView)findViewById(R.id.immigration_form_guam_saipan_imageview);
	}

	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_guam_saipan_title));
	}
	
	private void setupListeners() {
		// Tab 1
		findViewById(R.id.immigration_form_guam_saipan_tab_text1).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.VISIBLE);
				tabImage2.setVisibility(View.GONE);
				
				imageView.setImageResource(R.drawable.arrival_13);
				// Each tab sends its own tag on tap; the first tab's tag equals the one
				// getScreenTag returns.
				AnalyticsTracker2.sendScreenTag(GuamSaipanImmigrationForm.this, "S-MUI-08-030");
			}
		});
		
		// Tab 2
		findViewById(R.id.immigration_form_guam_saipan_tab_text2).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.GONE);
				tabImage2.setVisibility(View.VISIBLE);

				imageView.setImageResource(R.drawable.arrival_14);
				AnalyticsTracker2.sendScreenTag(GuamSaipanImmigrationForm.this, "S-MUI-08-031");
			}
		});
		
		// Image View
		findViewById(R.id.immigration_form_guam_saipan_imageview).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(GuamSaipanImmigrationForm.this, PinchImageViewActivity.class);
				// Picks arrival_13 when the first indicator is visible, otherwise arrival_14,
				// mirroring the drawable set by the tab handlers.
				if(tabImage1.getVisibility() == View.VISIBLE) {
					extra.putExtra("path", R.drawable.arrival_13);
				} else {
					extra.putExtra("path", R.drawable.arrival_14);
				}
				startActivity(extra);
			}
		});
	}

	@Override
	protected String getScreenTag() {
	    return "S-MUI-08-030";
	}
}
