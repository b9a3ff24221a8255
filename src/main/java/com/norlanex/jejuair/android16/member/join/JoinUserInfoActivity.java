/*
 * Runs the multi-step sign-up form shown after an SNS login. The integer step field and the
 * visibility of five process layouts drive it. Step 0 checks email and user id with the server.
 * Step 1 either takes a phone number and requests an SMS code (language KR) or takes nationality
 * and country (any other language). Step 2 compares the four typed digits with the server's code,
 * and step 3 lists accounts already on that phone. Every path ends in the terms activity, whose
 * result is relayed to the caller; each server call is an inner BaseAsyncTask mapping the reply to
 * an integer code.
 */
package com.norlanex.jejuair.android16.member.join;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.common.AppSession;
import com.norlanex.jejuair.android16.listener.EditTextEventListener;
import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;
import com.norlanex.jejuair.android16.model.CountryItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.etc.MySMSBroadcastReceiver;
import com.norlanex.jejuair.android16.view.CustomEditText;
import com.norlanex.jejuair.android16.view.ItemPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives retrieved SMS text through the OTPReceiveListener callbacks, which registerSmsRetriever
 * attaches to smsReceiver.
 */
public class JoinUserInfoActivity extends BaseActivity2
implements MySMSBroadcastReceiver.OTPReceiveListener {

    /**
     * A holds email and id, B the phone number, C the four code boxes, D nationality and country,
     * and E the accounts already using the phone; onNextClick, onBackPressed, showNewUserStep and
     * SmsCertifyTask toggle them in step with the step field.
     */
    private LinearLayout processLayoutA, processLayoutB, processLayoutC, processLayoutD, processLayoutE;
    private TextView titleText, emailText;
    private EditText emailInput;
    private TextView emailError;
    private EditText idInput;
    private TextView idError;
    private EditText phoneInput;
    private ImageButton clearButton;
    private CustomEditText codeInput1, codeInput2, codeInput3, codeInput4;
    private LinearLayout resendLayout;
    private TextView countdownText;
    private LinearLayout nationalLayout, countryLayout;
    private TextView nationalNameText, countryNameText;
    private Button nextButton;

    /**
     * True whenever language is anything but "KR", including empty; it picks layout D over B at
     * step 1 and decides in setupViews which set of listeners is wired.
     */
    private boolean isForeign = false;
    /**
     * Filled from LocaleUtil in onCreate; setupViews rewrites "EN" to "US" so it can be matched
     * against a country code.
     */
    private String language = "";
    /**
     * Runs 0 to 3: 0 email and id, 1 phone or nationality, 2 code entry, 3 duplicate accounts. It
     * is raised by onNextClick, the first successful SMS send and showNewUserStep, and lowered by
     * onBackPressed.
     */
    private int step = 0;
    /**
     * Together with idValid this gates the step 0 next button through checkUserIdEnabled; both
     * become true only from a server check result, with the one exception of an SNS-supplied email
     * in setupViews.
     */
    private boolean emailValid = false;
    private boolean idValid = false;
    /**
     * Last keyboard state seen by checkKeyboardState, so a close triggers validation once instead
     * of on every layout pass.
     */
    private boolean keyboardShown;
    /**
     * True from CheckUserIdTask construction until its onPostExecute; while set, validateId starts
     * no second id request.
     */
    private boolean checkingId;

    //휴대폰 본인인증
    private String certNumber;
    /**
     * Remaining countdown seconds, starting at 180 and decremented once per tick on the Timer
     * thread.
     */
    private int secondsLeft;
    /**
     * countdownTask and countdownTimer are both null while no countdown runs; stopCountdown
     * cancels and clears both.
     */
    private TimerTask countdownTask;
    private Timer countdownTimer;

    //외국인
    private ArrayList<CountryItem> nationalities;
    /**
     * Both pickers wrap the same nationalities list, so the selection index from either one
     * indexes that list directly in onNextClick.
     */
    private ItemPicker nationalAdapter;
    private ItemPicker countryAdapter;

    //동일 휴대폰번호 사용자 체크
    private ArrayList<DuplicateUser> duplicateUsers;
    private ListView userInfoList;
    /**
     * Holds the very list object duplicateUsers refers to, so changes made to duplicateUsers
     * appear after notifyDataSetChanged.
     */
    private UserInfoAdapter userInfoAdapter;

    // SMS 인증
    private Context appContext;
    private MySMSBroadcastReceiver smsReceiver;
    /**
     * Set only once the SMS retriever has started and the receiver is registered; onDestroy
     * unregisters only when this is true.
     */
    private boolean smsReceiverRegistered;

    @Override
    protected String getScreenName() {
        // Reports the fully qualified class name as the screen name.
        return getClass().getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isNew = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_join_user_info);

        // Set to 1 on creation and back to -1 in onDestroy.
        AppSession.sendSmsCode = 1;

        language = LocaleUtil.getLanguage(this);
        // Any language code other than "KR", including an empty one, takes the nationality and
        // country path instead of SMS verification.
        isForeign = !"KR".equals(language);

        appContext = this;
        smsReceiver = new MySMSBroadcastReceiver();
        // Must come after setContentView, because registerSmsRetriever also looks up the root view
        // to attach the keyboard layout listener.
        registerSmsRetriever(); //sms 인증번호 from 앱서명


        processLayoutA = (LinearLayout) findViewById(R.id.ll_process_a);
        processLayoutB = (LinearLayout) findViewById(R.id.ll_process_b);
        processLayoutC = (LinearLayout) findViewById(R.id.ll_process_c);
        processLayoutD = (LinearLayout) findViewById(R.id.ll_process_d);
        processLayoutE = (LinearLayout) findViewById(R.id.ll_process_e);

        titleText = (TextView) findViewById(R.id.tv_title);
        emailText = (TextView) findViewById(R.id.tv_email);
        emailInput = (EditText) findViewById(R.id.et_email);
        emailError = (TextView) findViewById(R.id.tv_comment_a);
        idInput = (EditText) findViewById(R.id.et_id);
        idError = (TextView) findViewById(R.id.tv_comment_b);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        clearButton = (ImageButton) findViewById(R.id.ib_clear);
        codeInput1 = (CustomEditText) findViewById(R.id.et_code_a);
        codeInput2 = (CustomEditText) findViewById(R.id.et_code_b);
        codeInput3 = (CustomEditText) findViewById(R.id.et_code_c);
        codeInput4 = (CustomEditText) findViewById(R.id.et_code_d);
        resendLayout = (LinearLayout) findViewById(R.id.ll_code_re_send);
        countdownText = (TextView) findViewById(R.id.tv_count);
        nationalLayout = (LinearLayout) findViewById(R.id.ll_national);
        countryLayout = (LinearLayout) findViewById(R.id.ll_country);
        nationalNameText = (TextView) findViewById(R.id.tv_national_name);
        countryNameText = (TextView) findViewById(R.id.tv_country_name);
        nextButton = (Button) findViewById(R.id.btn_next);

        userInfoList = (ListView) findViewById(R.id.user_info_listview);
        // Starts empty; only DupCheckMobileTask results fill it, and checkDuplicateUsers clears it
        // before each new request.
        duplicateUsers = new ArrayList<>();
        userInfoAdapter = new UserInfoAdapter(this, duplicateUsers);
        userInfoList.setAdapter(userInfoAdapter);

        // 뒤로
        findViewById(R.id.ib_back).setOnClickListener(v -> { onBackClick(v); });

        // SNS 회원가입 정보 입력 화면
        findViewById(R.id.ll_process_a).setOnClickListener(v -> { onProcessAClick(v); });

        // 다음
        nextButton.setOnClickListener(v -> { onNextClick(v); });

        /*---------------------- 기존 회원 ---------------------------------------------------------------*/

        // 로그인
        findViewById(R.id.btn_act_join_exist_login).setOnClickListener(v -> { onLoginClick(v); });

        // 아이디 찾기 버튼
        findViewById(R.id.btn_act_join_exist_find_id).setOnClickListener(v -> { onFindIdClick(v); });

        // 패스워드 찾기
        findViewById(R.id.btn_act_join_exist_find_pw).setOnClickListener(v -> { onFindPwClick(v); });

        // applyLabels must run before setupViews, because setupViews reads title and SNS name keys
        // from the texts loaded last in applyLabels.
        applyLabels();
        setupViews();
    }

    /*---------------------- Events ---------------------------------------------------------------*/

    /** 뒤로 */
    private void onBackClick(View v) {
        // Cancels the whole flow at any step, unlike the system Back key, which walks back one
        // step.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /** SNS 회원가입 정보 입력 화면 */
    private void onProcessAClick(View v) {
        // Rechecks the id only when it has more than four characters, e.g. "abcd" is skipped and
        // "abcde" is checked, even though validateId itself accepts four.
        if (idInput.getText().toString().length() > 4) {
            validateId();
        }

        // Rechecks the typed email when it is longer than one character, otherwise the
        // SNS-provided email text when that is longer than four.
        if (emailInput.getText().toString().length() > 1) {
            validateEmail();
        } else {
            if (emailText.getText().toString().length() > 4) {
                validateEmail();
            }
        }
    }

    /** 다음 */
    private void onNextClick(View v) {
        // Restores the default label on every press, since showNewUserStep swaps in a fixed label
        // at step 3.
        nextButton.setText(texts.optString("txt00"));

        if (step == 0) {
            // Both flags come from server checks, so a tap before both results arrive, or after a
            // failed check, does nothing.
            if (emailValid && idValid) {
                processLayoutA.setVisibility(View.GONE);

                //외국인일 경우
                if (isForeign) {
                    AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-047");
                    processLayoutD.setVisibility(View.VISIBLE);
                } else {
                    ((com.gun0912.tedpermission.rx2.TedRx2Permission.Builder) com.gun0912.tedpermission.rx2.TedRx2Permission.with(this)
                            .setPermissions(Manifest.permission.READ_PHONE_STATE))
                            .request()
                            .subscribe(granted -> onPermissionResult(granted), error -> logError(error));

                    AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-041");
                    // Layout B shows at once; the permission result arrives later through
                    // onPermissionResult, which may replace whatever phone text is present by
                    // then.
                    processLayoutB.setVisibility(View.VISIBLE);

                    phoneInput.requestFocus();
                    phoneInput.setSelection(phoneInput.getText().toString().length());

                    // Same ten-character minimum the phone watcher applies, e.g. nine characters
                    // keep next disabled and ten enable it.
                    if (phoneInput.getText().toString().length() >= 10) {
                        nextButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(false);
                    }
                }

                //email, id
                String email = emailInput.getText().toString();
                // Prefers the typed email; when the input is empty, as in the SNS-supplied case
                // where it is hidden, the displayed SNS email is stored instead.
                AppSession.email = "".equals(email) ? emailText.getText().toString() : email;
                AppSession.userId = idInput.getText().toString();

                // Shared advance from 0 to 1 for both the domestic and the foreign branch.
                step ++;
            }
        }
        else if (step == 1) {
            if (isForeign) {
                // Both picker indexes point into the one nationalities list.
                String selectedNationality = nationalities.get(nationalAdapter.getSelection()).getCode();
                String selectedCountry = nationalities.get(countryAdapter.getSelection()).getCode();

                // Rejects only when both nationality and country are KR, compared
                // case-insensitively; a single KR is accepted.
                if ("kr".equals(selectedNationality.toLowerCase())
                        && "kr".equals(selectedCountry.toLowerCase())) {
                    DialogUtil.showCommonAlertDialog(this, texts.optString("txt16"));
                } else {
                    // 국적, 국가 코드 저장
                    AppSession.hidNationality = nationalities.get(nationalAdapter.getSelection()).getCode();
                    AppSession.hidCountry = nationalities.get(countryAdapter.getSelection()).getCode();

                    // The foreign path goes from step 1 to 2 and straight to the terms screen,
                    // skipping SMS and the duplicate-phone check.
                    step++;
                    openTerms();
                }
            }
            else {
                // SMS 전송하기 전 분석툴
                AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-042");

                String phone = phoneInput.getText().toString();
                if (!"".equals(phone)) {
                    // resend is false, so the step moves from 1 to 2 only when the server reply
                    // succeeds; an empty phone field sends nothing.
                    new SmsCertifyTask(this, phone, false).execute();
                }
            }
        }
        else if (step == 2) {
            // Boxes holding "1", "2", "3", "4" form "1234", which must equal the code stored by
            // SmsCertifyTask.
            String inputCode = codeInput1.getText().toString()
                    + codeInput2.getText().toString()
                    + codeInput3.getText().toString()
                    + codeInput4.getText().toString();

            if (inputCode.equals(certNumber)) {

                AppSession.phoneNumber = phoneInput.getText().toString();

                // stopCountdown also clears the four boxes and the countdown text, after the match
                // has already been checked.
                stopCountdown();
                // The step stays at 2 here; the duplicate-phone result decides between opening the
                // terms and showNewUserStep.
                checkDuplicateUsers();
            } else {
                DialogUtil.showCommonAlertDialog(this, texts.optString("txt14"));
            }
        }
        else if (step == 3) {
            // Step 3 is reached only through showNewUserStep, after the server listed accounts on
            // this phone.
            this.deleteDuplicateMobile();
        }
    }

    private void onPermissionResult(final com.gun0912.tedpermission.TedPermissionResult permissionResult) {
        // Fills the phone field only when the permission is granted; a denial leaves whatever was
        // typed.
        if (permissionResult.isGranted()) {
            phoneInput.setText(getPhoneNumber(this));
        }
    }

    /** 로그인 */
    private void onLoginClick(View v) {
        // finish only marks the activity to close, so goLogin still runs after it and opens the
        // login screen; the find-id and find-password handlers follow the same order.
        setResult(Activity.RESULT_CANCELED);
        finish();
        goLogin();
    }

    /** 아이디 찾기 버튼 */
    private void onFindIdClick(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
        goSubPage(PageEnum.FindIdEnum);
    }

    /** 패스워드 찾기 */
    private void onFindPwClick(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
        goSubPage(PageEnum.FindPwEnum);
    }


    /*---------------------- 동일 휴대폰번호 사용자 체크 ---------------------------------------------------------------*/



    // 신규가입하기
    void showNewUserStep() {
        // Called from DupCheckMobileTask while step is 2, so it moves the flow to step 3.
        AnalyticsTracker2.sendScreenTag(this,  "S-MUI-02-051");
        step ++;
        // A fixed label rather than a texts key; onNextClick and onBackPressed put the txt00 label
        // back.
        nextButton.setText("신규가입하기");

        findViewById(R.id.tv_act_join_user_step_03_desc).setVisibility(View.VISIBLE);

        processLayoutE.setVisibility(View.VISIBLE);
        processLayoutB.setVisibility(View.GONE);
        processLayoutC.setVisibility(View.GONE);
        // Enabled unconditionally, so confirming a new sign-up over the listed accounts takes a
        // single tap.
        nextButton.setEnabled(true);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Acts only while the code entry layout is showing and the extra is exactly four
        // characters long; otherwise the intent is ignored.
        if (intent.hasExtra("certNumber")) {
            String certNumber = intent.getStringExtra("certNumber");
            // processLayoutC 활성화
            if (processLayoutC.getVisibility() == View.VISIBLE && certNumber.length() == 4) {

                codeInput1.setText(certNumber.substring(0, 1));
                codeInput2.setText(certNumber.substring(1, 2));
                codeInput3.setText(certNumber.substring(2, 3));
                codeInput4.setText(certNumber.substring(3, 4));
                // Places the cursor after the single character in the last box.
                codeInput4.setSelection(1);

                // After 500 ms the click runs the step 2 branch of onNextClick, submitting the
                // filled code without user input.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextButton.performClick();
                    }
                }, 500);
            }
        }
    }

    @Override public void onBackPressed() {
        // Step 0 leaves the screen with a cancel result, like the back button.
        if (step == 0) {
            setResult(Activity.RESULT_CANCELED);

            finish();
        }
        else if (step == 1) {
            // Returning from step 1 to layout A; email and id were valid to get here, so next is
            // enabled again.
            nextButton.setEnabled(true);
            processLayoutA.setVisibility(View.VISIBLE);

            if (isForeign) {
                //외국인
                processLayoutD.setVisibility(View.GONE);

            } else {
                //내국인
                certNumber = "NONE";

                stopCountdown();

                processLayoutB.setVisibility(View.GONE);
            }

        }
        else if (step == 2) {
            // From code entry back to the phone layout; the shared decrement below takes step from
            // 2 to 1.
            nextButton.setEnabled(true);
            processLayoutB.setVisibility(View.VISIBLE);
            processLayoutC.setVisibility(View.GONE);
        }else if (step == 3) {
            // Step 3 is decremented here and again at the end, e.g. 3 to 2 to 1, landing on the
            // phone layout that step 1 uses.
            step--;

            processLayoutB.setVisibility(View.VISIBLE);
            processLayoutE.setVisibility(View.GONE);

            // Undoes the fixed label and description that showNewUserStep put in place.
            nextButton.setText(texts.optString("txt00"));
            findViewById(R.id.tv_act_join_user_step_03_desc).setVisibility(View.GONE);
        }

        // Shared decrement for steps 1 and 2, 1 to 0 and 2 to 1.
        step --;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 약관 동의 화면
            case 3477:
                // 3477 is the request code openTerms uses; either outcome finishes this screen and
                // passes OK or CANCELED on to the caller.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                break;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Cancelling the timer here stops ticks that would otherwise keep posting to this
        // activity's views.
        stopCountdown();

        //sms
        AppSession.sendSmsCode = -1;
        // Unregisters only a receiver that registerSmsRetriever actually registered.
        if (smsReceiver != null && smsReceiverRegistered) unregisterReceiver(smsReceiver);
    }

    /*---------------------- Tasks ---------------------------------------------------------------*/

    /** sms 인증번호 from 앱서명 */
    private void registerSmsRetriever() {
        // The callback is attached before the retriever starts, so the receiver can forward a
        // message as soon as it is registered.
        smsReceiver.registerCallback(this);

        // startSmsRetriever works asynchronously; the receiver is registered only on success, and
        // a failure is merely logged, so codes can still be typed by hand.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
                // Listens for SmsRetriever.SMS_RETRIEVED_ACTION broadcasts, which carry the
                // retrieved message to the receiver.
                registerReceiver(smsReceiver, filter);
                smsReceiverRegistered = true;
                Logger.e("testest", "onSuccess");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Logger.e("testest", "onFailure" + e.toString());
            }
        });

        View rootView = findViewById(R.id.root);
        // First attachment of the keyboard listener; onResume removes and re-adds it, and onPause
        // removes it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onOTPReceived(String message) {
        Logger.d( "OTP Number : ", "msg received");

        StringBuilder sb = new StringBuilder();
        // split("") yields one string per character, and only single digits are kept, e.g. "Code
        // 4821 valid" gives "4821"; the first four digits fill the boxes.
        String[] ss = message.split("");
        for (String s: ss) {
            if(Pattern.matches("[0-9]", s)) {
                sb.append(s);
            }
        }
        String code1 = sb.toString().substring(0, 1);
        String code2 = sb.toString().substring(1, 2);
        String code3 = sb.toString().substring(2, 3);
        String code4 = sb.toString().substring(3, 4);

        // Fills the boxes without submitting, unlike onNewIntent; CodeInputWatcher enables next
        // once all four hold a digit.
        codeInput1.setText(code1);
        codeInput2.setText(code2);
        codeInput3.setText(code3);
        codeInput4.setText(code4);
    }

    @Override
    public void onOTPTimeOut() { }


    @Override protected void onResume() {
        super.onResume();
        View rootView = findViewById(R.id.root);
        // Removing before adding keeps at most one copy attached across repeated resumes, since
        // onCreate already added one.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override protected void onPause() {
        super.onPause();
        View rootView = findViewById(R.id.root);
        // Detached while paused so layout passes in the background do not run keyboard checks.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Runs checkKeyboardState on every global layout of the root view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkKeyboardState();
        }
    };

    private void checkKeyboardState() {
        int resourceId = 0;
        int navigationBarHeight = 0;
        // getIdentifier returns 0 when the platform has no such dimension, leaving that height at
        // 0.
        resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        int statusBarHeight = 0;
        resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        Rect rect = new Rect();
        // The visible display frame shrinks when the soft keyboard covers part of the window.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        View rootView = findViewById(R.id.root);
        // With a 2400 px root, 80 px status bar, 130 px navigation bar and a 2190 px visible
        // frame, the difference is 0 (closed); a 1300 px visible frame gives 890 (open).
        int heightDiff = rootView.getRootView().getHeight() - (statusBarHeight + navigationBarHeight + rect.height());

        // Only the change from shown to hidden triggers validation, because keyboardShown was true
        // on the previous pass.
        if (heightDiff <= 0) {
            if (keyboardShown) {
                AppLog.log("@# 키보드 닫힘 : " + heightDiff);

                keyboardShown = false;

                // Validates only the focused field, and only while layout A is on screen.
                if (processLayoutA.getVisibility() == View.VISIBLE) {
                    if (emailInput.hasFocus()) {
                        validateEmail();
                    } else if (idInput.hasFocus()) {
                        validateId();
                    }
                }
            }
        } else {
            AppLog.log("@# 키보드 열림 : " + heightDiff);
            keyboardShown = true;
        }
    }


    /** label 세팅 */
    private void applyLabels() {
        // Labels for the three existing-member buttons are read right after this first load; every
        // later texts lookup in the activity runs after the second load below.
        loadTexts("login/idsearch/MemFindUserI.json");
        ((Button) findViewById(R.id.btn_act_join_exist_login)).setText(texts.optString("txt07"));
        ((Button) findViewById(R.id.btn_act_join_exist_find_id)).setText(texts.optString("txt09"));
        ((Button) findViewById(R.id.btn_act_join_exist_find_pw)).setText(texts.optString("txt08"));

        loadTexts("login/join/socialJoin.json");
        ((Button) findViewById(R.id.btn_next)).setText(texts.optString("txt00"));
        ((TextView) findViewById(R.id.tv_join_title)).setText(texts.optString("txt01"));
        // Hints come from the social join texts loaded just above.
        emailInput.setHint(texts.optString("txt03"));
        idInput.setHint(texts.optString("txt04"));
        ((TextView) findViewById(R.id.tv_title_b)).setText(texts.optString("txt17"));
        ((TextView) findViewById(R.id.tv_title_c)).setText(texts.optString("txt17"));
        ((TextView) findViewById(R.id.tv_title_d)).setText(texts.optString("txt17"));
        ((TextView) findViewById(R.id.tv_title_phone)).setText(texts.optString("txt18"));
        ((TextView) findViewById(R.id.tv_auth_alert)).setText(texts.optString("txt19"));
        ((TextView) findViewById(R.id.tv_code_re_send)).setText(texts.optString("txt20"));
        ((TextView) findViewById(R.id.tv_national_title)).setText(texts.optString("txt21"));
        ((TextView) findViewById(R.id.tv_country_title)).setText(texts.optString("txt22"));
    }

    /** 뷰 셋팅 */
    private void setupViews() {
        // Stays disabled until both the email and id checks succeed.
        nextButton.setEnabled(false);

        //login type title
        String snsType = AppSession.TEMP_SNS_LOGIN_INFO.getSnsType().getCode();
        // A null or empty email selects the manual entry branch below.
        String userEmail = AppSession.TEMP_SNS_LOGIN_INFO.getUserEmail();
        String snsTypeName = "";

        //title
        if ("KAKAO".equals(snsType)) snsTypeName = texts.optString("txt45");
        else if ("NAVER".equals(snsType)) snsTypeName = texts.optString("txt46");
        else if ("GOOGLE".equals(snsType)) snsTypeName = texts.optString("txt48");
        else if ("FACEBOOK".equals(snsType)) snsTypeName = texts.optString("txt47");

        // The SNS type fills the txt02 format; a type other than the four listed leaves the name
        // empty.
        titleText.setText(String.format(texts.optString("txt02"), snsTypeName));

        // email체크
        if (userEmail != null && !"".equals(userEmail)) {
            // With an SNS-supplied email, the input is hidden, the address is shown as text,
            // checked, locked and used to prefill the id.
            findViewById(R.id.ll_input_eamil).setVisibility(View.GONE);
            emailText.setVisibility(View.VISIBLE);
            emailText.setText(userEmail);
            // emailInput is still empty here, so validateEmail falls back to the displayed SNS
            // email.
            validateEmail();

            emailInput.setEnabled(false);
            emailInput.setFocusable(false);

            //etId
            idInput.setText(userEmail.split("@")[0]);
            idInput.setSelection(idInput.getText().length());
            // Set at once, while the server check started above is still running; its result can
            // later set it back to false.
            emailValid = true;
        } else {
            // Manual entry path: the email is checked on focus loss, on the IME done or next
            // action, and when the keyboard closes.
            findViewById(R.id.ll_input_eamil).setVisibility(View.VISIBLE);
            emailText.setVisibility(View.GONE);

            //email
            emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Runs only on losing focus and only while layout A shows, so leaving the
                    // screen does not start a check.
                    if (!hasFocus) {
                        if (processLayoutA.getVisibility() == View.VISIBLE) {
                            validateEmail();
                        }
                    }
                }
            });

            emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // DONE and NEXT both validate; returning false lets the default IME handling
                    // still move focus or close the keyboard.
                    if (actionId == EditorInfo.IME_ACTION_DONE
                            || actionId == EditorInfo.IME_ACTION_NEXT) {

                        if (processLayoutA.getVisibility() == View.VISIBLE) {
                            validateEmail();
                        }
                    }

                    return false;
                }
            });

            emailInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit voids the previous result and hides the message until the address
                    // is checked again.
                    nextButton.setEnabled(false);
                    emailValid = false;

                    emailError.setVisibility(View.INVISIBLE);
                    emailError.setText("");
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });
        }


        // etId
        idInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus from the id field while layout A shows starts a check.
                if (!hasFocus) {
                    if (processLayoutA.getVisibility() == View.VISIBLE) {
                        validateId();
                    }
                }
            }
        });

        idInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT) {

                    if (processLayoutA.getVisibility() == View.VISIBLE) {
                        validateId();
                    }
                }

                return false;
            }
        });

        idInput.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before each change, so a rejected change can be undone.
            String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any character outside a to z and 0 to 9 reverts the field, e.g. typing "A" after
                // "ab" restores "ab"; the watcher is detached during setText so the restore does
                // not re-enter this method.
                if(!Pattern.matches("^[a-z0-9]*$", s.toString())) { //영어 소문자와 숫자만 입력가능
                    idInput.removeTextChangedListener(this);
                    idInput.setText(previousText);
                    idInput.setSelection(previousText.length());
                    idInput.addTextChangedListener(this);
                }

                // Runs on every change, including after a revert; checkingId prevents overlapping
                // requests, and CheckUserIdTask rechecks when its result is stale.
                validateId();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });


        // Checks a prefilled id, such as the one taken from the SNS email, without waiting for
        // user input.
        if (!"".equals(idInput.getText().toString())) validateId();


        //내국인
        if (!isForeign) {

            // Phone input behaviour is wired only when the SMS path is used.
            phoneInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear button appears whenever the field has any text.
                    if (s.toString().length() > 0) {
                        clearButton.setVisibility(View.VISIBLE);
                    } else {
                        clearButton.setVisibility(View.INVISIBLE);
                    }

                    // Next reacts to phone length only while layout B is visible, enabling it from
                    // ten characters up.
                    if (processLayoutB.getVisibility() == View.VISIBLE) {
                        if (s.toString().length() >= 10) nextButton.setEnabled(true);
                        else nextButton.setEnabled(false);
                    }
                }

                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            });

            // Clearing goes through setText, so the watcher above also hides the clear button and
            // disables next.
            clearButton.setOnClickListener((v) -> { onClearClick(v); });

            // 재발송
            resendLayout.setOnClickListener((v) -> { onResendClick(v); });

            //set codeEditText
            codeInput1.editTextEventListener = codeEventListener;
            // All four boxes share one event listener, which steps focus to the left neighbour.
            codeInput2.editTextEventListener = codeEventListener;
            codeInput3.editTextEventListener = codeEventListener;
            codeInput4.editTextEventListener = codeEventListener;

            // Right-focus chain a to b to c to d; the 0 on d leaves nothing to advance to.
            codeInput1.setNextFocusRightId(R.id.et_code_b);
            codeInput2.setNextFocusRightId(R.id.et_code_c);
            codeInput3.setNextFocusRightId(R.id.et_code_d);
            codeInput4.setNextFocusRightId(0);

            // Left-focus chain used by codeEventListener; box a has 0, so focus stays there.
            codeInput1.setNextFocusLeftId(0);
            codeInput2.setNextFocusLeftId(R.id.et_code_a);
            codeInput3.setNextFocusLeftId(R.id.et_code_b);
            codeInput4.setNextFocusLeftId(R.id.et_code_c);

            // All four boxes share the focus listener that selects an existing digit.
            codeInput1.setOnFocusChangeListener(codeFocusListener);
            codeInput2.setOnFocusChangeListener(codeFocusListener);
            codeInput3.setOnFocusChangeListener(codeFocusListener);
            codeInput4.setOnFocusChangeListener(codeFocusListener);

            // Each box gets its own watcher, bound to that box for the auto-advance logic.
            codeInput1.addTextChangedListener(new CodeInputWatcher(codeInput1));
            codeInput2.addTextChangedListener(new CodeInputWatcher(codeInput2));
            codeInput3.addTextChangedListener(new CodeInputWatcher(codeInput3));
            codeInput4.addTextChangedListener(new CodeInputWatcher(codeInput4));
        }
        else {

            // 외국인
            JSONObject joData = LocaleUtil.loadJSONObject(this,  "com/country_list.json");
            // The country map sits under COUNTRY_LIST, and each of its keys becomes one list
            // entry.
            JSONObject joCountryList = joData.optJSONObject("COUNTRY_LIST");

            // These ten codes are pinned to the top of the list in this order.
            String[] nationArray = {"KR", "CN", "JP", "HK", "TW", "TH", "PH", "US", "GU", "VN"};
            nationalities = new ArrayList<>();
            // Reverse key order makes iteration yield the highest nationArray index first.
            TreeMap<Integer, Object> sortedMap = new TreeMap<>(Collections.reverseOrder());

            Iterator<String> iterator = joCountryList.keys();
            while (iterator.hasNext()) {
                boolean add = false;
                String countryCode = iterator.next();
                JSONObject joCountry = joCountryList.optJSONObject(countryCode);

                for (int i = 0; i < nationArray.length; i ++) {
                    if (nationArray[i].equals(countryCode)) {
                        // Pinned countries are stored by their position in nationArray instead of
                        // going straight into the list.
                        sortedMap.put(i, new CountryItem(countryCode, joCountry.optString("LOCAL"), joCountry.optString("KR"), joCountry.optString("EN")));
                        add = true;
                        break;
                    }
                }

                // Unpinned countries keep the JSON key iteration order.
                if (!add) nationalities.add(new CountryItem(countryCode, joCountry.optString("LOCAL"), joCountry.optString("KR"), joCountry.optString("EN")));
            }

            // 위쪽에 한국, 중국, 일본, 홍콩, 대만, 태국, 필리핀, 미국, 괌, 베트남 추가
            Set sortedSet = sortedMap.keySet();
            for (Object key : sortedSet) {
                // Inserting each at index 0 in descending key order (VN first, KR last) leaves the
                // list starting KR, CN, JP and so on through VN; a pinned code absent from the
                // JSON is simply skipped.
                nationalities.add(0, (CountryItem) sortedMap.get(key));
            }

            // Both pickers share one list, so indexes are interchangeable between them.
            nationalAdapter = new ItemPicker(this, nationalities);
            nationalAdapter.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
                @Override
                public void onListSelected(int index, ListItem item) {
                    // Shows the picked name and records the index onNextClick reads.
                    nationalNameText.setText(item.getDisplayString());
                    nationalAdapter.setSelection(index);
                }
            });

            countryAdapter = new ItemPicker(this, nationalities);
            countryAdapter.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
                @Override
                public void onListSelected(int index, ListItem item) {
                    countryNameText.setText(item.getDisplayString());
                    countryAdapter.setSelection(index);
                }
            });

            // 국적
            nationalLayout.setOnClickListener(v -> { onNationalClick(v); });

            // 국가
            countryLayout.setOnClickListener(v -> { onCountryClick(v); });

            // Maps the English language code to the United States entry so it can be preselected;
            // the language field keeps "US" from here on.
            if (language.equals("EN")) language = "US";
            ArrayList<? extends ListItem> nationItems = nationalAdapter.getItemList();
            for (int i = 0; i < nationItems.size(); i ++) {
                // Preselects the first entry whose code equals language; with no match, no
                // selection or name is set here.
                if (((CountryItem) nationItems.get(i)).getCode().equals(language)) {
                    nationalNameText.setText(((CountryItem) nationItems.get(i)).getDisplayString());
                    nationalAdapter.setSelection(i);
                    break;
                }
            }

            ArrayList<? extends ListItem> countryItems = countryAdapter.getItemList();
            for (int i = 0; i < countryItems.size(); i ++) {
                // Same preselection for the country picker, using the same language code.
                if (((CountryItem) countryItems.get(i)).getCode().equals(language)) {
                    countryNameText.setText(((CountryItem) countryItems.get(i)).getDisplayString());
                    countryAdapter.setSelection(i);
                    break;
                }
            }
        }
    }

    // 국적 눌렀을때
    private void onNationalClick(View v) {
        // Opens the nationality picker.
        nationalAdapter.show();
    }

    // 국가 눌렀을때
    private void onCountryClick(View v) {
        // Opens the country picker.
        countryAdapter.show();
    }

    // 번호삭제 - 클리어버튼 클릭
    private void onClearClick(View v) {
        // Clearing triggers the phone watcher, which hides the clear button and disables next.
        phoneInput.setText("");
    }

    // 인증번호 재발송
    private void onResendClick(View v) {
        // Voids the issued code and empties the boxes before asking again; resend is true, so a
        // successful reply leaves the step at 2.
        certNumber = "NONE";

        codeInput1.setText("");
        codeInput2.setText("");
        codeInput3.setText("");
        codeInput4.setText("");

        String phone = phoneInput.getText().toString();
        if (!"".equals(phone)) {
            new SmsCertifyTask(this, phone, true).execute();
        }
    }

    private void checkUserIdEnabled() {
        // Next is enabled only while both the email and id checks stand.
        nextButton.setEnabled(idValid && emailValid);
    }

    private void validateId() {
        String id = idInput.getText().toString();
        // An empty id shows txt13; an id failing the pattern shows txt09; a match goes to the
        // server, e.g. "ab1" is too short and "abc123" is sent.
        if (!"".equals(id)) {
            //영문 소문자, 숫자 체크
            if (Pattern.matches("^[a-z0-9]{4,16}$", id)) {
                // While a request is running, no new one starts; that task's onPostExecute calls
                // validateId again if the field changed in the meantime.
                if (!checkingId) {
                    new CheckUserIdTask(this, id).execute();
                }
            } else {
                //영문 소문자, 숫자 4~16자가 아닐 때
                idError.setVisibility(View.VISIBLE);
                idError.setSelected(true);
                idError.setText(texts.optString("txt09"));
                idValid = false;
                checkUserIdEnabled();
            }
        } else {
            //아이디 입력 없을 때
            idError.setVisibility(View.VISIBLE);
            idError.setSelected(true);
            idError.setText("");
            idError.setText(texts.optString("txt13"));
            idValid = false;
            checkUserIdEnabled();
        }
    }

    private void validateEmail() {
        // email
        String email = emailInput.getText().toString();
        // An empty input falls back to the displayed SNS email; when that is empty too, the
        // missing-email message is shown.
        if (email.length() <= 0) {
            if (emailText.getText().toString().length() <= 0) {
                emailError.setVisibility(View.VISIBLE);
                emailError.setSelected(true);
                emailError.setText(texts.optString("txt12"));
                return;
            } else {
                email = emailText.getText().toString();
            }
        }

        //email 빈 칸
        if (!"".equals(email)) {
            //이메일 정합성 체크
            if (LocaleUtil.isValidEmail(email)) {
                // Each call starts a new server request; unlike the id check, there is no
                // in-flight guard here.
                new CheckSnsEmailTask(this, email, AppSession.TEMP_SNS_LOGIN_INFO).execute();
            } else {
                //이메일 형식이 아닐 때
                emailError.setVisibility(View.VISIBLE);
                emailError.setSelected(true);
                emailError.setText(texts.optString("txt06"));
            }
        } else {
            //email 없을 때
            emailError.setVisibility(View.VISIBLE);
            emailError.setSelected(true);
            emailError.setText(texts.optString("txt12"));
        }
    }

    private void hideKeyboard(EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Closes the soft keyboard tied to this field's window; any exception is only printed.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 인증번호 입력 이벤트 핸들러. */
    private EditTextEventListener codeEventListener = new EditTextEventListener() {
        @Override
        public void sendEvent(final EditText editText) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 100 ms, focus moves to the left neighbour box; box a has id 0 and
                    // keeps focus.
                    int nextFocusId = editText.getNextFocusLeftId();

                    if (nextFocusId != 0 && processLayoutC != null) {
                        processLayoutC.findViewById(nextFocusId).requestFocus();
                    }
                }
            }, 100);
        }
    };

    /** 인증번호 입력 포커스 핸들러. */
    private View.OnFocusChangeListener codeFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On focus, the cursor goes to the end, and an existing digit is selected so the next
            // keystroke replaces it.
            if (hasFocus && v instanceof EditText) {
                EditText focus = (EditText) v;
                focus.setSelection(focus.getText().length());

                if (focus.getText().length() > 0) {
                    focus.selectAll();
                }
            }
        }
    };

    /** 인증번호 입력 컨트롤. */
    private class CodeInputWatcher implements TextWatcher {
        /**
         * The box this watcher belongs to, read for its focus ids and IME options.
         */
        private EditText codeInput;

        public CodeInputWatcher(EditText input) {
            codeInput = input;
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Next is enabled exactly when all four boxes hold text, and is re-evaluated on every
            // change in any box.
            if(
                    codeInput1.getText().toString().length() > 0
                            && codeInput2.getText().toString().length() > 0
                            && codeInput3.getText().toString().length() > 0
                            && codeInput4.getText().toString().length() > 0
            )  nextButton.setEnabled(true);
            else nextButton.setEnabled(false);

            // A right id of -1 means no neighbour, so auto-advance is skipped; the next button
            // state is already updated above.
            if ( -1 == codeInput.getNextFocusRightId()) {
                return;
            }

            // Only a box holding exactly one non-space character advances, so clearing a box does
            // not move focus.
            if (1 == s.toString().trim().length()) {
                // A box with the IME done action closes the keyboard instead; box d has right id
                // 0, so it never moves focus.
                if (EditorInfo.IME_ACTION_DONE == codeInput.getImeOptions()) {
                    hideKeyboard(codeInput);
                } else {
                    int nextFocusId = codeInput.getNextFocusRightId();

                    if (nextFocusId != 0 && processLayoutC != null) {
                        processLayoutC.findViewById(nextFocusId).requestFocus();
                    }
                }
            }
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }


    /** 인증 타이머 시작. */
    private void startCountdown() {
        // A running countdown is cancelled first, which also clears the code boxes through
        // stopCountdown.
        if (countdownTimer != null) stopCountdown();

        // 180 seconds, shown as three minutes.
        secondsLeft = 60 * 3;

        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Minutes and seconds are taken before the decrement, so the first tick shows
                // 03:00 and 125 seconds shows 02:05.
                int min = secondsLeft / 60;
                int sec = secondsLeft % 60;

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (countdownText.getVisibility() != View.VISIBLE) {
                                countdownText.setVisibility(View.VISIBLE);
                            }

                            if (resendLayout.getVisibility() != View.VISIBLE) {
                                resendLayout.setVisibility(View.VISIBLE);
                            }

                            // Two digits each, e.g. 9 seconds left shows 00:09.
                            countdownText.setText(String.format("%02d:%02d", min, sec));
                        }
                    });

                    // Decremented on the Timer thread after the display update is posted.
                    secondsLeft--;

                    // After the tick showing 00:00, the value becomes -1; that tick posts the
                    // timeout alert, voids the code and stops the timer, about 180.5 seconds after
                    // start.
                    if (secondsLeft < 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.showCommonAlertDialog(JoinUserInfoActivity.this, texts.optString("txt15"));

                                certNumber = "NONE";

                                stopCountdown();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        countdownTimer = new Timer();
        // First tick after 500 ms, then one each 1000 ms.
        countdownTimer.schedule(countdownTask, 500, 1000);
    }

    /** 인증 타이머 중지. */
    private void stopCountdown() {
        try {
            // UI resets run first inside try so a failure there is printed and cannot skip the
            // cancellation below.
            countdownText.setText("");
            countdownText.setVisibility(View.GONE);

            codeInput1.setText("");
            codeInput2.setText("");
            codeInput3.setText("");
            codeInput4.setText("");

            codeInput1.requestFocus();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nulling both makes the check in startCountdown and later calls see that no countdown
        // runs.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /** 회원가입 약관동의 보여주기 */
    private void openTerms() {
        Intent intent = new Intent(this, JoinTermsActivity.class);
        // Request 3477 is the code onActivityResult relays back to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 3477);
    }


    // SNS email 체크
    private class CheckSnsEmailTask extends BaseAsyncTask<Void, Void, Integer> {
        private String email;
        private SnsLoginInfo snsInfo;

        CheckSnsEmailTask(Context context, String email, SnsLoginInfo snsLoginInfo) {
            super(context, true);
            this.email = email;
            this.snsInfo = snsLoginInfo;
        }

        /**
         * Returns 200 for a free email, 220 for a withdrawn member, 210 for any other result, 1008
         * when sending fails and 1009 when the reply cannot be read; other HTTP codes pass through
         * unchanged.
         */
        @Override protected Integer doInBackground(Void... v) {
            String requestUrl = ApiUrls.CHECK_SNS_EMAIL;
            HashMap<String, String> requestParams = new HashMap<String, String>();

            requestParams.put("userEmail", email);

            int resultCode;

            try {
                connection = HttpClient.send(requestUrl, requestParams, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);

                if (resultCode == 200) {
                    try {
                        String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);
                        AppLog.log("@# CheckSNSEmail result : " + jsonString);

                        JSONObject joData = new JSONObject(jsonString);

                        // The result string is compared lowercased, so "SUCCESS" also counts as
                        // success.
                        if ("success".equals(joData.optString("result").toLowerCase())) {
                            resultCode = 200;

                        } else if ("withdrawal".equals(joData.optString("result").toLowerCase())) {
                            resultCode = 220;

                        } else {
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // Each outcome sets emailValid and refreshes the next button, except the dialog cases,
            // which leave both as they were.
            switch (resultCode) {
                case 200: {

                    emailError.setVisibility(View.VISIBLE);
                    // The success message uses the unselected state, while error messages set
                    // selected to true.
                    emailError.setSelected(false);
                    emailError.setText(texts.optString("txt05"));
                    emailValid = true;
                    checkUserIdEnabled();
                    break;
                }
                case 210: {

                    //이미 존재
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setSelected(true);
                    emailError.setText(texts.optString("txt07"));
                    emailValid = false;
                    checkUserIdEnabled();
                    break;
                }
                case 220: {

                    //탈퇴회원
                    emailError.setVisibility(View.VISIBLE);
                    emailError.setSelected(true);
                    emailError.setText(texts.optString("txt08"));
                    emailValid = false;
                    checkUserIdEnabled();
                    break;
                }
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // Retry builds a new task with the same email and SNS info, since a task
                    // instance runs only once.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            new CheckSnsEmailTask(context, email, snsInfo).execute();
                        }
                    });
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    private class CheckUserIdTask extends BaseAsyncTask<Void, Void, Integer> {
        private String userId;

        CheckUserIdTask(Context context, String id) {
            super(context, false);
            userId = id;
            // Set in the constructor on the UI thread, so validateId sees it before the background
            // work starts.
            checkingId = true;
        }

        /**
         * Returns 200 when the id is free, 210 for any other result, 1008 when sending fails and
         * 1009 when the reply cannot be read.
         */
        @Override protected Integer doInBackground(Void... v) {
            String requestUrl = ApiUrls.CHECK_SNS_USER_ID;
            HashMap<String, String> requestParams = new HashMap<String, String>();

            requestParams.put("userId", userId);

            int resultCode;

            try {
                connection = HttpClient.send(requestUrl, requestParams, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);

                if (resultCode == 200) {
                    try {
                        String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);
                        AppLog.log("@# CheckSnsUserId result : " + jsonString);

                        JSONObject joData = new JSONObject(jsonString);

                        if ("success".equals(joData.optString("result").toLowerCase())) {
                            resultCode = 200;

                        }  else {
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // Cleared first so that the validateId call below can start a fresh request.
            checkingId = false;
            // A result for an id the user has since changed is dropped and the current text
            // rechecked, e.g. a reply for "abcd" arriving after "abcde" was typed.
            if (!userId.equals(idInput.getText().toString())) {
                validateId();
                return;
            }
            switch (resultCode) {
                case 200: {

                    idError.setVisibility(View.VISIBLE);
                    idError.setSelected(false);
                    idError.setText(texts.optString("txt10"));
                    idValid = true;
                    checkUserIdEnabled();

                    break;
                }
                case 210: {

                    //이미 존재
                    idError.setVisibility(View.VISIBLE);
                    idError.setSelected(true);
                    idError.setText(texts.optString("txt11"));
                    idValid = false;
                    checkUserIdEnabled();

                    break;
                }

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Retry checks the same id that failed, even if the field has changed
                            // since.
                            new CheckUserIdTask(context, userId).execute();
                        }
                    });
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    private class SmsCertifyTask extends BaseAsyncTask<Void, Void, Integer> {
        private String phone;
        private boolean resend;

        SmsCertifyTask(Context context, String phone, boolean res) {
            super(context, true);
            this.phone = phone;
            this.resend = res;
        }

        @Override protected Integer doInBackground(Void... v) {
            String requestUrl = ApiUrls.APP_SMS_CERTIFY;
            HashMap<String, String> requestParams = new HashMap<String, String>();

            requestParams.put("userPhone", phone);
            // Sent with every certify request alongside the phone number.
            requestParams.put("osType", "AOS");



            int resultCode;

            try {
                connection = HttpClient.send(requestUrl, requestParams, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);

                if (resultCode == 200) {
                    try {
                        String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);

                        JSONObject joData = new JSONObject(jsonString);
                        AppLog.log("@# AppSmsCertify result : " + joData.optString("result"));

                        if ("success".equals(joData.optString("result").toLowerCase())) {
                            resultCode = 200;

                            // Stored from the background thread; onNextClick compares the typed
                            // digits against it at step 2.
                            certNumber = joData.optString("certNumber");

                        } else {
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            switch (resultCode) {
                case 200: {
                    // The first send moves from step 1 to 2; a resend is already at step 2 and
                    // keeps it.
                    if (!resend) {
                        step ++;
                    }

                    processLayoutB.setVisibility(View.GONE);
                    processLayoutC.setVisibility(View.VISIBLE);

                    codeInput1.setText("");
                    codeInput2.setText("");
                    codeInput3.setText("");
                    codeInput4.setText("");

                    // The resend link stays hidden until the first countdown tick makes it
                    // visible.
                    resendLayout.setVisibility(View.INVISIBLE);

                    codeInput1.requestFocus();

                    // Each successful send restarts the three-minute window.
                    startCountdown();

                    break;
                }

                case 210:{
                    // The server declined the request; the code shows in the error dialog.
                    showErrorDialog(resultCode);
                    break;
                }

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Retry repeats the same phone and resend flag.
                            new SmsCertifyTask(context, phone, resend).execute();
                        }
                    });
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    // 동일 휴대폰 사용자 체크 task 가입처리
    private void checkDuplicateUsers() {
        // Old entries are removed and the list refreshed before the request, so repeated checks do
        // not stack results.
        duplicateUsers.clear();
        userInfoAdapter.notifyDataSetChanged();
        new DupCheckMobileTask(this).execute();
    }

    // 동일 휴대폰 사용자 체크 task
    private class DupCheckMobileTask extends BaseAsyncTask<Void, Void, Integer> {
        /**
         * Filled on the background thread and merged into the shared list only in onPostExecute on
         * the UI thread.
         */
        private ArrayList<DuplicateUser> found = new ArrayList<>();

        DupCheckMobileTask(Context context) {
            super(context, true);
        }

        @Override protected Integer doInBackground(Void... v) {
            String requestUrl = ApiUrls.DUP_CHK_MOBILE; // API 주소
            HashMap<String, String> requestParams = new HashMap<String, String>();

            // The phone number was stored in AppSession when the code matched at step 2.
            requestParams.put("userPhone", AppSession.phoneNumber);
            int resultCode;

            try {
                connection = HttpClient.send(requestUrl, requestParams, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);

                if (resultCode == 200) {
                    try {
                        String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);
                        AppLog.log("@# appDupChkMobile JSON : " + jsonString);

                        JSONObject joData = new JSONObject(jsonString);
                        // "success" maps to 200 and "fail" to 210 with the listed accounts; any
                        // other result string leaves the HTTP 200 in place, which also opens the
                        // terms.
                        if ("success".equals(joData.optString("result").toLowerCase())) {

                            resultCode = 200;
                        } else if ("fail".equals(joData.optString("result").toLowerCase())) {

                            JSONArray ja = joData.optJSONArray("dupList");
                            // A missing dupList leaves found empty without error.
                            for (int i = 0; ja != null && i < ja.length(); i++) {
                                JSONObject joDisc = ja.optJSONObject(i);
                                found.add(new DuplicateUser(joDisc));
                            }
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            switch (resultCode) {
                case 200:
                    openTerms();
                    break;

                // 동일 휴대폰 사용자 있음
                case 210:
                    // A "fail" with no listed accounts still goes straight to the terms.
                    duplicateUsers.addAll(found);
                    userInfoAdapter.notifyDataSetChanged();
                    if (duplicateUsers.size() <= 0) {
                        openTerms();
                    } else {
                        // Otherwise the list becomes visible and the flow moves to step 3.
                        showNewUserStep();
                    }
                    break;

                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    // Retry sends a fresh duplicate-phone request with the same stored phone
                    // number.
                    showNetworkErrorDialog(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            new DupCheckMobileTask(context).execute();
                        }
                    });
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    // 동일 휴대폰 사용자 데이터 저장.
    private class DuplicateUser {
        /**
         * Every field comes from optString, so a missing key yields an empty string.
         */
        String userCode;
        String firstName;
        String lastName;
        String fullName;
        String visitDate;
        String snsType;

        public DuplicateUser(JSONObject jo) {
            userCode = jo.optString("userCode");
            firstName = jo.optString("userNameF");
            lastName = jo.optString("userNameL");
            // Family name first, e.g. "L" and "F" give "L F"; with both empty it is a single
            // space.
            fullName = lastName + " " + firstName;
            visitDate = jo.optString("userDate");
            snsType = jo.optString("userSNSType");
        }
    }

    // 동일 휴대폰 사용자 데이터 어댑터
    private class UserInfoAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<DuplicateUser> items;
        private LayoutInflater inflater;
        private ViewHolder holder;

        /**
         * Shares the caller's list rather than copying it.
         */
        UserInfoAdapter(Context context, ArrayList<DuplicateUser> items) {
            this.context = context;
            this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.items = items;
        }

        @Override public int getCount() {
            // Count follows the shared list, so it reflects entries added by DupCheckMobileTask.
            return items.size();
        }

        @Override public Object getItem(int position) {
            return items.get(position);
        }

        @Override public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A row is inflated once and its views cached in the tag; recycled rows reuse that
            // holder.
            if (v == null) {
                v = inflater.inflate(R.layout.user_info_row, parent, false);

                holder = new ViewHolder();
                holder.nameText = (TextView)v.findViewById(R.id.user_info_row_user_name);
                holder.idText = (TextView)v.findViewById(R.id.user_info_row_user_id);
                holder.dateText = (TextView)v.findViewById(R.id.user_info_row_date);
                holder.nameLayout = (LinearLayout)v.findViewById(R.id.ll_user_name);

                holder.naverIcon = (ImageView)v.findViewById(R.id.iv_user_info_row_naver);
                holder.kakaoIcon = (ImageView)v.findViewById(R.id.iv_user_info_row_kakao);
                holder.googleIcon = (ImageView)v.findViewById(R.id.iv_user_info_row_google);
                holder.facebookIcon = (ImageView)v.findViewById(R.id.iv_user_info_row_facebook);

                v.setTag(holder);
            } else {
                holder = (ViewHolder)v.getTag();
            }

            // The name row is hidden when both name parts are empty.
            if (items.get(position).lastName.length() > 0 || items.get(position).firstName.length() > 0) {
                holder.nameLayout.setVisibility(View.VISIBLE);
                holder.nameText.setText(items.get(position).fullName);
            } else {
                holder.nameLayout.setVisibility(View.GONE);
            }
            holder.idText.setText(items.get(position).userCode);
            holder.dateText.setText(items.get(position).visitDate);

            // All icons are reset first because recycled rows keep the previous row's visibility.
            holder.naverIcon.setVisibility(View.GONE);
            holder.kakaoIcon.setVisibility(View.GONE);
            holder.googleIcon.setVisibility(View.GONE);
            holder.facebookIcon.setVisibility(View.GONE);

            // Substring matching, so a type string naming several services shows several icons,
            // e.g. one containing both KAKAO and NAVER shows two.
            if (items.get(position).snsType.contains("NAVER")) {
                holder.naverIcon.setVisibility(View.VISIBLE);
            }

            if (items.get(position).snsType.contains("KAKAO")) {
                holder.kakaoIcon.setVisibility(View.VISIBLE);
            }

            if (items.get(position).snsType.contains("GOOGLE")) {
                holder.googleIcon.setVisibility(View.VISIBLE);
            }

            if (items.get(position).snsType.contains("FACEBOOK")) {
                holder.facebookIcon.setVisibility(View.VISIBLE);
            }

            return v;
        }

        private class ViewHolder {
            TextView nameText;
            TextView idText;
            TextView dateText;
            LinearLayout nameLayout;
            ImageView naverIcon;
            ImageView kakaoIcon;
            ImageView googleIcon;
            ImageView facebookIcon;
        }
    }

    // 신규가입처리하기 task
    private void deleteDuplicateMobile() {
        // Starts the request that precedes the terms screen at step 3.
        new DeleteDupMobileTask(this).execute();
    }

    // 신규가입처리하기 task
    private class DeleteDupMobileTask extends BaseAsyncTask<Void, Void, Integer> {

        DeleteDupMobileTask(Context context) {
            super(context, true);
        }

        @Override protected Integer doInBackground(Void... v) {
            String requestUrl = ApiUrls.DEL_DUP_MOBILE; // API 주소
            HashMap<String, String> requestParams = new HashMap<String, String>();

            // Both values were stored in AppSession earlier, the id at step 0 and the phone at
            // step 2.
            requestParams.put("userId", AppSession.userId);
            requestParams.put("userPhone", AppSession.phoneNumber);
            int resultCode;

            try {
                connection = HttpClient.send(requestUrl, requestParams, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);

                if (resultCode == 200) {
                    try {
                        String jsonString = HttpClient.getJsonFromHttpURLConnection(connection);
                        AppLog.log("@# appDelDupMobile JSON : " + jsonString);

                        JSONObject joData = new JSONObject(jsonString);
                        // "success" maps to 200; any other result maps to 210, which reaches the
                        // generic error dialog.
                        if ("success".equals(joData.optString("result").toLowerCase())) {
                            resultCode = 200;
                        } else {
                            resultCode = 210;
                        }

                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        return 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // Success opens the terms; 230 and the network codes all show the duplicated-login
            // dialog without a retry; anything else shows the error dialog with its code.
            switch (resultCode) {
                case 200:
                    openTerms();
                    break;
                case 230:
                case 1005:
                case 40000:
                case 1008:
                case 1009:
                    showDuplicatedLoginErrorDialog();
                    break;
                default:
                    showErrorDialog(resultCode);
                    break;
            }
        }
    }

    // 권한 요청 오류는 무시
    private static void logError(Throwable t) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
