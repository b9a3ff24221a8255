/*
 * Runs the first step of member joining: it shows the join routes that fit the device locale and
 * sends each one through a server check before handing off to a later join screen. Korean locales
 * get Naver, Kakao, phone and ipin certification and kids join, while others get Facebook, Google
 * and an email step that slides over the SNS buttons. Every SNS login fills an SnsLoginInfo and
 * meets in goSnsJoin, whose SnsJoinCheckTask routes by the server's answer; certification and
 * email joins use JoinCheckTask instead. onActivityResult matches request codes to the screens
 * each route starts, and provider sessions kept in fields are signed out on provider failures,
 * cancels and destroy.
 */
package com.norlanex.jejuair.android16.member.join;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.common.AppSession;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.member.login.SleepAccount;
import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;
import com.norlanex.jejuair.android16.member.login.sns.kakao.KakaoLoginHelper;
import com.norlanex.jejuair.android16.member.model.ExistUserInfo;
import com.norlanex.jejuair.android16.member.model.JoinCheckFailType;
import com.norlanex.jejuair.android16.member.model.JoinType;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.JoinCheckTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.EmailDomainDialog;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 회원가입 - Step1 선택화면
 */
public class JoinActivity extends BaseActivity2 {

    /**
     * Set on every Naver login attempt and read by the login handler and logoutNaver; it stays
     * null until the first Naver tap, so logoutNaver does nothing before then.
     */
    private OAuthLogin naverOAuthLogin;
    /**
     * Created on the first Facebook tap only; while it is non-null, onActivityResult hands every
     * result to it so the callback registered in loginFacebook can fire.
     */
    private CallbackManager facebookCallbackManager;
    private GoogleApiClient googleApiClient;
    /**
     * Set by loginGoogle, or by firebaseAuthWithGoogle when still null; handleGoogleSignInResult
     * reads the current user from it and logoutGoogle signs out of it only when it exists.
     */
    private FirebaseAuth firebaseAuth;
    private GoogleSignInClient googleSignInClient;
    /**
     * Non-null from the first Kakao tap until logoutKakao clears it; this state decides whether
     * onActivityResult offers results to the Kakao session.
     */
    private KakaoLoginHelper kakaoLoginHelper;
    /**
     * Loaded only in the non-Korean branch of onCreate, like the email-step views below;
     * showEmailStep and restoreSnsStep are only reachable from that branch and rely on it.
     */
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    /**
     * Request code for the Google sign-in screen, matched in onActivityResult to pick the Google
     * branch.
     */
    private final int GOOGLE_SIGN_IN_REQUEST_CODE = 9001;
    private LinearLayout emailStepLayout;
    private LinearLayout snsStepLayout;
    private EditText emailEditText;
    private EditText emailDomainEditText;
    private TextView emailDomainTextView;
    private Button emailConfirmButton;
    /**
     * Holds the selected domain; when its last item is selected, the domain is typed into
     * emailDomainEditText instead of taken from the list.
     */
    private EmailDomainDialog emailDomainSelector;
    private LinearLayout naverButton;
    private LinearLayout kakaoButton;
    private LinearLayout facebookButton;
    private LinearLayout googleButton;
    private LinearLayout phoneJoinButton;
    private LinearLayout ipinJoinButton;
    private LinearLayout kidsJoinButton;
    private LinearLayout emailJoinButton;
    private ImageButton helpButton;
    private LinearLayout helpPopupLayout;
    private View dividerView;
    private LinearLayout descriptionLayout;
    /**
     * One listener shared by the four SNS buttons, mapping the clicked view's id to a provider.
     * The button fields are assigned in onCreate before the listener is attached, so the
     * comparisons never see a null field.
     */
    private View.OnClickListener snsButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int buttonId = v.getId();
            if (buttonId == naverButton.getId()) {
                startSnsLogin(SnsType.NAVER);
            } else if (buttonId == kakaoButton.getId()) {
                startSnsLogin(SnsType.KAKAO_TALK);
            } else if (buttonId == facebookButton.getId()) {
                startSnsLogin(SnsType.FACEBOOK);
            } else if (buttonId == googleButton.getId()) {
                startSnsLogin(SnsType.GOOGLE_PLUS);
            }
        }
    };

    @Override
    protected String getScreenId() {
        // Picks the analytics screen id by the language code alone: "KR" gets the first id, every
        // other language the second.
        if ("KR".equals(LocaleUtil.getLanguage(this))) {
            return "S-MUI-02-003";
        } else {
            return "S-MUI-02-047";
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        isNew = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_join);
        // Loads the text table read through languageJson; it must come before the hint set-up and
        // setLabelTexts below, which read keys from it.
        loadLanguageJson("login/join/join.json");

        naverButton = (LinearLayout) findViewById(R.id.ll_join_naver);
        kakaoButton = (LinearLayout) findViewById(R.id.ll_join_kakao);
        facebookButton = (LinearLayout) findViewById(R.id.ll_join_facebook);
        googleButton = (LinearLayout) findViewById(R.id.ll_join_google);
        helpPopupLayout = (LinearLayout) findViewById(R.id.ll_help_popup);
        phoneJoinButton = (LinearLayout) findViewById(R.id.ll_join_phone);
        ipinJoinButton = (LinearLayout) findViewById(R.id.ll_join_ipin);
        kidsJoinButton = (LinearLayout) findViewById(R.id.ll_join_kids);
        emailJoinButton = (LinearLayout) findViewById(R.id.ll_join_email);
        helpButton = (ImageButton) findViewById(R.id.ib_help);
        dividerView = findViewById(R.id.divider);
        descriptionLayout = (LinearLayout) findViewById(R.id.ll_desc);
        emailConfirmButton = (Button) findViewById(R.id.join_step1_email_confirm_btn);

        // The dialog is created for every locale, but its listener writes to email views that only
        // the non-Korean branch finds; the dialog is opened only from emailDomainTextView, which
        // exists in that branch alone.
        emailDomainSelector = new EmailDomainDialog(this);
        /**
         * dialog에서 이메일 선택시
         */
        emailDomainSelector.setOnEmailSelectedListener(new EmailDomainDialog.OnEmailSelectedListener() {

            @Override
            public void onEmailSelected(int position, String domain) {
                // domain 표시
                emailDomainTextView.setText(domain);
                // Choosing the last entry switches to a free-text domain field and focuses it; any
                // other entry hides that field and returns focus to the local-part field.
                if (emailDomainSelector.isLastItem()) {
                    emailDomainEditText.setVisibility(View.VISIBLE);
                    emailDomainEditText.requestFocus();
                } else {
                    emailDomainEditText.setVisibility(View.GONE);
                    emailEditText.requestFocus();
                }
            }

        });

        findViewById(R.id.ib_close).setOnClickListener(this::onBackClick);

        naverButton.setOnClickListener(snsButtonClickListener);
        kakaoButton.setOnClickListener(snsButtonClickListener);
        facebookButton.setOnClickListener(snsButtonClickListener);
        googleButton.setOnClickListener(snsButtonClickListener);

        // The help button is hidden unless the language code is "KR"; the layout choice further
        // down uses LocaleUtil.isKorean instead of this comparison.
        if (!"KR".equals(LocaleUtil.getLanguage(this))) {
            helpButton.setVisibility(View.GONE);
        }

        helpButton.setOnClickListener(this::onHelpClick);

        emailJoinButton.setOnClickListener(this::onEmailJoinClick);

        phoneJoinButton.setOnClickListener(this::onPhoneJoinClick);

        ipinJoinButton.setOnClickListener(this::onIpinJoinClick);

        kidsJoinButton.setOnClickListener(this::onKidsJoinClick);

        // Non-Korean locales get Facebook, Google and email join, and only here are the email step
        // views, animations and their listeners wired. Korean locales get Naver, Kakao, phone,
        // ipin and kids join plus the divider and description block.
        if (!LocaleUtil.isKorean(this)) {
            facebookButton.setVisibility(View.VISIBLE);
            googleButton.setVisibility(View.VISIBLE);
            emailJoinButton.setVisibility(View.VISIBLE);
            emailStepLayout = (LinearLayout) findViewById(R.id.join_step1_email_layout);
            snsStepLayout = (LinearLayout) findViewById(R.id.join_step1_sns_layout);
            slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_slide_up);
            slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fragment_slide_down);
            View emailStepView = findViewById(R.id.join_step1_login_type1_layout);
            emailEditText = (EditText) emailStepView.findViewById(R.id.login_type1_email_edittext);
            emailDomainEditText = (EditText) emailStepView.findViewById(R.id.login_type1_email_domain_edittext);
            emailDomainTextView = (TextView) emailStepView.findViewById(R.id.login_type1_email_domain_textview);

            // hint
            emailEditText.setHint(languageJson.optString("txt12"));
            // The domain text starts at the dialog's current selection, and the free-text field's
            // hint shows the last item's label.
            emailDomainTextView.setText(emailDomainSelector.getSelectedItem());
            emailDomainEditText.setHint(emailDomainSelector.getLastItem());

            // event
            emailDomainTextView.setOnClickListener(this::onDomainClick);
            emailConfirmButton.setOnClickListener(this::onEmailConfirmClick);

        } else {
            naverButton.setVisibility(View.VISIBLE);
            kakaoButton.setVisibility(View.VISIBLE);
            phoneJoinButton.setVisibility(View.VISIBLE);
            ipinJoinButton.setVisibility(View.VISIBLE);
            kidsJoinButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            descriptionLayout.setVisibility(View.VISIBLE);
        }

        setLabelTexts();

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onHelpClick(View view) {
        // The button's selected flag mirrors the popup: unselected means hidden, so a tap shows
        // the popup and marks the button selected, and the next tap reverses both.
        boolean isVisible = view.isSelected();

        if (!isVisible) {
            helpPopupLayout.setVisibility(View.VISIBLE);
        } else {
            helpPopupLayout.setVisibility(View.GONE);
        }

        view.setSelected(!isVisible);
    }

    private void onEmailJoinClick(View view) {
        showEmailStep();
    }

    private void onPhoneJoinClick(View view) {
        startMobileCertification(false);
    }

    private void onIpinJoinClick(View view) {
        startMobileCertification(true);
    }

    private void onKidsJoinClick(View view) {
        // Kids join skips certification and goes straight to step 2 with no extras besides the
        // join type.
        goJoinStep2(JoinType.CHILD, null);
    }

    private void onDomainClick(View view) {
        emailDomainSelector.show();
    }

    private void onEmailConfirmClick(View view) {
        submitForeignerJoin();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are dispatched by request code in a fixed order: certification, the SNS
        // user-info screen (which returns early), the Kakao session, the Facebook callback
        // manager, Google sign-in, request 110 and finally step 2.
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.log("@# JoinActivity onActivityResult : " + requestCode + " / " + resultCode);

        // Request code 200 comes from startMobileCertification; only result code 201 is read here,
        // and the serialized certification result is expected in the extra.
        if (requestCode == 200 && resultCode == 201) {
            final MobileCertificationResult result = (MobileCertificationResult) data.getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
            // A "Y" auth result starts a server join check as LOCAL carrying the certification
            // result; any other value shows the certification error message and nothing is sent.
            if ("Y".equals(result.getUserAuthResult())) {
                final JoinCheckTask joinCheckTask = new JoinCheckTask(this, true, JoinType.LOCAL, result, new JoinCheckTask.JoinCheckListener() {

                    @Override
                    public void onJoinCheck(BaseAsyncTask task, int resultCode, ExistUserInfo existUserInfo, JoinCheckFailType joinCheckFailType, boolean ibMemchk) {
                        AppLog.log("@# IP&Mobile 인증 ----> ibMechk : " + ibMemchk + " / joinCheckFailType : " + joinCheckFailType);
                        // A result code of 200 with ibMemchk set shows the ibMemChk text and keeps
                        // the user here; otherwise the certification result is forwarded as an
                        // extra to step 2.
                        if (resultCode == 200) {
                            if (ibMemchk) {
                                DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("ibMemChk"));
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("MOBILE_CERTIFICATION_RESULT_KEY", result);
                                goJoinStep2(JoinType.LOCAL, intent);
                            }
                        } else {
                            // On failure the type decides: EXIST_USER opens the existing-user
                            // page, with its info when present, and closes this screen; SLEEP_USER
                            // opens the SleepAccount page and closes; WITHDRAWAL_USER and every
                            // other type only show a message.
                            switch (joinCheckFailType) {
                                case EXIST_USER:
                                    Intent intent = new Intent();
                                    if (existUserInfo != null) {
                                        intent.putExtra("JOIN_STEP1_EXIST_USER_INFO", existUserInfo);
                                    }
                                    goSubPage(PageEnum.JoinStep1ExistEnum, intent);
                                    finish();
                                    break;

                                case SLEEP_USER:
                                    goSubPage(PageEnum.SleepAccountEnum);
                                    finish();
                                    break;
                                case WITHDRAWAL_USER: //탈퇴회원 에러 노출
                                    DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("joinText1001"));
                                    break;

                                default:
                                    DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("joinText1000"));
                            }
                        }
                    }
                });
                joinCheckTask.execute();
            } else {
                DialogUtil.showCommonAlertDialog(this, R.string.certification_error_message);
            }
        }

        // 3477 is the request code SnsJoinCheckTask uses for JoinUserInfoActivity. A cancel signs
        // out of every SNS provider; RESULT_OK is passed up to this screen's caller and the screen
        // closes. The return keeps this result away from the provider handlers below.
        if (requestCode == 3477) {
            // SNS 회원가입 정보 입력 화면 결과
            if (resultCode == RESULT_CANCELED) { // 취소하였을 때
                logoutSns(null);
            } else if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        }

        // kakao로그인
        if (kakaoLoginHelper != null) {
            // handleActivityResult returning true means the Kakao session took the result, and
            // nothing further in this method runs.
            if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
            onSnsLoginFail(SnsType.KAKAO_TALK);
        }

        // facebook 로그인
        if (facebookCallbackManager != null) {
            // Every result is passed while the manager exists; the callback registered in
            // loginFacebook fires for the Facebook login result.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn
                    .getSignedInAccountFromIntent(data);
            // A Google failure other than a cancel shows the failure dialog. Success goes on to
            // the Firebase sign-in.
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                Logger.w("", "Google sign in failed", e);
                // A user cancel only logs a warning; any other Google status code signs out of
                // Google and shows the failure dialog.
                if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    onSnsLoginFail(SnsType.GOOGLE_PLUS);
                }
            }
        }


        // Both codes 110 mean a SnsLoginInfo extra is expected; with it the server SNS check runs,
        // without it the failure dialog shows and no provider is signed out.
        if (requestCode == 110 && resultCode == 110) {
            SnsLoginInfo info = (SnsLoginInfo) data.getSerializableExtra("SNS_LOGIN_INFO");
            if (info != null) {
                goSnsJoin(info);
            } else {
                onSnsLoginFail(null);
            }
        }

        // goJoinStep2 starts step 2 with request code 9; a result code of 9 coming back from it
        // closes this screen as well.
        if (requestCode == 9 && resultCode == 9) {
            finish();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen releases the Kakao helper and then signs out of every provider, so an
        // SNS session begun here is ended whatever the outcome.
        super.onDestroy();
        if (kakaoLoginHelper != null) {
            kakaoLoginHelper.onDestroy();
        }
        logoutSns(null);

        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Fills every label from languageJson; a key missing from the table gives empty text, because
     * org.json's optString falls back to an empty string.
     */
    private void setLabelTexts() {

        String str1 = languageJson.optString("new_txt14");
        String str2 = languageJson.optString("new_txt15");
        String str3 = languageJson.optString("new_txt16");

        String formatStr = str1 + "\n\n" + str2 + "\n\n" + str3;

        SpannableStringBuilder sb = new SpannableStringBuilder(formatStr);

        // new_txt14_2 문구 글자색 변경
        final int startIndex = formatStr.indexOf(languageJson.optString("new_txt14_2"));
        final int endIndex = startIndex + languageJson.optString("new_txt14_2").length();
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#F15A23")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.join_step1_email_confirm_btn)).setText(languageJson.optString("txt13"));

        ((TextView) findViewById(R.id.tv_title)).setText(languageJson.optString("pageName"));

        ((TextView) findViewById(R.id.tv_sns_title)).setText(languageJson.optString("new_txt1"));

        ((TextView) findViewById(R.id.tv_join_naver)).setText(languageJson.optString("new_txt2"));

        ((TextView) findViewById(R.id.tv_join_kakao)).setText(languageJson.optString("new_txt3"));

        ((TextView) findViewById(R.id.tv_join_google)).setText(languageJson.optString("new_txt4"));

        ((TextView) findViewById(R.id.tv_join_facebook)).setText(languageJson.optString("new_txt5"));

        ((TextView) findViewById(R.id.tv_join_normal)).setText(languageJson.optString("new_txt6"));

        ((TextView) findViewById(R.id.tv_join_phone)).setText(languageJson.optString("new_txt7"));

        ((TextView) findViewById(R.id.tv_join_ipin)).setText(languageJson.optString("new_txt8"));

        ((TextView) findViewById(R.id.tv_join_kids)).setText(languageJson.optString("new_txt9"));

        ((TextView) findViewById(R.id.tv_footnote)).setText(languageJson.optString("new_txt10"));
        ((TextView) findViewById(R.id.tv_help_title)).setText(languageJson.optString("new_txt11"));
        ((TextView) findViewById(R.id.tv_help_content)).setText(languageJson.optString("new_txt12"));

        ((TextView) findViewById(R.id.tv_join_email)).setText(languageJson.optString("new_txt13"));

    }

    private void showEmailStep() {
        AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-049");

        // The email step slides up over the SNS step, which turns INVISIBLE rather than GONE, so
        // it keeps its space in the layout while hidden.
        emailStepLayout.startAnimation(slideUpAnimation);

        emailStepLayout.setVisibility(View.VISIBLE);
        snsStepLayout.setVisibility(View.INVISIBLE);

        // While the email step is shown, the back key returns to the SNS step instead of leaving;
        // restoreSnsStep calls restoreOnBackKeyListener to undo this.
        setOnBackKeyListener(new BaseActivity2.OnBackKeyListener() {
            @Override
            public void onBackKey() {
                restoreSnsStep();
            }
        });

        AnalyticsTracker2.sendScreenTag(this, "S-MUI-02-004");
    }

    private void restoreSnsStep() {
        emailStepLayout.startAnimation(slideDownAnimation);
        emailStepLayout.setVisibility(View.INVISIBLE);
        snsStepLayout.setVisibility(View.VISIBLE);
        restoreOnBackKeyListener();
    }

    private void goJoinStep2(JoinType joinType, Intent data) {
        // Reuses the caller's intent so extras such as the certification result or the email
        // travel along; JOIN_TYPE is added on top, and request code 9 is what onActivityResult
        // watches to close this screen.
        Intent intent = data;
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("JOIN_TYPE", joinType);
        goSubPageForResult(PageEnum.JoinStep2Enum, intent, 9);
    }

    private void startMobileCertification(boolean ipin) {
        // The ipin flag picks between the two certification kinds; request code 200 ties the
        // result to the check at the top of onActivityResult.
        Intent intent = MobileCertification.makeIntent(JoinActivity.this, ipin, CertificationType.JOIN);
        startActivityForResult(intent, 200);
    }

    private void submitForeignerJoin() {
        final String email = emailEditText.getText().toString();
        // When the dialog's last item is selected the typed domain is used, otherwise the listed
        // one; for example, picking a listed domain ignores whatever is left in the hidden text
        // field.
        final String emailDomain = !emailDomainSelector.isLastItem() ?
                emailDomainSelector.getSelectedItem() :
                emailDomainEditText.getText().toString();

        // Both parts must pass StringUtils2.isNull; if either fails, a joinText1003 alert is shown
        // and no request is sent.
        if (!StringUtils2.isNull(email) && !StringUtils2.isNull(emailDomain)) {
            final JoinCheckTask joinCheckTask = new JoinCheckTask(this, true, JoinType.FOREIGNER, email, emailDomain, new JoinCheckTask.JoinCheckListener() {

                @Override
                public void onJoinCheck(BaseAsyncTask task, int resultCode, ExistUserInfo existUserInfo, JoinCheckFailType joinCheckFailType, boolean ibMemchk) {
                    // With ibMemchk set a 200 result still blocks the join with a message;
                    // otherwise step 2 gets the join type, the local part and the domain as
                    // separate extras.
                    if (resultCode == 200) {
                        if (ibMemchk) {
                            DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("ibMemChk"));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("JOIN_TYPE", JoinType.FOREIGNER);
                            intent.putExtra("JOIN_EMAIL", email);
                            intent.putExtra("JOIN_EMAIL_DOMAIN", emailDomain);

                            goJoinStep2(JoinType.FOREIGNER, intent);
                        }
                    } else {
                        // Unlike the certification path, an existing email only shows the txt14
                        // message and keeps the user here; SLEEP_USER still leaves for the
                        // SleepAccount page and closes this screen.
                        switch (joinCheckFailType) {
                            case EXIST_USER:
                                DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("txt14"));
                                break;

                            case SLEEP_USER:
                                goSubPage(PageEnum.SleepAccountEnum);
                                finish();
                                break;
                            case WITHDRAWAL_USER: //탈퇴회원 에러 노출
                                DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("joinText1001"));
                                break;
                            default:
                                DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("joinText1000"));
                                break;
                        }
                    }
                }
            });
            joinCheckTask.execute();
        } else {
            CustomAlertDialog alertDialog = new CustomAlertDialog(this);
            alertDialog.setMessage(languageJson.optString("joinText1003"));
            alertDialog.setPositiveButton(R.string.alert_confirm, null);
            alertDialog.show();
        }
    }

    /**
     * 기타 SNS(내계정) 로그인 시작
     *
     * @param snsType
     */
    private void startSnsLogin(SnsType snsType) {
        // Provider types outside these four do nothing.
        switch (snsType) {
            case KAKAO_TALK:
                loginKakao();
                break;

            case FACEBOOK:
                loginFacebook();
                break;

            case NAVER:
                loginNaver();
                break;

            case GOOGLE_PLUS:
                loginGoogle();
                break;
        }
    }

    /**
     * 기타 SNS(내계정) 로그아웃
     *
     * @param snsType
     */
    private void logoutSns(SnsType snsType) {
        // A null type signs out of all four providers, in the order Facebook, Naver, Google,
        // Kakao; a given type signs out of just that one.
        if (snsType == null) {
            logoutFacebook();
            logoutNaver();
            logoutGoogle();
            logoutKakao();
        } else {
            switch (snsType) {
                case KAKAO_TALK:
                    logoutKakao();
                    break;

                case FACEBOOK:
                    logoutFacebook();
                    break;

                case NAVER:
                    logoutNaver();
                    break;

                case GOOGLE_PLUS:
                    logoutGoogle();
                    break;
            }
        }
    }

    /**
     * 카카오인증 로그인
     */
    private void loginKakao() {

        // kakao
        if (kakaoLoginHelper == null) {
            // The helper is built once and kept until logoutKakao; its callback sends a successful
            // login to the server SNS check and a failure to the failure dialog with a Kakao
            // logout.
            kakaoLoginHelper = new KakaoLoginHelper(new KakaoLoginHelper.KakaoLoginCallback() {
                @Override
                public void onSnsLogin(boolean result, SnsLoginInfo snsLoginInfo) {
                    if (result) {
                        goSnsJoin(snsLoginInfo);
                    } else {
                        onSnsLoginFail(SnsType.KAKAO_TALK);
                    }
                }
            });
        }

        // The login starts by clicking the layout's nonmember_login_kakao_login_btn view in code,
        // after the helper and its callback exist.
        findViewById(R.id.nonmember_login_kakao_login_btn).callOnClick();
    }

    /**
     * 카카오인증 로그아웃
     */
    private void logoutKakao() {
        if (kakaoLoginHelper != null) {
            // Clearing the field makes the next Kakao tap build a new helper and stops
            // onActivityResult from offering results to the Kakao session.
            kakaoLoginHelper.logout();
            kakaoLoginHelper = null;
        }
    }

    /**
     * 페이스북 로그인
     */

    private void loginFacebook() {

        // 콜백을 등록한다
        if (facebookCallbackManager == null) {
            // The manager and callback are registered only once per activity; later taps reuse
            // them and only repeat the permission request at the end of the method.
            facebookCallbackManager = CallbackManager.Factory.create();

            // Callback registration
            LoginManager.getInstance().registerCallback(facebookCallbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // 사용자 정보 가져오기
                            Bundle params = new Bundle();
                            // Asks the Graph "me" endpoint with an explicit field list, including
                            // a large picture whose URL sits under picture.data.url.
                            params.putString("fields", "id,email,gender,cover,picture.type(large)");
                            new GraphRequest(loginResult.getAccessToken()
                                    , "me"
                                    , params
                                    , HttpMethod.GET
                                    , new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse response) {
                                    // A null response ends the flow silently, with no dialog and
                                    // no logout.
                                    if (response != null) {
                                        try {
                                            JSONObject data = response.getJSONObject();
                                            Logger.d(logTag, "data : " + data);

                                            // optString gives an empty string for a missing field,
                                            // so a response without email proceeds with an empty
                                            // email; the id becomes the SNS key sent to the server
                                            // check.
                                            String email = data.optString("email");
                                            String id = data.optString("id");
                                            String profilePicUrl = null;
                                            if (data.has("picture")) {
                                                // A parse failure in this block shows the failure
                                                // dialog, and the user stays on this screen.
                                                profilePicUrl = data.optJSONObject("picture").optJSONObject("data").optString("url");
                                            }

                                            SnsLoginInfo snsLoginInfo = new SnsLoginInfo(SnsType.FACEBOOK);
                                            snsLoginInfo.setUserEmail(email);
                                            snsLoginInfo.setProfileURL(profilePicUrl);
                                            // Snsid 저장
                                            snsLoginInfo.setSnsInfKey(id);

                                            Logger.d(logTag, "email : " + email + "   profilePicUrl : " + profilePicUrl + "   id : " + id);

                                            // 로그인 성공 시
                                            goSnsJoin(snsLoginInfo);

                                        } catch (Exception e) {
                                            // Any exception thrown while reading the response
                                            // lands here and signs out of Facebook before the
                                            // failure dialog.
                                            Logger.e(logTag, "Exception", e);
                                            onSnsLoginFail(SnsType.FACEBOOK);
                                        }

                                    }
                                }
                            }).executeAsync();

                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only signs out of Facebook, without a dialog.
                            logoutSns(SnsType.FACEBOOK);
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            onSnsLoginFail(SnsType.FACEBOOK);
                        }
                    });

        }
        // Runs on every tap; the Facebook SDK reports back through onActivityResult, which
        // forwards to the callback manager above.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * 페이스북 로그아웃
     */
    private void logoutFacebook() {
        Logger.d(logTag, "facebookLogout");
        LoginManager.getInstance().logOut();
    }

    private void loginNaver() {

        // The SDK is initialised on every tap with the client id, secret and name from string
        // resources, then the login screen is started with the handler below.
        naverOAuthLogin = OAuthLogin.getInstance();
        String OAUTH_CLIENT_ID = getString(R.string.OAUTH_CLIENT_ID);
        String OAUTH_CLIENT_SECRET = getString(R.string.OAUTH_CLIENT_SECRET);
        String OAUTH_CLIENT_NAME = getString(R.string.OAUTH_CLIENT_NAME);

        // 네이버 계정으로 로그인 인터페이스 실행
        naverOAuthLogin.init(this, OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_CLIENT_NAME);

        OAuthLoginHandler mOAuthLoginHandler = new OAuthLoginHandler() {
            @Override
            public void run(boolean success) {
                Logger.d(logTag, "success : " + success);
                // On success the token details are only logged; the profile is fetched in the
                // background by NaverProfileTask, which goes on to goSnsJoin or the failure path.
                if (success) {
                    String accessToken = naverOAuthLogin.getAccessToken(JoinActivity.this);
                    long expiresAt = naverOAuthLogin.getExpiresAt(JoinActivity.this);
                    String tokenType = naverOAuthLogin.getTokenType(JoinActivity.this);
                    Logger.d(logTag, "accessToken length : " + (accessToken == null ? 0 : accessToken.length()));
                    Logger.d(logTag, "tokenType : " + tokenType);
                    Logger.d(logTag, "expiresAt : " + expiresAt);
                    Logger.d(logTag, "accessToken length : " + (accessToken == null ? 0 : accessToken.length()));
                    Logger.d(logTag, "state : " + naverOAuthLogin.getState(JoinActivity.this).toString());

                    // 로그인 성공 시
                    NaverProfileTask naverProfileTask = new NaverProfileTask(JoinActivity.this, naverOAuthLogin);
                    naverProfileTask.execute();

                } else {
                    String errorCode = naverOAuthLogin.getLastErrorCode(JoinActivity.this).getCode();
                    String errorDesc = naverOAuthLogin.getLastErrorDesc(JoinActivity.this);
                    Logger.d(logTag, "errorCode:" + errorCode
                            + ", errorDesc:" + errorDesc);
                    // The failure dialog is skipped for a user cancel and when
                    // StringUtils2.isNotNull rejects the error code, so those cases end with no
                    // message.
                    if (StringUtils2.isNotNull(errorCode) && !"user_cancel".equals(errorCode)) {

                        onSnsLoginFail(SnsType.NAVER);

                    }
                }
            }
        };

        naverOAuthLogin.startOauthLoginActivity(this, mOAuthLoginHandler);
    }

    /**
     * 네이버 로그아웃
     */
    private void logoutNaver() {
        if (naverOAuthLogin != null) {
            naverOAuthLogin.logout(this);
        }
    }

    private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
        Logger.d("", "firebaseAuthWithGoogle:" + acct.getId());

        // Uses the ID token requested in loginGoogle. firebaseAuth is set there, and again here
        // when the activity was recreated while the sign-in screen was open.
        if (firebaseAuth == null) {
            firebaseAuth = FirebaseAuth.getInstance();
        }
        // The credential uses only the Google ID token; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        handleGoogleSignInResult(task);
                    }
                });
    }

    private void loginGoogle() {

        firebaseAuth = FirebaseAuth.getInstance();

        // requestIdToken with the web client id gives the account the ID token that
        // firebaseAuthWithGoogle turns into a credential; requestEmail adds the address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);

        Intent intent = googleSignInClient.getSignInIntent();
        // The result comes back in onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
        startActivityForResult(intent, GOOGLE_SIGN_IN_REQUEST_CODE);

    }

    private void logoutGoogle() {

        // Signs out of Firebase and of the Google client, each only if a Google login set it up;
        // the completion listener does nothing.
        if (firebaseAuth != null) {
            firebaseAuth.signOut();
        }

        if (googleSignInClient != null) {
            googleSignInClient.signOut().addOnCompleteListener(this,
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    });
        }
    }

    /**
     * 네이버 프로필 조회 AsyncTask
     */
    private class NaverProfileTask extends BaseAsyncTask<Void, Void, Integer> {

        /**
         * The OAuthLogin instance comes from the caller; snsLoginInfo is filled in the background
         * and read in onPostExecute.
         */
        private OAuthLogin naverOAuthLogin;
        private SnsLoginInfo snsLoginInfo;

        NaverProfileTask(Context context, OAuthLogin naverOAuthLogin) {
            super(context, true);
            this.naverOAuthLogin = naverOAuthLogin;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Runs off the main thread: the stored access token is sent to the Naver profile
            // endpoint through the SDK's requestApi, and the reply is parsed here.
            String accessToken = naverOAuthLogin.getAccessToken(JoinActivity.this);
            final String url = "https://openapi.naver.com/v1/nid/me";

            Logger.d(tag, "url : " + url + "   accessToken length : " + (accessToken == null ? 0 : accessToken.length()));
            final String json = naverOAuthLogin.requestApi(context, accessToken, url);

            int resultCode = 0;
            try {
                Logger.d(tag, "JSON : " + json);
                JSONObject rootJson = new JSONObject(json);

                String scode = rootJson.optString("resultcode");

                // Result code "00" fills the SNS info and gives 200, any other value gives 210,
                // and a reply that cannot be parsed or lacks the response object throws and gives
                // 1009.
                if ("00".equals(scode)) {
                    snsLoginInfo = new SnsLoginInfo(SnsType.NAVER);

                    JSONObject response = rootJson.optJSONObject("response");
                    snsLoginInfo.setUserEmail(response.optString("email"));
                    String profilePicUrl = response.optString("profile_image").replaceAll("\\\\", "");
                    snsLoginInfo.setProfileURL(profilePicUrl);
                    String token = response.optString("id");
                    snsLoginInfo.setSnsInfKey(token);

                    Logger.d(tag, "email : " + response.optString("email") + "   profilePicUrl : " + profilePicUrl + "   token : " + token);

                    resultCode = 200;
                } else {
                    resultCode = 210;
                }
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                resultCode = 1009;
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);
            // Every code but 200 signs out of Naver and shows the failure dialog.
            if (resultCode != 200) {
                onSnsLoginFail(SnsType.NAVER);
            } else {
                goSnsJoin(snsLoginInfo);
            }
        }
    }

    /**
     * SNS 구글 프로필 정보 가져오기
     */
    private void handleGoogleSignInResult(Task<AuthResult> task) {

        // A failed Firebase sign-in, or a success with no current user, signs out of Google and
        // shows the failure dialog.
        if (task.isSuccessful()) {
            String personEmail = "",
                    personId = "";
            Uri personPhoto = null;
            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
            if (firebaseUser != null) {
                personEmail = firebaseUser.getEmail();
                personId = firebaseUser.getUid();
                personPhoto = firebaseUser.getPhotoUrl();

                // The Firebase user's email and uid are the defaults; the last provider entry
                // whose id contains "google", ignoring case, replaces them. For example, with
                // entries firebase and google.com, the google.com entry's email and uid are sent,
                // while the photo always comes from the Firebase user.
                for (int i = 0; i < firebaseUser.getProviderData().size(); i++) {
                    UserInfo ui = firebaseUser.getProviderData().get(i);
                    Logger.d(logTag, "Provider Id : " + ui.getProviderId());
                    if (ui.getProviderId() != null) {
                        if (ui.getProviderId().toLowerCase().indexOf("google") != -1) {
                            personEmail = ui.getEmail();
                            personId = ui.getUid();
                        }
                    }
                }

                // A missing photo becomes an empty string rather than null.
                String profilePicUrl = personPhoto != null ? personPhoto.toString() : "";
                Logger.d(logTag, "personEmail : " + personEmail);
                Logger.d(logTag, "personId : " + personId);
                Logger.d(logTag, "personPhoto : " + personPhoto);

                // SNS LOGIN
                SnsLoginInfo snsLoginInfo = new SnsLoginInfo(SnsType.GOOGLE_PLUS);
                snsLoginInfo.setUserEmail(personEmail);
                snsLoginInfo.setSnsInfKey(personId);
                snsLoginInfo.setProfileURL(profilePicUrl);

                // 로그인 성공 시
                goSnsJoin(snsLoginInfo);
            } else {
                onSnsLoginFail(SnsType.GOOGLE_PLUS);
            }
        } else {
            Logger.d(logTag, "handleGoogleSignInResult   getException : " + task.getException());
            onSnsLoginFail(SnsType.GOOGLE_PLUS);
        }
    }

    /**
     * 로그인 후 SNS 회원가입 처리 시
     */
    private void goSnsJoin(final SnsLoginInfo snsLoginInfo) {

        // Every provider ends here with a filled SnsLoginInfo; the server check then runs in
        // SnsJoinCheckTask.
        AppLog.log("@# goSnsJoin ----> snsID :  " + snsLoginInfo.getSnsInfKey() + " / snsEmail : " +snsLoginInfo.getUserEmail());
        SnsJoinCheckTask checkAsyncTask = new SnsJoinCheckTask(this, snsLoginInfo);
        checkAsyncTask.execute();
    }

    /**
     * Asks the server whether an SNS account may join, then routes by the answer. doInBackground
     * returns either a mapped code or a raw HTTP status, and onPostExecute dispatches on that
     * single integer.
     */
    private class SnsJoinCheckTask extends BaseAsyncTask<Void, Void, Integer> {

        private SnsLoginInfo snsLoginInfo;
        private ExistUserInfo existUserInfo;
        private JSONObject responseJson;

        SnsJoinCheckTask(Context context, SnsLoginInfo snsLoginInfo) {
            super(context, true);
            this.snsLoginInfo = snsLoginInfo;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int resultCode = -1;
            String url = ApiUrls.CHECK_SNS_ID;

            // Sends the provider code, the SNS key and the email, with a null email sent as an
            // empty string.
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("snsType", snsLoginInfo.getSnsType().getCode());
            paramMap.put("snsId", snsLoginInfo.getSnsInfKey());
            String email = snsLoginInfo.getUserEmail();
            paramMap.put("email", email == null ? "" : email);
            String json = null;
            try {
                // An exception while sending returns 1008 at once; an HTTP status other than 200
                // is returned unchanged, so for example 500 falls to showErrorDialog.
                connection = HttpClient.send(url, paramMap, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                resultCode = 1008;
                return resultCode;
            }
            if (resultCode == 200) {
                Logger.d(tag, "resultCode : " + resultCode);
                try {
                    json = HttpClient.getJsonFromHttpURLConnection(connection);

                    AppLog.log("@# CheckSNSId JSON : " + json);

                    JSONObject root = new JSONObject(json);
                    // The body's result field picks the code: success 200, joinSigned 220 with the
                    // existing-user info, join 221, human 222 with the whole body kept, anything
                    // else 210; a body that fails to parse gives 1009.
                    String result = root.optString("result");
                    if ("success".equals(result)) {
                        resultCode = 200;
                    } else if ("joinSigned".equals(result)) {// 중복회원 존재
                        existUserInfo = new ExistUserInfo(root);
                        resultCode = 220;
                    }else if ("join".equals(result)) {// IBMechk
                        resultCode =221;
                    }else if ("human".equals(result)) { //휴면회원
                        resultCode =222;
                        responseJson = root;
                    } else {
                        resultCode = 210;
                    }
                } catch (Exception e) {
                    Logger.e(tag, "Exception", e);
                    resultCode = 1009; // 기타응답 에러발생 시
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer resultCode) {
            super.onPostExecute(resultCode);

            switch (resultCode) {
                case 200:
                    // The SNS info passes to JoinUserInfoActivity through the static
                    // AppSession.TEMP_SNS_LOGIN_INFO rather than an extra; its result arrives in
                    // onActivityResult under 3477.
                    AppSession.TEMP_SNS_LOGIN_INFO = snsLoginInfo;
                    Intent userInfoIntent = new Intent(JoinActivity.this, JoinUserInfoActivity.class);
                    userInfoIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(userInfoIntent, 3477);
                    break;
                case 220:
                    Intent intent = new Intent();
                    // Unlike the certification path, this screen stays open below the
                    // existing-user page.
                    intent.putExtra("JOIN_STEP1_EXIST_USER_INFO", existUserInfo);
                    goSubPage(PageEnum.JoinStep1ExistEnum, intent);
                    break;
                case 221:
                    // The alert's button calls onRetryClick, moving the user to a non-SNS join
                    // route.
                    DialogUtil.showCommonAlertDialog(JoinActivity.this, languageJson.optString("ibMemChk"), v -> onRetryClick(v));
                    break;
                case 222: //휴면회원
                    // The SleepAccount screen gets the names and user id from the kept response
                    // body; this screen then reports RESULT_OK to its caller and closes.
                    String engFirstName = responseJson.optString("engFirstName");
                    String korName =  responseJson.optString("korName");
                    String userId = responseJson.optString("userId");

                    Intent sleepAccountIntent = new Intent(JoinActivity.this, SleepAccount.class);
                    sleepAccountIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    sleepAccountIntent.putExtra("korName", korName);
                    sleepAccountIntent.putExtra("engFirstName", engFirstName);
                    sleepAccountIntent.putExtra("userId", userId);
                    startActivity(sleepAccountIntent);
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 230:
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 1008:
                case 1009:
                case 40000:
                    // Network and parse failures offer a retry that runs a new task with the same
                    // SNS info, so the user does not sign in with the provider again.
                    showNetworkErrorDialog(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            SnsJoinCheckTask checkAsyncTask = new SnsJoinCheckTask(context, snsLoginInfo);
                            checkAsyncTask.execute();
                        }
                    });
                    break;
                default:
                    // Any other code, such as 210 or a raw HTTP status, goes to showErrorDialog.
                    showErrorDialog(resultCode);
                    break;
            }
        }

        private  void onRetryClick(View v){
            // Simulates a tap on the phone join button when the language code is "KR", otherwise
            // on the email join button.
            if("KR".equals(LocaleUtil.getLanguage(JoinActivity.this))){
                phoneJoinButton.performClick();
            }else{
                emailJoinButton.performClick();
            }
        }
    }

    /**
     * SNS(소셜/내계정) 회원연동 체크 실패
     */
    private void onSnsLoginFail(SnsType snsType) {
        AppLog.log("@# snsLoginFail snsType : " + snsType);
        // A null type skips the logout, as for a missing SNS info under request 110; any other
        // type signs out of that provider before the message.
        if (snsType != null) {
            logoutSns(snsType);
        }
        // The message text comes from a separate language file, key txt100, not from this screen's
        // languageJson.
        JSONObject jsonObject = LocaleUtil.loadLanguage(this, "mypage/myInfoModifyView.json");
        DialogUtil.showCommonAlertDialog(this, jsonObject.optString("txt100"));
    }
}
