/*
 * Loads one travel item by its msgIdx and lays it out as a detail screen: an image pager,
 * description sections, phone, address, discount, banners, share and coupon panels and a reply
 * list, plus a favorite toggle. Each load starts in loadData, which runs a TravelRequestTask that
 * posts its answer to MessageHandler. The handler sends detail answers to showDetail, favorite
 * answers to handleFavResult and reply answers to showReplies. detailJson, msgIdx and
 * favRequesting are shared by these paths. initViews must run in onCreate before any answer
 * arrives, because showDetail writes straight into the views it looks up.
 */
package com.norlanex.jejuair.android16.jejutravel.others;

import android.content.Context;
import android.content.Intent;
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
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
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
import com.norlanex.jejuair.android16.view.CouponLayout;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;
import com.norlanex.jejuair.android16.view.ShareLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick method handles most tappable views by matching view ids. The pager arrows, the retry
 * actions of loadData and the login dialog buttons use their own anonymous listeners instead.
 */
public class JejuTravel_Restaurant_Detail extends TravelBaseActivity implements View.OnClickListener {
        private LinearLayout operatingTimeLayout;
        private LinearLayout facilityInfoLayout;
        private LinearLayout payInfoLayout;
        private LinearLayout convenienceLayout;
        private LinearLayout cautionLayout;
        private LinearLayout tipLayout;
        private LinearLayout phoneLayout;
        private LinearLayout mapLayout;
        private Button mapButton;
        private ImageView favAnimIcon;
        /**
         * Starts as an empty object, so the map, request-info and favorite code read empty strings
         * through optString if they run before the first detail answer. showDetail replaces it.
         * handleFavResult then edits userFavYN and favCnt in place, so the next favorite tap sees
         * the updated state.
         */
        private JSONObject detailJson = new JSONObject();
        private NestedScrollView scrollView;
        private ImageView mapImageButton;
        private ImageView shareImageButton;
        private ImageView commentImageButton;
        private ImageView favImageButton;
        private ExpandableHeightRecyclerView replyRecycler;
        private ViewPager imagePager;
        /**
         * Key of the shown item. It is read from the intent in initViews, onResume and
         * onNewIntent, sent with every request, and passed on to the reply, map and request-info
         * screens.
         */
        private String msgIdx;
        /**
         * Taken from the detail answer and used only to pick the title, sub menu code and
         * analytics tags. Requests send groupCode instead.
         */
        private String groupId;
        private RelativeLayout favAnimLayout;
        private FrameLayout mapFrame;
        private FrameLayout shareFrame;
        private LinearLayout replyNothingLayout;
        private LinearLayout commentFrame;
        private LinearLayout favFrame;
        private LinearLayout topBtnLayout;
        private LinearLayout dcLayout;
        private ReplyAdapter replyAdapter;
        private String shareUrl;
        private String couponUrl;
        private ShareLayout shareLayout;
        private CouponLayout couponLayout;
        private ImageButton leftImageButton;
        private ImageButton rightImageButton;
        private FrameLayout couponLine;
        private FrameLayout couponFrame;
        private LinearLayout bannerLayout;
        private ExpandableHeightRecyclerView bannerRecycler;
        /**
         * The three request codes go first in each TravelRequestTask argument array. The
         * constructor sets them from ApiUrls.
         */
        private String detailRequestCode;
        private String favRequestCode;
        /**
         * A fixed "2". It is sent as groupId in the favorite and reply requests and handed to the
         * reply and request-info screens, whatever groupId the detail answer holds.
         */
        private String groupCode;
        /**
         * Set from replyCnt in showDetail. Zero means no reply request is sent, and the "no
         * replies" placeholder is shown instead.
         */
        private int replyCount;
        private String replyRequestCode;
        String telNo;
        private TextView wordTextView;
        private TextView word2TextView;
        private TextView word3TextView;
        private TextView word4TextView;
        private TextView word5TextView;
        private TextView word6TextView;
        private TextView word7TextView;
        private TextView phoneTextView;
        private TextView addressTextView;
        private TextView couponTextView;
        private TextView titleTextView;
        private TextView replyCountTextView;
        private TextView subTitleTextView;
        private TextView moreReplyTextView;
        private TextView reqModifyTextView;
        private TextView scrollTopTextView;
        private TextView discountPriceTextView;
        /**
         * The favorite state asked of the server in the next favorite request. toggleFavorite sets
         * it to the opposite of the current userFavYN before calling loadData.
         */
        String userFavFlag;
    /**
     * Created as the activity is built, so the Handler binds to that thread's Looper. Every
     * TravelRequestTask result is handled there.
     */
    private JejuTravel_Restaurant_Detail.MessageHandler messageHandler = new JejuTravel_Restaurant_Detail.MessageHandler(this);
        /**
         * True from the moment toggleFavorite starts a favorite request until an answer or error
         * comes back. While it is set, further taps only show a loading popup.
         */
        private boolean favRequesting;
        /**
         * Set by onNewIntent, which already loads the new item, so that the onResume that follows
         * skips a second detail load and clears the flag.
         */
        private boolean newIntentFlag;
        /**
         * Local selectors for loadData (1, 2, 3). These are not the what codes (0, 1, 2) that
         * loadData places in each request and MessageHandler switches on.
         */
        private int detailLoadType;
        private int favLoadType;
        private int replyLoadType;

