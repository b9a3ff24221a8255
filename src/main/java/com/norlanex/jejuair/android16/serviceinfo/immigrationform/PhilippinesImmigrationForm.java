/*
 * Shows a two-tab immigration form guide. Each tab swaps the main image, the text of ten text
 * views and the visibility of twelve extra layouts, and reports its own screen tag to
 * AnalyticsTracker2. onCreate inflates the layout first, then initViews caches the views in
 * fields, and only after that can initTabListeners attach handlers that use them. No field records
 * the selected tab; the visibility of tabImage1 serves as that state, and the main image's click
 * handler reads it to choose which drawable to open full-screen in PinchImageViewActivity.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class PhilippinesImmigrationForm extends ServiceInfoActivity {

	/**
	 * The first tab's click handler sends this same tag string, while the second tab reports a
	 * different one.
	 */
	@Override
    protected String getScreenTag() {
		return "S-MUI-08-032";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the value is already in place while the superclass's
		// onCreate runs.
		baseSetupEnabled = false;
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, or every findViewById there returns null.
		// initTabListeners comes last because its handlers, and the direct
		// mainImage.setOnClickListener call, dereference the fields that initViews fills.
		setContentView(R.layout.immigration_form_philippines_layout);
		initViews();
		initTitle();
		// No tab click is simulated here, so until the user taps a tab the screen shows whatever
		// the layout XML defines.
		initTabListeners();
	}

	/**
	 * tabImage1 and tabImage2 are shown one at a time as tab markers, and tabImage1's visibility
	 * is the only record of which tab is active.
	 */
	private ImageView tabImage1, tabImage2, mainImage;
	private TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10;
	/**
	 * The first tab hides these twelve views and the second shows them, so they hold content that
	 * belongs only to the second tab.
	 */
	private View layout11, layout12, layout13, layout14, layout15, layout16, layout17, layout18, layout19, layout20, layout21, layout22;
	private void initViews() {
		tabImage1 = (ImageView) findViewById(R.id.immigration_form_philippines_tab_image1);
		tabImage2 = (ImageView) findViewById(R.id.immigration_form_philippines_tab_image2);
		mainImage = (ImageView) findViewById(R.id.immigration_form_philippines_imageview);

		textView1 = (TextView) findViewById(R.id.immigration_form_philippines_textview1);
		textView2 = (TextView) findViewById(R.id.immigration_form_philippines_textview2);
		textView3 = (TextView) findViewById(R.id.immigration_form_philippines_textview3);
		textView4 = (TextView) findViewById(R.id.immigration_form_philippines_textview4);
		textView5 = (TextView) findViewById(R.id.immigration_form_philippines_textview5);
		textView6 = (TextView) findViewById(R.id.immigration_form_philippines_textview6);
		textView7 = (TextView) findViewById(R.id.immigration_form_philippines_textview7);
		textView8 = (TextView) findViewById(R.id.immigration_form_philippines_textview8);
		textView9 = (TextView) findViewById(R.id.immigration_form_philippines_textview9);
		textView10 = (TextView) findViewById(R.id.immigration_form_philippines_textview10);

		layout11 = findViewById(R.id.immigration_form_philippines_layout11);
		layout12 = findViewById(R.id.immigration_form_philippines_layout12);
		layout13 = findViewById(R.id.immigration_form_philippines_layout13);
		layout14 = findViewById(R.id.immigration_form_philippines_layout14);
		layout15 = findViewById(R.id.immigration_form_philippines_layout15);
		layout16 = findViewById(R.id.immigration_form_philippines_layout16);
		layout17 = findViewById(R.id.immigration_form_philippines_layout17);
		layout18 = findViewById(R.id.immigration_form_philippines_layout18);
		layout19 = findViewById(R.id.immigration_form_philippines_layout19);
		layout20 = findViewById(R.id.immigration_form_philippines_layout20);
		layout21 = findViewById(R.id.immigration_form_philippines_layout21);
		layout22 = findViewById(R.id.immigration_form_philippines_layout22);
	}

	private void initTitle() {
		setTitleText(getString(R.string.immigration_form_philippines_title));
	}

	private void initTabListeners() {
		// First tab: show its marker, hide the other, and load the arrival_9 image and the base
		// text strings.
		findViewById(R.id.immigration_form_philippines_tab_text1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.VISIBLE);
				tabImage2.setVisibility(View.GONE);
				// This drawable must match the one the mainImage click handler picks when
				// tabImage1 is visible, or the full-screen view would show a different picture.
				mainImage.setImageResource(R.drawable.arrival_9);

				textView1.setText(getString(R.string.immigration_form_philippines_text1));
				textView2.setText(getString(R.string.immigration_form_philippines_text2));
				textView3.setText(getString(R.string.immigration_form_philippines_text3));
				textView4.setText(getString(R.string.immigration_form_philippines_text4));
				textView5.setText(getString(R.string.immigration_form_philippines_text5));
				textView6.setText(getString(R.string.immigration_form_philippines_text6));
				textView7.setText(getString(R.string.immigration_form_philippines_text7));
				textView8.setText(getString(R.string.immigration_form_philippines_text8));
				textView9.setText(getString(R.string.immigration_form_philippines_text9));
				textView10.setText(getString(R.string.immigration_form_philippines_text10));

				// Each tap sets every view explicitly, so switching tabs repeatedly in any order
				// gives the same result.
				layout11.setVisibility(View.GONE);
				layout12.setVisibility(View.GONE);
				layout13.setVisibility(View.GONE);
				layout14.setVisibility(View.GONE);
				layout15.setVisibility(View.GONE);
				layout16.setVisibility(View.GONE);
				layout17.setVisibility(View.GONE);
				layout18.setVisibility(View.GONE);
				layout19.setVisibility(View.GONE);
				layout20.setVisibility(View.GONE);
				layout21.setVisibility(View.GONE);
				layout22.setVisibility(View.GONE);

				// Sent on every tap, including repeated taps on a tab that is already selected.
				AnalyticsTracker2.sendScreenTag(PhilippinesImmigrationForm.this, "S-MUI-08-032");
			}
		});
		// Second tab: mirrors the first, using the strings with the _1 suffix and the arrival_10
		// image, and making all twelve extra layouts visible.
		findViewById(R.id.immigration_form_philippines_tab_text2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tabImage1.setVisibility(View.GONE);
				tabImage2.setVisibility(View.VISIBLE);
				mainImage.setImageResource(R.drawable.arrival_10);

				textView1.setText(getString(R.string.immigration_form_philippines_text1_1));
				textView2.setText(getString(R.string.immigration_form_philippines_text2_1));
				textView3.setText(getString(R.string.immigration_form_philippines_text3_1));
				textView4.setText(getString(R.string.immigration_form_philippines_text4_1));
				textView5.setText(getString(R.string.immigration_form_philippines_text5_1));
				textView6.setText(getString(R.string.immigration_form_philippines_text6_1));
				textView7.setText(getString(R.string.immigration_form_philippines_text7_1));
				textView8.setText(getString(R.string.immigration_form_philippines_text8_1));
				textView9.setText(getString(R.string.immigration_form_philippines_text9_1));
				textView10.setText(getString(R.string.immigration_form_philippines_text10_1));

				layout11.setVisibility(View.VISIBLE);
				layout12.setVisibility(View.VISIBLE);
				layout13.setVisibility(View.VISIBLE);
				layout14.setVisibility(View.VISIBLE);
				layout15.setVisibility(View.VISIBLE);
				layout16.setVisibility(View.VISIBLE);
				layout17.setVisibility(View.VISIBLE);
				layout18.setVisibility(View.VISIBLE);
				layout19.setVisibility(View.VISIBLE);
				layout20.setVisibility(View.VISIBLE);
				layout21.setVisibility(View.VISIBLE);
				layout22.setVisibility(View.VISIBLE);

				// A separate tag, so the second tab is reported as its own screen.
				AnalyticsTracker2.sendScreenTag(PhilippinesImmigrationForm.this, "S-MUI-08-033");
			}
		});
		// Opens the currently shown image in PinchImageViewActivity, passing its drawable resource
		// id as an int extra under the key "path".
		mainImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhilippinesImmigrationForm.this, PinchImageViewActivity.class);
				// Example: after a tap on the second tab, tabImage1 is GONE, so the else branch
				// sends arrival_10. Before any tap, the layout XML decides; any visibility other
				// than VISIBLE, including INVISIBLE, falls through to arrival_10.
				if(tabImage1.getVisibility() == View.VISIBLE) {
					intent.putExtra("path", R.drawable.arrival_9);
				} else {
					intent.putExtra("path", R.drawable.arrival_10);
				}
				startActivity(intent);
			}
		});
	}

}
