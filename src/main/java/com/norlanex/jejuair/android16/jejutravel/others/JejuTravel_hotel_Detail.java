/*
 * Shows the detail screen for one travel item. On resume or on a new intent it requests the item's
 * detail JSON for the msgIdx extra. DetailHandler passes each response to showDetail,
 * handleFavoriteResult or showReplies, chosen by the message's what value. showDetail fills every
 * section, sets up the image pager and banners, and starts the reply request when the item has
 * replies. A favourite tap flows from toggleFavorite through a request to handleFavoriteResult,
 * which edits the local detailJson copy and the icons instead of reloading. detailJson,
 * messageIdx, userFavYn and favPending are the state these steps share, and initViews must bind
 * every view before any response arrives.
 */
package com.norlanex.jejuair.android16.jejutravel.others;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.jejutravel.BannerAdapter;
import com.norlanex.jejuair.android16.jejutravel.JejuTravel_Map;
import com.norlanex.jejuair.android16.jejutravel.JejuTravel_image;
import com.norlanex.jejuair.android16.jejutravel.TravelBaseActivity;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.jejutravel.reply.ReplyAdapter;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;
import com.norlanex.jejuair.android16.view.ShareLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity and click listener for every tappable part of the screen; ids that onClick does not
 * handle still reach the base class through super.onClick.
 */
public class JejuTravel_hotel_Detail extends TravelBaseActivity implements View.OnClickListener {

	private ExpandableHeightRecyclerView replyRecyclerView;
	private NestedScrollView scrollView;
	private TextView descTextView, operatingTimeTextView, facilityInfoTextView,
			convenienceTextView, cautionTextView, tipTextView, telTextView, addressTextView;
	private ImageView favIcon, commentIcon, shareIcon, mapIcon, replyButtonIcon, favAnimIcon, favButtonIcon;
	private ImageButton leftButton, rightButton;
	private ViewPager imagePager;
	private LinearLayout noReplyLayout, operatingTimeLayout, facilityInfoLayout, convenienceLayout,
			cautionLayout, phoneLayout, mapLayout, bannerLayout, payInfoLayout, tipLayout, brandLayout;
	private RelativeLayout favAnimLayout, reservationLayout;
	private ReplyAdapter replyAdapter;
	private String shareUrl, telNo;
	/**
	 * Starts as an empty object, so a click before the first response reads empty strings from
	 * optString instead of failing. Each detail response replaces it whole, and a successful
	 * favourite change edits it in place.
	 */
	private JSONObject detailJson = new JSONObject();
	private Button mapButton;
	private LinearLayout commentLayout, favLayout;
	private FrameLayout mapFrame, shareFrame;
	private ExpandableHeightRecyclerView bannerRecyclerView;
	private LinearLayout topButtonLayout;
	private LinearLayout discountLayout;
	private TextView titleTextView, subTextView1, subTextView2,
			discountPriceTextView, normalPriceTextView,
			favCountTextView, replyCountTextView, moreReplyTextView;
	private TextView payInfoTextView, replyTitleTextView, brandNameTextView;
	private TextView operatingTimeTitleTextView, requestInfoTextView;
	private TextView scrollTopTextView;
	private TextView saleTextView;
	private TextView couponTextView;
	private ShareLayout shareLayout;
	private String detailUrl = ApiUrls.Travel_Hotel_detail;
	private String favUrl = ApiUrls.Travel_fav;
	/**
	 * Item id from the msgIdx extra; it is sent with every request and passed to the reply,
	 * request-info and map screens.
	 */
	private String messageIdx;
	/**
	 * Sent with every request and handed to ReplyAdapter and the sub pages, so all of them address
	 * the same item group.
	 */
	private String groupId = "2";
	/**
	 * Target favourite state sent with the favourite request, the opposite of the current
	 * userFavYN. It keeps its previous value when userFavYN is neither Y nor N.
	 */
	String userFavYn = "N";
	/**
	 * True while a favourite request is in flight; toggleFavorite refuses a second tap until a
	 * response or an error clears it.
	 */
	private boolean favPending = false;
	/**
	 * Set by onNewIntent so the onResume that follows does not send a second detail request for
	 * the same intent.
	 */
	private boolean skipResume = false;

