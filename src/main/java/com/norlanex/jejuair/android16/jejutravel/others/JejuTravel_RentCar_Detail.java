/*
 * Shows the detail page for one rent-car item, chosen by the "msgIdx" intent extra, and lets the
 * user like it, read replies, share it, call, open a map or book. onResume or onNewIntent calls
 * requestByType, whose TravelRequestTask posts its result to DetailHandler, which routes it by
 * msg.what to showDetail, handleFavResult or showReplies. showDetail fills the views and, when the
 * item has replies, starts the reply request. The parsed `detail` object, `msgIdx` and the
 * `loading` flag are shared by all of these. initViews must run before any request, because every
 * result handler writes into the views it looks up.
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
import android.view.View.OnClickListener;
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
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask.OnResultListener;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.jejutravel.JejuTravel_Map;
import com.norlanex.jejuair.android16.jejutravel.JejuTravel_image;
import com.norlanex.jejuair.android16.jejutravel.TravelBaseActivity;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.jejutravel.reply.ReplyAdapter;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;
import com.norlanex.jejuair.android16.view.ShareLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs with clicks in onClick: views registered with setOnClickListener(this) are told apart by
 * view id there.
 */
public class JejuTravel_RentCar_Detail extends TravelBaseActivity implements OnClickListener {

	private TextView favCountText;
	private TextView replyCountText;
	private TextView discountPriceText;
	private TextView listPriceText;

	private ViewPager imagePager;

	private ImageButton tipButton;
	private ImageButton imgLeftBtn, imgRightBtn;
	private ImageButton tipInfoButton;
	private ImageButton replyButton;
	private ImageView favIcon, favIconBtn;

	private ImageView commentIcon, replyIconBtn;

	private ImageView shareIcon;
	private ImageView mapIcon;
	private ImageView favAniIcon;
	private LinearLayout favFrame;
	private LinearLayout commentFrame;
	private FrameLayout shareFrame;
	private FrameLayout mapFrame;
	private LinearLayout phoneLayout;
	private LinearLayout operatingLayout;
	private LinearLayout facilityLayout;
	private LinearLayout mapLayout;
	private ShareLayout shareLayout;
	private TextView tipTitleText;
	private TextView noticeText;
	private TextView moreReplyText;
	private TextView operatingText;
	private TextView facilityText;
	private TextView payText;
	private TextView cautionText;
	private TextView conveniencText;
	private TextView tipText;
	private TextView telText;
	private TextView addressText;
	private TextView replyCountLabel;
	private TextView couponText;
	private TextView modifyInfoText;
	private TextView scrollTopText;
	private TextView sectionTitleText;

	private LinearLayout convenienceLayout;
	private LinearLayout cautionLayout;
	private LinearLayout tipLayout;
	private LinearLayout brandLayout;
	private LinearLayout discountLayout;
	private RelativeLayout favAniLayout;
	private RelativeLayout reservationLayout;

	private LinearLayout replyEmptyLayout;

	private LinearLayout topBtnLayout;

	private TextView titleText;
	private TextView categoryText1;
	private TextView categoryText2;
	private LinearLayout payInfoLayout;


	private ExpandableHeightRecyclerView replyList;

	private ReplyAdapter replyAdapter;

	private NestedScrollView scrollView2;

	private Button mapButton;

	private String msgIdx;
	private String shareUrl;
	private String title;
	private String latitude;
	private String longitude;
	private String telNo;

	/**
	 * Request settings: the API path for the item detail request.
	 */
	private String detailCode = ApiUrls.Travel_RenterCar_Detail;
	private String favCode = ApiUrls.Travel_fav;
	/**
	 * Group id sent with the like and reply requests and passed to the reply and info-request
	 * pages; initViews gives the ReplyAdapter the same "2".
	 */
	private String groupIdValue = "2";
	/**
	 * The like state the next like request asks for. toggleFavorite sets it to the opposite of the
	 * item's current "userFavYN" before each like request.
	 */
	String userFavYn = "N";

	private String replyCodeValue = ApiUrls.Travel_Reply;
	/**
	 * Request types accepted by requestByType. The handler sees them as msg.what 0, 1 and 2, one
	 * less than these values, matching the second entry of each request array.
	 */
	private int requestDetailValue = 1;
	private int requestFavValue = 2;
	private int requestReplyValue = 3;

	/**
	 * Created at field initialisation with this activity, so results of every request type reach
	 * the same handler.
	 */
	private DetailHandler detailHandler = new DetailHandler(this);

	/**
	 * Starts empty, so optString calls made before the first load return "" instead of failing.
	 * showDetail replaces it and handleFavResult edits it in place.
	 */
	private JSONObject detail = new JSONObject();

