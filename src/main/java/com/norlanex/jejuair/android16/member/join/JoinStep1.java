/*
 * Runs the first step of sign-up: in the Korean locale the user verifies identity by mobile or
 * i-PIN certification or opens an email panel, while other locales see only the foreigner email
 * form. A certification result returns through onActivityResult with request code 200. A
 * JoinCheckTask then decides whether to open step 2, the dormant-account page or the
 * existing-member page, or to show an alert. The email paths run the same kind of check with the
 * typed address through requestForeignerJoin. Step 2 is started for result with code 9 so that it
 * can close this screen as well.
 */
package com.norlanex.jejuair.android16.member.join;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.model.Banner;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.member.model.ExistUserInfo;
import com.norlanex.jejuair.android16.member.model.JoinCheckFailType;
import com.norlanex.jejuair.android16.member.model.JoinType;
import com.norlanex.jejuair.android16.navigation.BannerPosition;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BannerTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.JoinCheckTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.EmailDomainDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class JoinStep1 extends BaseActivity2 {
	
	/**
	 * Email panel and its slide animations are set only in the Korean branch of initEmailViews, so
	 * showEmailCertLayout and hideEmailCertLayout depend on that branch having run.
	 */
	private LinearLayout emailLayout;
	private Animation slideUpAnimation;
	private Animation slideDownAnimation;
	/**
	 * These three views are looked up inside whichever email container the locale chose, so both
	 * layouts must use the same child ids.
	 */
	private EditText emailEdit;
	private TextView emailDomainTextView;
	private EditText emailDomainEdit;
	/**
	 * Domain picker whose last item means the user types the domain; both the selection listener
	 * and requestForeignerJoin check this with isLastItem.
	 */
	private EmailDomainDialog emailSelector;
	
	/**
	 * Kept so that onDestroy can cancel the banner load if it is still running.
	 */
	private BannerTask bannerTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_step1);
		
		// Order matters: setClickListeners and applyTexts both use emailDomainTextView or
		// emailDomainEdit, which exist only after initEmailViews.
		initEmailViews();
		setClickListeners();
		applyTexts();
		
		// Loads the join banners in the background; a null list leaves the banner layout empty.
		bannerTask = new BannerTask(this, false, BannerPosition.JOIN, new BannerTask.OnBannerListener() {
			@Override
			public void onGetBanner(BaseAsyncTask task, int resultCode, ArrayList<Banner> banners) {
				if (banners != null) {
					showBanners(banners, (LinearLayout) findViewById(R.id.join_step1_banner_layout));
				}
			}
		});
		bannerTask.execute();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch(v.getId()) {
			case R.id.join_step1_mobile_cert_btn :
				startMobileCertification(false);
				break;
				
			case R.id.join_step1_i_pin_cert_btn :
				startMobileCertification(true);
				break;
				
			case R.id.join_step1_email_cert_btn :
				showEmailCertLayout();
				break;
			
			// Child sign-up skips certification and opens step 2 with only the join type added.
			case R.id.join_step1_child_join_textview :
				goJoinStep2(JoinType.CHILD, null);
				break;
				
			// Both email confirm buttons run the same FOREIGNER-type check; in the Korean locale
			// it is reached from the slid-up email panel.
			case R.id.join_step1_email_confirm_btn :
				requestForeignerJoin();
				break;
				
			case R.id.join_step1_foreigner_confirm_btn :
				requestForeignerJoin();
				break;
				
			case R.id.login_type1_email_domain_textview :
				showEmailDomainList();
				break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		//본인인증 후 가입 가능한 회원인지 체크하는 부분
		if(requestCode == 200 && resultCode == 201) {
			// Request 200 matches startMobileCertification, and result 201 carries the
			// certification object under this key.
			final MobileCertificationResult certResult = (MobileCertificationResult) data.getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
			
			// Only a result of "Y" counts as verified; any other value shows the certification
			// error alert.
			if("Y".equals(certResult.getUserAuthResult())) {
				//본인인증 성공
				JoinCheckTask task = new JoinCheckTask(this, true, JoinType.LOCAL, 
						certResult, new JoinCheckTask.JoinCheckListener() {
							@Override
							public void onJoinCheck(BaseAsyncTask task, int resultCode,
									ExistUserInfo existUserInfo,
									JoinCheckFailType joinCheckFailType,
									boolean isDuplicated) {
								// Status 200 means the check answered, and isDuplicated then
								// chooses between the member alert and the age check.
								if(resultCode == 200) {
									if(isDuplicated) {
										//이미 회원인 경우
										DialogUtil.showCommonAlertDialog(JoinStep1.this, 
												languageJson.optString("ibMemChk"));
									} else {
										// Builds the birth date from the certification fields so
										// that ageCalculator can choose between the LOCAL and
										// CHILD paths.
										Calendar c = Calendar.getInstance();
										c.set(certResult.getBirthYear(),
												certResult.getBirthMon(),
												certResult.getBirthDay());
										
										//만 14세 이상은 가입 할 수 있다
										if(LocaleUtil.ageCalculator(c)) {
											//성공 하면 회원 가입 스텝2 만 가능하다
											Intent data = new Intent();
											data.putExtra("MOBILE_CERTIFICATION_RESULT_KEY", certResult);
											// The certification result travels to step 2 together
											// with the LOCAL join type.
											goJoinStep2(JoinType.LOCAL, data);
										} else {
											//안되면 14세 미만 페이지로 이동
											loadLanguageJson("login/join/easyForm.json");
											// The easy-form text set is loaded just before the
											// under-age message is read, and the CHILD step 2
											// starts only when the alert's button is tapped.
											DialogUtil.showCommonAlertDialog(JoinStep1.this, languageJson.optString("msgJoinProcessAgeUnder14"), new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													//성공 하면 회원 가입 스텝2 만 가능하다
													Intent data = new Intent();
													data.putExtra("MOBILE_CERTIFICATION_RESULT_KEY", certResult);
													goJoinStep2(JoinType.CHILD, data);
												}
											});
										}
									}
								} else {
									// Dormant account: opens the dormant-account page and finishes
									// this screen.
									if(JoinCheckFailType.SLEEP_USER.equals(joinCheckFailType)) {
										goSubPage(PageEnum.SleepAccountEnum);
										finish();
									}
									else if(JoinCheckFailType.WITHDRAWAL_USER.equals(joinCheckFailType)) {
										DialogUtil.showCommonAlertDialog(JoinStep1.this, languageJson.optString("joinText1001"));
									}
									else if(JoinCheckFailType.EXIST_USER.equals(joinCheckFailType)) {
										// Existing member: passes the account details when the
										// server sent them; JoinStep1Exist finishes itself when
										// they are missing.
										Intent data = new Intent();
										if(existUserInfo != null) {
											data.putExtra("JOIN_STEP1_EXIST_USER_INFO", existUserInfo);
										}
										goSubPage(PageEnum.JoinStep1ExistEnum, data);
										finish();
									} else {
										// Any other fail type, including null, falls through to
										// the generic alert.
										DialogUtil.showCommonAlertDialog(JoinStep1.this, languageJson.optString("joinText1000"));
									}
								}
							}
						});
				task.execute();
			} else {
				//본인인증 실패
				DialogUtil.showCommonAlertDialog(this, R.string.certification_error_message);
			}
		}
		
		//JoinStep2 에서 결과 코드 9 로 돌아오면 종료
		if(requestCode == 9 && resultCode == 9) {
			// Request 9 is the code that goJoinStep2 uses, so a step 2 that ends with result 9
			// ends this screen too.
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Stops the banner load only if it has not finished when the screen is destroyed.
		if(LocaleUtil.isRunningAsyncTask(bannerTask)) {
			bannerTask.cancel();
		}
	}
	
	@Override
	protected String getScreenTag() {
		// Screen tag follows the locale, matching the Korean layout and the foreigner layout.
		return LocaleUtil.isKorean(this) ? "S-MUI-02-003" : "S-MUI-02-005";
	}
	
	/**
	 * Picks the email container by locale: the Korean layout keeps the panel and its animations,
	 * and other locales hide the local layout and show the foreigner one. The domain picker is
	 * then wired the same way for both.
	 */
	private void initEmailViews() {
		View emailParent = null;
		
		if(LocaleUtil.isKorean(this)) {
			emailLayout = (LinearLayout) findViewById(R.id.join_step1_email_layout);
			slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_slide_up);
			slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_slide_down);
			emailParent = findViewById(R.id.join_step1_login_type1_layout);
		} else {
			findViewById(R.id.join_step1_local_layout).setVisibility(View.GONE);
			findViewById(R.id.join_step1_foreigner_layout).setVisibility(View.VISIBLE);
			emailParent = findViewById(R.id.join_step1_foreigner_email_layout);
		}
		
		emailEdit = (EditText) emailParent.findViewById(R.id.login_type1_email_edittext);
		emailDomainEdit = (EditText) emailParent.findViewById(R.id.login_type1_email_domain_edittext);
		emailDomainTextView = (TextView) emailParent.findViewById(R.id.login_type1_email_domain_textview);
		
		emailSelector = new EmailDomainDialog(this);
		// Picking the last domain item shows and focuses the free-typed domain field; any other
		// pick hides that field and returns focus to the local-part field.
		emailSelector.setOnEmailSelectedListener(new EmailDomainDialog.OnEmailSelectedListener() {
			@Override
			public void onEmailSelected(int position, String domain) {
				emailDomainTextView.setText(domain);
				
				if(emailSelector.isLastItem()) {
					//직접입력
					emailDomainEdit.setVisibility(View.VISIBLE);
					emailDomainEdit.requestFocus();
				} else {
					emailDomainEdit.setVisibility(View.GONE);
					emailEdit.requestFocus();
				}
			}
		});
		
		// Starting hints and label come from the picker's current and last items; applyTexts later
		// replaces the domain field's hint with txt12.
		emailEdit.setHint(languageJson.optString("txt12"));
		emailDomainTextView.setText(emailSelector.getSelectedItem());
		emailDomainEdit.setHint(emailSelector.getLastItem());
	}
	
	/**
	 * Only the buttons of the visible layout get this listener, while the domain label is wired in
	 * both locales.
	 */
	private void setClickListeners() {
		if(LocaleUtil.isKorean(this)) {
			findViewById(R.id.join_step1_mobile_cert_btn).setOnClickListener(this);
			findViewById(R.id.join_step1_i_pin_cert_btn).setOnClickListener(this);
			findViewById(R.id.join_step1_email_cert_btn).setOnClickListener(this);
			findViewById(R.id.join_step1_child_join_textview).setOnClickListener(this);
			findViewById(R.id.join_step1_email_confirm_btn).setOnClickListener(this);
		} else {
			findViewById(R.id.join_step1_foreigner_confirm_btn).setOnClickListener(this);
		}
		
		emailDomainTextView.setOnClickListener(this);
	}
	
	/**
	 * Loads the join text set, then fills only the labels of the layout that the locale shows.
	 */
	private void applyTexts() {
		loadLanguageJson("login/join/join.json");
		
		setTitleText(languageJson.optString("pageName"));
		
		if(LocaleUtil.isKorean(this)) {
			((TextView)findViewById(R.id.join_step1_textview4)).setText(languageJson.optString("txt4"));
			((TextView)findViewById(R.id.join_step1_textview5)).setText(languageJson.optString("txt5"));
			((TextView)findViewById(R.id.join_step1_mobile_cert_btn)).setText(languageJson.optString("txt6"));
			((TextView)findViewById(R.id.join_step1_i_pin_cert_btn)).setText(languageJson.optString("txt7"));
			((TextView)findViewById(R.id.join_step1_textview8)).setText(languageJson.optString("txt8"));
			((TextView)findViewById(R.id.join_step1_email_cert_btn)).setText(languageJson.optString("txt9"));
			((TextView)findViewById(R.id.join_step1_textview10)).setText(languageJson.optString("txt10"));
			
			String txt11 = languageJson.optString("txt11");
			SpannableString underlined = new SpannableString(txt11);
			// The span runs from 0 to the text length, so a 10-character text is underlined across
			// all 10 characters.
			underlined.setSpan(new UnderlineSpan(), 0, txt11.length(), 0);
			((TextView)findViewById(R.id.join_step1_child_join_textview)).setText(underlined);
			((TextView)findViewById(R.id.join_step1_email_confirm_btn)).setText(languageJson.optString("txt13"));
		} else {
			((TextView)findViewById(R.id.join_step1_foreigner_confirm_btn)).setText(languageJson.optString("txt13"));
			((TextView)findViewById(R.id.join_step1_foreigner_duplicated_textview)).setText(languageJson.optString("txt14"));
		}
		
		
		((TextView)findViewById(R.id.join_step1_textview_pageName)).setText(languageJson.optString("txt1"));
		
		emailDomainEdit.setHint(languageJson.optString("txt12"));
	}
	
	
	/**
	 * Inflates one banner item per entry, loads its image center-cropped with Glide, and wires its
	 * button to goLink with that banner's event key and URL. Views are appended, so each call adds
	 * to what the layout already holds.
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
	
	private void startMobileCertification(boolean isIPinCert) {
		Intent intent = MobileCertification.makeIntent(this, isIPinCert, CertificationType.JOIN);
		// Request code 200 is the one that onActivityResult checks; isIPinCert selects i-PIN over
		// mobile certification.
		startActivityForResult(intent, 200);
	}
	
	/**
	 * Slides the email panel up, sends back-key presses to hideEmailCertLayout while the panel is
	 * open, and sends the panel's own screen tag.
	 */
	private void showEmailCertLayout() {
		emailLayout.startAnimation(slideUpAnimation);
		emailLayout.setVisibility(View.VISIBLE);
		
		//백키 차단
		setOnBackKeyListener(new BaseActivity2.OnBackKeyListener() {
			@Override
			public void onBackKey() {
				hideEmailCertLayout();
			}
		});
		
		AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-004");
	}
	
	/**
	 * The panel becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
	 */
	private void hideEmailCertLayout() {
		emailLayout.startAnimation(slideDownAnimation);
		emailLayout.setVisibility(View.INVISIBLE);
		
		//백키 살림
		restoreOnBackKeyListener();
	}
	
	private void showEmailDomainList() {
		emailSelector.show();
	}

	/**
	 * The domain comes from the picker unless its last item is chosen, and then from the typed
	 * field. If StringUtils2.isNull flags either part, an alert is shown and no request is sent.
	 * For example, "name" with the typed-domain option chosen and the field left empty stops at
	 * the alert.
	 */
	private void requestForeignerJoin() {
		final String email = emailEdit.getText().toString();
		final String domain;
		if(!emailSelector.isLastItem())
			domain = emailSelector.getSelectedItem();
		else
			domain = emailDomainEdit.getText().toString();
		
		if(StringUtils2.isNull(email) || StringUtils2.isNull(domain)) {
			CustomAlertDialog dialog = new CustomAlertDialog(this);
			dialog.setMessage(languageJson.optString("joinText1003"));
			dialog.setPositiveButton(R.string.alert_confirm, null);
			dialog.show();
			return;
		}
		
		JoinCheckTask task = new JoinCheckTask(this, true, JoinType.FOREIGNER, email, domain, new JoinCheckTask.JoinCheckListener() {
			@Override
			public void onJoinCheck(BaseAsyncTask task, int resultCode,
					ExistUserInfo existUserInfo,
					JoinCheckFailType joinCheckFailType,
					boolean isDuplicated) {
				// Same routing as the certification path, except that an existing user gets only
				// the txt14 alert and no account page.
				if(resultCode == 200) {
					if(isDuplicated) {
						//이미 회원인 경우
						DialogUtil.showCommonAlertDialog(JoinStep1.this, 
								languageJson.optString("ibMemChk"));
					} else {
						//성공 하면 회원 가입 스텝2 만 가능하다
						Intent intent = new Intent();
						intent.putExtra("JOIN_TYPE", JoinType.FOREIGNER);
						intent.putExtra("JOIN_EMAIL", email);
						intent.putExtra("JOIN_EMAIL_DOMAIN", domain);
						goJoinStep2(JoinType.FOREIGNER, intent);
					}
				} else {
					if(JoinCheckFailType.SLEEP_USER.equals(joinCheckFailType)) {
						goSubPage(PageEnum.SleepAccountEnum);
						finish();
					} else if(JoinCheckFailType.WITHDRAWAL_USER.equals(joinCheckFailType)) {
						DialogUtil.showCommonAlertDialog(JoinStep1.this, languageJson.optString("joinText1001"));
					} else if(JoinCheckFailType.EXIST_USER.equals(joinCheckFailType)){
						DialogUtil.showCommonAlertDialog(JoinStep1.this, languageJson.optString("txt14"));
					} else {
						DialogUtil.showCommonAlertDialog(JoinStep1.this, languageJson.optString("joinText1000"));
					}
				}
			}
		});
		task.execute();
	}
	
	/**
	 * Adds the join type to the given intent, or to a new one when null, and starts step 2 with
	 * request code 9, which onActivityResult watches for.
	 */
	private void goJoinStep2(JoinType joinType, Intent data) {
		if(data == null) data = new Intent();
		data.putExtra("JOIN_TYPE", joinType);
		goSubPageForResult(PageEnum.JoinStep2Enum, data, 9);
	}
}
