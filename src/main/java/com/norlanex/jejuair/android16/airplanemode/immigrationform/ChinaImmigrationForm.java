/*
 * Shows a two-tab guide to a sample immigration form. Each tab swaps the sample image, rewrites
 * eight text views from string resources and hides or shows four extra layouts; tapping the image
 * opens PinchImageViewActivity with the drawable of the active tab. Which tab is active is kept
 * only in the visibility of the two tab indicator images, which the image listener reads. Until a
 * tab is tapped, the layout file decides what is shown.
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class ChinaImmigrationForm extends AirplaneModeActivity {

	/**
	 * Tab indicators; tabImage1 being visible is the sole record that the first tab is active.
	 */
	private ImageView tabImage1;
	private ImageView tabImage2;
	private ImageView imageView;
	/**
	 * The eight text views every tab tap rewrites with that tab's strings.
	 */
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;
	private TextView textView4;
	private TextView textView5;
	private TextView textView6;
	private TextView textView7;
	private TextView textView8;
	/**
	 * Extra sections shown only on the second tab.
	 */
	private View layout9;
	private View layout10;
	private View layout11;
	private View layout12;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already false while the base class's onCreate
		// runs.
		titleBarEnabled = false;
		super.onCreate(savedInstanceState);
		
		// Must precede bindViews, whose lookups need this layout.
		setContentView(R.layout.immigration_form_china_layout);

		bindViews();
		setupTitle();
		setupTabListeners();
	}
	
	private void bindViews() {
		tabImage1 = (ImageView)findViewById(R.id.immigration_form_china_tab_image1);
		// This id and the tab_text2 id below lack the china part of the other ids; keep them in
		// step with the layout.
		tabImage2 = (ImageView)findViewById(R.id.immigration_form_tab_image2);
		imageView = (ImageView)findViewById(R.id.immigration_form_china_imageview);
		textView1 = (TextView)findViewById(R.id.immigration_form_china_textview1);
		textView2 = (TextView)findViewById(R.id.immigration_form_china_textview2);
		textView3 = (TextView)findViewById(R.id.immigration_form_china_textview3);
		textView4 = (TextView)findViewById(R.id.immigration_form_china_textview4);
		textView5 = (TextView)findViewById(R.id.immigration_form_china_textview5);
		textView6 = (TextView)findViewById(R.id.immigration_form_china_textview6);
		textView7 = (TextView)findViewById(R.id.immigration_form_china_textview7);
		textView8 = (TextView)findViewById(R.id.immigration_form_china_textview8);
		layout9 = findViewById(R.id.immigration_form_china_layout9);
		layout10 = findViewById(R.id.immigration_form_china_layout10);
		layout11 = findViewById(R.id.immigration_form_china_layout11);
		layout12 = findViewById(R.id.immigration_form_china_layout12);
	}

	private void setupTitle() {
		setTitleText(getString(R.string.immigration_form_china_title));
	}
	
	private void setupTabListeners() {
		findViewById(R.id.immigration_form_china_tab_text1).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// This visibility pair is what the image click later checks to pick the drawable.
				tabImage1.setVisibility(View.VISIBLE);
				tabImage2.setVisibility(View.GONE);
				
				imageView.setImageResource(R.drawable.arrival_7);
				textView1.setText(getString(R.string.immigration_form_china_text1));
				textView2.setText(getString(R.string.immigration_form_china_text2));
				textView3.setText(getString(R.string.immigration_form_china_text3));
				textView4.setText(getString(R.string.immigration_form_china_text4));
				textView5.setText(getString(R.string.immigration_form_china_text5));
				textView6.setText(getString(R.string.immigration_form_china_text6));
				textView7.setText(getString(R.string.immigration_form_china_text7));
				textView8.setText(getString(R.string.immigration_form_china_text8));
				// The first tab hides the four extra sections the second tab shows.
				layout9.setVisibility(View.GONE);
				layout10.setVisibility(View.GONE);
				layout11.setVisibility(View.GONE);
				layout12.setVisibility(View.GONE);
			}
		});
		
		findViewById(R.id.immigration_form_tab_text2).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.GONE);
				tabImage2.setVisibility(View.VISIBLE);
				
				imageView.setImageResource(R.drawable.arrival_8);
				textView1.setText(getString(R.string.immigration_form_china_text1_1));
				textView2.setText(getString(R.string.immigration_form_china_text2_1));
				textView3.setText(getString(R.string.immigration_form_china_text3_1));
				textView4.setText(getString(R.string.immigration_form_china_text4_1));
				textView5.setText(getString(R.string.immigration_form_china_text5_1));
				textView6.setText(getString(R.string.immigration_form_china_text6_1));
				textView7.setText(getString(R.string.immigration_form_china_text7_1));
				textView8.setText(getString(R.string.immigration_form_china_text8_1));
				
				// Showing these undoes the hiding done by the first tab, so switching back and
				// forth stays consistent.
				layout9.setVisibility(View.VISIBLE);
				layout10.setVisibility(View.VISIBLE);
				layout11.setVisibility(View.VISIBLE);
				layout12.setVisibility(View.VISIBLE);
			}
		});
		
		findViewById(R.id.immigration_form_china_imageview).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				Intent extra = new Intent(ChinaImmigrationForm.this, PinchImageViewActivity.class);
				// Visible tabImage1 sends arrival_7, anything else arrival_8; before any tab tap
				// the choice follows tabImage1's visibility in the layout.
				if(tabImage1.getVisibility() == View.VISIBLE) {
					// The extra is an int resource id under key "path", so the receiver must read
					// it as an int.
					extra.putExtra("path", R.drawable.arrival_7);
				} else {
					extra.putExtra("path", R.drawable.arrival_8);
				}
				startActivity(extra);				
			}
		});
	}

	@Override
	protected String getScreenTag() {
		// Same tag as the Guam and Saipan form's first tab.
		return "S-MUI-08-030";
	}
}