	/**
	 * Request kinds for requestByType; these values 1, 2 and 3 are separate from the handler's
	 * what cases 0, 1 and 2.
	 */
	private int detailRequest = 1;
	private int favRequest = 2;
	private int replyRequest = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jeju_travel_item_detail_default);
		// Binds all views and listeners once here, before onResume sends the first request.
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every ordinary resume, the first included, rereads msgIdx and reloads the detail, so
		// returning from another screen shows fresh counts and favourite state.
		if (!skipResume) {
			messageIdx = getIntent().getStringExtra("msgIdx");
			requestByType(detailRequest);
		} else {
			// The flag is consumed once, so only the resume right after onNewIntent is skipped.
			skipResume = false;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls read the new msgIdx instead of the one the
		// activity was started with.
		setIntent(intent);

		// Android calls onResume after onNewIntent on a reused activity; this flag stops that call
		// from repeating the request sent just below.
		skipResume = true;
		messageIdx = intent.getStringExtra("msgIdx");
		requestByType(detailRequest);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open share panel; only when the panel is hidden does the activity
		// handle back normally.
		if (shareLayout != null && shareLayout.isShown())
			shareLayout.close();
		else
			super.onBackPressed();
	}

	// 초기화
	private void initViews() {
		// Binds views and wires click listeners. The reply list gets an empty adapter now, and
		// showReplies later swaps its data in place.
		setTitleText(getString(R.string.jejutravelmenu1016));
		setCurrentMenu(10016);
		messageIdx = getIntent().getStringExtra("msgIdx");

		titleTextView = (TextView) findViewById(R.id.travel_seachresult_title_txv);
		subTextView1 = (TextView) findViewById(R.id.travel_seachresult_sub1_txv);
		subTextView2 = (TextView) findViewById(R.id.travel_seachresult_sub2_txv);
		discountPriceTextView = (TextView) findViewById(R.id.travel_seachresult_Dprice_txv);
		normalPriceTextView = (TextView) findViewById(R.id.travel_seachresult_Nprice_txv);
		favCountTextView = (TextView) findViewById(R.id.travel_seachresult_favNum1_txv);
		replyCountTextView = (TextView) findViewById(R.id.travel_seachresult_favNum2_txv);
		payInfoTextView = (TextView) findViewById(R.id.travel_item_detail_word4_txv);
		mapFrame = (FrameLayout) findViewById(R.id.travel_item_detail_map_fyt);
		mapFrame.setOnClickListener(this);
		shareFrame = (FrameLayout) findViewById(R.id.travel_item_detail_share_fyt);
		shareFrame.setOnClickListener(this);
		commentLayout = (LinearLayout) findViewById(R.id.travel_item_detail_comment_fyt);
		commentLayout.setOnClickListener(this);
		favLayout = (LinearLayout) findViewById(R.id.travel_item_detail_fav_fyt);
		favLayout.setOnClickListener(this);
		favButtonIcon = (ImageView) findViewById(R.id.travel_seachresult_favIcon_btn);
		replyButtonIcon = (ImageView) findViewById(R.id.travel_seachresult_reply_btn);
		findViewById(R.id.travel_item_detail_subt1tip_ibtn).setOnClickListener(this);
		findViewById(R.id.travel_itme_reply_ibtn).setOnClickListener(this);

		favIcon = (ImageView) findViewById(R.id.travel_item_detail_fav_ibtn);
		favIcon.setOnClickListener(this);
		commentIcon = (ImageView) findViewById(R.id.travel_item_detail_comment_ibtn);
		commentIcon.setOnClickListener(this);
		shareIcon = (ImageView) findViewById(R.id.travel_item_detail_share_ibtn);
		shareIcon.setOnClickListener(this);
		mapIcon = (ImageView) findViewById(R.id.travel_item_detail_map_ibtn);
		mapIcon.setOnClickListener(this);
		noReplyLayout = (LinearLayout) findViewById(R.id.travel_item_reply_nothing_lyn);
		favAnimLayout = (RelativeLayout) findViewById(R.id.travel_item_detail_favani_lyt);
		replyRecyclerView = (ExpandableHeightRecyclerView) findViewById(R.id.jeju_travel_item_detail_reply_rcv);
		imagePager = (ViewPager) findViewById(R.id.img_vpg);
		reservationLayout = (RelativeLayout) findViewById(R.id.reservation_layout);
		// The favourite animation overlay starts hidden and is shown only while the animation in
		// handleFavoriteResult runs.
		favAnimLayout.setVisibility(View.GONE);
		topButtonLayout = (LinearLayout) findViewById(R.id.top_btn_layout);
		topButtonLayout.setOnClickListener(this);
		mapButton = (Button) findViewById(R.id.travel_item_map_btn);
		mapButton.setOnClickListener(this);

		moreReplyTextView = (TextView) findViewById(R.id.travel_item_detail_morereply_txv);
		moreReplyTextView.setOnClickListener(this);
		descTextView = (TextView) findViewById(R.id.travel_item_detail_word_txv);
		operatingTimeTextView = (TextView) findViewById(R.id.travel_item_detail_word2_txv);
		facilityInfoTextView = (TextView) findViewById(R.id.travel_item_detail_word3_txv);
		convenienceTextView = (TextView) findViewById(R.id.travel_item_detail_word5_txv);
		tipTextView = (TextView) findViewById(R.id.travel_item_detail_word7_txv);
		replyTitleTextView = (TextView) findViewById(R.id.travel_item_reply_cnt_txv);
		cautionTextView = (TextView) findViewById(R.id.travel_item_detail_word6_txv);
		requestInfoTextView = (TextView) findViewById(R.id.travel_item_reqmodfyinfo_btxv);
		requestInfoTextView.setOnClickListener(this);
		scrollTopTextView = (TextView) findViewById(R.id.travel_item_detail_scrolltop_btxv);
		scrollTopTextView.setOnClickListener(this);
		findViewById(R.id.travel_itme_reply_ibtn).setOnClickListener(this);
		telTextView = (TextView) findViewById(R.id.travel_item_detail_word8_txv);
		addressTextView = (TextView) findViewById(R.id.travel_item_detail_word9_txv);
		operatingTimeTitleTextView = (TextView) findViewById(R.id.travel_item_detail_subt2_txv);
		// The operating-time heading uses the same string that showDetail compares with descTitle
		// to choose what fills this section.
		operatingTimeTitleTextView.setText(getString(R.string.descdetail5Txt));
		operatingTimeLayout = (LinearLayout) findViewById(R.id.operating_time_layout);
		facilityInfoLayout = (LinearLayout) findViewById(R.id.facility_info_layout);
		payInfoLayout = (LinearLayout) findViewById(R.id.pay_info_layout);
		convenienceLayout = (LinearLayout) findViewById(R.id.convenience_layout);
		cautionLayout = (LinearLayout) findViewById(R.id.caution_layout);
		tipLayout = (LinearLayout) findViewById(R.id.tip_layout);
		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		mapLayout = (LinearLayout) findViewById(R.id.map_layout);
		brandLayout = (LinearLayout) findViewById(R.id.brand_layout);
		brandNameTextView = (TextView) findViewById(R.id.travel_item_detail_word_brandname);
		bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
		bannerRecyclerView = (ExpandableHeightRecyclerView) findViewById(R.id.travel_banner_rcv);
		favAnimIcon = (ImageView) findViewById(R.id.travel_item_detail_favani_icon);
		scrollView = (NestedScrollView) findViewById(R.id.jeju_travel_detail_scv);
		discountLayout = (LinearLayout) findViewById(R.id.dc_layout);
		replyRecyclerView.setHasFixedSize(true);

		replyRecyclerView.setExpanded(true);

		LinearLayoutManager llm = new LinearLayoutManager(
				JejuTravel_hotel_Detail.this, LinearLayoutManager.VERTICAL,
				false);

		replyRecyclerView.setLayoutManager(llm);

		// Starts with an empty array; showReplies replaces its DataSet and notifies it.
		replyAdapter = new ReplyAdapter(new JSONArray(), groupId);
		replyRecyclerView.setAdapter(replyAdapter);
		// With nested scrolling off, the outer NestedScrollView does the scrolling for the reply
		// list.
		replyRecyclerView.setNestedScrollingEnabled(false);

		shareLayout = (ShareLayout) findViewById(R.id.sharelayout);

		leftButton = (ImageButton) findViewById(R.id.img_left_btn);
		rightButton = (ImageButton) findViewById(R.id.img_right_btn);
		saleTextView = (TextView) findViewById(R.id.travel_seachresult_sale_txv);
		couponTextView = (TextView) findViewById(R.id.travel_seachresult_coupon_txv);

	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		Intent intent;

		switch (viewId) {
			case R.id.reservation_layout:
				// Newlines are stripped from resvUrl before it is parsed into a VIEW intent.
				// showDetail makes this row clickable only when saleYn is Y.
				String url = detailJson.optString("resvUrl").replaceAll("\n", "");
				intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
				break;
			case R.id.top_btn_layout:
			case R.id.travel_item_detail_scrolltop_btxv:
				// The top button and the scroll-top text both reset the scroll position to the
				// top.
				scrollView.scrollTo(0, 0);
				break;
			case R.id.travel_item_detail_comment_fyt:
			case R.id.travel_item_detail_comment_ibtn:
			case R.id.travel_item_reply_nothing_lyn:
			case R.id.travel_itme_reply_ibtn:
				// All four reply entry points open the same reply screen with the item id and the
				// group id.
				goSubPage(PageEnum.JejuTravelReplyEnum, new Intent().putExtra("msgIdx", messageIdx).putExtra("groupId", groupId));
				break;
			case R.id.travel_item_detail_fav_fyt:
			case R.id.travel_item_detail_fav_ibtn:
				toggleFavorite();
				break;
			case R.id.travel_item_detail_map_fyt:
			case R.id.travel_item_detail_map_ibtn:
			case R.id.travel_item_map_btn:
				// lat, lon and title come from the last detail response. The map button is shown
				// only when lat and lon are both present, but the map frame and map icon stay
				// clickable either way.
				startActivity(new Intent(this, JejuTravel_Map.class).putExtra("msgIdx", messageIdx).putExtra("lat", detailJson.optString("lat"))
						.putExtra("lon", detailJson.optString("lon")).putExtra("title", detailJson.optString("title")));
				break;
			case R.id.travel_item_detail_morereply_txv:
				goSubPage(PageEnum.JejuTravelReplyEnum, new Intent().putExtra("msgIdx", messageIdx).putExtra("groupId", groupId));
				break;
			case R.id.travel_item_detail_play_ibtn:
				scrollView.scrollTo(0, 0);
				break;
			case R.id.travel_item_detail_share_fyt:
			case R.id.travel_item_detail_share_ibtn:
				shareLayout.toggle();
				break;
			case R.id.travel_item_detail_word8_txv:
				intent = new Intent(Intent.ACTION_DIAL);
				// telNo is set by showDetail, which attaches this listener only when the number is
				// non-empty.
				intent.setData(Uri.parse("tel:" + telNo));
				startActivity(intent);
				break;
			case R.id.travel_item_reqmodfyinfo_btxv:
				// Requesting an info change needs a member login; otherwise a login prompt is
				// shown, and its button leads to goLogin.
				if (LoginManager.getInstance(JejuTravel_hotel_Detail.this).isMemberLogin())
					goSubPage(PageEnum.JejuTravelRequestInfoEnum, new Intent().putExtra("msgIdx", messageIdx).putExtra("groupId", groupId)
							.putExtra("title", detailJson.optString("title")));
				else
					DialogUtil.getLoginAlertDialog(JejuTravel_hotel_Detail.this, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goLogin();
						}
					});

		}
		// Runs after every case, handled ones included, so the base activity still sees each
		// click.
		super.onClick(v);
	}

	/**
	 * Starts a TravelRequestTask for the given kind, with handler as the result target. The
	 * listener passed with each task calls requestByType again with the same kind. The second
	 * argument "0", "1" or "2" is the number that the handler's detail, favourite and reply cases
	 * switch on, and the remaining arguments are name-value pairs. deviceID is sent as userId.
	 */
	private void requestByType(int type) {
		String deviceID = LoginManager.getInstance(JejuTravel_hotel_Detail.this).getSnsUserID();

		if (type == detailRequest) {
			new TravelRequestTask(handler, this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					requestByType(detailRequest);
				}
			}).execute(detailUrl
					, "0"
					, "userId", deviceID
					, "msgIdx", messageIdx);
		} else if (type == favRequest) {

			// The favourite request also carries the user's gender and birth date from the
			// UserInfo singleton, along with the target state in userFavYn.
			UserInfo userInfo = UserInfo.getInstance();
			String userGender = userInfo.getSex();
			String userBirthYmd = userInfo.getBirthDate();

			new TravelRequestTask(handler, this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					requestByType(favRequest);
				}
			}).execute(favUrl
					, "1"
					, "msgId", messageIdx
					, "groupId", groupId
					, "userFavYN", userFavYn
					, "userId", deviceID
					, "userGender", userGender
					, "userBirthYmd", userBirthYmd
			);

		} else if (type == replyRequest) {
			// Only the first page of replies is fetched.
			new TravelRequestTask(handler, this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					requestByType(replyRequest);
				}
			}).execute(ApiUrls.Travel_Reply
					, "2"
					, "groupId", groupId
					, "msgIdx", messageIdx
					, "page", "1"
					, "userId", deviceID
			);

		}
	}

	/**
	 * Parses a detail response into detailJson and refreshes every section from it. The whole body
	 * sits in one try, so a JSONException from a missing descList, imgList or bannerList ends the
	 * refresh at that point and leaves the later sections as they were.
	 */
	private void showDetail(String result) {
		try {
			detailJson = new JSONObject(result);
			Logger.d("devuser", "json : " + detailJson.toString());
			// Title and category labels are overwritten only when the field is non-empty, so a
			// blank field keeps the previous text.
			if (detailJson.optString("title").length() != 0)
				titleTextView.setText(detailJson.optString("title"));
			if (detailJson.optString("categoryType2").length() != 0)
				subTextView1.setText(detailJson.optString("categoryType2"));
			if (detailJson.optString("categoryType3").length() != 0)
				subTextView2.setText(detailJson.optString("categoryType3"));

			// dcRate wins over dcPrice. A dcRate of "20" shows "20% 할인". With no rate, dcPrice
			// goes through the won string with locale number formatting. With neither, the
			// discount row is hidden.
			String dcRate = detailJson.optString("dcRate");
			if (StringUtils2.isNotNull(dcRate)) {
				discountPriceTextView.setText(dcRate + "% 할인");
			} else {
				String dcPrice = detailJson.optString("dcPrice");
				if (StringUtils2.isNotNull(dcPrice)) {
					discountPriceTextView.setText(getString(R.string.won, LocaleUtil.changeNumberFormat(dcPrice)));
				} else {
					discountLayout.setVisibility(View.GONE);
				}
			}


			// The list price is formatted and struck through so it reads as the original price
			// beside the discount.
			String listPrice = detailJson.optString("listPrice");
			if (StringUtils2.isNotNull(listPrice)) {
				normalPriceTextView.setText(LocaleUtil.changeNumberFormat(listPrice));
				normalPriceTextView.setPaintFlags(normalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			// The same check further down sets ic_tip_title, so that later drawable is the one
			// left on the title.
			if (detailJson.optString("tipYn").equals("Y")) {
				titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ic_tip, 0);
			} else {
				titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			favCountTextView.setText(detailJson.optString("favCnt"));
			replyCountTextView.setText(detailJson.optString("replyCnt"));

			// Applies the strike-through again whether or not listPrice was present; OR-ing a flag
			// that is already set leaves it unchanged.
			normalPriceTextView.setPaintFlags(normalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

			String brandName = detailJson.optString("brandName");
			if (StringUtils2.isNotNull(brandName)) {
				brandLayout.setVisibility(View.VISIBLE);
				brandNameTextView.setText(brandName);
			} else {
				brandLayout.setVisibility(View.GONE);
			}

			// Each descList entry is routed by comparing descTitle with localized string
			// resources, so a server title must match the app's current-language string exactly. A
			// section whose title never appears keeps its previous visibility.
			for (int i = 0, size = detailJson.getJSONArray("descList").length(); i < size; ++i) {

				JSONObject desc = detailJson.getJSONArray("descList").getJSONObject(i);
				String title = desc.optString("descTitle");
				String message = desc.optString("descDetail");

				// For each matched title, an empty descDetail hides that section instead of
				// showing it blank.
				if (getString(R.string.descdetail5Txt).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						operatingTimeLayout.setVisibility(View.VISIBLE);
						operatingTimeTextView.setText(message);
					} else {
						operatingTimeLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail3Txt).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						facilityInfoLayout.setVisibility(View.VISIBLE);
						facilityInfoTextView.setText(message);
					} else {
						facilityInfoLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail6Txt).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						payInfoLayout.setVisibility(View.VISIBLE);
						payInfoTextView.setText(message);
					} else {
						payInfoLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail7Txt).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						convenienceLayout.setVisibility(View.VISIBLE);
						convenienceTextView.setText(message);
					} else {
						convenienceLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail4Txt).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						cautionLayout.setVisibility(View.VISIBLE);
						cautionTextView.setText(message);
					} else {
						cautionLayout.setVisibility(View.GONE);
					}
				}

				// The description has no layout to hide and is set only when non-empty; the
				// index-5 step below can overwrite it.
				if (getString(R.string.descdetail9Txt).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						descTextView.setText(message);
					}
				}

				if (getString(R.string.tip).equals(title)) {
					if (StringUtils2.isNotNull(message)) {
						tipLayout.setVisibility(View.VISIBLE);
						tipTextView.setText(message);
					} else {
						tipLayout.setVisibility(View.GONE);
					}
				}
			}

			// Kept in a field for the dial intent in onClick; the number row and its tap listener
			// appear only when it is non-empty.
			telNo = detailJson.optString("telNo");
			if (StringUtils2.isNotNull(telNo)) {
				phoneLayout.setVisibility(View.VISIBLE);
				telTextView.setText(telNo);
				telTextView.setOnClickListener(this);
			} else {
				phoneLayout.setVisibility(View.GONE);
			}

			String address = detailJson.optString("address");
			if (StringUtils2.isNotNull(address)) {
				mapLayout.setVisibility(View.VISIBLE);
				addressTextView.setText(address);
			} else {
				mapLayout.setVisibility(View.GONE);
			}

			// The share panel gets the URL, title and title image it uses for sharing.
			shareUrl = detailJson.optString("shareUrl");
			shareLayout.setShareUrl(shareUrl);
			shareLayout.setTitle(detailJson.optString("title"));
			shareLayout.setTitleImageUrl(detailJson.optString("titleImgUrl"));

			// The page count comes from imgCnt, not from imgList's length. The arrow buttons show
			// only with two or more images.
			int imgCnt = detailJson.optInt("imgCnt");
			ImagePagerAdapter adapter = new ImagePagerAdapter(JejuTravel_hotel_Detail.this, detailJson.getJSONArray("imgList"), imgCnt, detailJson.optString("title"));
			imagePager.setAdapter(adapter);
			if (imgCnt > 1) {
				leftButton.setVisibility(View.VISIBLE);
				leftButton.setImageResource(R.drawable.bt_left_2);
				leftButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// ViewPager clamps the index, so tapping left on the first page, or right
						// on the last, leaves the pager in place.
						imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
					}
				});
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setImageResource(R.drawable.bt_right_2);
				rightButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imagePager.setCurrentItem(imagePager.getCurrentItem() + 1);
					}
				});
			} else {
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
			}

			// The banner list is built only when bannerCnt is positive, with a new adapter over
			// bannerList on each reload.
			if (detailJson.optInt("bannerCnt") > 0) {
				bannerLayout.setVisibility(View.VISIBLE);
				// fixed size
				bannerRecyclerView.setHasFixedSize(true);

				bannerRecyclerView.setExpanded(true);
				// linear layout manager
				LinearLayoutManager llm = new LinearLayoutManager(
						JejuTravel_hotel_Detail.this, LinearLayoutManager.VERTICAL,
						false);

				bannerRecyclerView.setLayoutManager(llm);

				BannerAdapter bannerAdapter = new BannerAdapter(detailJson.getJSONArray("bannerList"));
				bannerRecyclerView.setAdapter(bannerAdapter);
			} else {
				bannerLayout.setVisibility(View.GONE);
			}

			// Takes the description from the sixth descList entry (index 5), when there is one.
			if (detailJson.getJSONArray("descList").length() > 5) {
				// This overrides any text the descdetail9 title set in the loop above.
				descTextView.setText(detailJson.getJSONArray("descList").getJSONObject(5).optString("descDetail"));
			}

			// The reservation row and sale label show only for an entry on sale, and are hidden
			// again when a reload brings one that is not.
			if (detailJson.optString("saleYn").equals("Y")) {
				saleTextView.setVisibility(View.VISIBLE);
				reservationLayout.setVisibility(View.VISIBLE);
				// The listener is attached only here, so onClick's reservation case runs only for
				// items on sale.
				reservationLayout.setOnClickListener(this);
			} else {
				saleTextView.setVisibility(View.GONE);
				reservationLayout.setVisibility(View.GONE);
			}
			// The coupon label follows couponYn on every reload.
			if (detailJson.optString("couponYn").equals("Y")) {
				couponTextView.setVisibility(View.VISIBLE);
			} else {
				couponTextView.setVisibility(View.GONE);
			}

			// The icon is looked up by id and is the same view held in favIcon. Both the header
			// icon and the count-row icon reflect userFavYN.
			if (detailJson.optString("userFavYN").equals("Y")) {

				((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn))
						.setImageResource(R.drawable.ic_like_on2);
				favButtonIcon.setImageResource(R.drawable.ic_like_on);
			} else {
				((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn))
						.setImageResource(R.drawable.ic_like);
				favButtonIcon.setImageResource(R.drawable.ic_like);
			}

			// The comment icons follow myReplyYN in the same way.
			if (detailJson.optString("myReplyYN").equals("Y")) {

				((ImageView) findViewById(R.id.travel_item_detail_comment_ibtn))
						.setImageResource(R.drawable.ic_comment_on);
				replyButtonIcon.setImageResource(R.drawable.ic_comment_on);
			} else {
				((ImageView) findViewById(R.id.travel_item_detail_comment_ibtn))
						.setImageResource(R.drawable.ic_comment_pic);
				replyButtonIcon.setBackgroundResource(R.drawable.ic_comment);
			}

			((TextView) findViewById(R.id.favCnt)).setText(detailJson.optString("favCnt"));
			((TextView) findViewById(R.id.replyCnt)).setText(detailJson.optString("replyCnt"));

			if (detailJson.optString("tipYn").equals("Y")) {
				titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ic_tip_title, 0);
			} else {
				titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			// reply
			if (detailJson.optInt("replyCnt") != 0) {
				// Replies are requested only when replyCnt is non-zero, so this detail response
				// starts a second request. With zero replies, the empty placeholder becomes a tap
				// target for the reply screen.
				replyRecyclerView.setVisibility(View.VISIBLE);
				noReplyLayout.setVisibility(View.GONE);

				// For example, a replyCnt of 3 gives the reply heading followed by " (3)".
				replyTitleTextView.setText(getString(R.string.reply) + " (" + detailJson.getInt("replyCnt") + ")");
				requestByType(replyRequest);
			} else {
				replyRecyclerView.setVisibility(View.GONE);
				noReplyLayout.setVisibility(View.VISIBLE);
				noReplyLayout.setOnClickListener(this);
				replyTitleTextView.setText(getString(R.string.reply) + " (0" + ")");
			}
			// A reload returns to the top, including when onNewIntent brings a different item.
			scrollView.scrollTo(0, 0);

			// The map button needs both lat and lon to be non-empty.
			if (StringUtils2.isNotNull(detailJson.optString("lat")) && StringUtils2.isNotNull(detailJson.optString("lon"))) {
				// 가능한 지점이면 노출한다.
				mapButton.setVisibility(View.VISIBLE);
			} else {
				mapButton.setVisibility(View.GONE);
			}

		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
		}
	}

	/**
	 * Replaces the reply adapter's data with replyList and sets isMaxCnt and msgId on it.
	 * notifyDataSetChanged runs after the try, so a parse failure redraws the list with its
	 * previous data.
	 */
	private void showReplies(String response) {
		try {
			JSONObject replyJson = new JSONObject(response);
			replyAdapter.DataSet = replyJson.getJSONArray("replyList");
			replyAdapter.isMaxCnt = true;
			replyAdapter.msgId = messageIdx;
		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
		}
		replyAdapter.notifyDataSetChanged();
	}

	// 즐겨찾기 결과
	private void handleFavoriteResult(JSONObject result) {
		// 성공
		if ("0000".equals(result.optString("resultCode"))) {
			// On a "0000" resultCode, the toggle is applied locally to detailJson and the icons
			// instead of by reloading. For example, favCnt "12" with userFavYN N becomes Y and 13,
			// swaps in the filled icons and plays the animation; from Y it goes to N and 11.
			try {
				int favCount = Integer.parseInt(detailJson.optString("favCnt"));
				if (detailJson.optString("userFavYN").equals("Y")) {
					detailJson.put("userFavYN", "N");
					detailJson.put("favCnt", --favCount);
					((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like);
					favButtonIcon.setImageResource(R.drawable.ic_like);
				} else if (detailJson.optString("userFavYN").equals("N")) {
					detailJson.put("userFavYN", "Y");
					detailJson.put("favCnt", ++favCount);
					((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like_on2);
					favButtonIcon.setImageResource(R.drawable.ic_like_on);
					// The overlay is made visible for the animation and hidden again in
					// onAnimationEnd.
					favAnimLayout.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(this, R.anim.travel_fav);
					anim.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationEnd(Animation animation) {
							favAnimLayout.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {}

						@Override
						public void onAnimationStart(Animation animation) {}
					});
					favAnimIcon.startAnimation(anim);
				}
				// Both count labels are set from detailJson so that they agree with the new state.
				favCountTextView.setText(detailJson.optString("favCnt"));
				((TextView) findViewById(R.id.favCnt)).setText(detailJson.optString("favCnt"));
				// Cleared only after the local update, so a new request cannot start before the
				// icons reflect the last one.
				favPending = false;

				// refresh MyInfo
				new RefreshMyInfoTask(this, new BaseAsyncTask.OnResultListener() {
					@Override
					public void onPostExecuteListenerWithResult(BaseAsyncTask self, int code) {
						// After the change, member info is refreshed; any code other than 200
						// shows the task's own error dialog.
						if (code != 200) {
							self.showErrorDialog(code);
						} else {
							requestRefreshMyInfo();
							setSubMenuMyInfo();
						}
					}
				}).execute();
			} catch (JSONException e) {
				Logger.e(TAG, "Exception", e);
			}
		} else {
			// On a failure code, the guard is cleared and the server's errorMsg is shown, with
			// detailJson and the icons left unchanged.
			favPending = false;
			String msg = result.optString("errorMsg");
			popup(getString(R.string.notice_title), msg);
		}
	}

	// 즐겨찾기
	private void toggleFavorite() {
		// Needs a member login, and with a request in flight it only shows a loading notice.
		// Otherwise userFavYn is set to the opposite of the current userFavYN, and favPending is
		// set right after the request starts.
		if (!LoginManager.getInstance(JejuTravel_hotel_Detail.this).isMemberLogin()) {
			DialogUtil.getLoginAlertDialog(JejuTravel_hotel_Detail.this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goLogin();
				}
			});

		} else if (favPending) {
			String title = "";
			String message = getString(R.string.loading);
			popup(title, message);
		} else {
			if (detailJson.optString("userFavYN").equals("Y")) {
				userFavYn = "N";
			} else if (detailJson.optString("userFavYN").equals("N")) {
				userFavYn = "Y";
			}
			requestByType(favRequest);
			favPending = true;
		}
	}

	/**
	 * One handler per activity; every TravelRequestTask started here reports to it.
	 */
	private DetailHandler handler = new DetailHandler(this);

	class DetailHandler extends Handler {
		/**
		 * The weak reference lets handleMessage return early once the activity is gone.
		 */
		WeakReference<JejuTravel_hotel_Detail> activityRef;

		DetailHandler(JejuTravel_hotel_Detail activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final JejuTravel_hotel_Detail activity = activityRef.get();
			// Responses that arrive after the activity is collected or while it is finishing are
			// dropped before any view is touched.
			if (activity == null || activity.isFinishing()) {
				return;
			}

			// A non-zero arg1 marks a failed request of any kind; favPending is cleared so the
			// favourite button works again after an error.
			if (msg.arg1 != 0) {
				favPending = false;
				ErrorPopup(msg.arg1);
				return;
			}

			switch (msg.what) {
				// The case values match the second argument passed in requestByType: 0 for detail,
				// 1 for favourite, 2 for reply.
				case 0: // detail
					showDetail(msg.obj.toString());
					break;
				case 1: // favorite
					try {
						// A body that does not parse as JSON clears the guard and shows the error
						// popup.
						JSONObject responeJson = new JSONObject(msg.obj.toString());
						handleFavoriteResult(responeJson);
					} catch (JSONException e) {
						favPending = false;
						ErrorPopup(msg.arg1);
					}
					break;
				case 2: // reply
					favPending = false;
					showReplies(msg.obj.toString());
					break;
			}
		}
	}

	/**
	 * Builds one page per image from imgList. Each page loads its image with Glide, shows a play
	 * button for video entries and a sale label, and opens the full-screen image viewer when
	 * tapped.
	 */
	public class ImagePagerAdapter extends PagerAdapter {
		private LayoutInflater inflater;
		private Context context;
		private ImageHolder holder;
		/**
		 * The page count is given by the caller. A position beyond imageList's length makes
		 * getJSONObject throw; the catch logs it, and the page is still added without an image.
		 */
		private int imageCount;
		private JSONArray imageList;
		private ArrayList<ImageHolder> holders;
		private String title;

		public ImagePagerAdapter(Context context, JSONArray imageList, int imageCount, String title) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.imageCount = imageCount;
			this.imageList = imageList;
			holders = new ArrayList<>();
			this.title = title;
		}

		@Override
		public int getCount() {
			return imageCount;
		}

		@Override
		public Object instantiateItem(ViewGroup view, final int position) {
			// Inflated without a parent; the view is added to the container at the end whether or
			// not binding succeeded.
			View imageLayout = inflater.inflate(R.layout.jeju_travel_viewpager_item, null);

			try {
				holder = new ImageHolder();
				holder.imageView = (ImageView) imageLayout.findViewById(R.id.travel_item_detail_imgv);
				holder.playButton = (ImageButton) imageLayout.findViewById(R.id.travel_item_detail_play_ibtn);
				holder.saleText = (TextView) imageLayout.findViewById(R.id.travel_item_detail_sale_txv);
				holders.add(holder);

				final JSONObject imageObj = imageList.getJSONObject(position);
				// A categoryType of "2" marks a video entry and gets a play button that opens
				// movieUrl. "1" and any other value leave the button as the layout defines it.
				final String categoryType = imageObj.optString("categoryType");
				Glide.with(context).load(imageObj.optString("imgUrl")).into(holder.imageView);
				if ("1".equals(categoryType)) {
				} else if ("2".equals(categoryType)) {
					final String movieUrl = imageObj.optString("movieUrl");
					holder.playButton.setVisibility(View.VISIBLE);
					holder.playButton.setImageResource(R.drawable.bt_play);
					holder.playButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							LocaleUtil.startYoutubeVideo(JejuTravel_hotel_Detail.this, movieUrl);
						}
					});
				}
				holder.imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The viewer gets the whole list as a JSON string, plus the count, the
						// tapped position and the title, so it can open on the same image.
						Intent intent = new Intent(ImagePagerAdapter.this.context, JejuTravel_image.class);
						intent.putExtra("json", ImagePagerAdapter.this.imageList.toString());
						intent.putExtra("imgCnt", ImagePagerAdapter.this.imageCount);
						intent.putExtra("pos", position);
						intent.putExtra("title", title);
						ImagePagerAdapter.this.context.startActivity(intent);
					}
				});
				// The per-image sale label uses INVISIBLE rather than GONE, so it keeps its space
				// in the page layout.
				if (imageObj.optString("saleYn").equals("Y")) {
					holder.saleText.setVisibility(View.VISIBLE);
				}else {
					holder.saleText.setVisibility(View.INVISIBLE);
				}
			} catch (Exception e) {
				Logger.e(JejuTravel_hotel_Detail.this.TAG, "Exception", e);
			}

			view.addView(imageLayout);
			return imageLayout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page view that instantiateItem returned as its key.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity comparison
			// pairs each page with its view.
			return view == object;
		}

		/**
		 * Holds the three views bound on each page.
		 */
		private class ImageHolder {
			private TextView saleText;
			private ImageView imageView;
			private ImageButton playButton;
		}
	}

	@Override
	protected String getScreenId() {
		// Returns a fixed identifier for this screen.
		return "S-MUI-06-036";
	}

}
