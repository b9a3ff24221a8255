/*
 * Shows one travel post and lets the user like it, read its replies and share it. onResume or
 * onNewIntent calls loadByType to fetch the post. DetailHandler receives each network result,
 * picks a method by message code and passes it to bindDetail, handleFavResult or applyReplies.
 * bindDetail fills the views and asks for replies only when the reply count is non-zero.
 * detailJson keeps the latest post data, and handleFavResult changes its like state in place;
 * favPending stops a second like request while one is running. initViews runs in onCreate, before
 * any load can start, because bindDetail and the handler write straight into the views it finds.
 */
package com.norlanex.jejuair.android16.jejutravel.read;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.jejutravel.TravelBaseActivity;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.jejutravel.reply.ReplyAdapter;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;
import com.norlanex.jejuair.android16.view.ShareLayout;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JejuTravel_Read_Detail extends TravelBaseActivity implements View.OnClickListener {

    private RelativeLayout favAnimLayout;
    private ImageView favAnimIcon;
    private TextView titleText;
    private TextView subtitleText;
    private TextView subtitle2Text;
    private TextView placeCountText;
    private TextView replyTitleText;
    private ImageView backImage;
    /**
     * The three endpoints below are chosen by loadByType according to the request type.
     */
    private String favUrl = ApiUrls.Travel_fav;
    private String detailUrl = ApiUrls.Travel_Sight_Detail;
    private String replyUrl = ApiUrls.Travel_Reply;

    /**
     * Made at construction on the main thread, so its messages are handled on that thread, after
     * the click or lifecycle code that started the request has returned.
     */
    private DetailHandler handler = new DetailHandler(this);
    private String msgIdx;
    /**
     * Never reassigned in this class, so every like, reply and sub-page request sends "1" as the
     * group. It is separate from groupId, which comes from the server's detail response.
     */
    private String groupCodeValue = "1";
    /**
     * The like state to request next, "Y" or "N". bindDetail fills it from the server and
     * toggleFavorite flips it just before sending.
     */
    private String userFavYN;
    /**
     * True from the moment a like request is sent until its result, a network error or a parse
     * failure clears it.
     */
    private boolean favPending = false;
    /**
     * Request types for loadByType. They are not the same codes as DetailHandler's msg.what cases,
     * which run 0 to 2.
     */
    private int loadTypeDetail = 1;
    private int loadTypeFav = 2;
    private int loadTypeReply = 3;

    private PlaceAdapter placeAdapter;
    private ContentAdapter contentAdapter;
    private ReplyAdapter replyAdapter;
    /**
     * Starts empty so code that reads it before the first detail arrives gets empty strings from
     * optString rather than a null.
     */
    private JSONObject detailJson = new JSONObject();
    private ExpandableHeightRecyclerView contentRecyclerView, placeRecyclerView, replyRecyclerView;
    private boolean isNewIntent  = false;

    private NestedScrollView scrollView;
    private ImageButton scrollTopButton;
    private TextView scrollTopText;
    private TextView reqModifyText;
    private TextView moreReplyText;
    private FrameLayout item1Layout;
    private FrameLayout mapLayout;
    private FrameLayout shareButtonLayout;
    private LinearLayout replyEmptyLayout;
    private LinearLayout favLayout;
    private LinearLayout commentLayout;
    private LinearLayout topBtnLayout;
    private TextView replyCountText;
    private TextView favCountText;
    String groupId;
    private ImageView userIcon;
    private View titleUnderline;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;

    private ShareLayout shareView;

    /**
     * Starts one TravelRequestTask for the given type, with its path and key-value pairs. The
     * second argument is one of the codes 0 to 2 that DetailHandler switches on. Each task gets a
     * retry listener that runs the same load again. Any type other than 1 to 3 sends nothing.
     */
    private void loadByType(int type){

        String userId = LoginManager.getInstance(JejuTravel_Read_Detail.this).getSnsUserID();

        UserInfo userInfo = UserInfo.getInstance();
        // Only the like request sends gender and birth date; the other requests leave them empty.
        String sex = ""; // 성별
        String birth = ""; // 생년월일

        if(type == loadTypeDetail) {

            new TravelRequestTask(handler, this , new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadByType(loadTypeDetail);
                }
            }).execute(detailUrl, "0", "msgIdx", msgIdx, "userId", userId);
        } else if(type == loadTypeFav) {
            sex = userInfo.getSex();
            birth = userInfo.getBirthDate();
            new TravelRequestTask(handler, this, false, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadByType(loadTypeFav);
                }
            }).execute(favUrl, "1", "msgId", msgIdx, "groupId", groupCodeValue, "userFavYN", userFavYN, "userId", userId, "userGender", sex,
                    "userBirthYmd", birth);
        } else if(type == loadTypeReply) {

            new TravelRequestTask(handler, this, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadByType(loadTypeReply);
                }
            }).execute(replyUrl, "2", "groupId", groupCodeValue, "msgIdx", msgIdx, "page", "1", "userId", userId);
        }
    }

    /**
     * Replaces the reply list with the replyList array from the response. If parsing fails, the
     * error is logged and the adapter is still refreshed with its old data.
     */
    private void applyReplies(String raw) {
        try {
            JSONObject obj = new JSONObject(raw);
            replyAdapter.DataSet = obj.getJSONArray("replyList");
            replyAdapter.isMaxCnt = true;
            replyAdapter.msgId = msgIdx;
        } catch (JSONException e) {
            Logger.e(TAG, "Exception", e);
        }
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the analytics screen tag from groupId, which is only set once a detail response has
     * been bound. Before that, the else tag is used.
     */
    @Override
    protected String getScreenTag() {
        if("1".equals(groupId)) {
            return "S-MUI-06-008";
        }
        else {
            return "S-MUI-06-018";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jeju_travel_sight_detail_default);

        initViews();
    }

    /**
     * setIntent comes first so that getIntent returns the new extras later. The flag makes the
     * onResume that follows skip a second detail load.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        isNewIntent = true;
        msgIdx = intent.getStringExtra("msgIdx");
        loadByType(loadTypeDetail);
    }

    /**
     * Reloads the detail on every resume, so counts and like state are fresh after a sub page
     * closes. Example: onNewIntent and then onResume give one load and reset the flag, and the
     * next resume loads again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(!isNewIntent) {
            msgIdx = getIntent().getStringExtra("msgIdx");
            loadByType(loadTypeDetail);
        } else {
            isNewIntent = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open share panel first and leaves the screen only on a second press.
        if (shareView != null && shareView.isShown()) {
            shareView.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Writes one detail response into the header, counts, share panel and lists. A non-zero reply
     * count also starts the reply request.
     */
    private void bindDetail(JSONObject detail) {

        groupId = detail.optString("groupId");

        // Group "1" shows the category name with an underline. Any other group, an empty one
        // included, shows the writer's name and profile image, with a placeholder until Glide
        // loads the image.
        if("1".equals(groupId)){
            setTitleText(getString(R.string.jejutravelmenu1001));
            setCurrentMenu(10001);

            userIcon.setVisibility(View.GONE);
            titleUnderline.setVisibility(View.VISIBLE);

            //타이틀영역 분기
            titleText.setText(detail.optString("categoryName"));
        } else {
            setTitleText(getString(R.string.jejutravelmenu1008));
            setCurrentMenu(10008);

            userIcon.setVisibility(View.VISIBLE);
            titleUnderline.setVisibility(View.GONE);
            //타이틀영역 분기
            Glide.with(this)
                    .load(detail.optString("writerImgUrl"))
                    .placeholder(R.drawable.bg_profile_none)
                    .into(userIcon);
            titleText.setText(detail.optString("writerName"));

        }

        //하단 타이틀&백그라운드 이미지
        subtitleText.setText(detail.optString("descTitle"));
        Glide.with(this)
                .load(detail.optString("titleImgUrl"))
                .into(backImage);
        // Puts a translucent black layer over the title image so the text on top of it stays
        // readable.
        backImage.setColorFilter(Color.parseColor("#4d000000"));
        subtitle2Text.setText((detail.optString("")));

        //관련장소 텍스트, 맵 영역 표시 여부
        String placeCnt = detail.optString("placeCnt");
        placeCountText.setText(getString(R.string.associated_place) + " (" + detail.optString("placeCnt") + ")");
        // Only the exact string "0" hides the map. Example: placeCnt "3" or a missing value ("")
        // both leave the map area shown.
        if("0".equals(placeCnt)){
            mapLayout.setVisibility(View.GONE);
        } else{
            mapLayout.setVisibility(View.VISIBLE);
        }

        //댓글
        replyTitleText.setText(getString(R.string.reply) + " (" + detail.optString("replyCnt") + ")");

        //userFavYN 변수에 담기
        userFavYN = detail.optString("userFavYN");

        // 좋아요, 댓글 수
        favCountText.setText(detail.optString("favCnt"));
        replyCountText.setText(detail.optString("replyCnt"));

        //Share
        String shareUrl = detail.optString("shareUrl");
        // The share panel gets the URL, title and image now, so opening it later needs no extra
        // request.
        shareView.setShareUrl(shareUrl);
        shareView.setTitle(detail.optString("descTitle"));
        shareView.setTitleImageUrl(detail.optString("titleImgUrl"));

        // getJSONArray throws if contList or placeList is missing. In that case every later step
        // in this block is skipped: the reply section and the like and comment icons keep their
        // previous state.
        try {
            JSONArray array = new JSONArray();
            array = detail.getJSONArray("contList");
            contentAdapter.DataSet = array;
            contentAdapter.notifyDataSetChanged();

            array = detail.getJSONArray("placeList");
            placeAdapter.DataSet = array;
            placeAdapter.notifyDataSetChanged();

            // optInt returns 0 for a missing or non-numeric count, so such posts show the
            // empty-reply view. That view is clickable and opens the reply page.
            if(detail.optInt("replyCnt") != 0) {
                replyEmptyLayout.setVisibility(View.GONE);
                replyTitleText.setText(getString(R.string.reply) + " (" + detail.getInt("replyCnt") +")");

                loadByType(loadTypeReply);

            } else {
                replyTitleText.setText(getString(R.string.reply) + " (0)");
                replyEmptyLayout.setVisibility(View.VISIBLE);
                replyEmptyLayout.setOnClickListener(this);
            }

            // 좋아요, 댓글 아이콘 변경
            if(detail.optString("myReplyYN").equals("Y")) {
                ((ImageView)findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_on);
            } else {
                ((ImageView)findViewById(R.id.travel_item_detail_comment_ibtn)).setImageResource(R.drawable.ic_comment_pic);
            }
            if(detail.optString("userFavYN").equals("Y")) {
                ((ImageView)findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like_on2);
            } else {
                ((ImageView)findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like);
            }

        } catch (JSONException e) {
            Logger.e(TAG, "Exception", e);
        }

    }

    /**
     * Looks up every view once and sets this activity as the click listener for each clickable
     * one. Each list starts with an empty adapter; bindDetail and applyReplies later only swap in
     * the data and notify.
     */
    private void initViews() {
        favAnimLayout = ((RelativeLayout)findViewById(R.id.travel_item_detail_favani_lyt));
        favAnimIcon = ((ImageView)findViewById(R.id.travel_item_detail_favani_icon));
        titleText = (TextView) findViewById(R.id.jeju_travel_c1_title_txv);
        subtitleText = (TextView) findViewById(R.id.jeju_travel_c1_sub1_txv);
        subtitle2Text = (TextView) findViewById(R.id.jeju_travel_c1_sub2_txv);
        placeCountText = (TextView) findViewById(R.id.travel_item_place_cnt_txv);
        replyTitleText = (TextView) findViewById(R.id.travel_item_reply_cnt_txv);
        backImage = (ImageView) findViewById(R.id.back_img);

        scrollTopButton = (ImageButton) findViewById(R.id.travel_item_detail_scrolltop_ibtn);
        scrollTopButton.setOnClickListener(this);
        scrollTopText = (TextView) findViewById(R.id.travel_sight_detail_scrolltop_btxv);
        scrollTopText.setOnClickListener(this);
        reqModifyText = (TextView) findViewById(R.id.travel_item_reqmodfyinfo_btxv);
        reqModifyText.setOnClickListener(this);
        moreReplyText = (TextView) findViewById(R.id.travel_item_detail_morereply_txv);
        moreReplyText.setOnClickListener(this);

        scrollView = (NestedScrollView) findViewById(R.id.jeju_travel_detail_scv);
        item1Layout = (FrameLayout) findViewById(R.id.jeju_travel_detail_item1_lyt);
        mapLayout = (FrameLayout) findViewById(R.id.travel_item_detail_map_fyt);
        mapLayout.setOnClickListener(this);
        shareButtonLayout = (FrameLayout) findViewById(R.id.travel_item_detail_share_fyt);
        shareButtonLayout.setOnClickListener(this);
        replyEmptyLayout = (LinearLayout) findViewById(R.id.travel_item_reply_nothing_lyn);
        favLayout = (LinearLayout) findViewById(R.id.travel_item_detail_fav_fyt);
        favLayout.setOnClickListener(this);
        commentLayout = (LinearLayout) findViewById(R.id.travel_item_detail_comment_fyt);
        commentLayout.setOnClickListener(this);

        backImage.setColorFilter(new ColorFilter());

        contentRecyclerView = (ExpandableHeightRecyclerView) findViewById(R.id.travel_detail_read_rcv);
        contentRecyclerView.setHasFixedSize(true);
        contentRecyclerView.setExpanded(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        contentRecyclerView.setLayoutManager(layoutManager);

        contentAdapter = new ContentAdapter(new JSONArray());
        contentRecyclerView.setAdapter(contentAdapter);
        // Nested scrolling is turned off on each list so that only the outer NestedScrollView
        // scrolls the page.
        contentRecyclerView.setNestedScrollingEnabled(false);

        placeRecyclerView = (ExpandableHeightRecyclerView) findViewById(R.id.travel_detail_read2_rcv);
        placeRecyclerView.setHasFixedSize(true);
        placeRecyclerView.setExpanded(true);
        layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);

        placeRecyclerView.setLayoutManager(layoutManager);
        placeAdapter = new PlaceAdapter(new JSONArray());
        placeRecyclerView.setAdapter(placeAdapter);
        placeRecyclerView.setNestedScrollingEnabled(false);

        replyRecyclerView = (ExpandableHeightRecyclerView) findViewById(R.id.jeju_travel_item_detail_reply_rcv);
        replyRecyclerView.setHasFixedSize(true);
        replyRecyclerView.setExpanded(true);
        layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        replyRecyclerView.setLayoutManager(layoutManager);
        replyAdapter = new ReplyAdapter(new JSONArray(), "1");
        replyRecyclerView.setAdapter(replyAdapter);
        replyRecyclerView.setNestedScrollingEnabled(false);

        topBtnLayout = (LinearLayout) findViewById(R.id.top_btn_layout);
        topBtnLayout.setOnClickListener(this);

        replyCountText = (TextView) findViewById(R.id.replyCnt);
        favCountText = (TextView) findViewById(R.id.favCnt);
        userIcon = (ImageView) findViewById(R.id.travle_user_icon);
        titleUnderline = findViewById(R.id.c1_title_underline);

        shareView = (ShareLayout) findViewById(R.id.sharelayout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coor_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
    }

    /**
     * Handles this screen's buttons and then always calls the base class, so it can handle its own
     * view ids as well.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.travel_item_detail_share_ibtn:
            case R.id.travel_item_detail_share_fyt:
                shareView.toggle();
                // toggle may open or close the panel; the share tag is sent only when it ends up
                // open.
                if(shareView.isShown()) {
                    AnalyticsTracker2.sendScreenTag(this, "S-MUI-06-013");
                }

                break;
            case R.id.travel_item_detail_scrolltop_ibtn:
            case R.id.travel_sight_detail_scrolltop_btxv:
            case R.id.top_btn_layout:
                // Scrolls the content back to the top and also expands the collapsing app bar, so
                // the header shows again.
                scrollView.scrollTo(0,0);
                appBarLayout.setExpanded(true);
                break;
            case R.id.travel_item_detail_fav_fyt:
                toggleFavorite();
                break;
            case R.id.travel_item_detail_comment_fyt:
            case R.id.travel_item_reply_nothing_lyn:
                goSubPage(PageEnum.JejuTravelReplyEnum, new Intent().putExtra("msgIdx", msgIdx).putExtra("groupId", groupCodeValue));
                break;
            case R.id.travel_item_reqmodfyinfo_btxv:

                // Asking for a change needs a member login; guests get a dialog that leads to
                // login. The post title from the last detail is passed along.
                if(!LoginManager.getInstance(JejuTravel_Read_Detail.this).isMemberLogin()) {
                    DialogUtil.getLoginAlertDialog(this, new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            goLogin();
                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("msgIdx", msgIdx).putExtra("groupId", groupCodeValue);
                    intent.putExtra("title", detailJson.optString("descTitle"));
                    goSubPage(PageEnum.JejuTravelRequestInfoEnum, intent);
                }
                break;
            case R.id.travel_item_detail_map_fyt:
                // The map page gets the post id and a "read" extra.
                goSubPage(PageEnum.JejuTravelMapDetailEnum, new Intent().putExtra("msgIdx", msgIdx).putExtra("read", "read"));
                break;
            case R.id.travel_item_detail_morereply_txv:
                goSubPage(PageEnum.JejuTravelReplyEnum, new Intent().putExtra("msgIdx", msgIdx).putExtra("groupId", groupCodeValue));
                break;
        }
        super.onClick(v);
    }

    /**
     * Members only. A second tap while a request is running only shows a loading message.
     * Otherwise it asks for the opposite of the like state in detailJson. Example: "Y" sends "N".
     * If that value is neither "Y" nor "N", userFavYN keeps its previous value.
     */
    private void toggleFavorite() {

        if (!LoginManager.getInstance(JejuTravel_Read_Detail.this).isMemberLogin()) {
            DialogUtil.getLoginAlertDialog(this, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    goLogin();
                }
            });
        } else {
            if (favPending) {
                popup("", getString(R.string.loading));
            } else {
                if(detailJson.optString("userFavYN").equals("Y")) {
                    userFavYN = "N";
                } else if(detailJson.optString("userFavYN").equals("N")) {
                    userFavYN ="Y";
                }
                loadByType(loadTypeFav);
                // Set right after the request is started. Its result can only be handled after
                // this click returns, so the flag is always set in time.
                favPending = true;
            }
        }
    }

    /**
     * On result code "0000", flips the like state and count in detailJson itself instead of
     * reading them from the response. Example: favCnt "12" and "N" become 13 and "Y", with the
     * heart animation. Any other code clears favPending and shows the server's errorMsg.
     */
    private void handleFavResult(JSONObject obj) {
        String result = obj.optString("resultCode");
        if ("0000".equals(result)) {
            try {
                int favCount = Integer.parseInt(detailJson.optString("favCnt"));
                if(detailJson.optString("userFavYN").equals("Y")) {
                    detailJson.put("userFavYN","N");
                    detailJson.put("favCnt", --favCount);
                    ((ImageView)findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like);
                } else if(detailJson.optString("userFavYN").equals("N")) {
                    detailJson.put("userFavYN", "Y");
                    detailJson.put("favCnt", ++favCount);
                    ((ImageView)findViewById(R.id.travel_item_detail_fav_ibtn)).setImageResource(R.drawable.ic_like_on2);

                    // The animation layer is shown only while the heart plays. The end listener
                    // hides it again and sends the like-complete analytics tag.
                    favAnimLayout.setVisibility(View.VISIBLE);
                    Animation favAni = AnimationUtils.loadAnimation(this, R.anim.travel_fav);
                    favAni.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            favAnimLayout.setVisibility(View.GONE);
                            AnalyticsTracker2.sendScreenTag(JejuTravel_Read_Detail.this, "S-MUI-06-010");
                        }
                    });

                    favAnimIcon.startAnimation(favAni);
                }
                // The pending flag is cleared once local state and the label agree, so the next
                // tap can send a new request.
                favCountText.setText(detailJson.optString("favCnt"));
                favPending = false;

                //좋아요 갱신
                new RefreshMyInfoTask(this, new BaseAsyncTask.OnResultListener() {

                    @Override
                    public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                        if (resultCode != 200) {
                            task.showErrorDialog(resultCode);
                        } else {
                            JejuTravel_Read_Detail.this.requestRefreshMyInfo();
                            setSubMenuMyInfo();
                        }
                    }
                }).execute();

            } catch (JSONException e) {
                Logger.e(TAG, "Exception", e);
            }
        } else {
            favPending = false;
            String errorMsg = obj.optString("errorMsg");
            popup(getString(R.string.notice_title), errorMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Closes the share panel when a result comes back for request code 1000, so it is not
        // still open on return.
        if(requestCode == 1000){
            shareView.close();
        }

    }

    /**
     * Sends network results back to the activity. A WeakReference lets the activity be collected
     * while a request is running, and results that arrive after it is gone or finishing are
     * dropped.
     */
    class DetailHandler extends Handler{

        WeakReference<JejuTravel_Read_Detail> activityRef;

        DetailHandler(JejuTravel_Read_Detail activity){
            activityRef = new WeakReference<JejuTravel_Read_Detail>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            JejuTravel_Read_Detail activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // network error when arg1 is not 0
            if (msg.arg1 != 0) {
                // Any network error clears favPending, so a failed like request does not block
                // later taps.
                favPending = false;
                JejuTravel_Read_Detail.this.ErrorPopup(msg.arg1);
            } else {
                // network is ok
                switch (msg.what) {
                    case 0:
                        try {
                            // Replaces detailJson entirely, so the server's like state and count
                            // replace any local edits made by handleFavResult.
                            detailJson = new JSONObject(msg.obj.toString());
                            JejuTravel_Read_Detail.this.bindDetail(detailJson);
                        } catch (JSONException e) {
                            // On this branch arg1 is always 0, so this error popup is given 0.
                            JejuTravel_Read_Detail.this.ErrorPopup(msg.arg1);
                        }
                        break;
                    case 1:
                        try {
                            JSONObject json = null;
                            json = new JSONObject(msg.obj.toString());
                            JejuTravel_Read_Detail.this.handleFavResult(json);
                        } catch (JSONException e) {
                            // A like response that cannot be parsed also clears the pending flag
                            // before showing the error.
                            favPending = false;
                            JejuTravel_Read_Detail.this.ErrorPopup(msg.arg1);
                        }
                        break;
                    case 2:
                        // The raw reply text is parsed inside applyReplies, which logs its own
                        // parse errors. Unknown message codes are ignored.
                        JejuTravel_Read_Detail.this.applyReplies(msg.obj.toString());
                        break;
                }
            }
        }
    }
}
