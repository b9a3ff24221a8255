/*
 * Shows a logged-in member's point balance, grade and boarding progress, and hosts a pop-up that
 * lists point transactions and starts refunds of bought points or cancellations of received gifts.
 * onCreate inflates the screen into a ViewStub and sends the summary request. RefreshHandler
 * receives the reply on the main thread, renders it through showPointData and then starts
 * RefreshPointTask; a second message kind is passed to showJpassInfo. PointHistoryDialog holds the
 * query state (type code, date range, page number, accumulated rows) that HistoryLoadTask sends
 * and appends to, and RefundTask and RefundCancelTask run after a password prompt. Members with
 * entries in getSnsInfoList instead visit the info-modify page, and onResume resumes their refund
 * through a stored preference. Localized labels come from JSON string files read into the shared
 * pageStrings object, which both the activity and the dialog reload.
 */
package com.norlanex.jejuair.android16.refreshpoint.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.jejutravel.TravelRequestTask;
import com.norlanex.jejuair.android16.jejutravel.util.DisplayUtil;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.refreshpoint.RefreshBaseActivity;
import com.norlanex.jejuair.android16.refreshpoint.RefreshPointTask;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.ExpandableHeightRecyclerView;
import com.norlanex.jejuair.android16.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Member-only activity: every view field is bound in bindViews, so all of them stay null when
 * onCreate sends a guest to login and finishes.
 */
public class Refresh_Check extends RefreshBaseActivity {

    /**
     * Endpoint for the summary request; requestPointInfo sends it as the first task argument.
     */
    private String mainUrl = ApiUrls.Refresh_Main;
    /**
     * Last parsed response. showPointData stores the summary here and the dialog's
     * applyHistoryResponse overwrites it with a history page, so it holds whichever of the two was
     * parsed last.
     */
    private JSONObject pointData;
    private ViewStub layoutStub;
    private View contentView;
    private SeekBar pointSeekBar;
    private SeekBar gradeSeekBar;
    private TextView nameText;
    private TextView progressText;
    private TextView summaryText1;
    private TextView summaryText2;
    private TextView summaryText3;
    private TextView summaryText4;
    private TextView summaryText5;
    private TextView summaryText6;
    private TextView summaryText7;
    private TextView summaryText8;
    private TextView detailText1;
    private TextView detailText2;
    private TextView detailText3;
    private TextView totalPointText;
    private TextView usedPointText;
    private TextView accPointText;
    private TextView expirePointText;
    private TextView pointLabel7;
    private TextView gradeLabelText1;
    private TextView gradeValueText;
    private TextView gradeLabelText3;
    private TextView gradeNameText;
    private TextView boardingCountText;
    private TextView periodText;
    private TextView periodLabel1;
    private TextView boardCountText;
    private TextView periodLabel3;
    private TextView periodRangeText;
    private TextView historyLink;
    private TextView infoText;
    private ImageView arrow5Image;
    private ImageView arrow4Image;
    private ImageView arrow3Image;
    private ImageView gradeImage;
    /**
     * Rows 3 to 5 are headers that expand or collapse the matching *Below layout and swap the
     * arrow image; row 6 opens the history dialog.
     */
    private LinearLayout section6Layout;
    private LinearLayout section5Layout;
    private LinearLayout section4Layout;
    private LinearLayout section3Layout;
    private LinearLayout section3Below;
    private LinearLayout section4Below;
    private LinearLayout section5Below;
    private TextView gradeText;
    private TextView refreshPointText;
    /**
     * Tapping either info layout opens an introduction page; the two text fields below carry their
     * labels.
     */
    private LinearLayout pointInfoLayout;
    private LinearLayout gradeInfoLayout;
    /**
     * The sports row is shown or hidden from the summary's sportsMemberYn; the pass row is only
     * ever made visible, by showJpassInfo.
     */
    private LinearLayout sportsLayout;
    private LinearLayout jpassLayout;
    private TextView sportsText1;
    private TextView sportsText2;
    private TextView jpassText1;
    private TextView jpassText2;
    /**
     * Label pieces read from check_point.json by applyCheckPointTexts and again by the dialog's
     * loadStrings. showPointData concatenates them after names and numbers, so they must be loaded
     * before the first summary message is handled.
     */
    private String nameSuffix;
    private String countUnit;
    private String pointUnit;
    private String boardingUnit;
    /**
     * Format with a single slot that takes a String, filled with the grouped number of points
     * still needed; the next grade's name is appended after the formatted text.
     */
    private String nextGradeFormat;
    /**
     * Used only for VIP members, whose slot is filled with the grouped balance instead of a
     * points-to-next-grade figure.
     */
    private String vipPointFormat;
    /**
     * Seek bar maximum for grade S only; every other grade, and an unrecognised grade, uses
     * defaultLimit.
     */
    private int silverLimit = 200000;
    private int defaultLimit = 250000;
    private int pointStep = 50;
    /**
     * Most recently created history dialog. onResume forwards the info-modify result to this one,
     * so it must be the dialog whose row started the refund.
     */
    private PointHistoryDialog pointHistoryDialog;
    /**
     * Both animations are shared by all three expandable sections rather than loaded per section.
     */
    Animation slideDownAnimation;
    Animation slideUpAnimation;
    /**
     * Created during construction on the main thread, so its messages are dispatched on the main
     * looper, where the views may be touched.
     */
    private RefreshHandler messageHandler = new RefreshHandler(this);