        /**
         * Only sets defaults. Views and the intent are not available yet; they are read in
         * onCreate and onResume.
         */
        public JejuTravel_Restaurant_Detail() {
            this.detailRequestCode =  ApiUrls.Travel_Restaurant_Detail;
            this.favRequestCode =  ApiUrls.Travel_fav;
            this.groupCode = "2";
            this.replyCount = 0;
            this.replyRequestCode = ApiUrls.Travel_Reply;
            this.userFavFlag = "N";
            this.favRequesting = false;
            this.newIntentFlag = false;
            this.detailLoadType = 1;
            this.favLoadType = 2;
            this.replyLoadType = 3;
        }

    /**
     * Parses the detail answer and fills every section in one pass. A JSONException, for example
     * when imgList, descList or bannerList is not an array, or replyCnt is not an int, ends the
     * pass at that point. Views set before it keep their new state, and views after it keep their
     * old one.
     */
    private void showDetail(String stringExtra) {
        try {
            this.detailJson = new JSONObject(stringExtra);
            this.groupId = this.detailJson.optString("groupId");
            // groupId "1" and "3" each get their own title, sub menu code and screen tag. Any
            // other value, including a missing one, falls to the last branch.
            if ("1".equals(this.groupId)) {
                this.setTitleText(this.getString(R.string.jejutravelmenu1013));
                this.setSubMenuCode(10013);
                AnalyticsTracker2.sendScreenTag(this, "S-MUI-06-023");
            } else if ("3".equals(this.groupId)) {
                this.setTitleText(this.getString(R.string.jejutravelmenu1015));
                this.setSubMenuCode(10015);
                AnalyticsTracker2.sendScreenTag(this, "S-MUI-06-032");
            } else {
                this.setTitleText(this.getString(R.string.jejutravelmenu1014));
                this.setSubMenuCode(10014);
                AnalyticsTracker2.sendScreenTag(this, "S-MUI-06-028");
            }
            // The pager count comes from imgCnt, not from the length of imgList. The adapter asks
            // imgList for each index up to imgCnt - 1.
            int imageCount = this.detailJson.optInt("imgCnt");
            JejuTravel_Restaurant_Detail.ImagePagerAdapter imagePagerAdapter = new JejuTravel_Restaurant_Detail.ImagePagerAdapter(this, this.detailJson.getJSONArray("imgList"), imageCount, this.detailJson.optString("title"));
            this.imagePager.setAdapter(imagePagerAdapter);
            // The arrows show only with two or more images.
            // ViewPager clamps setCurrentItem to its range, so pressing past the first or last
            // page stays put.
            if (imageCount > 1) {
                this.leftImageButton.setVisibility(View.VISIBLE);
                this.leftImageButton.setImageResource(R.drawable.bt_left_2);
                this.leftImageButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
                    }
                });
                this.rightImageButton.setVisibility(View.VISIBLE);
                this.rightImageButton.setImageResource(R.drawable.bt_right_2);
                this.rightImageButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        imagePager.setCurrentItem(imagePager.getCurrentItem() + 1);
                    }
                });
            } else {
                this.leftImageButton.setVisibility(View.GONE);
                this.rightImageButton.setVisibility(View.GONE);
            }

            this.titleTextView.setText(this.detailJson.optString("title"));
            this.subTitleTextView.setText(this.detailJson.optString("categoryType2"));

            // Each descList entry is matched by its descTitle against localized string resources.
            // A matching entry with a non-empty detail shows its layout and sets its text, and an
            // empty detail hides the layout. If several entries match the same layout, the last
            // one in the list decides. Layouts that no entry matches keep their state from the XML
            // or from the previous load.
            for (int i = 0; i < this.detailJson.getJSONArray("descList").length(); ++i) {
                JSONObject jsonobject = this.detailJson.getJSONArray("descList").getJSONObject(i);
                String descTitle = jsonobject.optString("descTitle");
                String descDetail = jsonobject.optString("descDetail");

                if (this.getString(R.string.descdetail2Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.operatingTimeLayout.setVisibility(View.VISIBLE);
                        this.word2TextView.setText(descDetail);
                    } else {
                        this.operatingTimeLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail3Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.facilityInfoLayout.setVisibility(View.VISIBLE);
                        this.word3TextView.setText(descDetail);
                    } else {
                        this.facilityInfoLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail6Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.payInfoLayout.setVisibility(View.VISIBLE);
                        this.word4TextView.setText(descDetail);
                    } else {
                        this.payInfoLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail7Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.convenienceLayout.setVisibility(View.VISIBLE);
                        this.word5TextView.setText(descDetail);
                    } else {
                        this.convenienceLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail4Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.cautionLayout.setVisibility(View.VISIBLE);
                        this.word6TextView.setText(descDetail);
                    } else {
                        this.cautionLayout.setVisibility(View.GONE);
                    }
                }

                // Unlike the other sections, descdetail9Txt never changes visibility. An empty
                // detail leaves wordTextView with whatever text it had.
                if (this.getString(R.string.descdetail9Txt).equals(descTitle) && StringUtils2.isNotNull(descDetail)) {
                    this.wordTextView.setText(descDetail);
                }

                if (this.getString(R.string.tip).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.tipLayout.setVisibility(View.VISIBLE);
                        this.word7TextView.setText(descDetail);
                    } else {
                        this.tipLayout.setVisibility(View.GONE);
                    }
                }

                // descdetail5Txt feeds the same operatingTimeLayout and word2TextView as
                // descdetail2Txt. If both titles appear, the later entry overwrites the earlier
                // one.
                if (this.getString(R.string.descdetail5Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.operatingTimeLayout.setVisibility(View.VISIBLE);
                        this.word2TextView.setText(descDetail);
                    } else {
                        this.operatingTimeLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail3Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.facilityInfoLayout.setVisibility(View.VISIBLE);
                        this.word3TextView.setText(descDetail);
                    } else {
                        this.facilityInfoLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail6Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.payInfoLayout.setVisibility(View.VISIBLE);
                        this.word4TextView.setText(descDetail);
                    } else {
                        this.payInfoLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail7Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.convenienceLayout.setVisibility(View.VISIBLE);
                        this.word5TextView.setText(descDetail);
                    } else {
                        this.convenienceLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail4Txt).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.cautionLayout.setVisibility(View.VISIBLE);
                        this.word6TextView.setText(descDetail);
                    } else {
                        this.cautionLayout.setVisibility(View.GONE);
                    }
                }

                if (this.getString(R.string.descdetail9Txt).equals(descTitle) && StringUtils2.isNotNull(descDetail)) {
                    this.wordTextView.setText(descDetail);
                }

                if (this.getString(R.string.tip).equals(descTitle)) {
                    if (StringUtils2.isNotNull(descDetail)) {
                        this.tipLayout.setVisibility(View.VISIBLE);
                        this.word7TextView.setText(descDetail);
                    } else {
                        this.tipLayout.setVisibility(View.GONE);
                    }
                }
            }

            // Kept in a field because the dial action in onClick builds its tel: URI from it. The
            // click listener is attached only when a number is present.
            this.telNo = this.detailJson.optString("telNo");
            if (StringUtils2.isNotNull(this.telNo)) {
                this.phoneLayout.setVisibility(View.VISIBLE);
                this.phoneTextView.setText(this.telNo);
                this.phoneTextView.setOnClickListener(this);
            } else {
                this.phoneLayout.setVisibility(View.GONE);
            }

            String address = this.detailJson.optString("address");
            if (StringUtils2.isNotNull(address)) {
                this.mapLayout.setVisibility(View.VISIBLE);
                this.addressTextView.setText(address);
            } else {
                this.mapLayout.setVisibility(View.GONE);
            }

            // The share panel gets its URL, title and title image here. Toggling it later in
            // onClick uses these values.
            this.shareUrl = this.detailJson.optString("shareUrl");
            this.shareLayout.setShareUrl(this.shareUrl);
            this.shareLayout.setTitle(this.detailJson.optString("title"));
            this.shareLayout.setTitleImageUrl(this.detailJson.optString("titleImgUrl"));
            this.couponUrl = this.detailJson.optString("couponURL");
            this.couponLayout.setCouponUrl(this.couponUrl);

            // The banner list is only built when bannerCnt is above zero. bannerList must then be
            // a JSON array, or the exception ends showDetail. setExpanded(true) lets the recycler
            // take its full height inside the scroll view.
            if (this.detailJson.optInt("bannerCnt") > 0) {
                this.bannerLayout.setVisibility(View.VISIBLE);
                this.bannerRecycler.setHasFixedSize(true);
                this.bannerRecycler.setExpanded(true);
                LinearLayoutManager bannerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

                this.bannerRecycler.setLayoutManager(bannerLayoutManager);
                BannerAdapter bannerAdapter = new BannerAdapter(this.detailJson.getJSONArray("bannerList"));

                this.bannerRecycler.setAdapter(bannerAdapter);
            } else {
                this.bannerLayout.setVisibility(View.GONE);
            }

            ((TextView) this.findViewById(R.id.favCnt)).setText(this.detailJson.optString("favCnt"));
            ((TextView) this.findViewById(R.id.replyCnt)).setText(this.detailJson.optString("replyCnt"));
            // A "Y" in tipYn adds the tip icon to the right of the title. Any other value clears
            // all compound drawables.
            if (this.detailJson.optString("tipYn").equals("Y")) {
                this.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tip_title, 0);
            } else {
                this.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Only "Y" shows the filled icon. handleFavResult later flips this flag and the icon
            // together after a successful toggle.
            if (this.detailJson.optString("userFavYN").equals("Y")) {
                ((ImageView) this.findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like_on2);
            } else {
                ((ImageView) this.findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like);
            }

            if (this.detailJson.optString("myReplyYN").equals("Y")) {
                ((ImageView) this.findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_on);
            } else {
                ((ImageView) this.findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_pic);
            }

            // With no coupon URL, the divider and frame are hidden. couponTextView is only ever
            // made visible here, never hidden.
            if (StringUtils2.isNotNull(this.couponUrl)) {
                this.couponTextView.setVisibility(View.VISIBLE);
                this.couponLine.setVisibility(View.VISIBLE);
                this.couponFrame.setVisibility(View.VISIBLE);
                this.couponFrame.setOnClickListener(this);
            } else {
                this.couponLine.setVisibility(View.GONE);
                this.couponFrame.setVisibility(View.GONE);
            }

            // For example, replyCnt 3 sets the header to the reply label plus " (3)" and starts a
            // reply request, whose answer reaches showReplies. With 0, the placeholder becomes the
            // tap target that opens the reply page.
            this.replyCount = this.detailJson.optInt("replyCnt");
            if (this.replyCount != 0) {
                this.replyRecycler.setVisibility(View.VISIBLE);
                this.replyNothingLayout.setVisibility(View.GONE);
                this.replyCountTextView.setText(this.getString(R.string.reply) + " (" + this.detailJson.getInt("replyCnt") + ")");
                this.loadData(this.replyLoadType);
            } else {
                this.replyRecycler.setVisibility(View.GONE);
                this.replyNothingLayout.setVisibility(View.VISIBLE);
                this.replyCountTextView.setText(this.getString(R.string.reply) + " (0)");
                this.replyNothingLayout.setOnClickListener(this);
            }

            // dcRate takes priority. A rate of "10" is shown as "10% " followed by the fixed
            // suffix. Only when the rate is empty is dcPrice formatted with
            // LocaleUtil.changeNumberFormat into the won string. With neither value, the discount
            // row is hidden.
            String discount = this.detailJson.optString("dcRate");
            if (StringUtils2.isNotNull(discount)) {
                this.discountPriceTextView.setText(discount + "% \ud560\uc778");
            } else {
                discount = this.detailJson.optString("dcPrice");
                if (StringUtils2.isNotNull(discount)) {
                    this.discountPriceTextView.setText(this.getString(R.string.won,
                            LocaleUtil.changeNumberFormat(discount)));
                } else {
                    this.dcLayout.setVisibility(View.GONE);
                }
            }

            // The map button needs both coordinates. The map frame and map icon stay clickable
            // either way and pass whatever lat and lon strings detailJson holds.
            if (StringUtils2.isNotNull(this.detailJson.optString("lat")) && StringUtils2.isNotNull(this.detailJson.optString("lon"))) {
                this.mapButton.setVisibility(View.VISIBLE);
            } else {
                this.mapButton.setVisibility(View.GONE);
            }
        } catch (JSONException jsonexception) {
            Logger.e(this.tag, "Exception", jsonexception);
        }
    }

    /**
     * Swaps the whole adapter data set for the answer's replyList. notifyDataSetChanged runs even
     * when parsing fails, which simply redraws the previous list.
     */
    private void showReplies(String json) {
        try {
            JSONObject jsonobject = new JSONObject(json);
            this.replyAdapter.DataSet = jsonobject.getJSONArray("replyList");
            this.replyAdapter.isMaxCnt = true;
            this.replyAdapter.msgId = this.msgIdx;
        } catch (JSONException jsonexception) {
            Logger.e(this.tag, "Exception", jsonexception);
        }

        this.replyAdapter.notifyDataSetChanged();
    }

    /**
     * The layout must be set before initViews, because every findViewById there reads from it. The
     * first data load happens in onResume, not here.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.jeju_travel_item_restaurant_default);

        this.initViews();
    }

    /**
     * Looks up every view once and wires the click targets to onClick. The reply adapter starts
     * with an empty array, so the list is valid before any reply answer arrives.
     */
    private void initViews() {
        this.msgIdx = this.getIntent().getStringExtra("msgIdx");
        this.titleTextView = (TextView) this.findViewById(R.id.travel_seachresult_title_txv);
        this.subTitleTextView = (TextView) this.findViewById(R.id.travel_seachresult_sub2_txv);
        this.mapFrame = (FrameLayout) this.findViewById(R.id.travel_item_detail_map_fyt);
        this.mapFrame.setOnClickListener(this);
        this.shareFrame = (FrameLayout) this.findViewById(R.id.travel_item_detail_share_fyt);
        this.shareFrame.setOnClickListener(this);
        this.commentFrame = (LinearLayout) this.findViewById(R.id.travel_item_detail_comment_fyt);
        this.commentFrame.setOnClickListener(this);
        this.favFrame = (LinearLayout) this.findViewById(R.id.travel_item_detail_fav_fyt);
        this.favFrame.setOnClickListener(this);
        this.dcLayout = (LinearLayout) this.findViewById(R.id.dc_layout);
        this.discountPriceTextView = (TextView) this.findViewById(R.id.travel_seachresult_Dprice_txv);
        this.findViewById(R.id.travel_itme_reply_ibtn).setOnClickListener(this);
        this.favImageButton = (ImageView) this.findViewById(R.id.travel_item_detail_fav_ibtn);
        this.favImageButton.setOnClickListener(this);
        this.commentImageButton = (ImageView) this.findViewById(R.id.travel_item_detail_comment_ibtn);
        this.commentImageButton.setOnClickListener(this);
        this.shareImageButton = (ImageView) this.findViewById(R.id.travel_item_detail_share_ibtn);
        this.shareImageButton.setOnClickListener(this);
        this.mapImageButton = (ImageView) this.findViewById(R.id.travel_item_detail_map_ibtn);
        this.mapImageButton.setOnClickListener(this);
        this.replyNothingLayout = (LinearLayout) this.findViewById(R.id.travel_item_reply_nothing_lyn);
        this.favAnimLayout = (RelativeLayout) this.findViewById(R.id.travel_item_detail_favani_lyt);
        this.replyRecycler = (ExpandableHeightRecyclerView) this.findViewById(R.id.jeju_travel_item_detail_reply_rcv);
        this.imagePager = (ViewPager) this.findViewById(R.id.img_vpg);
        this.favAnimLayout.setVisibility(View.GONE);
        this.topBtnLayout = (LinearLayout) this.findViewById(R.id.top_btn_layout);
        this.topBtnLayout.setOnClickListener(this);
        this.mapButton = (Button) this.findViewById(R.id.travel_item_map_btn);
        this.mapButton.setOnClickListener(this);
        this.moreReplyTextView = (TextView) this.findViewById(R.id.travel_item_detail_morereply_txv);
        this.moreReplyTextView.setOnClickListener(this);
        this.wordTextView = (TextView) this.findViewById(R.id.travel_item_detail_word_txv);
        this.word2TextView = (TextView) this.findViewById(R.id.travel_item_detail_word2_txv);
        this.word3TextView = (TextView) this.findViewById(R.id.travel_item_detail_word3_txv);
        this.word4TextView = (TextView) this.findViewById(R.id.travel_item_detail_word4_txv);
        this.word5TextView = (TextView) this.findViewById(R.id.travel_item_detail_word5_txv);
        this.word6TextView = (TextView) this.findViewById(R.id.travel_item_detail_word6_txv);
        this.word7TextView = (TextView) this.findViewById(R.id.travel_item_detail_word7_txv);
        this.phoneTextView = (TextView) this.findViewById(R.id.travel_item_detail_word8_txv);
        this.addressTextView = (TextView) this.findViewById(R.id.travel_item_detail_word9_txv);
        this.operatingTimeLayout = (LinearLayout) this.findViewById(R.id.operating_time_layout);
        this.facilityInfoLayout = (LinearLayout) this.findViewById(R.id.facility_info_layout);
        this.payInfoLayout = (LinearLayout) this.findViewById(R.id.pay_info_layout);
        this.convenienceLayout = (LinearLayout) this.findViewById(R.id.convenience_layout);
        this.cautionLayout = (LinearLayout) this.findViewById(R.id.caution_layout);
        this.tipLayout = (LinearLayout) this.findViewById(R.id.tip_layout);
        this.phoneLayout = (LinearLayout) this.findViewById(R.id.phone_layout);
        this.mapLayout = (LinearLayout) this.findViewById(R.id.map_layout);
        this.replyCountTextView = (TextView) this.findViewById(R.id.travel_item_reply_cnt_txv);
        this.reqModifyTextView = (TextView) this.findViewById(R.id.travel_item_reqmodfyinfo_btxv);
        this.reqModifyTextView.setOnClickListener(this);
        this.scrollTopTextView = (TextView) this.findViewById(R.id.travel_item_detail_scrolltop_btxv);
        this.scrollTopTextView.setOnClickListener(this);
        this.bannerLayout = (LinearLayout) this.findViewById(R.id.banner_layout);
        this.bannerRecycler = (ExpandableHeightRecyclerView) this.findViewById(R.id.travel_banner_rcv);
        this.favAnimIcon = (ImageView) this.findViewById(R.id.travel_item_detail_favani_icon);
        this.scrollView = (NestedScrollView) this.findViewById(R.id.jeju_travel_detail_scv);
        this.replyRecycler.setHasFixedSize(true);
        LinearLayoutManager replyLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        this.replyRecycler.setLayoutManager(replyLayoutManager);
        this.replyAdapter = new ReplyAdapter(new JSONArray(), "2");
        this.replyRecycler.setAdapter(this.replyAdapter);
        // Nested scrolling is turned off so the surrounding NestedScrollView does all the
        // scrolling of the reply list.
        this.replyRecycler.setNestedScrollingEnabled(false);
        this.shareLayout = (ShareLayout) this.findViewById(R.id.sharelayout);
        this.leftImageButton = (ImageButton) this.findViewById(R.id.img_left_btn);
        this.rightImageButton = (ImageButton) this.findViewById(R.id.img_right_btn);
        this.couponLayout = (CouponLayout) this.findViewById(R.id.couponlayout);
        this.couponLine = (FrameLayout) this.findViewById(R.id.travel_item_coupon_line);
        this.couponFrame = (FrameLayout) this.findViewById(R.id.travel_item_detail_coupon_fyt);
        this.couponTextView = (TextView) this.findViewById(R.id.travel_seachresult_coupon_txv);
    }

    /**
     * Also runs on the first start, right after onCreate, so this is where the first detail
     * request is sent. Each later resume reloads the detail, which refreshes the favorite and
     * reply state after returning from other screens.
     */
    protected void onResume() {
        super.onResume();
        // When the coupon panel is open on resume, checkLogin runs again with the current coupon
        // URL.
        if (this.couponLayout != null && this.couponLayout.isShown()) {
            this.couponLayout.checkLogin(this.couponUrl);
        }

        if (!this.newIntentFlag) {
            this.msgIdx = this.getIntent().getStringExtra("msgIdx");
            this.loadData(this.detailLoadType);
        } else {
            this.newIntentFlag = false;
        }
    }

    /**
     * Single entry point for the three requests. loadType must be detailLoadType, favLoadType or
     * replyLoadType; any other value sends nothing. Each execute array holds the request code,
     * then the code matching a case in MessageHandler, then key/value pairs. The retry listener
     * repeats the same request type.
     */
    private void loadData(int loadType) {
        // Read again on every call, so a login made between requests changes the userId sent with
        // the next one.
        String userId = LoginManager.getInstance(this).getSnsUserID();
        UserInfo userInfo = UserInfo.getInstance();

        if (loadType == this.detailLoadType) {
            new TravelRequestTask(this.messageHandler, this, new View.OnClickListener() {
                public void onClick(View view) {
                    loadData(JejuTravel_Restaurant_Detail.this.detailLoadType);
                }
            }).execute(new String[]{this.detailRequestCode, "0", "userId", userId, "msgIdx", this.msgIdx});
        } else if (loadType == this.favLoadType) {
            // The favorite request also carries the user's gender and birth date from UserInfo.
            String gender = userInfo.getSex();
            String birthDate = userInfo.getBirthDate();

            new TravelRequestTask(this.messageHandler, this, new View.OnClickListener() {
                public void onClick(View view) {
                    loadData(JejuTravel_Restaurant_Detail.this.favLoadType);
                }
            }).execute(new String[]{this.favRequestCode, "1", "msgId", this.msgIdx, "groupId", this.groupCode, "userFavYN", this.userFavFlag, "userId", userId, "userGender", gender, "userBirthYmd", birthDate});
        } else if (loadType == this.replyLoadType) {
            new TravelRequestTask(this.messageHandler, this, new View.OnClickListener() {
                public void onClick(View view) {
                    loadData(JejuTravel_Restaurant_Detail.this.replyLoadType);
                }
            }).execute(new String[]{this.replyRequestCode, "2", "groupId", this.groupCode, "msgIdx", this.msgIdx, "page", "1", "userId", userId});
        }

    }

    /**
     * setIntent makes later getIntent calls return the new item's extras. The detail for the new
     * msgIdx is loaded here right away.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.newIntentFlag = true;
        this.msgIdx = intent.getStringExtra("msgIdx");
        this.loadData(this.detailLoadType);
    }

    /**
     * Back closes the share panel first, then the coupon panel, and only leaves the screen when
     * neither is showing.
     */
    public void onBackPressed() {
        if (this.shareLayout != null && this.shareLayout.isShown()) {
            this.shareLayout.close();
        } else {
            if (this.couponLayout != null && this.couponLayout.isShown()) {
                this.couponLayout.close();
                return;
            }

            super.onBackPressed();
        }

    }

    /**
     * The detail-dependent actions read detailJson, so before the first answer they receive empty
     * strings.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_btn_layout:
            case R.id.travel_item_detail_scrolltop_btxv:
                // Jumps the scroll view straight to the top, without animation.
                this.scrollView.scrollTo(0, 0);
                break;
            case R.id.travel_item_detail_comment_fyt:
            case R.id.travel_item_reply_nothing_lyn:
                this.goSubPage(PageEnum.JejuTravelReplyEnum, (new Intent()).putExtra("msgIdx", this.msgIdx).putExtra("groupId", this.groupCode));
                break;
            case R.id.travel_item_detail_coupon_fyt:
                // Closing the share panel first keeps at most one of the two panels open. The
                // share case below does the same in reverse.
                if (this.shareLayout.isShown()) {
                    this.shareLayout.close();
                }

                this.couponLayout.toggle();
                if (this.couponLayout.isShown()) {
                    // The tag depends on groupId and login. For example, groupId "1" when logged
                    // in sends "S-MUI-06-024", "3" sends "S-MUI-06-033", and any other group sends
                    // "S-MUI-06-029". The tag is sent only when the toggle has just opened the
                    // panel.
                    String screenTag = "S-MUI-06-029";

                    if ("1".equals(this.groupId)) {
                        boolean isLogin = LoginManager.getInstance(this).isLogin();

                        if (isLogin) {
                            screenTag = "S-MUI-06-024";
                        } else {
                            screenTag = "S-MUI-06-045";
                        }
                    } else if ("3".equals(this.groupId)) {
                        screenTag = "S-MUI-06-033";
                    }

                    AnalyticsTracker2.sendScreenTag(this, screenTag);
                }
                break;
            case R.id.travel_item_detail_fav_fyt:
                this.toggleFavorite();
                break;
            case R.id.travel_item_detail_map_fyt:
            case R.id.travel_item_detail_map_ibtn:
            case R.id.travel_item_map_btn:
                this.startActivity((new Intent(this, JejuTravel_Map.class)).putExtra("msgIdx", this.msgIdx).putExtra("lat", this.detailJson.optString("lat")).putExtra("lon", this.detailJson.optString("lon")).putExtra("title", this.detailJson.optString("title")));
                break;
            case R.id.travel_item_detail_morereply_txv:
                this.goSubPage(PageEnum.JejuTravelReplyEnum, (new Intent()).putExtra("msgIdx", this.msgIdx).putExtra("groupId", this.groupCode));
                break;
            case R.id.travel_item_detail_share_fyt:
            case R.id.travel_item_detail_share_ibtn:
                if (this.couponLayout.isShown()) {
                    this.couponLayout.close();
                }

                this.shareLayout.toggle();
                break;
            case R.id.travel_item_detail_word8_txv:
                // ACTION_DIAL opens the dialer with the number filled in. The call is not placed.
                Intent intent = new Intent("android.intent.action.DIAL");

                intent.setData(Uri.parse("tel:" + this.telNo));
                this.startActivity(intent);
                break;
            case R.id.travel_item_reqmodfyinfo_btxv:
                // Requesting a change to the item's info requires a member login. Otherwise the
                // login dialog is shown, and its button calls goLogin.
                if (LoginManager.getInstance(this).isMemberLogin()) {
                    this.goSubPage(PageEnum.JejuTravelRequestInfoEnum, (new Intent()).putExtra("msgIdx", this.msgIdx).putExtra("groupId", this.groupCode).putExtra("title", this.detailJson.optString("title")));
                } else {
                    DialogUtil.getLoginAlertDialog(this, new View.OnClickListener() {
                        public void onClick(View view) {
                            goLogin();
                        }
                    });
                }
                break;
            case R.id.travel_itme_reply_ibtn:
                this.goSubPage(PageEnum.JejuTravelReplyEnum, (new Intent()).putExtra("msgIdx", this.msgIdx).putExtra("groupId", this.groupCode));
            default:
        }

        // Runs after the switch for every click, including those handled above, so the base class
        // can react to its own view ids.
        super.onClick(view);
    }

    /**
     * Checks run in order: member login, then a request already in flight, and only then a new
     * request.
     */
    private void toggleFavorite() {
        if (!LoginManager.getInstance(this).isMemberLogin()) {
            DialogUtil.getLoginAlertDialog(this, new View.OnClickListener() {
                public void onClick(View view) {
                    goLogin();
                }
            });
        } else if (this.favRequesting) {
            this.popup("", this.getString(R.string.loading));
        } else {
            // userFavYN "Y" asks for "N", and "N" asks for "Y". Any other value leaves userFavFlag
            // at its last setting, which is "N" at first.
            if (this.detailJson.optString("userFavYN").equals("Y")) {
                this.userFavFlag = "N";
            } else if (this.detailJson.optString("userFavYN").equals("N")) {
                this.userFavFlag = "Y";
            }

            // 2 is favLoadType. favRequesting is set after the request starts, because the result
            // only arrives later through the handler. It is cleared in handleFavResult on both
            // success and server error, and when the request fails or its answer cannot be read,
            // so a second tap in between only shows the loading popup.
            this.loadData(2);
            this.favRequesting = true;
        }

    }

    /**
     * Applies a favorite answer to the local state. The server's count is not read back; the count
     * is changed locally instead.
     */
    private void handleFavResult(JSONObject jsonobject) {
        // Only resultCode "0000" counts as success. Any other code shows the server's errorMsg in
        // a notice popup and leaves the icon and count as they were.
        if ("0000".equals(jsonobject.optString("resultCode"))) {
            try {
                // For example, favCnt "12" with userFavYN "N" becomes favCnt 13 with userFavYN
                // "Y", the filled icon and the animation. The same item at "Y" becomes 11 with the
                // empty icon. An empty favCnt counts as 0.
                String favCntText = this.detailJson.optString("favCnt");
                int favCnt = 0;
                Animation animation;

                if (StringUtils2.isNotNull(favCntText)) {
                    favCnt = Integer.parseInt(favCntText);
                }

                if (this.detailJson.optString("userFavYN").equals("Y")) {
                    this.detailJson.put("userFavYN", "N");
                    this.detailJson.put("favCnt", favCnt - 1);
                    this.favImageButton.setImageResource(R.drawable.ic_like);
                } else if (this.detailJson.optString("userFavYN").equals("N")) {
                    this.detailJson.put("userFavYN", "Y");
                    this.detailJson.put("favCnt", favCnt + 1);
                    this.favImageButton.setImageResource(R.drawable.ic_like_on2);
                    // The overlay is shown only while the animation plays, and its end listener
                    // hides it again. Removing a favorite has no animation.
                    this.favAnimLayout.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(this, R.anim.travel_fav);
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        public void onAnimationEnd(Animation animation) {
                            favAnimLayout.setVisibility(View.GONE);
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    this.favAnimIcon.startAnimation(animation);
                }

                ((TextView) this.findViewById(R.id.favCnt)).setText(this.detailJson.optString("favCnt"));
                // Cleared before the info refresh starts, so the next tap works no matter how that
                // refresh ends.
                this.favRequesting = false;
                (new RefreshMyInfoTask(this, new BaseAsyncTask.OnResultListener() {
                    public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                        if (resultCode != 200) {
                            task.showErrorDialog(resultCode);
                        } else {
                            requestRefreshMyInfo();
                            setSubMenuMyInfo();
                        }

                    }
                })).execute(new Void[0]);
            } catch (JSONException jsonexception) {
                Logger.e(this.tag, "Exception", jsonexception);
            }
        } else {
            // A server-side failure also clears the in-flight flag, so the user can tap again
            // after the popup.
            this.favRequesting = false;
            String errorMsg = jsonobject.optString("errorMsg");

            this.popup(this.getString(R.string.notice_title), errorMsg);
        }

    }

    /**
     * Returns the same tag whatever groupId the item has. showDetail sends the group-specific tag
     * itself.
     */
    @Override
    protected String getScreenTag() {
        return "S-MUI-06-023";
    }

    /**
     * Pages the item images by inflating a fresh view for each position and removing it on
     * destroy, so no pages are reused. The title and full image list are kept so that a tap can
     * open the full-screen viewer.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        private JejuTravel_Restaurant_Detail.ImagePagerAdapter.ImageHolder currentHolder;
        private Context context;
        private LayoutInflater inflater;
        private int imageCount;
        private JSONArray imageList;
        private ArrayList<JejuTravel_Restaurant_Detail.ImagePagerAdapter.ImageHolder> holders;
        private String title;

        public ImagePagerAdapter(Context context, JSONArray imageList, int imageCount, String title) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.imageCount = imageCount;
            this.imageList = imageList;
            this.holders = new ArrayList<JejuTravel_Restaurant_Detail.ImagePagerAdapter.ImageHolder>();
            this.title = title;
        }

        /**
         * Taken from imgCnt in the detail answer, so the pager shows that many pages.
         */
        public int getCount() {
            return this.imageCount;
        }

        /**
         * Builds one page. Glide loads imgUrl into the page image, and categoryType decides
         * whether a play button appears. A failure while reading the entry is logged, and the page
         * view is still added, so the count and the pages stay in step.
         */
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = this.inflater.inflate(R.layout.jeju_travel_viewpager_item, null);

            try {
                this.currentHolder = new JejuTravel_Restaurant_Detail.ImagePagerAdapter.ImageHolder();
                this.currentHolder.imageView = (ImageView) view.findViewById(R.id.travel_item_detail_imgv);
                this.currentHolder.playButton = (ImageButton) view.findViewById(R.id.travel_item_detail_play_ibtn);
                this.currentHolder.saleText = (TextView) view.findViewById(R.id.travel_item_detail_sale_txv);
                // Every new page appends its holder here. currentHolder always points to the most
                // recently built page.
                this.holders.add(this.currentHolder);
                JSONObject jsonobject = this.imageList.getJSONObject(position);
                String categoryType = jsonobject.optString("categoryType");
                String imgUrl = jsonobject.optString("imgUrl");

                Glide.with(this.context).load(imgUrl).into(this.currentHolder.imageView);
                // Type "1" hides the play button, and type "2" shows it and opens movieUrl through
                // LocaleUtil.startYoutubeVideo. Other types leave the button as the layout
                // inflated it.
                if ("1".equals(categoryType)) {
                    this.currentHolder.playButton.setVisibility(View.GONE);
                } else if ("2".equals(categoryType)) {
                    final String movieUrl = jsonobject.optString("movieUrl");

                    this.currentHolder.playButton.setVisibility(View.VISIBLE);
                    this.currentHolder.playButton.setImageResource(R.drawable.bt_play);
                    this.currentHolder.playButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            LocaleUtil.startYoutubeVideo(JejuTravel_Restaurant_Detail.this, movieUrl);
                        }
                    });
                }

                // A tap hands the whole image list as JSON, the count, this page's position and
                // the title to JejuTravel_image, so the viewer can open on the same image.
                this.currentHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(context, JejuTravel_image.class);

                        intent.putExtra("json", imageList.toString());
                        intent.putExtra("imgCnt", imageCount);
                        intent.putExtra("pos", position);
                        intent.putExtra("title", title);
                        context.startActivity(intent);
                    }
                });
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // between sale and non-sale pages.
                if (jsonobject.optString("saleYn").equals("Y")) {
                    this.currentHolder.saleText.setVisibility(View.VISIBLE);
                } else {
                    this.currentHolder.saleText.setVisibility(View.INVISIBLE);
                }
            } catch (Exception exception) {
                Logger.e(JejuTravel_Restaurant_Detail.this.tag, "Exception", exception);
            }

            container.addView(view);
            return view;
        }

        /**
         * The removed view is the one instantiateItem returned, which is the page view itself.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * instantiateItem returns the inflated view as its key object, so an identity check is
         * enough.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Groups the three views of one pager page, which instantiateItem fills from the page's
         * image entry.
         */
        private class ImageHolder {
            private ImageView imageView;
            private ImageButton playButton;
            private TextView saleText;

            private ImageHolder() {
            }
        }
    }

    /**
     * Takes every TravelRequestTask result on the activity's thread. msg.what selects the kind of
     * answer, msg.arg1 carries an error code (0 means none), and msg.obj holds the answer text.
     */
    class MessageHandler extends Handler {
        WeakReference<JejuTravel_Restaurant_Detail> activityRef;

        MessageHandler(JejuTravel_Restaurant_Detail origin) {
            this.activityRef = new WeakReference<JejuTravel_Restaurant_Detail>(origin);
        }

        // what: 0 = detail, 1 = favorite toggle result, 2 = reply list
        @Override
        public void handleMessage(Message msg) {
            // The activity is read through a weak reference. Messages that arrive after the
            // activity is gone or finishing are dropped before any view is touched.
            final JejuTravel_Restaurant_Detail activity = this.activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Any non-zero arg1 shows the error popup for that code and clears the favorite flag,
            // so a failed favorite request does not block later taps.
            if (msg.arg1 != 0) {
                JejuTravel_Restaurant_Detail.this.favRequesting = false;
                ErrorPopup(msg.arg1);
            } else {
                switch (msg.what) {
                    case 0:
                        // A detail answer is parsed inside showDetail, which logs its own JSON
                        // failures.
                        showDetail(msg.obj.toString());
                        break;
                    case 1:
                        JSONObject responseJSON;

                        // An unreadable favorite answer clears the flag and shows the error popup,
                        // so the favorite button stays usable.
                        try {
                            responseJSON = new JSONObject(msg.obj.toString());
                            handleFavResult(responseJSON);
                        } catch (JSONException jsonexception2) {
                            JejuTravel_Restaurant_Detail.this.favRequesting = false;
                            JejuTravel_Restaurant_Detail.this.ErrorPopup(msg.arg1);
                        }

                        break;
                    case 2:
                        // A reply answer also clears the favorite flag before the reply list is
                        // redrawn.
                        JejuTravel_Restaurant_Detail.this.favRequesting = false;
                        JejuTravel_Restaurant_Detail.this.showReplies(msg.obj.toString());
                        break;
                }
            }
        }
    }
}
