/*
 * Runs the account screen, choosing member or non-member text and layouts from localized JSON
 * content and then filling them with reservation, badge, point, lounge and image data. onCreate
 * first draws from the current login state. reloadMyPageData then fetches fresh info
 * asynchronously and, on status 200, redraws through refreshPageContent followed by
 * showMemberTypeContent. All labels and alerts read the inherited contentJson, so
 * refreshPageContent must run before any code that reads keys from it. Clicks on every registered
 * view arrive in onClick, which dispatches to navigation helpers, while a separate request decides
 * whether my_page_klook_btn appears.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.type.CampaignType;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MyPageInfo;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.task.ApiRequestTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.WebViewLauncher;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MyPageActivity extends MyPageBaseActivity {

	@Override
	protected String getScreenId() {
		// The screen id depends on login state at call time, so the analytics event sent on a
		// my_page_klook_btn click reports whichever of the two ids applies at that moment.
		if(LoginManager.getInstance(this).isMemberLogin())
			return "S-MUI-04-001";	
		else
			return "S-MUI-04-002";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated here because every later step looks up views with
		// findViewById and would get null before it.
		setContentView(R.layout.mypage);
		
		showLoungeAndJpassViews();
		setClickListeners();
		
		
		// Draws labels immediately from the login state already held. reloadMyPageData then
		// replaces them once the asynchronous refresh succeeds, so the page is never empty while
		// waiting.
		refreshPageContent();
		reloadMyPageData();
		
		loadKlookVisibility();
		// Runs last, after the page content and both requests have been started.
		openCampaignPopup();
	}
	
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		
		// Both my_page_reservation_btn and my_page_nonmember_reservation_btn lead to
		// openReservation. my_page_nonmember_join_btn only shows a dialog for email and SNS
		// members.
		switch(v.getId())
		{
			case R.id.my_page_my_info_btn :				
				goMyInfoModify();
				break;
				
			case R.id.my_page_my_notice_btn :				
				openNotice();
				break;
				
			case R.id.my_page_app_setting_btn :		
				goSubPage(PageEnum.AppSettingEnum);
				break;
				
			case R.id.my_page_my_ask_textview:				
				goSubPage(PageEnum.CustomerCenterEnum);
				break;	
				
			case R.id.my_page_my_jpass_textview :				
				openJpass();
				break;
				
			case R.id.my_page_lounge_btn :				
				openLounge();
				break;
				
			case R.id.my_page_klook_btn:
				openKlook();
				AnalyticsTracker2.sendEventTag(this, getScreenId(), "MA_SUB", "MAIN_MYPAGE", "KLOOK");
				break;
				
			case R.id.my_page_reservation_btn :
				openReservation();
				break;

			case R.id.my_page_point_btn:
				goMyRefreshPoint();
				break;

			case R.id.my_page_my_coupon_btn :
				openMyCoupon();
				break;				
				
			case R.id.my_page_boardig_history_btn :	
				openBoardingHistory();
				break;
				
			case R.id.my_page_my_jjim_count_btn :				
				openJjimList();
				break;
				
			case R.id.my_page_my_reply_count_btn :				
				openReplyList();
				break;
				
			case R.id.my_page_nonmember_reservation_btn:
				openReservation();
				break;
			case R.id.my_page_nonmember_join_btn :				
				showReservationRedirectDialog();
				break;		
		}

	}
	
	private void openKlook() {
		WebViewLauncher wl = new WebViewLauncher(this);
		// The second argument is passed as an empty string and the third as false.
		wl.run("투어&티켓", "", false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// reload once per newer data version
		if(lastReloadedVersion < currentVersion){
			reloadMyPageData();
			lastReloadedVersion = currentVersion;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);		
		
		// Only a result of 8 for request code 8 triggers a reload. Every other request and result
		// pair is ignored.
		switch(requestCode) {
	    	case 8:		    		
	    		switch(resultCode) {
	    			case 8:
	    				reloadMyPageData();
	    				
	    				break;	 
	    				
	    			default:
	    				break;
	    		}
	    		
	    	default:    		
	    		break;    		
		}		
	}
		
	/**
	 * Forces both views visible regardless of login state, before refreshPageContent sets their
	 * text.
	 */
	private void showLoungeAndJpassViews(){
		findViewById(R.id.my_page_lounge_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.my_page_my_jpass_textview).setVisibility(View.VISIBLE);			
	}
	
	/**
	 * Every view is routed to this activity's onClick, so each id set here needs a matching case
	 * there or its click reaches only super.onClick.
	 */
	private void setClickListeners(){
		findViewById(R.id.my_page_my_info_btn).setOnClickListener(this);
		findViewById(R.id.my_page_my_notice_btn).setOnClickListener(this);
		findViewById(R.id.my_page_app_setting_btn).setOnClickListener(this);
		findViewById(R.id.my_page_my_ask_textview).setOnClickListener(this);
		findViewById(R.id.my_page_my_jpass_textview).setOnClickListener(this);
		findViewById(R.id.my_page_lounge_btn).setOnClickListener(this);
		findViewById(R.id.my_page_klook_btn).setOnClickListener(this);
		findViewById(R.id.my_page_reservation_btn).setOnClickListener(this);
		findViewById(R.id.my_page_point_btn).setOnClickListener(this);
		findViewById(R.id.my_page_my_coupon_btn).setOnClickListener(this);
		findViewById(R.id.my_page_boardig_history_btn).setOnClickListener(this);
		findViewById(R.id.my_page_my_jjim_count_btn).setOnClickListener(this);
		findViewById(R.id.my_page_my_reply_count_btn).setOnClickListener(this);
		findViewById(R.id.my_page_nonmember_reservation_btn).setOnClickListener(this);
		findViewById(R.id.my_page_nonmember_join_btn).setOnClickListener(this);
	}
		
	private void updateLayoutsByLanguage(){

		// This runs after refreshPageContent may have made my_page_jeju_travel_layout visible, so
		// that layout always ends up hidden once a refresh completes.
		findViewById(R.id.my_page_jeju_travel_layout).setVisibility(View.GONE);
		
		// Only Chinese hides the inquiry row and its divider line. Every other language shows them
		// again, so switching back restores the row.
		if(LocaleUtil.getCurrentLanguage(this) == Language.CHINESE){
			findViewById(R.id.my_page_my_ask_layout).setVisibility(View.GONE);
			findViewById(R.id.my_page_my_ask_layout_line).setVisibility(View.GONE);
		}
			
		else{
			findViewById(R.id.my_page_my_ask_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.my_page_my_ask_layout_line).setVisibility(View.VISIBLE);
		}		
	}
	
	private void refreshPageContent(){
		String userName;
		if(LoginManager.getInstance(this).isMemberLogin()){
			// All three files are loaded before any label is set. The member labels below read
			// keys such as trans_pointText1041 and menu_submenu_activity_klook from contentJson
			// after these loads.
			loadContentJson("mypage/mypageMain.json");		
			loadContentJson("refresh/trans_point_info.json");
			loadContentJson("com/menu.json");

			// A missing Korean name is handled at the title step, where the user ID takes its
			// place.
			userName = UserInfo.getInstance().getKorFullName();
						
			// 회원
			((TextView)findViewById(R.id.my_page_my_info_textview)).setText(contentJson.optString("txt03"));
			((TextView)findViewById(R.id.my_page_my_notice_textview)).setText(contentJson.optString("txt02"));
			((TextView)findViewById(R.id.my_page_app_setting_textview)).setText(contentJson.optString("txt19"));
			((TextView)findViewById(R.id.my_page_my_ask_textview)).setText(contentJson.optString("txt01"));
			((TextView)findViewById(R.id.my_page_textview4)).setText(contentJson.optString("txt04"));
			((TextView)findViewById(R.id.my_page_textview9)).setText(contentJson.optString("txt09"));		
			((TextView)findViewById(R.id.my_page_textview10)).setText(contentJson.optString("txt10"));
			((TextView)findViewById(R.id.my_page_textview12)).setText(contentJson.optString("txt12"));
			((TextView)findViewById(R.id.my_page_my_coupon_btn)).setText(contentJson.optString("txt13"));
			((TextView)findViewById(R.id.my_page_boardig_history_btn)).setText(contentJson.optString("txt14"));
			((TextView)findViewById(R.id.my_page_textview15)).setText(contentJson.optString("txt15"));
			((TextView)findViewById(R.id.my_page_textview16)).setText(contentJson.optString("txt16"));
			((TextView)findViewById(R.id.my_page_textview17)).setText(contentJson.optString("txt17"));
						
			// The member branch and the non-member branch set the same layouts to opposite
			// visibility. Every refresh therefore fully switches the screen when login state
			// changes.
			findViewById(R.id.my_page_member_setting_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.my_page_member_info_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.my_page_nonmember_guide_layout).setVisibility(View.GONE);

			findViewById(R.id.my_page_jeju_travel_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.my_page_ffp_number_layout).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.my_page_ffp_number_textview1)).setText(contentJson.optString("trans_pointText1041"));
			((TextView)findViewById(R.id.my_page_ffp_number_textview2)).setText(LoginManager.getInstance(this).getFFPNo());
			((TextView)findViewById(R.id.my_page_lounge_textview1)).setText(contentJson.optString("txt22"));	//라운지
			((TextView)findViewById(R.id.my_page_lounge_none_textview)).setText(contentJson.optString("txt21"));	//라운지
			((TextView)findViewById(R.id.my_page_my_jpass_textview)).setText(contentJson.optString("txt20"));	//재패스
			((TextView)findViewById(R.id.my_page_lounge_num_title)).setText(contentJson.optString("txt23"));	//라운지 아래
			((TextView)findViewById(R.id.my_page_klook_title)).setText(contentJson.optString("menu_submenu_activity_klook"));

		}
		
		else{
			loadContentJson("mypage/mypage2.json");	
			// Non-members are titled by email. If StringUtils2.isNull reports it missing, the
			// title falls back to the user ID.
			userName = LoginManager.getInstance(this).getEmail();

			//비회원
			((TextView)findViewById(R.id.my_page_nonmember_reservation_btn)).setText(contentJson.optString("mypage2Text1001"));
			((TextView)findViewById(R.id.my_page_nonmember_textview8)).setText(contentJson.optString("txt08"));	
			((TextView)findViewById(R.id.my_page_nonmember_textview9)).setText(contentJson.optString("txt09"));	
			((TextView)findViewById(R.id.my_page_nonmember_textview10)).setText(contentJson.optString("txt10"));	
			((TextView)findViewById(R.id.my_page_nonmember_textview11)).setText(contentJson.optString("txt11"));	
			((TextView)findViewById(R.id.my_page_nonmember_textview12)).setText(contentJson.optString("txt12"));	
			((TextView)findViewById(R.id.my_page_nonmember_join_btn)).setText(contentJson.optString("txt13"));	
			((TextView)findViewById(R.id.my_page_textview15)).setText(contentJson.optString("txt14"));	
			((TextView)findViewById(R.id.my_page_textview16)).setText(contentJson.optString("txt15"));	
			((TextView)findViewById(R.id.my_page_textview17)).setText(contentJson.optString("txt16"));	
			
			findViewById(R.id.my_page_member_setting_layout).setVisibility(View.GONE);
			findViewById(R.id.my_page_member_info_layout).setVisibility(View.GONE);
			findViewById(R.id.my_page_nonmember_guide_layout).setVisibility(View.VISIBLE);
			
			findViewById(R.id.my_page_jeju_travel_layout).setVisibility(View.GONE);
			findViewById(R.id.my_page_ffp_number_layout).setVisibility(View.GONE);
		}

		// The title is the name, or the user ID in its place, followed directly by the pageName
		// text with no separator. For example, a name N and a pageName P give the title NP.
		setTitleText((StringUtils2.isNull(userName) ? LoginManager.getInstance(this).getUserID() : userName) + contentJson.optString("pageName")); 
		
		updatePagingForPosition(-1);
		
		updateLayoutsByLanguage();
	}

	/**
	 * Reads contentJson for alertMsg1, so it relies on refreshPageContent having just loaded the
	 * file that matches the current login state. Any member type without a case here leaves the
	 * screen unchanged.
	 */
	private void showMemberTypeContent(){

		switch(LoginManager.getInstance(this).getMemberTypeEnum()){
			case GENERAL_MEMBER:			
				showGeneralMemberContent();
				break;
				
			case EMAIL_MEMBER:
			case SNS_MEMBER:
				showSocialMemberContent();
				break;
					
			case NO_MEMBER:					
				DialogUtil.showCommonAlertDialog(this, contentJson.optString("alertMsg1"), new View.OnClickListener(){
					@Override
					public void onClick(View v) {		
						// Confirming the alert is the only path that calls goLogin; the non-member
						// view stays until then.
						goLogin();
					}					
				});	
				break;
		}
	}
	
	private void showGeneralMemberContent(){
		MyPageInfo info = MyPageInfo.getInstance();
		
		// 예약내역이 있을 때
		if(StringUtils2.isNotNull(info.getMyResPnrNumeric())){
			findViewById(R.id.my_page_reservation_none_textview).setVisibility(View.GONE);
			findViewById(R.id.my_page_reservation_layout).setVisibility(View.VISIBLE);
			
			String resDate = " - ";
			
			// The source is a 14-digit yyyyMMddHHmmss value and the output drops the seconds. Both
			// formats use the device's default locale.
			SimpleDateFormat formatO = new SimpleDateFormat("yyyyMMddHHmmss");
			SimpleDateFormat formatF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			
			try {
				// On a ParseException the placeholder " - " set above stays in the date field.
				resDate = formatF.format(formatO.parse(info.getMyResDepDate()));
			} catch (ParseException e) {
				Logger.e(logTag, "ParseException", e);	
			}
			
			((TextView)findViewById(R.id.my_page_reservation_date_textview)).setText(resDate);
			((TextView)findViewById(R.id.my_page_start_kor_textview)).setText(info.getMyResDepStn());
			((TextView)findViewById(R.id.my_page_end_kor_textview)).setText(info.getMyResArrStn());
		}else{
			((TextView)findViewById(R.id.my_page_reservation_none_textview)).setText(contentJson.optString("txt18"));
			findViewById(R.id.my_page_reservation_none_textview).setVisibility(View.VISIBLE);
			findViewById(R.id.my_page_reservation_layout).setVisibility(View.GONE);
		}
		
		// 나의 문의 Badge	
		if(StringUtils2.isNull(info.getMyInqCnt()) || "0".equals(info.getMyInqCnt())){
			findViewById(R.id.my_page_my_ask_badge).setVisibility(View.INVISIBLE);
		}else{
			((TextView)findViewById(R.id.my_page_my_ask_badge)).setText(info.getMyInqCnt());
			findViewById(R.id.my_page_my_ask_badge).setVisibility(View.VISIBLE);
		}
		
		// 공지사항 Badge
		if(StringUtils2.isNull(info.getMyNoticeCnt()) || "0".equals(info.getMyNoticeCnt())){
			findViewById(R.id.my_page_my_notice_badge).setVisibility(View.INVISIBLE);
		}else{
			((TextView)findViewById(R.id.my_page_my_notice_badge)).setText(info.getMyNoticeCnt());
			findViewById(R.id.my_page_my_notice_badge).setVisibility(View.VISIBLE);
		}
			
		// 회원등급
		((TextView)findViewById(R.id.my_page_my_grade_textview)).setText(info.getMemberGradeText());
		
		// JEJU Point
		String balancePoint = StringUtils2.isNotNull(info.getBalancePoint()) ? (LocaleUtil.changeNumberFormat(info.getBalancePoint()) + "P") : ""; 
		((TextView)findViewById(R.id.my_page_point_textview)).setText(balancePoint);
	
		
		// 라운지
		if(StringUtils2.isNotNull(info.getMyLoungeNumber())){
			((TextView)findViewById(R.id.my_page_lounge_num)).setText(info.getMyLoungeNumber());
			findViewById(R.id.my_page_lounge_linear).setVisibility(View.VISIBLE);
			findViewById(R.id.my_page_lounge_none_textview).setVisibility(View.GONE);	
		} else {
			findViewById(R.id.my_page_lounge_linear).setVisibility(View.GONE);
			findViewById(R.id.my_page_lounge_none_textview).setVisibility(View.VISIBLE);
		}
		
		// General members also get the counts and images that social members get; only the
		// reservation, badge, grade, point and lounge parts differ.
		updateCountsAndImages();
	}
	
	private void showSocialMemberContent(){
		updateCountsAndImages();
	}
	
	private void updateCountsAndImages(){
		MyPageInfo info = MyPageInfo.getInstance();
		
		((TextView)findViewById(R.id.my_page_my_jjim_count_textview)).setText(info.getMyJejuJjimCnt());
		((TextView)findViewById(R.id.my_page_my_reply_count_textview)).setText(info.getMyJejuReplCnt());
		
		// Each load falls back to its own drawable when the image fails. An exception thrown while
		// building any request skips the loads after it, and only logs it.
		try {
			Glide.with(this).load(info.getArrStnImg())
							.centerCrop()
							.error(R.drawable.my_pic_1)
							.into((ImageView)findViewById(R.id.my_page_background_imageview));	
			Glide.with(this).load(info.getMyJejuJjimBgImg())
							.centerCrop()
							.error(R.drawable.my_pic_none1)
							.into((ImageView)findViewById(R.id.my_page_my_jjim_count_imageview));
			Glide.with(this).load(info.getMyJejuReplBgImg())
							.centerCrop()
							.error(R.drawable.my_pic_none2)
							.into((ImageView)findViewById(R.id.my_page_my_reply_count_imageview));
		}catch (Exception e) {
			Logger.e(logTag, "Exception", e);	
		}
	}
	
	private void showReservationRedirectDialog(){				
		
		// Only email and SNS members see the dialog. Any other type ignores the tap on
		// my_page_nonmember_join_btn.
		switch(LoginManager.getInstance(this).getMemberTypeEnum()){			
			case EMAIL_MEMBER:
			case SNS_MEMBER:						
				CustomAlertDialog dialog = new CustomAlertDialog(this);				
				dialog.setMessage(contentJson.optString("mypage2Text1002"));
				dialog.setNegativeButton(R.string.alert_cancel);
				dialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {					
					@Override
					public void onClick(View v) {								
						// Confirming sends the user to the main screen's reservation page. The
						// negative button is given no listener of its own.
						goMain(Main.MainPage.RESERVATION);	
					}
				});		
				dialog.show();
				break;	
				
			default:
				break;
		}
	}
	
	private void loadKlookVisibility() {
		
		new ApiRequestTask(this, true, new ApiRequestTask.ApiResultListener() {
			
			@Override
			public void onPostExecuteListenerWithResult(BaseAsyncTask task, int statusCode, String result) {
				
				// A failed request shows the task's error dialog and leaves the button's
				// visibility unchanged.
				if(statusCode != 200) {
					task.showErrorDialog(statusCode);
				} else {
					// Only a result of "Y" changes visibility. Any other body leaves the button as
					// the layout defines it.
					if(result.equals("Y")) {
						// With "Y", the button is shown only when the language code is KR, JP or
						// EN, and hidden for any other language.
						if(LocaleUtil.getLanguage(getApplicationContext()).equals("KR")
								|| LocaleUtil.getLanguage(getApplicationContext()).equals("JP")
								|| LocaleUtil.getLanguage(getApplicationContext()).equals("EN")) {
							findViewById(R.id.my_page_klook_btn).setVisibility(View.VISIBLE);
						}
						else {
							findViewById(R.id.my_page_klook_btn).setVisibility(View.GONE);
						}
					}
				}
			}
		}).execute();
	}

	private void reloadMyPageData(){
		new RefreshMyInfoTask(this, true, new BaseAsyncTask.OnResultListener() {
			@Override
			public void onPostExecuteListenerWithResult(BaseAsyncTask asyncTask, int statusCode) {
				// On failure, only the error dialog appears and the labels drawn earlier stay.
				if(statusCode != 200)
					asyncTask.showErrorDialog(statusCode);
				else{
					//페이지 새로 생성
					refreshPageContent();
					// Must follow refreshPageContent, because the member content reads keys such
					// as txt18 and alertMsg1 from the contentJson that call loads.
					showMemberTypeContent();
				}
			}
		}).execute();
	}
	
	private void openCampaignPopup(){
		// Sets the inherited flag before handing the intent to goMainWithIntent, along with the
		// popup flag and the MY_PAGE campaign type as extras.
		showCampaignPopup = true;
		Intent i = new Intent();
		i.putExtra("SHOW_CAMPAIGN_POPUP", true);
		i.putExtra("CAMPAIGN_TYPE", CampaignType.MY_PAGE.getType());
		goMainWithIntent(i);
	}
}
