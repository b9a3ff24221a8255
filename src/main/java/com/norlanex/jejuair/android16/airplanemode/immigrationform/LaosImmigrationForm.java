/*
 * Shows a two-tab Laos sample immigration form image and lets the user enlarge it. Each tab tap
 * swaps the indicator images and the displayed drawable; tapping the image opens
 * PinchImageViewActivity with the drawable matching the indicator that is visible. bindViews must
 * run before setupListeners, since the image listener is attached through the imageView field.
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class LaosImmigrationForm extends AirplaneModeActivity {

	/**
	 * Visibility of tabImage1 is the only record that the first tab is active.
	 */
	private ImageView tabImage1;
	private ImageView tabImage2;
	private ImageView imageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so it is already false while the base class creates the
		// screen.
		titleBarEnabled = false;
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.immigration_form_laos_layout);
		
		// Must follow setContentView and precede setupListeners, which calls a method on imageView
		// directly and would fail on a null field.
		bindViews();
		setupTitle();
		setupListeners();
	}
	
	private void bindViews() {
		tabImage1 = (ImageView)findViewById(R.id.immigration_form_laos_tab_image1);
		tabImage2 = (ImageView)findViewById(R.id.immigration_form_laos_tab_image2);
		imageView = (ImageView)findViewById(R.id.immigration_form_laos_imageview);
	}

	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_laos_title));
	}
	
	private void setupListeners() {
		// Tab 1
		findViewById(R.id.immigration_form_laos_tab_text1).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.VISIBLE);
				tabImage2.setVisibility(View.GONE);
				
				// The first tab shows arrival_15; the image click maps the same indicator state
				// back to this drawable.
				imageView.setImageResource(R.drawable.arrival_15);
			}
		});
		
		// Tab 2
		findViewById(R.id.immigration_form_laos_tab_text2).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.GONE);
				tabImage2.setVisibility(View.VISIBLE);

				// The second tab shows arrival_15_1, the drawable the image click sends when
				// tabImage1 is not visible.
				imageView.setImageResource(R.drawable.arrival_15_1);
			}
		});
		
		// Image View
		imageView.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(LaosImmigrationForm.this, PinchImageViewActivity.class);
				// Visible tabImage1 sends arrival_15, any other state arrival_15_1; before any tab
				// tap this follows the layout's initial visibility.
				if(tabImage1.getVisibility() == View.VISIBLE) {
					extra.putExtra("path", R.drawable.arrival_15);
				} else {
					extra.putExtra("path", R.drawable.arrival_15_1);
				}
				startActivity(extra);
			}
		});
	}
	
	@Override
	protected String getScreenTag() {
		// Same tag as the Korea and visa form screens.
		return "S-MUI-08-024";
	}
}