    /**
     * Sends the summary request. TravelRequestTask reports through messageHandler, and the click
     * listener it receives calls this method again, so a retry sends a fresh request built from
     * the current login values.
     */
    private void requestPointInfo() {
        TravelRequestTask worker = new TravelRequestTask(this.messageHandler, this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Refresh_Check.this.requestPointInfo();
                    }
                });
        LoginManager login = LoginManager.getInstance(this);
        // Arguments are the URL, a fixed "0", then alternating parameter names and values; the
        // language value is always "KR", whatever the device locale.
        worker.execute(new String[]{this.mainUrl, "0", "FFP_NO", login.getFFPNo() + "", "OFFER_TYPE", "JPNT", "FOREIGN_YN",
                login.getForeignYN(), "EMAIL", login.getEmail() + "", "userId", login.getUserID(), "language", "KR"});
    }

    /**
     * Called by the handler right after a summary has been rendered; the task receives
     * messageHandler, so its outcome is delivered to the same handleMessage.
     */
    private void requestRefreshPoint() {
        new RefreshPointTask(this, true, this.messageHandler).execute(new Void[0]);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-07-002";
    }

    /**
     * Acts only on a JSONObject payload; null or any other type leaves the pass row in its
     * inflated visibility. The end date is shown exactly as received, prefixed with a tilde.
     */
    private void showJpassInfo(Object obj) {
        if (obj != null && (obj instanceof JSONObject)) {
            JSONObject jpassData = (JSONObject) obj;
            this.jpassLayout.setVisibility(View.VISIBLE);
            String goodName = jpassData.optString("GOODNAME");
            String toDate = jpassData.optString("TODATE");
            this.jpassText1.setText(goodName);
            this.jpassText2.setText("~" + toDate);
        }
    }

    /**
     * Parses the summary and fills the header, grade, balance, period and progress views. Missing
     * keys read as 0 or an empty string through optInt and optString. A malformed body throws
     * JSONException, and an unparsable gradeAfter or gradeDateto throws ParseException; either
     * stops the method there, leaving every later view and both seek bars as they were.
     */
    private void showPointData(String result) {
        try {
            this.pointData = new JSONObject(result);
            int accPoint = this.pointData.optInt("accPoint3");
            int nextGradePoint = this.pointData.optInt("nextGradePoint");
            String accBoardCnt = this.pointData.optString("accBoardCnt1");
            int balancePoint = this.pointData.optInt("balancePoint");
            int seekBarMaxLimit;
            String grade = "";
            String memberGrade = this.pointData.optString("memberGrade");
            if ("Y".equals(this.pointData.optString("sportsMemberYn"))) {
                this.sportsLayout.setVisibility(View.VISIBLE);
                // The expiry is read as digits starting with year then month; only the first six
                // characters are used, producing text shaped like ~YYYY.MM. A shorter value leaves
                // both texts unset while the row stays visible.
                if (this.pointData.optString("sportsExpireDate").length() >= 6) {
                    this.sportsText1.setText("Sports");
                    this.sportsText2.setText("~" + this.pointData.optString("sportsExpireDate").substring(0, 4) + "." + this.pointData.optString("sportsExpireDate").substring(4, 6));
                }
            } else {
                this.sportsLayout.setVisibility(View.GONE);
            }
            this.nameText.setText(this.pointData.optString("korLSTNM") + this.pointData.optString("korFRTNM") + this.nameSuffix);
            // This default applies to U, G, V and any unrecognised grade; only the S branch lowers
            // the maximum.
            seekBarMaxLimit = this.defaultLimit;
            if (memberGrade.equals("S")) {
                this.gradeNameText.setText("SILVER");
                this.gradeValueText.setText("SILVER");
                this.gradeImage.setImageResource(R.drawable.class_s);
                // Example: nextGradePoint 100000 and accPoint 60000 give 40000, grouped by the
                // default locale (40,000 with comma grouping) into nextGradeFormat, then SILVER+
                // is appended as the next grade. A negative difference is formatted as it is.
                grade = String.format(this.nextGradeFormat, NumberFormat.getInstance().format(nextGradePoint - accPoint)) + "SILVER+";
                seekBarMaxLimit = this.silverLimit;
            } else if (memberGrade.equals("U")) {
                this.gradeNameText.setText("SILVER+");
                this.gradeValueText.setText("SILVER+");
                this.gradeImage.setImageResource(R.drawable.class_u);
                grade = String.format(this.nextGradeFormat, NumberFormat.getInstance().format(nextGradePoint - accPoint)) + "GOLD";
            } else if (memberGrade.equals("G")) {
                this.gradeNameText.setText("GOLD");
                this.gradeValueText.setText("GOLD");
                this.gradeImage.setImageResource(R.drawable.class_g);
                grade = String.format(this.nextGradeFormat, NumberFormat.getInstance().format(nextGradePoint - accPoint)) + "VIP";
            } else if (memberGrade.equals("V")) {
                this.gradeNameText.setText("VIP");
                this.gradeValueText.setText("VIP");
                this.gradeImage.setImageResource(R.drawable.class_v);
                // VIP has no next grade, so the balance is shown instead of a remaining-points
                // figure.
                grade = String.format(this.vipPointFormat, NumberFormat.getInstance().format(balancePoint));
            }
            // For an unrecognised memberGrade the grade texts and image keep their previous
            // content, and progressText receives an empty string.
            this.pointSeekBar.setMax(seekBarMaxLimit);
            this.gradeSeekBar.setMax(seekBarMaxLimit);
            // Example: accPoint 12345 and accBoardCnt "3" give "12,345" + pointUnit + "/3" +
            // countUnit + a space + boardingUnit under comma grouping.
            this.boardingCountText.setText(NumberFormat.getInstance().format(accPoint) + this.pointUnit + "/" + accBoardCnt + this.countUnit + " " + this.boardingUnit);
            this.progressText.setText(grade);
            this.detailText2.setText(NumberFormat.getInstance().format(balancePoint) + this.pointUnit);
            this.totalPointText.setText(NumberFormat.getInstance().format(this.pointData.optInt("totalpoint")) + this.pointUnit);
            this.accPointText.setText(NumberFormat.getInstance().format(accPoint) + this.pointUnit);
            this.expirePointText.setText(NumberFormat.getInstance().format(this.pointData.optInt("expirePoint")) + this.pointUnit);
            // Both dates arrive as yyyyMMdd and are re-rendered with dots; an empty or non-date
            // string throws ParseException here, which skips everything below, including the seek
            // bar progress.
            String gradeAfter = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyyMMdd").parse(this.pointData.optString("gradeAfter")));
            String gradeDateTo = new SimpleDateFormat("yyyy.MM.dd").format(new SimpleDateFormat("yyyyMMdd").parse(this.pointData.optString("gradeDateto")));
            this.periodText.setText(gradeAfter + " ~ " + gradeDateTo);
            this.boardCountText.setText(accBoardCnt + this.countUnit);
            // The boarding-count period is computed on the device, from the first of the month
            // three years back to the last day of the previous month, not taken from the response.
            this.periodRangeText.setText(getStartDate() + " ~ " + getEndDate());
            // The left margin is 3dp when no points have accrued and 10dp otherwise.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (accPoint == 0) {
                params.setMargins((int) DisplayUtil.convertDpToPixel(3.0f, this), 0, 0, 0);
            } else {
                params.setMargins((int) DisplayUtil.convertDpToPixel(10.0f, this), 0, 0, 0);
            }
            this.gradeSeekBar.setLayoutParams(params);
            // Progress is the larger of accBoardCnt × 5000 and accPoint: 3 boardings with 12000
            // points give 15000, while 3 boardings with 40000 points give 40000. An empty or
            // non-numeric accBoardCnt throws NumberFormatException, caught below, and the points
            // alone are used.
            int boardingCount;
            try {
                boardingCount = Integer.valueOf(accBoardCnt).intValue() * 5000;
                if (accPoint > boardingCount) {
                    boardingCount = accPoint;
                }
            } catch (Exception e) {
                Logger.e(TAG, "Exception", e);
                boardingCount = accPoint;
            }
            Logger.d(TAG, "boardingCount : " + boardingCount + "   accPoint3 : " + accPoint + "   accBoardCnt1 : " + accBoardCnt);
            // Both bars get the same progress against the same maximum; a ProgressBar clamps
            // progress to its max, so 300000 against a 250000 limit draws as full.
            this.pointSeekBar.setProgress(boardingCount);
            this.gradeSeekBar.setProgress(boardingCount);
        } catch (JSONException e) {
            Logger.e(TAG, "Exception", e);
        } catch (ParseException e) {
            Logger.e(TAG, "Exception", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_default);
        if (LoginManager.getInstance(this).isMemberLogin()) {
            this.slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.jejutravel_slide_down);
            this.slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.jejutravel_slide_up);
            // With moveToDetail the history dialog opens on tab 4 before the main views are bound.
            // It loads its own string files, and bindViews afterwards loads check_point.json again
            // for the activity's labels.
            if (getIntent().getBooleanExtra("moveToDetail", false)) {
                this.pointHistoryDialog = new PointHistoryDialog(this, 4);
                this.pointHistoryDialog.show();
            }
            bindViews();
            requestData(10001);
            return;
        }
        goLogin(PageEnum.Refresh_CheckEnum);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String modifyToScreenId = PreferenceStore.getString("MODIIFY_TO_SUBPAGE", null, this);
        if (StringUtils2.isNotNull(modifyToScreenId)) {
            if (this.pointHistoryDialog != null) {
                this.pointHistoryDialog.resultModifyAuth();
                PreferenceStore.remove("MODIIFY_TO_SUBPAGE", this);
                PreferenceStore.commit(this);
            }
        }
    }

    /**
     * Inflates refresh_check into the stub and caches every view, so it must run only once because
     * a ViewStub can be inflated a single time. It ends by sending the summary request before
     * applying labels. The labels are still in place first, because handleMessage runs on the main
     * looper only after onCreate returns.
     */
    private void bindViews() {
        this.layoutStub = (ViewStub) findViewById(R.id.layout_stub);
        this.layoutStub.setLayoutResource(R.layout.refresh_check);
        this.contentView = this.layoutStub.inflate();
        this.nameText = (TextView) findViewById(R.id.refresh_ckeck_txt1_1);
        this.gradeNameText = (TextView) findViewById(R.id.refresh_ckeck_txt1_3);
        this.boardingCountText = (TextView) findViewById(R.id.refresh_ckeck_txt1_4);
        this.progressText = (TextView) findViewById(R.id.refresh_ckeck_txt1_5);
        // Hidden here and not shown again on this screen, although showPointData still writes the
        // grade text into it.
        this.progressText.setVisibility(View.GONE);
        this.summaryText1 = (TextView) findViewById(R.id.refresh_ckeck_txt2_1);
        this.summaryText2 = (TextView) findViewById(R.id.refresh_ckeck_txt2_2);
        this.summaryText3 = (TextView) findViewById(R.id.refresh_ckeck_txt2_3);
        this.summaryText4 = (TextView) findViewById(R.id.refresh_ckeck_txt2_4);
        this.summaryText5 = (TextView) findViewById(R.id.refresh_ckeck_txt2_5);
        this.summaryText6 = (TextView) findViewById(R.id.refresh_ckeck_txt2_6);
        this.summaryText7 = (TextView) findViewById(R.id.refresh_ckeck_txt2_7);
        this.summaryText8 = (TextView) findViewById(R.id.refresh_ckeck_txt2_8);
        this.detailText1 = (TextView) findViewById(R.id.refresh_ckeck_txt3_1);
        this.detailText2 = (TextView) findViewById(R.id.refresh_ckeck_txt3_2);
        this.detailText3 = (TextView) findViewById(R.id.refresh_ckeck_txt3_3);
        this.totalPointText = (TextView) findViewById(R.id.refresh_ckeck_txt3_4);
        this.usedPointText = (TextView) findViewById(R.id.refresh_ckeck_txt3_5);
        this.accPointText = (TextView) findViewById(R.id.refresh_ckeck_txt3_6);
        this.pointLabel7 = (TextView) findViewById(R.id.refresh_ckeck_txt3_7);
        this.expirePointText = (TextView) findViewById(R.id.refresh_ckeck_txt3_8);
        this.gradeLabelText1 = (TextView) findViewById(R.id.refresh_ckeck_txt4_1);
        this.gradeValueText = (TextView) findViewById(R.id.refresh_ckeck_txt4_2);
        this.gradeLabelText3 = (TextView) findViewById(R.id.refresh_ckeck_txt4_3);
        this.periodText = (TextView) findViewById(R.id.refresh_ckeck_txt4_4);
        this.periodLabel1 = (TextView) findViewById(R.id.refresh_ckeck_txt5_1);
        this.boardCountText = (TextView) findViewById(R.id.refresh_ckeck_txt5_2);
        this.periodLabel3 = (TextView) findViewById(R.id.refresh_ckeck_txt5_3);
        this.periodRangeText = (TextView) findViewById(R.id.refresh_ckeck_txt5_4);
        this.historyLink = (TextView) findViewById(R.id.refresh_ckeck_txt5_5);
        this.historyLink.setOnClickListener(this);
        this.infoText = (TextView) findViewById(R.id.refresh_ckeck_txt6_2);
        this.arrow5Image = (ImageView) findViewById(R.id.refresh_ckeck_5_img);
        this.arrow4Image = (ImageView) findViewById(R.id.refresh_ckeck_4_img);
        this.arrow3Image = (ImageView) findViewById(R.id.refresh_ckeck_3_img);
        this.section6Layout = (LinearLayout) findViewById(R.id.refresh_ckeck_6_lyt);
        this.section6Layout.setOnClickListener(this);
        this.section5Layout = (LinearLayout) findViewById(R.id.refresh_ckeck_5_lyt);
        this.section5Layout.setOnClickListener(this);
        this.section4Layout = (LinearLayout) findViewById(R.id.refresh_ckeck_4_lyt);
        this.section4Layout.setOnClickListener(this);
        this.section3Layout = (LinearLayout) findViewById(R.id.refresh_ckeck_3_lyt);
        this.section3Layout.setOnClickListener(this);
        this.section3Below = (LinearLayout) findViewById(R.id.refresh_ckeck_3_below_lyt);
        this.section4Below = (LinearLayout) findViewById(R.id.refresh_ckeck_4_below_lyt);
        this.section5Below = (LinearLayout) findViewById(R.id.refresh_ckeck_5_below_lyt);
        // All three sections start collapsed with the open arrow; onClick uses the GONE state to
        // decide between expanding and collapsing.
        this.section3Below.setVisibility(View.GONE);
        this.arrow3Image.setImageResource(R.drawable.arrow_tab_view);
        this.section4Below.setVisibility(View.GONE);
        this.arrow4Image.setImageResource(R.drawable.arrow_tab_view);
        this.section5Below.setVisibility(View.GONE);
        this.arrow5Image.setImageResource(R.drawable.arrow_tab_view);
        this.gradeImage = (ImageView) findViewById(R.id.grade);
        this.pointInfoLayout = (LinearLayout) findViewById(R.id.refresh_point_info);
        this.pointInfoLayout.setOnClickListener(this);
        this.gradeInfoLayout = (LinearLayout) findViewById(R.id.member_grade_info);
        this.gradeInfoLayout.setOnClickListener(this);
        this.refreshPointText = (TextView) findViewById(R.id.refresh_point_text);
        this.gradeText = (TextView) findViewById(R.id.member_grade_text);
        this.pointSeekBar = (SeekBar) findViewById(R.id.seekBar1);
        this.gradeSeekBar = (SeekBar) findViewById(R.id.seekBar2);
        // Returning true consumes every touch, so both bars only display progress and cannot be
        // dragged.
        this.pointSeekBar.setPressed(false);
        this.pointSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
        this.gradeSeekBar.setPressed(false);
        this.gradeSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
        this.sportsLayout = (LinearLayout) findViewById(R.id.refresh_ckeck_sports_linear);
        this.jpassLayout = (LinearLayout) findViewById(R.id.refresh_ckeck_jpass_linear);
        this.sportsText1 = (TextView) findViewById(R.id.refresh_ckeck_sports_text1);
        this.sportsText2 = (TextView) findViewById(R.id.refresh_ckeck_sports_text2);
        this.jpassText1 = (TextView) findViewById(R.id.refresh_ckeck_jpass_text1);
        this.jpassText2 = (TextView) findViewById(R.id.refresh_ckeck_jpass_text2);
        requestPointInfo();
        applyCheckPointTexts();
    }

    /**
     * Loads check_point.json and copies its strings into the title, the unit fields and the static
     * labels. gradeNameText, boardingCountText and detailText2 get interim text here that
     * showPointData later replaces with the grade, the points line and the balance.
     */
    private void applyCheckPointTexts() {
        loadJson("refresh/check_point.json");
        setTitleText(this.pageStrings.optString("checkpointText1026"));
        this.nameSuffix = this.pageStrings.optString("checkpointText1001");
        this.countUnit = this.pageStrings.optString("checkpointText1002");
        this.pointUnit = this.pageStrings.optString("checkpointText1003");
        this.boardingUnit = this.pageStrings.optString("checkpointText1004");
        this.nextGradeFormat = this.pageStrings.optString("checkpointText1005");
        this.vipPointFormat = this.pageStrings.optString("checkpointText1033");
        this.gradeNameText.setText(this.pageStrings.optString("checkpointText1003"));
        this.boardingCountText.setText(this.pageStrings.optString("checkpointText1004"));
        this.summaryText1.setText(this.pageStrings.optString("checkpointText1006"));
        this.summaryText2.setText(this.pageStrings.optString("checkpointText1007"));
        this.summaryText3.setText(this.pageStrings.optString("checkpointText1008"));
        this.summaryText4.setText(this.pageStrings.optString("checkpointText1009"));
        this.summaryText5.setText(this.pageStrings.optString("checkpointText1010"));
        this.summaryText6.setText(this.pageStrings.optString("checkpointText1011"));
        this.summaryText7.setText(this.pageStrings.optString("checkpointText1034"));
        this.summaryText8.setText(this.pageStrings.optString("checkpointText1035"));
        this.detailText1.setText(this.pageStrings.optString("checkpointText1012"));
        this.detailText2.setText(this.pageStrings.optString("checkpointText1012"));
        this.detailText3.setText(this.pageStrings.optString("checkpointText1013"));
        this.usedPointText.setText(this.pageStrings.optString("checkpointText1014"));
        this.pointLabel7.setText(this.pageStrings.optString("checkpointText1015"));
        this.gradeLabelText1.setText(this.pageStrings.optString("checkpointText1016"));
        this.gradeLabelText3.setText(this.pageStrings.optString("checkpointText1017"));
        this.periodLabel1.setText(this.pageStrings.optString("checkpointText1018"));
        this.periodLabel3.setText(this.pageStrings.optString("checkpointText1019"));
        this.historyLink.setText(this.pageStrings.optString("checkpointText1036"));
        this.infoText.setText(this.pageStrings.optString("checkpointText1020"));
        this.refreshPointText.setText(this.pageStrings.optString("checkpointText1027"));
        this.gradeText.setText(this.pageStrings.optString("checkpointText1028"));
    }

    /**
     * Calendar field 1 is YEAR and 5 is DAY_OF_MONTH. The result is the date three years before
     * today moved to the first of its month; the 20th of a month becomes the 1st of that month
     * three years earlier.
     */
    private String getStartDate() {
        Calendar set = Calendar.getInstance();
        set.add(1, -3);
        set.set(5, 1);
        return new SimpleDateFormat("yyyy.MM.dd").format(set.getTime());
    }

    /**
     * Moves today to the 1st and steps back one day, giving the last day of the previous month
     * whatever its length, 28 to 31.
     */
    private String getEndDate() {
        Calendar set = Calendar.getInstance();
        set.set(5, 1);
        set.add(5, -1);
        return new SimpleDateFormat("yyyy.MM.dd").format(set.getTime());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_ckeck_3_lyt:
                // Expanding makes the section visible before animating so the slide is seen;
                // collapsing animates first and hides the section in onAnimationEnd, so the
                // slide-up plays before it disappears.
                if (this.section3Below.getVisibility() == View.GONE) {
                    this.section3Below.setVisibility(View.VISIBLE);
                    this.section3Below.startAnimation(this.slideDownAnimation);
                    this.slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Refresh_Check.this.section3Below.clearAnimation();
                        }
                    });
                    this.arrow3Image.setImageResource(R.drawable.arrow_tab_close);
                    break;
                }
                this.section3Below.startAnimation(this.slideUpAnimation);
                // Because slideUpAnimation is shared, the end listener is set on every collapse so
                // that it hides the section that started it.
                this.slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Refresh_Check.this.section3Below.setVisibility(View.GONE);
                        Refresh_Check.this.section3Below.clearAnimation();
                    }
                });
                this.arrow3Image.setImageResource(R.drawable.arrow_tab_view);
                break;
            case R.id.refresh_ckeck_4_lyt:
                if (this.section4Below.getVisibility() == View.GONE) {
                    this.section4Below.setVisibility(View.VISIBLE);
                    this.section4Below.startAnimation(this.slideDownAnimation);
                    this.arrow4Image.setImageResource(R.drawable.arrow_tab_close);
                    break;
                }
                this.section4Below.startAnimation(this.slideUpAnimation);
                this.slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Refresh_Check.this.section4Below.setVisibility(View.GONE);
                        Refresh_Check.this.section4Below.clearAnimation();
                    }
                });
                this.arrow4Image.setImageResource(R.drawable.arrow_tab_view);
                break;
            case R.id.refresh_ckeck_5_lyt:
                if (this.section5Below.getVisibility() == View.GONE) {
                    this.section5Below.setVisibility(View.VISIBLE);
                    this.section5Below.startAnimation(this.slideDownAnimation);
                    this.arrow5Image.setImageResource(R.drawable.arrow_tab_close);
                    break;
                }
                this.section5Below.startAnimation(this.slideUpAnimation);
                this.slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Refresh_Check.this.section5Below.setVisibility(View.GONE);
                        Refresh_Check.this.section5Below.clearAnimation();
                    }
                });
                this.arrow5Image.setImageResource(R.drawable.arrow_tab_view);
                break;
            case R.id.refresh_ckeck_6_lyt:
                // Replaces any earlier dialog reference; onResume only reaches the dialog stored
                // last.
                this.pointHistoryDialog = new PointHistoryDialog(this);
                this.pointHistoryDialog.show();
                break;
            case R.id.refresh_ckeck_txt5_5:
                goSubPage(PageEnum.MyBoardingHistoryEnum);
                break;
            case R.id.refresh_point_info:
                goSubPage(PageEnum.RefreshIntroduceDetail1Enum);
                break;
            case R.id.member_grade_info:
                goSubPage(PageEnum.RefreshIntroduceDetail2Enum);
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    /**
     * Inner handler that acts only on messages whose arg1 is 0. what 0 carries the summary JSON in
     * obj, which is rendered before the refresh-point request starts; what 1 passes obj to
     * showJpassInfo. Other what values and any other arg1 are ignored.
     */
    class RefreshHandler extends Handler {
        WeakReference<Refresh_Check> activityRef;

        RefreshHandler(Refresh_Check ac) {
            this.activityRef = new WeakReference<>(ac);
        }

        @Override
        public void handleMessage(Message msg) {
            Refresh_Check ac = this.activityRef.get();
            if (msg.arg1 == 0) {
                switch (msg.what) {
                    case 0:
                        // obj must be non-null here; its toString is the text parsed as the
                        // summary JSON.
                        Refresh_Check.this.showPointData(msg.obj.toString());
                        Refresh_Check.this.requestRefreshPoint();
                        return;
                    case 1:
                        Refresh_Check.this.showJpassInfo(msg.obj);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Pop-up built from refresh_check2 that lists point transactions for one type and date range,
     * pages through them with a more button and starts refund or gift-cancel requests. tabPos
     * picks the starting type, 1 to 6, and construction already sends the first page request.
     */
    public class PointHistoryDialog extends PopupDialog implements View.OnClickListener {
        private TextView summaryText;
        private TextView endDateText;
        private TextView startDateText;
        private TextView listTitleText;
        private TextView infoText;
        private Button allButton;
        private Button saveButton;
        private Button usedButton;
        private Button buyButton;
        private Button giftButton;
        private Button transButton;
        private Button searchButton;
        private RadioButton monthOneRadio;
        private RadioButton monthThreeRadio;
        private RadioButton monthSixRadio;
        private ImageButton startPickerButton;
        private ImageButton endPickerButton;
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        /**
         * Query code sent as PROCESS_TYPE; selectPeriod maps tabs 1 to 6 onto Q01 to Q06, and the
         * adapter receives the same value as pType after each load.
         */
        private String processType = "Q01";
        /**
         * Request fields captured from the date texts right before each load, with dots removed so
         * they read yyyyMMdd; pageSize is always "10" and pageNum restarts at 1 for every
         * replacing load.
         */
        private String toDate;
        private String fromDate;
        private String pageSize;
        private int pageNum;
        private String dialogTitle;
        private String dialogMessage;
        private String confirmLabel;
        private String cancelLabel;
        private String durationLabel;
        private String summaryDefaultText;
        private String refundDoneMessage;
        private String refundFailMessage;
        private String noPasswdCorrectMessage;
        private String buyErrorT018Message;
        private String buyErrorT016Message;
        private String buyErrorT101Message;
        private String appSettingTitle;
        private String refundErrorMessage;
        /**
         * Codes passed to resultPopup to choose between RefundTask and RefundCancelTask once a
         * password is entered.
         */
        private int refundAction = 1;
        private int cancelAction = 2;
        private LinearLayout closeLayout;
        private LinearLayout footerLayout;
        private ExpandableHeightRecyclerView historyList;
        /**
         * The start defaults to three months before today (moved back in init) and the end to
         * today; the pickers and the period radios replace these objects.
         */
        private Calendar startDate = Calendar.getInstance();
        private Calendar endDate = Calendar.getInstance();
        private PointHistoryAdapter historyAdapter;
        private int totalCount;
        private BirthDatePickerDialog startDatePicker;
        private BirthDatePickerDialog endDatePicker;
        private CustomAlertDialog passwordDialog;
        /**
         * Accumulates rows across pages. addJsonArray appends into this same array, and after each
         * load the adapter's DataSet refers to it.
         */
        private JSONArray historyItems;
        /**
         * Set by the adapter callbacks for the row being refunded or cancelled and read later by
         * the tasks, including a retry after a network error.
         */
        String txId;
        String pid;
        String giverName;
        String giverMobile;
        public Context mContext;
        public int tabPos;
        /**
         * Ignores the callback argument and reads the picker's selected date instead; only the
         * text changes, and the list reloads on search or a type tab.
         */
        private BirthDatePickerDialog.OnDateSelectedListener startDateListener = new BirthDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onSelected(Calendar calendar) {
                PointHistoryDialog.this.startDate = PointHistoryDialog.this.startDatePicker.getSelectedDate();
                PointHistoryDialog.this.startDateText.setText(PointHistoryDialog.this.dateFormat.format(PointHistoryDialog.this.startDate.getTime()));
            }
        };
        private BirthDatePickerDialog.OnDateSelectedListener endDateListener = new BirthDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onSelected(Calendar calendar) {
                PointHistoryDialog.this.endDate = PointHistoryDialog.this.endDatePicker.getSelectedDate();
                PointHistoryDialog.this.endDateText.setText(PointHistoryDialog.this.dateFormat.format(PointHistoryDialog.this.endDate.getTime()));
            }
        };

        /**
         * Opens on tab 1, the first type button.
         */
        PointHistoryDialog(Context ctx) {
            super(ctx, R.layout.refresh_check2);
            this.mContext = ctx;
            this.tabPos = 1;
            init();
        }

        PointHistoryDialog(Context ctx, int pos) {
            super(ctx, R.layout.refresh_check2);
            this.mContext = ctx;
            this.tabPos = pos;
            init();
        }

        /**
         * Binds the dialog views, sets the default range, builds the list and adapter, then
         * selectPeriod(tabPos) sends the first request before loadStrings fills the labels and the
         * adapter's strings.
         */
        public void init() {
            this.footerLayout = (LinearLayout) this.dialogView.findViewById(R.id.refresh_ckeck4_fyt);
            this.listTitleText = (TextView) this.dialogView.findViewById(R.id.refresh_ckeck4_txv);
            this.historyList = (ExpandableHeightRecyclerView) this.dialogView.findViewById(R.id.refresh_ckeck4_rcv);
            this.summaryText = (TextView) this.dialogView.findViewById(R.id.refresh_ckeck2_txt1_1);
            this.endDateText = (TextView) this.dialogView.findViewById(R.id.refresh_ckeck2_3_txv);
            this.endDateText.setOnClickListener(this);
            this.startDateText = (TextView) this.dialogView.findViewById(R.id.refresh_ckeck2_1_txv);
            this.startDateText.setOnClickListener(this);
            this.allButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck3_1_btn);
            this.allButton.setOnClickListener(this);
            this.saveButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck3_2_btn);
            this.saveButton.setOnClickListener(this);
            this.usedButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck3_3_btn);
            this.usedButton.setOnClickListener(this);
            this.buyButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck3_4_btn);
            this.buyButton.setOnClickListener(this);
            this.giftButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck3_5_btn);
            this.giftButton.setOnClickListener(this);
            this.transButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck3_6_btn);
            this.transButton.setOnClickListener(this);
            this.searchButton = (Button) this.dialogView.findViewById(R.id.refresh_ckeck2_5_btn);
            this.searchButton.setOnClickListener(this);
            this.monthOneRadio = (RadioButton) this.dialogView.findViewById(R.id.refresh_ckeck_1_rbtn);
            this.monthOneRadio.setOnClickListener(this);
            this.monthThreeRadio = (RadioButton) this.dialogView.findViewById(R.id.refresh_ckeck_2_rbtn);
            this.monthThreeRadio.setOnClickListener(this);
            this.monthSixRadio = (RadioButton) this.dialogView.findViewById(R.id.refresh_ckeck_3_rbtn);
            this.monthSixRadio.setOnClickListener(this);
            this.endPickerButton = (ImageButton) this.dialogView.findViewById(R.id.refresh_ckeck2_4_imgb);
            this.endPickerButton.setOnClickListener(this);
            this.startPickerButton = (ImageButton) this.dialogView.findViewById(R.id.refresh_ckeck2_2_imgb);
            this.startPickerButton.setOnClickListener(this);
            this.closeLayout = (LinearLayout) this.dialogView.findViewById(R.id.refresh_ckeck_6_lyt);
            this.closeLayout.setOnClickListener(this);
            this.infoText = (TextView) this.dialogView.findViewById(R.id.refresh_ckeck2_txt6_2);
            // Calendar field 2 is MONTH: the range opens three months back, the same span the
            // three-month radio sets.
            this.startDate.add(2, -3);
            this.startDateText.setText(this.dateFormat.format(this.startDate.getTime()));
            this.endDateText.setText(this.dateFormat.format(this.endDate.getTime()));
            this.historyList.setHasFixedSize(true);
            this.historyList.setExpanded(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);
            this.historyList.setLayoutManager(linearLayoutManager);
            this.historyAdapter = new PointHistoryAdapter(new JSONArray(),
                    R.layout.refresh_point_check_list1);
            // The expiry label for rows comes from mypoint_list.json and is read right after that
            // file is loaded.
            Refresh_Check.this.loadJson("refresh/mypoint_list.json");
            this.historyAdapter.setLabelExpireDate(Refresh_Check.this.pageStrings.optString("label_expireDate"));
            this.historyList.setAdapter(this.historyAdapter);
            this.historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A first child whose top is 0 means the list is at its start, and the default
                    // summary shows; any other offset switches the summary to the selected date
                    // range.
                    if (recyclerView.getChildAt(0).getTop() == 0) {
                        PointHistoryDialog.this.summaryText.setText(PointHistoryDialog.this.summaryDefaultText);
                    } else {
                        PointHistoryDialog.this.updateSummary();
                    }
                }
            });
            // The first request is already in flight while the labels below are applied.
            selectPeriod(this.tabPos);
            loadStrings();
        }

        /**
         * Reads check_point.json for the summary and password-prompt texts (refreshing the
         * activity's unit fields as well), then mypoint_list.json for tab labels, adapter strings
         * and refund messages, then setting.json for the result-dialog title. Each group of reads
         * follows the loadJson call for its own file, so a new key must be read after the matching
         * load.
         */
        private void loadStrings() {
            Refresh_Check.this.loadJson("refresh/check_point.json");
            // The row accumulator starts empty.
            this.historyItems = new JSONArray();
            Refresh_Check.this.nameSuffix = Refresh_Check.this.pageStrings.optString("checkpointText1001");
            Refresh_Check.this.countUnit = Refresh_Check.this.pageStrings.optString("checkpointText1002");
            Refresh_Check.this.pointUnit = Refresh_Check.this.pageStrings.optString("checkpointText1003");
            Refresh_Check.this.boardingUnit = Refresh_Check.this.pageStrings.optString("checkpointText1004");
            Refresh_Check.this.nextGradeFormat = Refresh_Check.this.pageStrings.optString("checkpointText1005");
            this.summaryDefaultText = Refresh_Check.this.pageStrings.optString("checkpointText1021");
            this.summaryText.setText(this.summaryDefaultText);
            this.infoText.setText(Refresh_Check.this.pageStrings.optString("checkpointText1020"));
            this.searchButton.setText(Refresh_Check.this.pageStrings.optString("checkpointText1024"));
            this.historyAdapter.more = Refresh_Check.this.pageStrings.optString("checkpointText1025");
            this.listTitleText.setText(Refresh_Check.this.pageStrings.optString("checkpointText1023"));
            this.dialogTitle = Refresh_Check.this.pageStrings.optString("checkpointText1029");
            this.dialogMessage = Refresh_Check.this.pageStrings.optString("checkpointText1030");
            this.confirmLabel = Refresh_Check.this.pageStrings.optString("checkpointText1031");
            this.cancelLabel = Refresh_Check.this.pageStrings.optString("checkpointText1032");
            Refresh_Check.this.loadJson("refresh/mypoint_list.json");
            this.monthOneRadio.setText(Refresh_Check.this.pageStrings.optString("aMonth1"));
            this.monthThreeRadio.setText(Refresh_Check.this.pageStrings.optString("aMonth3"));
            this.monthSixRadio.setText(Refresh_Check.this.pageStrings.optString("aMonth6"));
            this.historyAdapter.aAll = Refresh_Check.this.pageStrings.optString("aAll");
            this.historyAdapter.aSave = Refresh_Check.this.pageStrings.optString("aSave");
            this.historyAdapter.aUsed = Refresh_Check.this.pageStrings.optString("aUsed");
            this.historyAdapter.aBuy = Refresh_Check.this.pageStrings.optString("aBuy");
            this.historyAdapter.aGift = Refresh_Check.this.pageStrings.optString("aGift");
            this.historyAdapter.aTrans = Refresh_Check.this.pageStrings.optString("aTrans");
            this.noPasswdCorrectMessage = Refresh_Check.this.pageStrings.optString("no_passwd_correct");
            this.allButton.setText(Refresh_Check.this.pageStrings.optString("aAll"));
            this.saveButton.setText(Refresh_Check.this.pageStrings.optString("aSave"));
            this.usedButton.setText(Refresh_Check.this.pageStrings.optString("aUsed"));
            this.buyButton.setText(Refresh_Check.this.pageStrings.optString("aBuy"));
            this.giftButton.setText(Refresh_Check.this.pageStrings.optString("aGift"));
            this.transButton.setText(Refresh_Check.this.pageStrings.optString("aTrans"));
            this.historyAdapter.doRefund = Refresh_Check.this.pageStrings.optString("doRefund");
            this.historyAdapter.completeRefund = Refresh_Check.this.pageStrings.optString("completeRefund");
            this.historyAdapter.doCancelReceive = Refresh_Check.this.pageStrings.optString("doCancelReceive");
            this.historyAdapter.gifttaget = Refresh_Check.this.pageStrings.optString("gifttaget");
            this.historyAdapter.paytitle = Refresh_Check.this.pageStrings.optString("paytitle");
            this.historyAdapter.lblAmount = Refresh_Check.this.pageStrings.optString("lblAmount");
            this.historyAdapter.lblReceiver = Refresh_Check.this.pageStrings.optString("lblReceiver");
            this.historyAdapter.lblSender = Refresh_Check.this.pageStrings.optString("lblSender");
            this.durationLabel = Refresh_Check.this.pageStrings.optString("duration");
            this.refundDoneMessage = Refresh_Check.this.pageStrings.optString("sucess_point_refund");
            this.refundFailMessage = Refresh_Check.this.pageStrings.optString("fail_point_refund");
            this.buyErrorT018Message = Refresh_Check.this.pageStrings.optString("buyError_T018");
            this.buyErrorT016Message = Refresh_Check.this.pageStrings.optString("buyError_T016");
            this.buyErrorT101Message = Refresh_Check.this.pageStrings.optString("buyError_T101");
            this.refundErrorMessage = Refresh_Check.this.pageStrings.optString("msgErrorDoRefund");
            Refresh_Check.this.loadJson("com/setting.json");
            this.appSettingTitle = Refresh_Check.this.pageStrings.optString("appSettingText1003");
        }

        /**
         * Example: a range picked in the pickers shows as durationLabel + " : " + start text + " ~
         * " + end text, using the dotted texts as displayed.
         */
        void updateSummary() {
            this.summaryText.setText(this.durationLabel + " : " + this.startDateText.getText().toString() + " ~ " + this.endDateText.getText().toString());
        }

        /**
         * Continues a refund after the info-modify page, using the txId saved by onRefund. No
         * password is sent for members with entries in getSnsInfoList, since RefundTask then puts
         * an empty PID.
         */
        public void resultModifyAuth() {
            new PointHistoryDialog.RefundTask(this.mContext).execute(new Void[0]);
        }

        /**
         * Opens a password prompt. Confirming an empty entry does nothing and leaves it open;
         * otherwise type 1 starts RefundTask and type 2 RefundCancelTask. The prompt is not
         * dismissed here: the task result closes it, or on 240 shows the wrong-password text
         * inside it.
         */
        public void resultPopup(final int type) {
            this.passwordDialog = new CustomAlertDialog(this.mContext, true);
            this.passwordDialog.setTitle(this.dialogTitle);
            this.passwordDialog.setMessage(this.dialogMessage);
            this.passwordDialog.setPositiveButton(this.confirmLabel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PointHistoryDialog.this.pid = PointHistoryDialog.this.passwordDialog.getEditPwd();
                    if (StringUtils2.isNotNull(PointHistoryDialog.this.pid)) {
                        if (type == PointHistoryDialog.this.refundAction) {
                            new PointHistoryDialog.RefundTask(PointHistoryDialog.this.mContext).execute(new Void[0]);
                        } else if (type == PointHistoryDialog.this.cancelAction) {
                            new PointHistoryDialog.RefundCancelTask(PointHistoryDialog.this.mContext).execute(new Void[0]);
                        }
                    }
                }
            });
            this.passwordDialog.setNegativeButton(this.cancelLabel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PointHistoryDialog.this.passwordDialog.dismiss();
                }
            });
            this.passwordDialog.show();
        }

        /**
         * Appends each object of o2 into o1 and returns o1 itself, not a copy. A non-object
         * element throws JSONException, which is logged: the items before it stay appended and the
         * rest are dropped.
         */
        public JSONArray addJsonArray(JSONArray o1, JSONArray o2) {
            int i;
            try {
                for (i = 0; i < o2.length(); i++) {
                    o1.put(o2.getJSONObject(i));
                }
            } catch (JSONException e) {
                Logger.e(TAG, "JSONException", e);
            }
            return o1;
        }

        /**
         * num selects the transaction-type tab, 1 to 6. All six buttons are reset to the plain
         * background, the chosen one is highlighted, pageNum returns to 1 and page one is loaded
         * in replace mode with the current date texts. An out-of-range num highlights the first
         * tab and sets Q01 without loading. Every call reports a screen tag.
         */
        private void selectPeriod(int num) {
            String screenTag;
            this.allButton.setBackgroundResource(R.drawable.refresh_click_background_white);
            this.saveButton.setBackgroundResource(R.drawable.refresh_click_background_white);
            this.usedButton.setBackgroundResource(R.drawable.refresh_click_background_white);
            this.buyButton.setBackgroundResource(R.drawable.refresh_click_background_white);
            this.giftButton.setBackgroundResource(R.drawable.refresh_click_background_white);
            this.transButton.setBackgroundResource(R.drawable.refresh_click_background_white);
            this.pageNum = 1;
            switch (num) {
                case 1:
                    this.processType = "Q01";
                    screenTag = "S-MUI-07-003";
                    this.allButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    // Dates come from the visible texts, so a range picked but not yet searched
                    // also applies when a tab is changed.
                    this.toDate = this.endDateText.getText().toString().replace(".", "");
                    this.fromDate = this.startDateText.getText().toString().replace(".", "");
                    this.pageSize = "10";
                    new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                    break;
                case 2:
                    this.processType = "Q02";
                    screenTag = "S-MUI-07-004";
                    this.saveButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    this.toDate = this.endDateText.getText().toString().replace(".", "");
                    this.fromDate = this.startDateText.getText().toString().replace(".", "");
                    this.pageSize = "10";
                    new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                    break;
                case 3:
                    this.processType = "Q03";
                    screenTag = "S-MUI-07-005";
                    this.usedButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    this.toDate = this.endDateText.getText().toString().replace(".", "");
                    this.fromDate = this.startDateText.getText().toString().replace(".", "");
                    this.pageSize = "10";
                    new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                    break;
                case 4:
                    this.processType = "Q04";
                    screenTag = "S-MUI-07-006";
                    this.buyButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    this.toDate = this.endDateText.getText().toString().replace(".", "");
                    this.fromDate = this.startDateText.getText().toString().replace(".", "");
                    this.pageSize = "10";
                    new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                    break;
                case 5:
                    this.processType = "Q05";
                    screenTag = "S-MUI-07-007";
                    this.giftButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    this.toDate = this.endDateText.getText().toString().replace(".", "");
                    this.fromDate = this.startDateText.getText().toString().replace(".", "");
                    this.pageSize = "10";
                    new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                    break;
                case 6:
                    this.processType = "Q06";
                    screenTag = "S-MUI-07-008";
                    this.transButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    this.toDate = this.endDateText.getText().toString().replace(".", "");
                    this.fromDate = this.startDateText.getText().toString().replace(".", "");
                    this.pageSize = "10";
                    new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                    break;
                default:
                    this.processType = "Q01";
                    screenTag = "S-MUI-07-003";
                    this.allButton.setBackgroundResource(R.drawable.refresh_border_white_under_blue);
                    break;
            }
            AnalyticsTracker2.sendScreenTag(Refresh_Check.this, screenTag);
        }

        /**
         * Reloads page one of the current type and dates in replace mode; it runs when a refund or
         * cancel result is confirmed.
         */
        public void refreshView() {
            this.pageNum = 1;
            this.toDate = this.endDateText.getText().toString().replace(".", "");
            this.fromDate = this.startDateText.getText().toString().replace(".", "");
            new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
        }

        /**
         * Appends DATA.TRANS_LIST to historyItems and makes that array the adapter's DataSet, then
         * sets the footer flag, the row callbacks and the empty-state views, and refreshes member
         * info. A body without DATA or TRANS_LIST throws JSONException, which is logged, and the
         * steps after it are skipped.
         */
        private void applyHistoryResponse(String result) {
            try {
                Refresh_Check.this.pointData = new JSONObject(result);
                this.historyList.setAdapter(this.historyAdapter);
                this.historyAdapter.DataSet = addJsonArray(this.historyItems, Refresh_Check.this.pointData.getJSONObject("DATA").getJSONArray("TRANS_LIST"));
                this.historyAdapter.pType = this.processType;
                this.totalCount = Refresh_Check.this.pointData.getJSONObject("DATA").optInt("TOT_CNT");
                // The more footer shows while fewer rows are held than TOT_CNT: 10 held of 23
                // shows it, and 23 of 23 hides it.
                if (this.historyAdapter.DataSet.length() < this.totalCount) {
                    this.historyAdapter.isFooterView = true;
                } else {
                    this.historyAdapter.isFooterView = false;
                }
                this.historyAdapter.setOnRefundListener(new PointHistoryAdapter.OnRefundListener() {
                    @Override
                    public void onRefund(String txId) {
                        PointHistoryDialog.this.txId = txId;
                        // Members with any entry in getSnsInfoList go to the info-modify page with
                        // this screen's id as the extra instead of a password prompt; onResume
                        // then continues the refund.
                        if(LoginManager.getInstance(PointHistoryDialog.this.mContext).getSnsInfoList().size() > 0) {

                            Intent intent = new Intent();
                            intent.putExtra("MODIIFY_TO_SUBPAGE", Refresh_Check.this.getScreenId());
                            Refresh_Check.this.goSubPage(PageEnum.MyInfoModifyEnum,
                                    intent);
                        } else {
                            PointHistoryDialog.this.resultPopup(PointHistoryDialog.this.refundAction);
                        }
                    }

                    @Override
                    public void onCancel(String txId, String giverName, String phone) {
                        PointHistoryDialog.this.txId = txId;
                        PointHistoryDialog.this.giverName = giverName;
                        PointHistoryDialog.this.giverMobile = phone;
                        PointHistoryDialog.this.resultPopup(PointHistoryDialog.this.cancelAction);
                    }
                });
                this.historyAdapter.setOnMoreClickListener(new PointHistoryAdapter.OnMoreClickListener() {
                    @Override
                    public void onMore() {
                        PointHistoryDialog.this.toDate = PointHistoryDialog.this.endDateText.getText().toString().replace(".", "");
                        PointHistoryDialog.this.fromDate = PointHistoryDialog.this.startDateText.getText().toString().replace(".", "");
                        PointHistoryDialog.this.pageSize = "10";
                        // With more than 10 rows in total the next page number is requested;
                        // otherwise DataSet is emptied and page one is requested. Mode 2 then
                        // appends the reply to historyItems in both cases.
                        if (PointHistoryDialog.this.totalCount > 10) {
                            PointHistoryDialog.this.pageNum += 1;
                        } else {
                            PointHistoryDialog.this.historyAdapter.DataSet = new JSONArray();
                            PointHistoryDialog.this.pageNum = 1;
                        }
                        new PointHistoryDialog.HistoryLoadTask(PointHistoryDialog.this.mContext, 2).execute(new Void[0]);
                    }
                });
                // With no rows the footer layout replaces the list and a separate screen tag is
                // reported.
                if (this.historyAdapter.DataSet.length() > 0) {
                    this.footerLayout.setVisibility(View.GONE);
                    this.historyList.setVisibility(View.VISIBLE);
                } else {
                    this.footerLayout.setVisibility(View.VISIBLE);
                    this.historyList.setVisibility(View.GONE);
                    AnalyticsTracker2.sendScreenTag(Refresh_Check.this, "S-MUI-07-009");
                }
                // Member info is refreshed after every applied page. On 200 the base-class info
                // and sub-menu refresh run; any other code shows the task's error dialog.
                new RefreshMyInfoTask(Refresh_Check.this, new BaseAsyncTask.OnResultListener() {
                    @Override
                    public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                        if (resultCode != 200) {
                            task.showErrorDialog(resultCode);

                        } else {
                            Refresh_Check.this.requestRefreshMyInfo();
                            Refresh_Check.this.setSubMenuMyInfo();
                        }
                    }
                }).execute(new Void[0]);
            } catch (JSONException e) {
                Logger.e(TAG, "Exception", e);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id != R.id.more_btn1) {
                if(id != R.id.refresh_ckeck_3_rbtn) {
                    if(id != R.id.refresh_ckeck_6_lyt) {
                        switch(id) {
                            case R.id.refresh_ckeck2_1_txv:
                            case R.id.refresh_ckeck2_2_imgb:
                                // A new picker each time, initialised with the current startDate
                                // so it opens on the date shown.
                                this.startDatePicker = new BirthDatePickerDialog(this.mContext, false);
                                this.startDatePicker.initCalendar(this.startDate);
                                this.startDatePicker.setOnSelectedListener(this.startDateListener);
                                this.startDatePicker.show();
                                return;
                            case R.id.refresh_ckeck2_3_txv:
                            case R.id.refresh_ckeck2_4_imgb:
                                this.endDatePicker = new BirthDatePickerDialog(this.mContext, false);
                                this.endDatePicker.initCalendar(this.endDate);
                                this.endDatePicker.setOnSelectedListener(this.endDateListener);
                                this.endDatePicker.show();
                                return;
                            // Search clears the accumulated rows and the page number and reloads
                            // the current type in replace mode.
                            case R.id.refresh_ckeck2_5_btn:
                                this.toDate = this.endDateText.getText().toString().replace(".", "");
                                this.fromDate = this.startDateText.getText().toString().replace(".", "");
                                this.pageSize = "10";
                                this.pageNum = 1;
                                this.historyItems = new JSONArray();
                                new PointHistoryDialog.HistoryLoadTask(this.mContext, 1).execute(new Void[0]);
                                return;
                            case R.id.refresh_ckeck3_1_btn:
                                selectPeriod(1);
                                break;
                            case R.id.refresh_ckeck3_2_btn:
                                selectPeriod(2);
                                break;
                            case R.id.refresh_ckeck3_3_btn:
                                selectPeriod(3);
                                break;
                            case R.id.refresh_ckeck3_4_btn:
                                selectPeriod(4);
                                break;
                            case R.id.refresh_ckeck3_5_btn:
                                selectPeriod(5);
                                break;
                            case R.id.refresh_ckeck3_6_btn:
                                selectPeriod(6);
                                break;
                            default:
                                switch(id) {
                                    case R.id.refresh_ckeck_1_rbtn:
                                        // New Calendar objects replace those the pickers were
                                        // opened with, so the next picker starts at the new range.
                                        this.startDate = Calendar.getInstance();
                                        this.endDate = Calendar.getInstance();
                                        // Calendar.add clamps the day when the earlier month is
                                        // shorter, so the 31st becomes that month's last day.
                                        this.startDate.add(2, -1);
                                        this.startDateText.setText(this.dateFormat.format(this.startDate.getTime()));
                                        this.endDateText.setText(this.dateFormat.format(this.endDate.getTime()));
                                        break;
                                    case R.id.refresh_ckeck_2_rbtn:
                                        this.startDate = Calendar.getInstance();
                                        this.endDate = Calendar.getInstance();
                                        this.startDate.add(2, -3);
                                        this.startDateText.setText(this.dateFormat.format(this.startDate.getTime()));
                                        this.endDateText.setText(this.dateFormat.format(this.endDate.getTime()));
                                        break;
                                }
                        }
                    } else {
                        dismiss();
                    }
                } else {
                    this.startDate = Calendar.getInstance();
                    this.endDate = Calendar.getInstance();
                    this.startDate.add(2, -6);
                    this.startDateText.setText(this.dateFormat.format(this.startDate.getTime()));
                    this.endDateText.setText(this.dateFormat.format(this.endDate.getTime()));
                }
            }
        }

        /**
         * Sends a refund request (PROCESS_TYPE R53, REFUND_TYPE BUY) for txId on the background
         * thread and maps the outcome to a code: 1008 when sending fails, the HTTP status when it
         * is not 200, 240 when confirmPW is false, 200 when ffpResultData.DATA.CODE is S, 210 for
         * any other code, and 1009 when the body cannot be read or parsed.
         */
        private class RefundTask extends BaseAsyncTask {
            String resultMessage;

            /**
             * These generic overrides forward to the typed methods; the cast in onPostExecute
             * relies on requestRefund always returning an Integer.
             */
            @Override
            protected Object doInBackground(Object[] params) {
                return requestRefund((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object resultObj) {
                handleRefundResult((Integer) resultObj);
            }

            RefundTask(Context ac) {
                super(ac, true);
            }

            protected Integer requestRefund(Void... params) {
                int resultCode;
                String urlString = ApiUrls.Refresh_Refund;
                HashMap<String, String> requestData = new HashMap<>();
                LoginManager login = LoginManager.getInstance(this.taskContext);
                // Members with entries in getSnsInfoList send an empty PID and isSns Y; everyone
                // else sends the password taken from the prompt.
                boolean isSNSLogin = (login.getSnsInfoList().size() > 0);

                requestData.put("PROCESS_TYPE", "R53");
                requestData.put("USER_CODE", login.getUserID());
                requestData.put("PID", isSNSLogin ? "" : PointHistoryDialog.this.pid);
                requestData.put("Language", LocaleUtil.getLanguage(this.taskContext));
                requestData.put("TXID", PointHistoryDialog.this.txId);
                requestData.put("FFP_NO", login.getFFPNo());
                requestData.put("SystemType", "APP");
                requestData.put("inputMobile", UserInfo.getInstance().getMobilePhone());
                requestData.put("loginName", UserInfo.getInstance().getKorFullName());
                requestData.put("REFUND_TYPE", "BUY");
                requestData.put("isSns", isSNSLogin ? "Y" : "N");
                try {
                    this.httpConnection = HttpClient.send(urlString, requestData, this.taskContext);
                    resultCode = HttpClient.getResponseCode(this.httpConnection);
                } catch (Exception e2) {
                    Logger.e(TAG, "Exception", e2);
                    return Integer.valueOf(1008);
                }
                // Any non-200 HTTP status is returned unchanged; handleRefundResult reacts only to
                // the codes it lists and ignores the rest.
                if (resultCode == 200) {
                    try {
                        String response = HttpClient.getJsonFromHttpURLConnection(this.httpConnection);
                        Logger.d("jdoe", "JSON : " + response);
                        JSONObject jobj = new JSONObject(response);
                        // confirmPW is checked before the result code; a missing key throws
                        // JSONException, caught below as 1009, and a missing ffpResultData or DATA
                        // ends the same way.
                        if (!jobj.getBoolean("confirmPW")) {
                            return Integer.valueOf(240);
                        }
                        if ("S".equals(jobj.getJSONObject("ffpResultData").getJSONObject("DATA").optString("CODE"))) {
                            this.resultMessage = PointHistoryDialog.this.refundDoneMessage;
                            resultCode = 200;
                        } else {
                            // The failure text is chosen by substring of DATA.MESSAGE, checked in
                            // the order T018, T016, T101; T101 has its own text only in a Korean
                            // locale and otherwise reuses the T018 text. Any other message gets
                            // the generic refund error.
                            if (jobj.getJSONObject("ffpResultData").getJSONObject("DATA").optString("MESSAGE").contains("T018")) {
                                this.resultMessage = PointHistoryDialog.this.buyErrorT018Message;
                            } else if (jobj.getJSONObject("ffpResultData").getJSONObject("DATA").optString("MESSAGE").contains("T016")) {
                                this.resultMessage = PointHistoryDialog.this.buyErrorT016Message;
                            } else if (jobj.getJSONObject("ffpResultData").getJSONObject("DATA").optString("MESSAGE").contains("T101")) {
                                if (LocaleUtil.isKorean(this.taskContext)) {
                                    this.resultMessage = PointHistoryDialog.this.buyErrorT101Message;
                                } else {
                                    this.resultMessage = PointHistoryDialog.this.buyErrorT018Message;
                                }
                            } else {
                                this.resultMessage = PointHistoryDialog.this.refundErrorMessage;
                            }
                            resultCode = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        resultCode = 1009;
                    }
                }
                return Integer.valueOf(resultCode);
            }

            /**
             * Closes the prompt and shows a dialog titled with the setting title on 200 and 210,
             * puts the wrong-password text into the prompt on 240, and offers a retry for the
             * network-error codes.
             */
            protected void handleRefundResult(Integer resultCode) {
                super.onPostExecute(resultCode);
                switch (resultCode.intValue()) {
                    case 200:
                        if (PointHistoryDialog.this.passwordDialog != null) {
                            PointHistoryDialog.this.passwordDialog.dismiss();
                        }
                        CustomAlertDialog resultDialog = new CustomAlertDialog(this.taskContext);
                        resultDialog.setTitle(PointHistoryDialog.this.appSettingTitle);
                        resultDialog.setMessage(this.resultMessage);
                        resultDialog.setPositiveButton(PointHistoryDialog.this.confirmLabel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming success reloads page one of the current tab.
                                PointHistoryDialog.this.refreshView();
                            }
                        });
                        resultDialog.show();
                        return;
                    // Failure dialog: its confirm button only closes it, and the list is not
                    // reloaded.
                    case 210:
                        if (PointHistoryDialog.this.passwordDialog != null) {
                            PointHistoryDialog.this.passwordDialog.dismiss();
                        }
                        CustomAlertDialog alertDialog = new CustomAlertDialog(this.taskContext);
                        alertDialog.setTitle(PointHistoryDialog.this.appSettingTitle);
                        alertDialog.setMessage(this.resultMessage);
                        alertDialog.setPositiveButton(PointHistoryDialog.this.confirmLabel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        alertDialog.show();
                        return;
                    case 230:
                        showDuplicatedLoginErrorDialog();
                        return;
                    case 240:
                        if (PointHistoryDialog.this.passwordDialog != null) {
                            // On a wrong password the prompt stays open with the error text, so
                            // the user can retry without reopening it.
                            PointHistoryDialog.this.passwordDialog.setConfirmPwd(PointHistoryDialog.this.noPasswdCorrectMessage);
                        }
                        return;
                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        // A retry builds a new task that reuses the txId and pid still held by the
                        // dialog.
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new PointHistoryDialog.RefundTask(RefundTask.this.taskContext).execute(new Void[0]);
                            }
                        });
                        return;
                    default:
                        return;
                }
            }
        }

        /**
         * Follows the RefundTask flow to cancel a received gift (PROCESS_TYPE R54), sending the
         * giver name and mobile captured by onCancel and the member's own name as receiver. Any
         * code other than S gives 210 with refundFailMessage, and the result dialogs use
         * dialogTitle instead of the setting title.
         */
        private class RefundCancelTask extends BaseAsyncTask {
            String resultMessage;

            @Override
            protected Object doInBackground(Object[] params) {
                return requestCancel((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object resultObj) {
                handleCancelResult((Integer) resultObj);
            }

            RefundCancelTask(Context ac) {
                super(ac, true);
            }

            protected Integer requestCancel(Void... params) {
                int resultCode;
                String urlString = ApiUrls.Refresh_Cancel;
                HashMap<String, String> requestData = new HashMap<>();
                LoginManager login = LoginManager.getInstance(this.taskContext);
                // PID is always the password from the prompt here; this task is never started
                // through the info-modify path.
                requestData.put("PID", PointHistoryDialog.this.pid);
                requestData.put("GIVERNAME", PointHistoryDialog.this.giverName);
                requestData.put("GIVERMOBILE", PointHistoryDialog.this.giverMobile);
                requestData.put("USER_CODE", login.getUserID());
                requestData.put("FFP_NO", login.getFFPNo());
                requestData.put("RECEIVERNAME", UserInfo.getInstance().getKorFullName());
                requestData.put("PROCESS_TYPE", "R54");
                requestData.put("TXID", PointHistoryDialog.this.txId);
                requestData.put("Language", LocaleUtil.getLanguage(this.taskContext));
                try {
                    this.httpConnection = HttpClient.send(urlString, requestData, this.taskContext);
                    resultCode = HttpClient.getResponseCode(this.httpConnection);
                } catch (Exception e2) {
                    Logger.e(TAG, "Exception", e2);
                    return Integer.valueOf(1008);
                }
                if (resultCode == 200) {
                    try {
                        String response = HttpClient.getJsonFromHttpURLConnection(this.httpConnection);
                        Logger.d("jdoe", "JSON : " + response);
                        JSONObject jobj = new JSONObject(response);
                        if (!jobj.getBoolean("confirmPW")) {
                            return Integer.valueOf(240);
                        }
                        if ("S".equals(jobj.getJSONObject("ffpResultData").getJSONObject("DATA").optString("CODE"))) {
                            this.resultMessage = PointHistoryDialog.this.refundDoneMessage;
                            resultCode = 200;
                        } else {
                            resultCode = 210;
                            this.resultMessage = PointHistoryDialog.this.refundFailMessage;
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        resultCode = 1009;
                    }
                }
                return Integer.valueOf(resultCode);
            }

            /**
             * passwordDialog is always set when this runs, because the task starts only from
             * resultPopup's confirm button or from its own retry.
             */
            protected void handleCancelResult(Integer resultCode) {
                super.onPostExecute(resultCode);
                switch (resultCode.intValue()) {
                    case 200:
                        PointHistoryDialog.this.passwordDialog.dismiss();
                        CustomAlertDialog resultDialog = new CustomAlertDialog(this.taskContext);
                        resultDialog.setTitle(PointHistoryDialog.this.dialogTitle);
                        resultDialog.setMessage(this.resultMessage);
                        resultDialog.setPositiveButton(PointHistoryDialog.this.confirmLabel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PointHistoryDialog.this.refreshView();
                            }
                        });
                        resultDialog.show();
                        return;
                    case 240:
                        PointHistoryDialog.this.passwordDialog.setConfirmPwd(PointHistoryDialog.this.noPasswdCorrectMessage);
                        return;
                    case 210:
                        PointHistoryDialog.this.passwordDialog.dismiss();
                        CustomAlertDialog alertDialog = new CustomAlertDialog(this.taskContext);
                        alertDialog.setTitle(PointHistoryDialog.this.dialogTitle);
                        alertDialog.setMessage(this.resultMessage);
                        alertDialog.setPositiveButton(PointHistoryDialog.this.confirmLabel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        alertDialog.show();
                        return;
                    case 230:
                        showDuplicatedLoginErrorDialog();
                        return;
                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new PointHistoryDialog.RefundCancelTask(RefundCancelTask.this.taskContext).execute(new Void[0]);
                            }
                        });
                        return;
                    default:
                        return;
                }
            }
        }

        /**
         * Fetches one page for the dialog's current processType, dates, page size and page number.
         * pageMode 1 replaces the list and 2 appends to it. A 210, meaning DATA.CODE was not S,
         * leaves the screen unchanged, and a retry keeps the same pageMode.
         */
        private class HistoryLoadTask extends BaseAsyncTask {
            String responseBody;
            Context context;
            int pageMode;

            @Override
            protected Object doInBackground(Object[] params) {
                return requestHistory((Void[]) params);
            }

            @Override
            protected void onPostExecute(Object resultObj) {
                handleHistoryResult((Integer) resultObj);
            }

            /**
             * The query fields are read from the dialog when the request is built on the
             * background thread, not when the task is created, so a change in between alters the
             * request.
             */
            HistoryLoadTask(Context ctx, int mode) {
                super(ctx, true);
                this.context = ctx;
                this.pageMode = mode;
            }

            protected Integer requestHistory(Void... params) {
                int resultCode;
                String urlString = ApiUrls.Refresh_Check;
                HashMap<String, String> requestData = new HashMap<>();
                // pageNum is sent as its decimal string, for example "2" for the second page.
                requestData.put("PROCESS_TYPE", PointHistoryDialog.this.processType);
                requestData.put("TO_DATE", PointHistoryDialog.this.toDate);
                requestData.put("LANGUAGE", LocaleUtil.getLanguage(this.context));
                requestData.put("PAGE_CNT", PointHistoryDialog.this.pageSize);
                requestData.put("PAGE_NUM", "" + PointHistoryDialog.this.pageNum);
                requestData.put("FFP_NO", LoginManager.getInstance(this.taskContext).getFFPNo());
                requestData.put("OFFER_TYPE", "JPNT");
                requestData.put("FR_DATE", PointHistoryDialog.this.fromDate);
                try {
                    this.httpConnection = HttpClient.send(urlString, requestData, this.context);
                    resultCode = HttpClient.getResponseCode(this.httpConnection);
                } catch (Exception e2) {
                    Logger.e(TAG, "Exception", e2);
                    return Integer.valueOf(1008);
                }
                if (resultCode == 200) {
                    try {
                        this.responseBody = HttpClient.getJsonFromHttpURLConnection(this.httpConnection);
                        // Success requires DATA.CODE to equal S; the raw body is kept in
                        // responseBody and parsed again on the main thread by
                        // applyHistoryResponse.
                        if ("S".equals(new JSONObject(this.responseBody).getJSONObject("DATA").optString("CODE"))) {
                            resultCode = 200;
                        } else {
                            resultCode = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Exception", e);
                        resultCode = 1009;
                    }
                }
                return Integer.valueOf(resultCode);
            }

            protected void handleHistoryResult(Integer resultCode) {
                super.onPostExecute(resultCode);
                switch (resultCode.intValue()) {
                    case 200:
                        switch (this.pageMode) {
                            case 1:
                                // Detaching the adapter and clearing historyItems makes the new
                                // page replace the old rows instead of being appended.
                                PointHistoryDialog.this.historyList.setAdapter(null);
                                PointHistoryDialog.this.historyItems = new JSONArray();
                                PointHistoryDialog.this.applyHistoryResponse(this.responseBody);
                                return;
                            case 2:
                                PointHistoryDialog.this.applyHistoryResponse(this.responseBody);
                                return;
                            default:
                                return;
                        }
                    case 210:
                        return;
                    case 230:
                        showDuplicatedLoginErrorDialog();
                        return;
                    case 1005:
                    case 40000:
                    case 1008:
                    case 1009:
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new PointHistoryDialog.HistoryLoadTask(HistoryLoadTask.this.taskContext, HistoryLoadTask.this.pageMode).execute(new Void[0]);
                            }
                        });
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
