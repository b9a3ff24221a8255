/*
 * Shows the sign-up completion screen. It fills its labels from the step-3 text set and shows the
 * new user id and member number from the USER_ID and USER_NUMBER extras. It also loads completion
 * banners in the background. The main button only finishes the screen, while the login button
 * opens login first and then finishes it.
 */
package com.norlanex.jejuair.android16.member.join;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.model.Banner;
import com.norlanex.jejuair.android16.navigation.BannerPosition;
import com.norlanex.jejuair.android16.task.BannerTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;

import java.util.ArrayList;

public class JoinStep3 extends BaseActivity2 {
	
	private BannerTask bannerTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_step3);
		
		setClickListeners();
		applyTexts();
		
		// Loads the completion banners; a null list leaves the banner layout empty.
		bannerTask = new BannerTask(this, false, BannerPosition.JOIN_COMPLETE, new BannerTask.OnBannerListener() {
			@Override
			public void onGetBanner(BaseAsyncTask task, int resultCode, ArrayList<Banner> banners) {
				if (banners != null) {
					showBanners(banners, (LinearLayout) findViewById(R.id.join_step3_banner_layout));
				}
			}
		});
		bannerTask.execute();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
			case R.id.join_step3_main_btn : 
				finish();
				break;
			
			case R.id.join_step3_login_btn : 
				goLogin();
				finish();
				break;
	
			default:
				break;
		}
	}
	
	private void setClickListeners() {
		findViewById(R.id.join_step3_main_btn).setOnClickListener(this);
		findViewById(R.id.join_step3_login_btn).setOnClickListener(this);
	}
	
	/**
	 * The id and number are padded with a space on each side, so a USER_ID of "abc" shows as " abc
	 * " and a missing extra shows as " null ".
	 */
	private void applyTexts() {
		loadLanguageJson("login/join/joinStep3.json");
		
		setTitleText(languageJson.optString("pageName"));
		
		((TextView)findViewById(R.id.join_step3_textview3)).setText(languageJson.optString("txt03"));
		((TextView)findViewById(R.id.join_step3_textview15)).setText(languageJson.optString("txt15"));
		((TextView)findViewById(R.id.join_step3_textview6)).setText(languageJson.optString("txt16"));
		((TextView)findViewById(R.id.join_step3_textview6_1)).setText(languageJson.optString("txt17"));
		((TextView)findViewById(R.id.join_step3_user_id_textview)).setText(" " + getIntent().getStringExtra("USER_ID") + " ");
		((TextView)findViewById(R.id.join_step3_textview5)).setText(languageJson.optString("txt18"));
		((TextView)findViewById(R.id.join_step3_textview5_1)).setText(languageJson.optString("txt19"));
		((TextView)findViewById(R.id.join_step3_user_number_textview)).setText(" " + getIntent().getStringExtra("USER_NUMBER") + " ");
		((TextView)findViewById(R.id.join_step3_textview8)).setText(languageJson.optString("txt08"));
		((TextView)findViewById(R.id.join_step3_textview9)).setText(languageJson.optString("txt09") + languageJson.optString("txt10"));
		((TextView)findViewById(R.id.join_step3_textview11)).setText(languageJson.optString("txt11"));
		((TextView)findViewById(R.id.join_step3_textview12)).setText(languageJson.optString("txt12"));
		((TextView)findViewById(R.id.join_step3_main_btn)).setText(languageJson.optString("txt13"));
		((TextView)findViewById(R.id.join_step3_login_btn)).setText(languageJson.optString("txt14"));
	}
	
	/**
	 * Builds banners the same way as JoinStep1: one item per entry, a center-cropped image, and a
	 * button that opens the banner's link.
	 */
	private void showBanners(ArrayList<Banner> banners, ViewGroup bannerLayout) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		
		for(int i = 0; i < banners.size(); i++) {
			final Banner banner = banners.get(i);
			View view = inflater.inflate(R.layout.banner_item, bannerLayout, false);
			
			Glide.with(this).load(banner.getImgPath())
			.centerCrop().into((ImageView) view.findViewById(R.id.banner_item_imageview));
			
			view.findViewById(R.id.banner_item_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					goLink(banner.getEventKey(), banner.getLinkUrl());
				}
			});
			
			bannerLayout.addView(view);
		}
	}

	@Override
	protected String getScreenTag() {
		return "S-MUI-02-014";
	}
}