	/**
	 * Starts one background request for the given type; a type other than 1, 2 or 3 does nothing.
	 * Each branch builds a retry listener that calls this method again with the same type, so a
	 * retry repeats exactly the failed request. The array lists the API path, the handler `what`
	 * code, then name/value pairs.
	 */
	private void requestByType(int type) {

		// Read on every call, so a user who logs in between requests is sent with the current id.
		String _userId = LoginManager.getInstance(this).getSnsUserID();
		UserInfo userInfo = UserInfo.getInstance();

		TravelRequestTask task = null;
		OnClickListener retryListener = null;

		if (type == 1) {
			retryListener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					requestByType(requestDetailValue);
				}
			};
			task = new TravelRequestTask(detailHandler, this, retryListener);
			task.execute(new String[]{detailCode, "0", "userId", _userId, "msgIdx", msgIdx});
		} else if (type == 2) {
			// Gender and birth date are read only for like requests; they are sent as "userGender"
			// and "userBirthYmd".
			String userGender = userInfo.getSex();
			String userBirth = userInfo.getBirthDate();
			retryListener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					requestByType(requestFavValue);
				}
			};
			task = new TravelRequestTask(detailHandler, this, retryListener);
			task.execute(new String[]{favCode, "1", "msgId", msgIdx, "groupId", groupIdValue, "userFavYN", userFavYn, "userId", _userId, "userGender", userGender, "userBirthYmd", userBirth});
		} else if (type == 3) {
			retryListener = new OnClickListener() {
				@Override
				public void onClick(View v) {
					requestByType(requestReplyValue);
				}
			};
			task = new TravelRequestTask(detailHandler, this, retryListener);
			task.execute(new String[]{replyCodeValue, "2", "groupId", groupIdValue, "msgIdx", msgIdx, "page", "1", "userId", _userId});
		}
	}

	/**
	 * Replaces the reply list's data with the "replyList" array of the reply response and sets the
	 * adapter's max-count flag and item id.
	 */
	private void showReplies(String result) {
		try {
			JSONObject json = new JSONObject(result);
			replyAdapter.DataSet = json.getJSONArray("replyList");
			replyAdapter.isMaxCnt = true;
			replyAdapter.msgId = msgIdx;
		} catch (JSONException e) {
			// On a parse error the adapter keeps its previous data, but it is still redrawn below.
			Logger.e(TAG, "Exception", e);
		}
		replyAdapter.notifyDataSetChanged();
	}

	/**
	 * Parses the detail response into `detail` and fills every section of the page. A missing
	 * "descList" or "imgList" throws JSONException, which skips everything after that point in the
	 * try block. Because `detail` has already been set, the code after the catch still updates the
	 * counts and the comment icon and scrolls to the top.
	 */
	private void showDetail(String result) {
		try {
			detail = new JSONObject(result);
			title = detail.optString("title");

			longitude = detail.optString("lon");
			latitude = detail.optString("lat");

			// The map button appears only when both coordinates are present; a single missing one
			// hides it.
			if (StringUtils2.isNotNull(longitude) && StringUtils2.isNotNull(latitude)) {
				mapButton.setVisibility(View.VISIBLE);
			} else {
				mapButton.setVisibility(View.GONE);
			}

			if (detail.optString("title").length() != 0) {
				titleText.setText(detail.optString("title"));
			}
			if (detail.optString("categoryType1").length() != 0) {
				categoryText1.setText(detail.optString("categoryType1"));
			}
			if (detail.optString("categoryType2").length() != 0) {
				categoryText2.setText(detail.optString("categoryType2"));
			}

			// The discount line prefers the rate: "dcRate" 10 shows "10% 할인". Without a rate,
			// "dcPrice" 30000 is formatted by LocaleUtil.changeNumberFormat and placed in
			// R.string.won. With neither, the whole discount block is hidden.
			String dcRate = detail.optString("dcRate");
			if (StringUtils2.isNotNull(dcRate)) {
				discountPriceText.setText(dcRate + "% 할인");
			} else {
				String dcPrice = detail.optString("dcPrice");
				if (StringUtils2.isNotNull(dcPrice)) {

					discountPriceText.setText(getString(R.string.won, LocaleUtil.changeNumberFormat(dcPrice)));

				} else {
					discountLayout.setVisibility(View.GONE);
				}
			}

			String listPrice = detail.optString("listPrice");
			if (StringUtils2.isNotNull(listPrice)) {
				listPriceText.setText(LocaleUtil.changeNumberFormat(listPrice));
				// The list price is drawn struck through so it reads as the price before the
				// discount.
				listPriceText.setPaintFlags(listPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}

			if (detail.optString("tipYn").equals("Y")) {
				titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ic_tip_title, 0);
			} else {
				titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			favCountText.setText(detail.optString("favCnt"));
			replyCountText.setText(detail.optString("replyCnt"));
			listPriceText.setPaintFlags(listPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

			// brandLayout is made visible in initViews and hidden here when the item has no brand
			// name.
			String brandName = detail.optString("brandName");
			if (StringUtils2.isNotNull(brandName)) {
				brandLayout.setVisibility(View.VISIBLE);
				brandNameText.setText(brandName);
			} else {
				brandLayout.setVisibility(View.GONE);
			}

			String descTitle;
			String descDetail;

			// Each descList entry is matched by its "descTitle" against localised string
			// resources. A section whose title is absent from the list keeps its current
			// visibility. One whose title is present but has empty text is hidden.
			for (int i = 0; i < detail.getJSONArray("descList").length(); i++) {
				JSONObject descItem = detail.getJSONArray("descList")
						.getJSONObject(i);

				descTitle = descItem.optString("descTitle");
				descDetail = descItem.optString("descDetail");

				if (getString(R.string.descdetail10Txt).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						operatingLayout.setVisibility(View.VISIBLE);
						operatingText.setText(descDetail);
					} else {
						operatingLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail3Txt).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						facilityLayout.setVisibility(View.VISIBLE);
						facilityText.setText(descDetail);
					} else {
						facilityLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail6Txt).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						payInfoLayout.setVisibility(View.VISIBLE);
						payText.setText(descDetail);
					} else {
						payInfoLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail7Txt).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						convenienceLayout.setVisibility(View.VISIBLE);
						conveniencText.setText(descDetail);
					} else {
						convenienceLayout.setVisibility(View.GONE);
					}
				}
				if (getString(R.string.descdetail4Txt).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						cautionLayout.setVisibility(View.VISIBLE);
						cautionText.setText(descDetail);
					} else {
						cautionLayout.setVisibility(View.GONE);
					}
				}
				// The notice text is only ever overwritten, never hidden, so an empty entry leaves
				// the previous text in place.
				if (getString(R.string.descdetail9Txt).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						noticeText.setText(descDetail);
					}
				}
				if (getString(R.string.tip).equals(descTitle)) {
					if (StringUtils2.isNotNull(descDetail)) {
						tipLayout.setVisibility(View.VISIBLE);
						tipText.setText(descDetail);
					} else {
						tipLayout.setVisibility(View.GONE);
					}
				}
			}

			// The phone number is kept in telNo, which the dial action in onClick reads. The click
			// listener is attached only when a number exists.
			telNo = detail.optString("telNo");
			if (StringUtils2.isNotNull(telNo)) {
				phoneLayout.setVisibility(View.VISIBLE);
				telText.setText(telNo);
				telText.setOnClickListener(this);
			} else {
				phoneLayout.setVisibility(View.GONE);
			}

			String address = detail.optString("address");
			if (StringUtils2.isNotNull(address) ) {
				mapLayout.setVisibility(View.VISIBLE);
				addressText.setText(address);
			} else {
				mapLayout.setVisibility(View.GONE);
			}

			// The share panel receives the URL, title and title image now, so toggling it later
			// needs no further request.
			shareUrl = detail.optString("shareUrl");
			shareLayout.setShareUrl(shareUrl);
			shareLayout.setTitle(title);
			shareLayout.setTitleImageUrl(detail.optString("titleImgUrl"));

			// 팁정보 아이콘 셋팅
			if (detail.optString("tipYn").equals("Y")) {
				tipTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tip_title, 0);
			} else {
				tipTitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			// Text from the sixth entry of descList, when there is one, replaces whatever the loop
			// put in noticeText.
			if (detail.getJSONArray("descList").length() > 5) {
				noticeText.setText(detail.getJSONArray("descList").getJSONObject(5).optString("descDetail"));
			}

			// The sale label and the booking row are shown together. The booking row gets its
			// click listener only when "saleYn" is "Y".
			if (detail.optString("saleYn").equals("Y")) {
				saleText.setVisibility(View.VISIBLE);
				reservationLayout.setVisibility(View.VISIBLE);
				reservationLayout.setOnClickListener(this);
			} else {
				saleText.setVisibility(View.GONE);
				reservationLayout.setVisibility(View.GONE);
			}

			if (detail.optString("couponYn").equals("Y")) {
				couponText.setVisibility(View.VISIBLE);
			} else {
				couponText.setVisibility(View.GONE);
			}

			// The like icon is set on both the action-bar view, found by id, and the inline
			// favIconBtn, so the two always agree.
			if (detail.optString("userFavYN").equals("Y")) {
				((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn))
						.setImageResource(R.drawable.ic_like_on2);

				favIconBtn.setImageResource(R.drawable.ic_like_on);
			} else {
				((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn))
						.setImageResource(R.drawable.ic_like);
				favIconBtn.setImageResource(R.drawable.ic_like);
			}

			if (detail.optString("myReplyYN").equals("Y")) {
				((ImageView) findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_on);
				replyIconBtn.setImageResource(R.drawable.ic_comment_on);
			} else {
				((ImageView) findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_pic);
				replyIconBtn.setImageResource(R.drawable.ic_comment);
			}

			if (detail.optString("tipYn").equals("Y")) {
				titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tip_title, 0);
			} else {
				titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			// optInt returns 0 for a missing or non-numeric "replyCnt", which leads to the
			// empty-reply layout. With 4 replies the label reads the R.string.reply text plus "
			// (4)", and the replies are fetched by a separate request.
			if (detail.optInt("replyCnt") != 0) {

				replyList.setVisibility(View.VISIBLE);
				replyEmptyLayout.setVisibility(View.GONE);
				replyCountLabel.setText(getString(R.string.reply) + " (" + detail.getInt("replyCnt") + ")");

				requestByType(requestReplyValue);

			} else {
				replyList.setVisibility(View.GONE);
				replyEmptyLayout.setVisibility(View.VISIBLE);
				replyCountLabel.setText(getString(R.string.reply) + " (0)");
				// Tapping the empty-reply area opens the reply page, where the first reply can be
				// written.
				replyEmptyLayout.setOnClickListener(this);
			}

			// The page count comes from "imgCnt", not from the length of "imgList".
			int imgCnt = detail.optInt("imgCnt");

			ImagePagerAdapter adapter = new ImagePagerAdapter(this,
					detail.getJSONArray("imgList"), imgCnt,
					detail.optString("title"));

			imagePager.setAdapter(adapter);

			// Arrows appear only with two or more images. Each tap moves the pager by one page,
			// and ViewPager keeps the index within the adapter's range.
			if (imgCnt > 1) {
				imgLeftBtn.setVisibility(View.VISIBLE);
				imgLeftBtn.setImageResource(R.drawable.bt_left_2);
				imgLeftBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
					}
				});
				imgRightBtn.setVisibility(View.VISIBLE);
				imgRightBtn.setImageResource(R.drawable.bt_right_2);
				imgRightBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						imagePager.setCurrentItem(imagePager.getCurrentItem() + 1);
					}
				});
			} else {
				imgLeftBtn.setVisibility(View.GONE);
				imgRightBtn.setVisibility(View.GONE);
			}

		} catch (JSONException e) {
			Logger.e(TAG, "Exception", e);
			// No detail has been read yet, so there is nothing to show below.
			if (detail.length() == 0) {
				return;
			}
		}

		((TextView) findViewById(R.id.favCnt)).setText(detail.optString("favCnt"));
		((TextView) findViewById(R.id.replyCnt)).setText(detail.optString("replyCnt"));
		if (detail.optString("myReplyYN").equals("Y")) {
			((ImageView) findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_on);
		} else {
			((ImageView) findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_pic);
		}

		// Moves back to the top so a newly loaded item, for example one opened through
		// onNewIntent, starts at its title.
		scrollView2.scrollTo(0, 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initViews, since initViews looks up every view by id.
		// The first request is made in onResume, not here.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jeju_travel_item_detail_default);

		initViews();

	}

	@Override
	protected void onResume() {
		// Reloads the detail each time the screen comes back, for example after the reply page.
		// The counts and icons then reflect changes made elsewhere.
		super.onResume();

		// onNewIntent already loads the new item and sets skipReload, so the onResume that follows
		// skips a second request for it.
		if (!skipReload) {
			msgIdx = getIntent().getStringExtra("msgIdx");
			requestByType(requestDetailValue);
		} else {
			skipReload = false;
		}
	}

	/**
	 * Set by onNewIntent and cleared by the next onResume; it suppresses exactly one reload.
	 */
	private boolean skipReload = false;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls, such as the one in onResume, return this new
		// intent instead of the one that started the activity.
		setIntent(intent);

		skipReload = true;
		msgIdx = intent.getStringExtra("msgIdx");
		requestByType(requestDetailValue);
	}

	@Override
	public void onBackPressed() {

		// Back first closes an open share panel; only when it is not shown does the activity
		// handle back normally.
		if (shareLayout != null && shareLayout.isShown()) {
			shareLayout.close();
		} else {
			super.onBackPressed();
		}
	}

	private TextView saleText;

	private TextView brandNameText;


	/**
	 * Looks up and wires the views of jeju_travel_item_detail_default; it must run once, after
	 * setContentView and before any result reaches the handler.
	 */
	private void initViews() {
		setTitleText(getString(R.string.jejutravelmenu1017));
		setMenuCode(10017);

		brandLayout = (LinearLayout) findViewById(R.id.brand_layout);
		brandLayout.setVisibility(View.VISIBLE);
		brandNameText = (TextView) findViewById(R.id.travel_item_detail_word_brandname);

		// msgIdx is also read in onResume, which runs after this and issues the request.
		msgIdx = getIntent().getStringExtra("msgIdx");

		titleText = (TextView) findViewById(R.id.travel_seachresult_title_txv);
		categoryText1 = (TextView) findViewById(R.id.travel_seachresult_sub1_txv);
		categoryText2 = (TextView) findViewById(R.id.travel_seachresult_sub2_txv);
		discountPriceText = (TextView) findViewById(R.id.travel_seachresult_Dprice_txv);
		listPriceText = (TextView) findViewById(R.id.travel_seachresult_Nprice_txv);
		favCountText = (TextView) findViewById(R.id.travel_seachresult_favNum1_txv);
		replyCountText = (TextView) findViewById(R.id.travel_seachresult_favNum2_txv);
		payText = (TextView) findViewById(R.id.travel_item_detail_word4_txv);

		tipButton = (ImageButton) findViewById(R.id.tip);

		mapFrame = (FrameLayout) findViewById(R.id.travel_item_detail_map_fyt);
		mapFrame.setOnClickListener(this);

		shareFrame = (FrameLayout) findViewById(R.id.travel_item_detail_share_fyt);
		shareFrame.setOnClickListener(this);

		commentFrame = (LinearLayout) findViewById(R.id.travel_item_detail_comment_fyt);
		commentFrame.setOnClickListener(this);

		favFrame = (LinearLayout) findViewById(R.id.travel_item_detail_fav_fyt);
		favFrame.setOnClickListener(this);

		favIconBtn = (ImageView) findViewById(R.id.travel_seachresult_favIcon_btn);
		replyIconBtn = (ImageView) findViewById(R.id.travel_seachresult_reply_btn);

		tipInfoButton = (ImageButton) findViewById(R.id.travel_item_detail_subt1tip_ibtn);
		tipInfoButton.setOnClickListener(this);

		replyButton = (ImageButton) findViewById(R.id.travel_itme_reply_ibtn);
		replyButton.setOnClickListener(this);

		favIcon = (ImageView) findViewById(R.id.travel_item_detail_fav_ibtn);
		favIcon.setOnClickListener(this);
		commentIcon = (ImageView) findViewById(R.id.travel_item_detail_comment_ibtn);
		commentIcon.setOnClickListener(this);

		shareIcon = (ImageView) findViewById(R.id.travel_item_detail_share_ibtn);
		shareIcon.setOnClickListener(this);
		mapIcon = (ImageView) findViewById(R.id.travel_item_detail_map_ibtn);
		mapIcon.setOnClickListener(this);

		replyEmptyLayout = (LinearLayout) findViewById(R.id.travel_item_reply_nothing_lyn);
		favAniLayout = (RelativeLayout) findViewById(R.id.travel_item_detail_favani_lyt);

		replyList = (ExpandableHeightRecyclerView) findViewById(R.id.jeju_travel_item_detail_reply_rcv);

		imagePager = (ViewPager) findViewById(R.id.img_vpg);

		favAniLayout.setVisibility(View.GONE);

		topBtnLayout = (LinearLayout) findViewById(R.id.top_btn_layout);
		topBtnLayout.setOnClickListener(this);

		mapButton = (Button) findViewById(R.id.travel_item_map_btn);
		mapButton.setOnClickListener(this);

		moreReplyText = (TextView) findViewById(R.id.travel_item_detail_morereply_txv);
		moreReplyText.setOnClickListener(this);

		tipTitleText = (TextView) findViewById(R.id.travel_item_detail_subt1_2_txv);

		noticeText = (TextView) findViewById(R.id.travel_item_detail_word_txv);

		operatingText = (TextView) findViewById(R.id.travel_item_detail_word2_txv);
		facilityText = (TextView) findViewById(R.id.travel_item_detail_word3_txv);
		conveniencText = (TextView) findViewById(R.id.travel_item_detail_word5_txv);
		replyCountLabel = (TextView) findViewById(R.id.travel_item_reply_cnt_txv);

		tipText = (TextView) findViewById(R.id.travel_item_detail_word7_txv);

		cautionText = (TextView) findViewById(R.id.travel_item_detail_word6_txv);

		modifyInfoText = (TextView) findViewById(R.id.travel_item_reqmodfyinfo_btxv);
		modifyInfoText.setOnClickListener(this);

		scrollTopText = (TextView) findViewById(R.id.travel_item_detail_scrolltop_btxv);
		scrollTopText.setOnClickListener(this);

		replyButton = (ImageButton) findViewById(R.id.travel_itme_reply_ibtn);
		replyButton.setOnClickListener(this);
		telText = (TextView) findViewById(R.id.travel_item_detail_word8_txv);
		addressText = (TextView) findViewById(R.id.travel_item_detail_word9_txv);

		sectionTitleText = (TextView) findViewById(R.id.travel_item_detail_subt2_txv);
		// The second section heading uses the same string that showDetail matches for the
		// operating-hours entry.
		sectionTitleText.setText(getString(R.string.descdetail10Txt));

		operatingLayout = (LinearLayout) findViewById(R.id.operating_time_layout);
		facilityLayout = (LinearLayout) findViewById(R.id.facility_info_layout);
		payInfoLayout =(LinearLayout) findViewById(R.id.pay_info_layout);
		convenienceLayout = (LinearLayout) findViewById(R.id.convenience_layout);
		cautionLayout = (LinearLayout) findViewById(R.id.caution_layout);
		tipLayout = (LinearLayout) findViewById(R.id.tip_layout);
		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		mapLayout = (LinearLayout) findViewById(R.id.map_layout);

		favAniIcon = (ImageView) findViewById(R.id.travel_item_detail_favani_icon);

		scrollView2 = (NestedScrollView) findViewById(R.id.jeju_travel_detail_scv);

		reservationLayout = (RelativeLayout) findViewById(R.id.reservation_layout);

		// The adapter starts with an empty array; showReplies later supplies the data. Nested
		// scrolling is off so the outer NestedScrollView does all the scrolling.
		replyList.setHasFixedSize(true);
		replyList.setExpanded(true);
		LinearLayoutManager myLayoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL, false);
		replyList.setLayoutManager(myLayoutManager);
		replyAdapter = new ReplyAdapter(new JSONArray(), "2");
		replyList.setAdapter(replyAdapter);
		replyList.setNestedScrollingEnabled(false);

		shareLayout = (ShareLayout) findViewById(R.id.sharelayout);

		imgLeftBtn = (ImageButton) findViewById(R.id.img_left_btn);
		imgRightBtn = (ImageButton) findViewById(R.id.img_right_btn);

		saleText = (TextView) findViewById(R.id.travel_seachresult_sale_txv);

		couponText = (TextView) findViewById(R.id.travel_seachresult_coupon_txv);

		discountLayout = (LinearLayout) findViewById(R.id.dc_layout);
	}

	/**
	 * Handles every view that registered this activity as listener. Several ids share one branch
	 * because the same action is offered in more than one place on the page.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.travel_item_detail_morereply_txv:
			case R.id.travel_item_detail_comment_fyt:
			case R.id.travel_item_reply_nothing_lyn:
			case R.id.travel_itme_reply_ibtn:
			case R.id.travel_item_detail_comment_ibtn:

				// The reply page receives the item id and group id so it can load and post replies
				// for this item.
				goSubPage(PageEnum.JejuTravelReplyEnum, new Intent().putExtra("msgIdx", msgIdx).putExtra("groupId", groupIdValue));

				break;
			case R.id.travel_item_detail_fav_fyt:
			case R.id.travel_item_detail_fav_ibtn:
				toggleFavorite();
				break;
			case R.id.travel_item_reqmodfyinfo_btxv:
				// Asking for an information change needs a member login; without one, a dialog
				// offers to go to login.
				if (LoginManager.getInstance(this).isMemberLogin()) {
					goSubPage(PageEnum.JejuTravelRequestInfoEnum, new Intent().putExtra("msgIdx", msgIdx).putExtra("groupId", groupIdValue).putExtra("title", detail.optString("title")));
				} else {
					DialogUtil.getLoginAlertDialog(this, new OnClickListener() {
						@Override
						public void onClick(View v) {
							goLogin();
						}
					});
				}
				break;
			case R.id.travel_item_detail_word8_txv:
				// ACTION_DIAL opens the dialer with the number filled in; it does not place the
				// call.
				Intent call = new Intent("android.intent.action.DIAL");
				call.setData(Uri.parse("tel:" + telNo));
				startActivity(call);
				break;

			case R.id.travel_item_detail_scrolltop_btxv:
			case R.id.top_btn_layout:
				scrollView2.scrollTo(0, 0);
				break;

			case R.id.reservation_layout:

				String url = detail.optString("resvUrl");
				// Line breaks are removed from "resvUrl" before it is parsed into the Uri that
				// ACTION_VIEW opens.
				url = url.replaceAll("\n", "");

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));

				startActivity(intent);

				break;
			case R.id.travel_item_detail_map_fyt:
			case R.id.travel_item_detail_map_ibtn:
			case R.id.travel_item_map_btn:
			// The map screen gets coordinates and title from the last loaded detail; before a load
			// these are null.
			startActivity(new Intent(this, JejuTravel_Map.class).putExtra("msgIdx", msgIdx).putExtra("lat", latitude).putExtra("lon", longitude).putExtra("title", title));
			break;

			case R.id.travel_item_detail_play_ibtn:
				scrollView2.scrollTo(0, 0);
				break;

			case R.id.travel_item_detail_share_fyt:
			case R.id.travel_item_detail_share_ibtn:
				shareLayout.toggle();
				break;
		}

		// The base class also receives every click, including the ones handled above.
		super.onClick(v);
	}

	/**
	 * Works out the like state to request, then sends it if the user is logged in. If "userFavYN"
	 * is "Y", "N" is sent, and the reverse; any other value leaves userFavYn unchanged. While a
	 * like request is in flight, `loading` is true and a tap only shows the loading popup, so two
	 * requests are never sent at once.
	 */
	private void toggleFavorite() {
		if (detail.optString("userFavYN").equals("Y")) {
			userFavYn = "N";
		} else if (detail.optString("userFavYN").equals("N")) {
			userFavYn = "Y";
		}

		if (!LoginManager.getInstance(this).isMemberLogin()) {
			DialogUtil.getLoginAlertDialog(this, new OnClickListener() {

				@Override
				public void onClick(View v) {
					goLogin();
				}
			});
		} else {

			if (loading) {
				popup("", getString(R.string.loading));
			} else {
				requestByType(requestFavValue);
				loading = true;
			}
		}
	}

	/**
	 * Set when a like request starts. It is cleared by handleFavResult and by the handler's error
	 * paths.
	 */
	private boolean loading = false;

	/**
	 * Applies a like result. On code "0000" it flips "userFavYN" in `detail` and adjusts "favCnt"
	 * to match, without reloading the item. For example, favCnt "12" with "N" becomes "Y" and 13,
	 * and the like animation plays. Any other code shows the server's "errorMsg".
	 */
	private void handleFavResult(JSONObject json) {

		String resultCode = json.optString("resultCode");

		if ("0000".equals(resultCode)) {

			try {
				int userFavCnt = Integer.parseInt(detail.optString("favCnt"));
				if (detail.optString("userFavYN").equals("Y")) {
					detail.put("userFavYN", "N");
					detail.put("favCnt", (userFavCnt - 1));
					((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn))
							.setImageResource(R.drawable.ic_like);

					favIconBtn.setImageResource(R.drawable.ic_like);
				} else if (detail.optString("userFavYN").equals("N")) {
					detail.put("userFavYN", "Y");
					detail.put("favCnt", (userFavCnt + 1));
					((ImageView) findViewById(R.id.travel_item_detail_fav_ibtn))
							.setImageResource(R.drawable.ic_like_on2);

					favIconBtn.setImageResource(R.drawable.ic_like_on);

					// The animation layer is shown only while the animation runs; onAnimationEnd
					// hides it again.
					favAniLayout.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(
							JejuTravel_RentCar_Detail.this,
							R.anim.travel_fav);

					anim.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation arg0) {
						}

						@Override
						public void onAnimationRepeat(Animation arg0) {
						}

						@Override
						public void onAnimationEnd(Animation arg0) {
							favAniLayout.setVisibility(View.GONE);
						}
					});
					favAniIcon.startAnimation(anim);
				}

				// Both count views are updated from the edited `detail`, so they match what a
				// reload would show.
				favCountText.setText(detail.optString("favCnt"));
				((TextView) findViewById(R.id.favCnt)).setText(detail.optString("favCnt"));

				loading = false;

				// After a successful like, the user's own info is refreshed. On HTTP 200 the
				// stored info and the side menu are updated; otherwise the task shows its error
				// dialog.
				new RefreshMyInfoTask(this, new OnResultListener() {
					@Override
					public void onPostExecuteListenerWithResult(BaseAsyncTask task, int statusCode) {
						if (statusCode != 200) {
							task.showErrorDialog(statusCode);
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
			loading = false;
			String errorMessage = json.optString("errorMsg");
			popup(getString(R.string.notice_title), errorMessage);
		}
	}

	/**
	 * Receives results of every request type. It holds the activity weakly and ignores messages
	 * that arrive after the activity is gone or finishing.
	 */
	class DetailHandler extends Handler {
		WeakReference<JejuTravel_RentCar_Detail> activityRef;

		DetailHandler(JejuTravel_RentCar_Detail activity) {
			activityRef = new WeakReference<JejuTravel_RentCar_Detail>(activity);
		}

		@Override
		public void handleMessage(Message msg) {

			JejuTravel_RentCar_Detail activity = activityRef.get();
			if (activity == null || activity.isFinishing()) {
				return;
			}

			final int what = msg.what;
			final int arg1 = msg.arg1;

			// A non-zero arg1 marks a failed request, whatever the type. It clears `loading` so
			// likes can be tried again and shows the error popup for that code.
			if (arg1 != 0) {
				loading = false;
				ErrorPopup(msg.arg1);
			} else {

				switch (what) {
					case 0:
						showDetail(msg.obj.toString());
						break;
					// A like response that is not valid JSON is handled like a failed request,
					// which also clears `loading`.
					case 1:
						JSONObject json;
						try {
							json = new JSONObject(msg.obj.toString());
							handleFavResult(json);
						} catch (JSONException e) {
							loading = false;
							ErrorPopup(msg.arg1);
						}
						break;
					case 2:
						showReplies(msg.obj.toString());
						break;

					default:
						break;
				}
			}
		}
	}



	/**
	 * Supplies one page per image for the top image pager. Each page shows the image loaded by
	 * Glide, a play button for video entries and a sale label. Tapping the image opens the
	 * full-screen viewer at that position.
	 */
	public class ImagePagerAdapter extends PagerAdapter {
		private Context context;
		private LayoutInflater inflater;
		private int imageCount;
		private String title;
		private JSONArray imageList;


		/**
		 * Gets a new entry for every page created and is never trimmed. currentHolder refers to
		 * the most recently created page, which may be a neighbour created ahead of the visible
		 * one.
		 */
		private ArrayList<PagerItemHolder> holders;
		private PagerItemHolder currentHolder;

		public ImagePagerAdapter(Context context, JSONArray items, int imgCnt,
								 String title) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			imageCount = imgCnt;
			imageList = items;

			holders = new ArrayList<PagerItemHolder>();
			this.title = title;
		}


		@Override
		public int getCount() {
			return imageCount;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {

			View result = inflater.inflate(
					R.layout.jeju_travel_viewpager_item, null);

			try {
				currentHolder = new PagerItemHolder();

				currentHolder.imageView = (ImageView) result
						.findViewById(R.id.travel_item_detail_imgv);
				currentHolder.playButton = (ImageButton) result
						.findViewById(R.id.travel_item_detail_play_ibtn);
				currentHolder.saleText = (TextView) result
						.findViewById(R.id.travel_item_detail_sale_txv);

				holders.add(currentHolder);

				final JSONObject item = imageList.getJSONObject(position);

				String type = item.optString("categoryType");

				Glide.with(context).load(item.optString("imgUrl")).into(currentHolder.imageView);


				// Entries of category "1" show the image only. Category "2" entries also get a
				// play button that opens their "movieUrl" as a YouTube video.
				if ("1".equals(type)) {

				} else if ("2".equals(type)) {
					final String movieUrl = item.optString("movieUrl");

					currentHolder.playButton.setVisibility(View.VISIBLE);
					currentHolder.playButton.setImageResource(R.drawable.bt_play);
					currentHolder.playButton
							.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									LocaleUtil.startYoutubeVideo(JejuTravel_RentCar_Detail.this, movieUrl);
								}
							});
				}
				currentHolder.imageView
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent toLarge = new Intent(context,
										JejuTravel_image.class);

								// The viewer receives the whole image list as a JSON string
								// together with the tapped position, so it can page through every
								// image.
								toLarge.putExtra("json", imageList.toString());
								toLarge.putExtra("imgCnt", imageCount);
								toLarge.putExtra("pos", position);
								toLarge.putExtra("title", title);

								context.startActivity(toLarge);
							}
						});


				if (item.optString("saleYn").equals("Y")) {
					currentHolder.saleText.setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE keeps the label's space, so the page layout stays the same with or
					// without a sale.
					currentHolder.saleText.setVisibility(View.INVISIBLE);
				}
			} catch (Exception e) {
				Logger.e(TAG, "Exception", e);
			}

			container.addView(result);
			return result;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View v, Object object) {
			// The page View itself is the key returned by instantiateItem, so identity comparison
			// is enough.
			return v == object;
		}

		private class PagerItemHolder {
			private ImageView imageView;
			private ImageButton playButton;

			private TextView saleText;
		}
	}

	/**
	 * Returns this screen's fixed identifier to the base activity.
	 */
	@Override
	protected String getScreenId() {
		return "S-MUI-06-040";
	}
}
