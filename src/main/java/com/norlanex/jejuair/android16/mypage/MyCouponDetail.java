/*
 * Shows the detail screen for a user's coupon, built from intent extras and from labels read out
 * of the page JSON. COUPON_TYPE picks the path. The JJ_LOUNGE path uses the lounge layout, fills
 * static labels and shows one Coupon's name and validity period. Every other type uses the general
 * layout, fills labels, then takes header fields from the first coupon of COUPON_INFO_LIST and
 * inflates one row per coupon. Both paths end by wiring the confirm button, which closes the
 * activity, and the reported screen id depends on whether any exclude dates were passed.
 */
package com.norlanex.jejuair.android16.mypage;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.model.Coupon;
import com.norlanex.jejuair.android16.navigation.CouponType;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MyCouponDetail extends MyPageBaseActivity {


	@Override
	protected String getScreenId() {

		// The exclude dates are joined with ", " only to test whether the result is non-empty. A
		// null list or an empty list gives the -021 id. A single empty string also gives -021. Two
		// empty strings join to ", ", which is non-empty, so they give the -023 id.
		ArrayList<String> dispExcludeDate = getIntent().getStringArrayListExtra("COUPON_EXCLUD_DATE");
		boolean hasDispExcludeDate = false;

		if(dispExcludeDate != null) {
			int arsize = dispExcludeDate.size();
			StringBuilder sb = new StringBuilder();
			for (int i = 0 ; arsize > i ; i++) {
				sb.append(dispExcludeDate.get(i));
				if (i != arsize - 1) {
					sb.append(", ");
				}
			}

			if (!TextUtils.isEmpty(sb)) {
				hasDispExcludeDate = true;
			}
		}

		return hasDispExcludeDate?"S-MUI-04-023":"S-MUI-04-021";
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The lounge layout and the general layout use different view ids, so the bind methods
		// must match the layout chosen here.
		CouponType couponType = CouponType.getCouponType(getIntent().getStringExtra("COUPON_TYPE"));
		
		if (couponType == CouponType.JJ_LOUNGE) {

			setContentView(R.layout.my_coupon_detail_jj);
			// The lounge binder runs before bindCouponInfo. bindCouponInfo itself reads only the
			// intent.
			bindJjLoungeView();
			bindCouponInfo();
		} else {
			setContentView(R.layout.my_coupon_detail);
			// bindCouponListInfo and the row builders read pageJson, so this binder, which calls
			// loadPageJson first, must run before them.
			bindCouponTexts();
			bindCouponListInfo();
		}
		
		// This runs on both paths, because each layout has its own view with the confirm button
		// id.
		bindConfirmButton();
		
	}
	
	
	private void bindJjLoungeView() {
		loadPageJson("mypage/pointCouponDetailView.json");
		setTitleText(pageJson.optString("pageName"));
		((TextView)findViewById(R.id.my_coupon_detail_vaildity)).setText(pageJson.optString("label_couponVaildity"));
		((TextView)findViewById(R.id.my_coupon_detail_coupon_type)).setText(pageJson.optString("label_couponType"));
		((TextView)findViewById(R.id.my_coupon_detail_coupon_one_time)).setText(pageJson.optString("label_coupon_oneTime"));
		((TextView)findViewById(R.id.my_coupon_detail_textview9)).setText(pageJson.optString("txt09"));
		((TextView)findViewById(R.id.my_coupon_detail_adult_price)).setText(pageJson.optString("label_coupon_adultPrice"));
		((TextView)findViewById(R.id.my_coupon_detail_pix_price)).setText("5,000KRW");
		((TextView)findViewById(R.id.my_coupon_detail_confirm_btn)).setText(R.string.alert_confirm);
		((TextView)findViewById(R.id.my_coupon_detail_textview17)).setText(pageJson.optString("txt17"));
		((TextView)findViewById(R.id.my_coupon_detail_textview18)).setText(pageJson.optString("msg_coupon_information1"));
		((TextView)findViewById(R.id.my_coupon_detail_textview19)).setText(pageJson.optString("msg_coupon_information2"));
		((TextView)findViewById(R.id.my_coupon_detail_textview20)).setText(pageJson.optString("msg_coupon_information3"));
		// The fourth information line is shown only when the app language is "KR". Its parent
		// LinearLayout is hidden or shown along with it, so a non-KR screen keeps no empty row.
		if ("KR".equals(LocaleUtil.getLanguage(this))) {
			((LinearLayout)findViewById(R.id.my_coupon_detail_textview21).getParent()).setVisibility(View.VISIBLE);
			findViewById(R.id.my_coupon_detail_textview21).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.my_coupon_detail_textview21)).setText(pageJson.optString("msg_coupon_information4"));
		} else {
			((LinearLayout)findViewById(R.id.my_coupon_detail_textview21).getParent()).setVisibility(View.GONE);
			findViewById(R.id.my_coupon_detail_textview21).setVisibility(View.GONE);
		}
	}


	private void bindCouponInfo() {
		// A missing COUPON_INFO extra leaves the name and the period views as the layout set them.
		Coupon coupon = getIntent().getParcelableExtra("COUPON_INFO");

		if(coupon != null) {
			((TextView)findViewById(R.id.my_coupon_detail_coupon_name_textview)).setText(coupon.getPromotionName());

			// Starts empty, so a parse failure writes an empty string instead of a partial range.
			// If the start date fails to parse, the end date is never parsed.
			String validDate = "";
			try {
				SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
				// Dates arrive as compact yyyyMMdd strings and are shown as "yyyy-MM-dd ~
				// yyyy-MM-dd" from the same pair of formatters.
				SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
				Date startDate = inputFormat.parse(coupon.getStartDate());
				Date endDate = inputFormat.parse(coupon.getEndDate());
				validDate = String.format(Locale.getDefault(), "%s ~ %s", outputFormat.format(startDate), outputFormat.format(endDate));
			} catch (ParseException e) {
				Logger.e(logTag, "ParseException", e);
			}
			
			((TextView)findViewById(R.id.my_coupon_detail_number_textview)).setText(validDate);
		}
	}


	@Override
	public void onClick(View v) {
		// The base class handles its own views first. This activity only adds the confirm button,
		// which closes the screen.
		super.onClick(v);

		if (v.getId() == R.id.my_coupon_detail_confirm_btn) {
			finish();
		}
		
	}
	
	
	private void bindConfirmButton() {
		// Registers the activity as the listener, so taps reach onClick above.
		findViewById(R.id.my_coupon_detail_confirm_btn).setOnClickListener(this);
	}


	private void bindCouponTexts() {
		loadPageJson("mypage/pointCouponDetailView.json");
		setTitleText(pageJson.optString("pageName"));
		((TextView)findViewById(R.id.my_coupon_detail_textview1)).setText(pageJson.optString("txt01"));
		((TextView)findViewById(R.id.my_coupon_detail_textview2)).setText(pageJson.optString("txt02"));
		((TextView)findViewById(R.id.my_coupon_detail_textview3)).setText(pageJson.optString("txt03"));
		((TextView)findViewById(R.id.my_coupon_detail_textview4)).setText(pageJson.optString("txt04"));
		((TextView)findViewById(R.id.my_coupon_detail_textview5)).setText(pageJson.optString("txt05"));
		((TextView)findViewById(R.id.my_coupon_detail_textview6)).setText(pageJson.optString("txt06"));
		((TextView)findViewById(R.id.my_coupon_detail_textview7)).setText(pageJson.optString("txt07"));
		((TextView)findViewById(R.id.my_coupon_detail_textview8)).setText(pageJson.optString("txt08"));
		((TextView)findViewById(R.id.my_coupon_detail_textview9)).setText(pageJson.optString("txt09"));
		((TextView)findViewById(R.id.my_coupon_detail_textview13)).setText(pageJson.optString("txt13") + pageJson.optString("peak_season"));

		// The txt15 segment is appended in main_color between the plain txt14 and txt16 segments,
		// giving one string with a highlighted middle.
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append(pageJson.optString("txt14"));
		StringUtils2.append(sb, pageJson.optString("txt15"), ContextCompat.getColor(this, R.color.main_color));
		sb.append(pageJson.optString("txt16"));
		((TextView)findViewById(R.id.my_coupon_detail_textview14)).setText(sb);

		((TextView)findViewById(R.id.my_coupon_detail_textview17)).setText(pageJson.optString("txt17"));
		((TextView)findViewById(R.id.my_coupon_detail_textview18)).setText(pageJson.optString("txt18"));
		((TextView)findViewById(R.id.my_coupon_detail_textview19)).setText(pageJson.optString("txt19"));
		((TextView)findViewById(R.id.my_coupon_detail_textview20)).setText(pageJson.optString("myCouponDetailText1000"));
		((TextView)findViewById(R.id.my_coupon_detail_textview21)).setText(pageJson.optString("txt21"));
		((TextView)findViewById(R.id.my_coupon_detail_textview22)).setText(pageJson.optString("txt22"));
		((TextView)findViewById(R.id.my_coupon_detail_confirm_btn)).setText(R.string.alert_confirm);
		((TextView)findViewById(R.id.my_coupon_detail_bundle_pack_title)).setText(pageJson.optString("bundle_type"));
	}
	
	
	private void bindCouponListInfo() {
		ArrayList<Coupon> couponArray = getIntent().getParcelableArrayListExtra("COUPON_INFO_LIST");
		
		if(couponArray != null) {
			// Only the first coupon fills the shared header fields. The whole list is turned into
			// per-coupon rows further down.
			Coupon couponInfo = couponArray.get(0);
			((TextView)findViewById(R.id.my_coupon_detail_coupon_name_textview)).setText(couponInfo.getPromotionName());
			((TextView)findViewById(R.id.my_coupon_detail_number_textview)).setText(couponInfo.getCouponNumber());
			((TextView)findViewById(R.id.my_coupon_detail_route_type_textview)).setText(pageJson.optString("D".equals(couponInfo.getRouteType())? "routeTypeD" : "routeTypeI"));
			((TextView)findViewById(R.id.my_coupon_detail_section_type_textview)).setText(couponInfo.getUseSection());
			((TextView)findViewById(R.id.my_coupon_detail_flight_Type_textview)).setText(pageJson.optString("RT".equals(couponInfo.getFlightType())? "lblTripR" : "lblTripO"));
			((TextView)findViewById(R.id.my_coupon_detail_coupon_type_textview)).setText(pageJson.optString("O".equals(couponInfo.getCouponType())? "lblOneTime" : "lblDupTime"));
			// The card type is null per StringUtils2.isNull and shows "ALL". The codes "SK" and
			// "KE" map to fixed Korean labels. Any other code is shown as is.
			String cardNumber = StringUtils2.isNull(couponInfo.getCardType())? "ALL" : couponInfo.getCardType().equals("SK") ? "구 하나SK" : couponInfo.getCardType().equals("KE") ? "구 외환" : couponInfo.getCardType();

			((TextView)findViewById(R.id.my_coupon_detail_card_type_textview)).setText(cardNumber);

			String period = "";
			try {
				SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
				// Uses the flight dates, not the validity dates that the lounge path shows, with
				// the same yyyyMMdd to yyyy-MM-dd conversion.
				Date startDate = inputFormat.parse(couponInfo.getFlightStartDate());
				Date endDate = inputFormat.parse(couponInfo.getFlightEndDate());
				period = String.format(Locale.getDefault(), "%s ~ %s", outputFormat.format(startDate), outputFormat.format(endDate));
			} catch (ParseException e) {
				Logger.e(logTag, "ParseException", e);
			}
			
			ArrayList<String> excludeInfo = getIntent().getStringArrayListExtra("COUPON_EXCLUD_DATE");
			
			// Only the first exclude entry is displayed, while getScreenId looks at the whole
			// list.
			if (excludeInfo != null && !excludeInfo.isEmpty()) {
				((TextView)findViewById(R.id.my_coupon_detail_use_date_textview)).setText(excludeInfo.get(0));
			}
			
			((TextView)findViewById(R.id.my_coupon_detail_flight_date_textview)).setText(period);

			addCouponViews((LinearLayout)findViewById(R.id.ll_coupon_detail_container), couponArray);
			// Runs after bindCouponTexts has set textview13 to txt13 plus peak_season, and
			// replaces that suffix with COUPON_EXDATE when it is present.
			bindExDate();

			// A bundle type equal to the literal text "null" hides the bundle section. Any other
			// value is shown in its body.
			if (couponInfo.getBundleType().equals("null")) {
				findViewById(R.id.my_coupon_detail_bundle_pack_container).setVisibility(View.GONE);
			} else {
				findViewById(R.id.my_coupon_detail_bundle_pack_container).setVisibility(View.VISIBLE);
				((TextView)findViewById(R.id.my_coupon_detail_bundle_pack_body)).setText(couponInfo.getBundleType());
			
			}
		}
	}
	

	private void bindExDate() {
		String exDate = getIntent().getStringExtra("COUPON_EXDATE");

		// With a null or empty extra, the peak-season text set earlier stays in place.
		if (!TextUtils.isEmpty(exDate)) {
			((TextView)findViewById(R.id.my_coupon_detail_textview13)).setText(pageJson.optString("txt13") + exDate);
		}

	}

	
	/**
	 * Inflates layout_my_coupon_detail once per coupon, in list order, and appends each row to
	 * parent. Each row shows the amount, the charge range, an optional member notice and the
	 * usable channels.
	 */
	private void addCouponViews(LinearLayout parent, ArrayList<Coupon> couponArray) {

		Logger.i(logTag, "checkpoint setCouponDetailView array size : " + couponArray.size());

		for (int index = 0 ; couponArray.size() > index ; index++) {

			// The row is inflated without a parent, so any layout parameters on the root of
			// layout_my_coupon_detail are not applied.
			View couponView = LayoutInflater.from(this).inflate(R.layout.layout_my_coupon_detail, null);

			((TextView)couponView.findViewById(R.id.my_coupon_detail_textview10)).setText(pageJson.optString("txt10"));
			((TextView)couponView.findViewById(R.id.my_coupon_detail_textview11)).setText(pageJson.optString("txt11"));
			((TextView)couponView.findViewById(R.id.my_coupon_detail_textview12)).setText(pageJson.optString("txt12"));

			Coupon couponInfo = couponArray.get(index);
			Logger.i(logTag, "checkpoint setCouponDetailView getAmount : " + LocaleUtil.changeNumberFormat(couponInfo.getAmount()));
			((TextView)couponView.findViewById(R.id.my_coupon_detail_amount_textview)).setText(LocaleUtil.changeNumberFormat(couponInfo.getAmount()) + " " + couponInfo.getCurrency());
			int limitUp = Integer.parseInt(couponInfo.getLimitUp());
			int limitDown = Integer.parseInt(couponInfo.getLimitDown());

			String chargeValue;

			// A limit of 0 means that side is unbounded. With limitDown 50000, limitUp 0 and
			// currency KRW, the text is the formatted 50000, then " KRW ", then lbl_Over. With
			// both limits set, the lower and upper parts are joined by " ~ ". With both at 0, it
			// is lbl_allAmount.
			if(limitUp == 0 && limitDown ==0){
				chargeValue = pageJson.optString("lbl_allAmount");
			}
			else if (limitUp == 0){
				chargeValue = LocaleUtil.changeNumberFormat(couponInfo.getLimitDown()) + " " + couponInfo.getCurrency() + " " + pageJson.optString("lbl_Over");
			} else if(limitDown == 0){
				chargeValue = LocaleUtil.changeNumberFormat(couponInfo.getLimitUp()) + " " + couponInfo.getCurrency() + " " + pageJson.optString("lbl_Under");
			} else{
				chargeValue = LocaleUtil.changeNumberFormat(couponInfo.getLimitDown()) + " " + couponInfo.getCurrency() + " " + pageJson.optString("lbl_Over")
						+ " ~ " + LocaleUtil.changeNumberFormat(couponInfo.getLimitUp()) + " " + couponInfo.getCurrency() + " " + pageJson.optString("lbl_Under");
			}


			((TextView)couponView.findViewById(R.id.my_coupon_detail_charge_textview)).setText(chargeValue);

			// Runs before the row is added, so it can hide the charge views inside this coupon's
			// own row.
			addMemberNotice(couponInfo, couponView);
			Logger.i(logTag, "checkpoint setCouponDetailView userType : " + couponInfo.getUseType());
			Logger.i(logTag, "checkpoint setCouponDetailView mobiletype : " + couponInfo.getMobileType());
			String userType = couponInfo.getUseType();
			String mobileType = couponInfo.getMobileType();
			String temp = null;
			
			// "ALL" gives one combined label. "MOB" with mobileType "Y" lists both the mobile and
			// app labels, "N" gives mobile only, and any other value gives app only. Every other
			// userType falls to the PC label.
			if(userType.equals("ALL")){
				temp = pageJson.optString("lblChannelAll");
			}
			else if(userType.equals("MOB")){
				if(mobileType.equals("Y")){
					temp = pageJson.optString("lblChannelMOB") + ", " + pageJson.optString("lblChannelAPP");
				}
				else {
					if(mobileType.equals("N"))
						temp = pageJson.optString("lblChannelMOB");
					else
						temp = pageJson.optString("lblChannelAPP");
				}
			}
			else
				temp = pageJson.optString("lblChannelPC");
			
			Logger.i(logTag, "checkpoint setCouponDetailView temp : " + temp);

			((TextView)couponView.findViewById(R.id.my_coupon_detail_use_type_textview)).setText(temp);
	
			// Rows are added in list order, below any views the container already holds from the
			// layout.
			parent.addView(couponView);

		}

	}


	private void addMemberNotice(Coupon couponInfo, View view) {
		// The coupon number is compared with these fixed codes by substring match, not by
		// equality.
		String [] jjMember = {"201808005","201808006","201808007","201808008","201808051","201808053","201808050","201808056","201808049","201808054","201808048","201808055"
				,"201809032","201809036","201809030","201809035","201809029","201809034","201809028","201809033","201810086","201810089","201810091","201810090","201810083"
				,"201810087"};

		// The member notice applies only when the app language is "KR". Other languages skip the
		// check entirely.
		if(LocaleUtil.getLanguage(this).equals("KR")){

			String couponNumber = couponInfo.getCouponNumber();

			for (String aJjMember : jjMember) {
				if (couponNumber.indexOf(aJjMember) != -1) {
					Logger.e(logTag, "MATCH To JJ MEMBER'S : " + aJjMember);
					// These two views belong to this coupon's row, so only the matching coupon
					// loses its charge label and value.
					view.findViewById(R.id.my_coupon_detail_textview11).setVisibility(View.GONE);
					view.findViewById(R.id.my_coupon_detail_charge_textview).setVisibility(View.GONE);
					// The notice views are looked up on the activity, not on the row. Several
					// matching coupons all write the same shared notice.
					findViewById(R.id.my_coupon_detail_textview15_parent).setVisibility(View.VISIBLE);

					SpannableStringBuilder sb = new SpannableStringBuilder();
					sb.append(pageJson.optString("pointCouponDetailView_MembersWeek1"));
					StringUtils2.append(sb, pageJson.optString("pointCouponDetailView_MembersWeek2"), ContextCompat.getColor(this, R.color.main_color));
					((TextView) findViewById(R.id.my_coupon_detail_textview15)).setText(sb);
					// Stops at the first matching code, so a coupon number that contains several
					// codes sets the notice once.
					break;
				}
			}
		}
	}

}
