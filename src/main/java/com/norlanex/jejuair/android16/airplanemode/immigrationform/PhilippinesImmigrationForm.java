/*
 * Shows the Philippines entry card guide as a screen with two tabs. onCreate inflates the layout,
 * then caches its views, sets the title and wires the listeners, in that order because every
 * lookup needs the inflated layout. Each tab tap rewrites the same ten text views with its own
 * string set, swaps the main picture, and hides or shows twelve extra layouts, so the second tab
 * shows rows that the first hides. Tapping the picture opens PinchImageViewActivity with the
 * drawable of the tab whose indicator is visible.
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

public class PhilippinesImmigrationForm extends AirplaneModeActivity {

	/**
	 * Tab indicators. Each tab handler sets exactly one of them VISIBLE, and the picture's click
	 * handler reads tabImage1 to tell which tab is selected.
	 */
	private ImageView tabImage1;
	private ImageView tabImage2;
	/**
	 * Picture that the tabs swap between arrival_9 and arrival_10; its click opens the zoom
	 * viewer.
	 */
	private ImageView mainImage;
	
	/**
	 * Ten text views shared by both tabs. Their content depends on the last tab tapped, and until
	 * a tab is tapped they keep whatever the layout assigned.
	 */
	private TextView textView1;
	private TextView textView2;
	private TextView textView3;
	private TextView textView4;
	private TextView textView5;
	private TextView textView6;
	private TextView textView7;
	private TextView textView8;
	private TextView textView9;
	private TextView textView10;
	/**
	 * Twelve layouts that the first tab hides and the second shows; their state at launch comes
	 * from the layout file.
	 */
	private View contentLayout11;
	private View contentLayout12;
	private View contentLayout13;
	private View contentLayout14;
	private View contentLayout15;
	private View contentLayout16;
	private View contentLayout17;
	private View contentLayout18;
	private View contentLayout19;
	private View contentLayout20;
	private View contentLayout21;
	private View contentLayout22;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Assigned before super.onCreate so the base class's onCreate reads false if it uses this
		// flag.
		preCreateFlag = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_philippines_layout);
		
		// Must follow setContentView, because findViewById searches the inflated layout and would
		// return null before it, making the listeners below fail.
		initViews();
		initTitle();
		initListeners();

	}
	
	/**
	 * Looks up and caches every view the tab handlers touch, so each tap only sets properties
	 * instead of searching the view tree again.
	 */
	private void initViews() {
		
		this.tabImage1 = (ImageView) findViewById(R.id.immigration_form_philippines_tab_image1);
		this.tabImage2 = (ImageView) findViewById(R.id.immigration_form_philippines_tab_image2);
		this.mainImage = (ImageView) findViewById(R.id.immigration_form_philippines_imageview);
		
		this.textView1 = (TextView) findViewById(R.id.immigration_form_philippines_textview1);
		this.textView2 = (TextView) findViewById(R.id.immigration_form_philippines_textview2);
		this.textView3 = (TextView) findViewById(R.id.immigration_form_philippines_textview3);
		this.textView4 = (TextView) findViewById(R.id.immigration_form_philippines_textview4);
		this.textView5 = (TextView) findViewById(R.id.immigration_form_philippines_textview5);
		this.textView6 = (TextView) findViewById(R.id.immigration_form_philippines_textview6);
		this.textView7 = (TextView) findViewById(R.id.immigration_form_philippines_textview7);
		this.textView8 = (TextView) findViewById(R.id.immigration_form_philippines_textview8);
		this.textView9 = (TextView) findViewById(R.id.immigration_form_philippines_textview9);
		this.textView10 = (TextView) findViewById(R.id.immigration_form_philippines_textview10);
		
		this.contentLayout11 = findViewById(R.id.immigration_form_philippines_layout11);
		this.contentLayout12 = findViewById(R.id.immigration_form_philippines_layout12);
		this.contentLayout13 = findViewById(R.id.immigration_form_philippines_layout13);
		this.contentLayout14 = findViewById(R.id.immigration_form_philippines_layout14);
		this.contentLayout15 = findViewById(R.id.immigration_form_philippines_layout15);
		this.contentLayout16 = findViewById(R.id.immigration_form_philippines_layout16);
		this.contentLayout17 = findViewById(R.id.immigration_form_philippines_layout17);
		this.contentLayout18 = findViewById(R.id.immigration_form_philippines_layout18);
		this.contentLayout19 = findViewById(R.id.immigration_form_philippines_layout19);
		this.contentLayout20 = findViewById(R.id.immigration_form_philippines_layout20);
		this.contentLayout21 = findViewById(R.id.immigration_form_philippines_layout21);
		this.contentLayout22 = findViewById(R.id.immigration_form_philippines_layout22);
		
	}
	
	private void initTitle() {
		this.setTitleText(getString(R.string.immigration_form_philippines_title));
	}
	
	/**
	 * Attaches three click handlers, one for each of the two tab labels and one for the main
	 * picture. The tab labels are looked up here rather than cached because only their listeners
	 * are needed.
	 */
	private void initListeners() {
		
		//탭1 선택
		findViewById(R.id.immigration_form_philippines_tab_text1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Marks tab 1 as selected. The picture's click handler relies on this visibility
				// to choose arrival_9.
				tabImage1.setVisibility(View.VISIBLE);
				tabImage2.setVisibility(View.GONE);
				
				//이미지 교체
				mainImage.setImageResource(R.drawable.arrival_9);
				
				//텍스트 교체
				textView1.setText(getString(R.string.immigration_form_philippines_text1));
				// Each text view N gets immigration_form_philippines_textN, and tab 2 puts the
				// textN_1 variants into the same views.
				textView2.setText(getString(R.string.immigration_form_philippines_text2));
				textView3.setText(getString(R.string.immigration_form_philippines_text3));
				textView4.setText(getString(R.string.immigration_form_philippines_text4));
				textView5.setText(getString(R.string.immigration_form_philippines_text5));
				textView6.setText(getString(R.string.immigration_form_philippines_text6));
				textView7.setText(getString(R.string.immigration_form_philippines_text7));
				textView8.setText(getString(R.string.immigration_form_philippines_text8));
				textView9.setText(getString(R.string.immigration_form_philippines_text9));
				textView10.setText(getString(R.string.immigration_form_philippines_text10));
				
				// All twelve extra layouts are hidden for tab 1, so only the ten shared rows
				// remain.
				contentLayout11.setVisibility(View.GONE);
				contentLayout12.setVisibility(View.GONE);
				contentLayout13.setVisibility(View.GONE);
				contentLayout14.setVisibility(View.GONE);
				contentLayout15.setVisibility(View.GONE);
				contentLayout16.setVisibility(View.GONE);
				contentLayout17.setVisibility(View.GONE);
				contentLayout18.setVisibility(View.GONE);
				contentLayout19.setVisibility(View.GONE);
				contentLayout20.setVisibility(View.GONE);
				contentLayout21.setVisibility(View.GONE);
				contentLayout22.setVisibility(View.GONE);
				
			}
		});
		
		//탭2 선택
		findViewById(R.id.immigration_form_philippines_tab_text2).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Selecting tab 2 hides tabImage1, which makes a later picture tap send
				// arrival_10.
				tabImage1.setVisibility(View.GONE);
				tabImage2.setVisibility(View.VISIBLE);
				
				//이미지 교체
				mainImage.setImageResource(R.drawable.arrival_10);
				
				//텍스트 교체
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
				
				// Tab 2 reveals the twelve layouts that tab 1 hides, and tapping back to tab 1
				// hides them again.
				contentLayout11.setVisibility(View.VISIBLE);
				contentLayout12.setVisibility(View.VISIBLE);
				contentLayout13.setVisibility(View.VISIBLE);
				contentLayout14.setVisibility(View.VISIBLE);
				contentLayout15.setVisibility(View.VISIBLE);
				contentLayout16.setVisibility(View.VISIBLE);
				contentLayout17.setVisibility(View.VISIBLE);
				contentLayout18.setVisibility(View.VISIBLE);
				contentLayout19.setVisibility(View.VISIBLE);
				contentLayout20.setVisibility(View.VISIBLE);
				contentLayout21.setVisibility(View.VISIBLE);
				contentLayout22.setVisibility(View.VISIBLE);
				
			}
		});
		
		this.mainImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhilippinesImmigrationForm.this, PinchImageViewActivity.class);
				// The "path" extra carries an int drawable id, not a file path. For example, after
				// tab 2 tabImage1 is GONE, so the else branch sends arrival_10. Any state other
				// than VISIBLE, including INVISIBLE, also lands there.
				if (tabImage1.getVisibility()==View.VISIBLE) intent.putExtra("path", R.drawable.arrival_9);
				else intent.putExtra("path", R.drawable.arrival_10);
				startActivity(intent);
			}
		});
		
	}
	
	@Override
	protected String getScreenId() {
		// Fixed screen id returned to the base class hook; the four forms here each return a
		// different id.
		return "S-MUI-08-032"; // 입국 신고서 | 필리핀
	}
	
}
