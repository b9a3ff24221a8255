/*
 * Runs the member login screen, which offers ID and password login, a guest login screen, and
 * social sign-in through Naver and Kakao for a Korean locale or Facebook and Google for any other
 * locale. Each social provider hands back its result through its own route: the Kakao helper
 * callback, the Facebook callback manager, the Naver handler with NaverProfileTask, or Google
 * sign-in followed by Firebase in onActivityResult. A successful route builds a SnsLoginInfo and
 * passes it to loginWithSnsInfo, and a failed route goes to onSnsLoginFail. ID and password logins
 * and SNS logins both end in LoginTask, which posts to the server and, on success, stores the
 * session, refreshes user data and push settings, navigates by the extras of pendingIntent, and
 * finishes with result 8. onDestroy signs out of every social SDK session.
 */
package com.norlanex.jejuair.android16.member.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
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
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.account.SavedAccount;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.member.login.sns.kakao.KakaoLoginHelper;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.ConfigLoadTask;
import com.norlanex.jejuair.android16.task.BelnoVexHelper;
import com.norlanex.jejuair.android16.task.PushSettingTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.type.CampaignType;
import com.norlanex.jejuair.android16.type.LoginPopupType;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.ToastUtil;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class Login extends BaseActivity2 {
    /**
     * Request code for the guest login screen opened by onGuestLoginClick. onActivityResult treats
     * result code 8 for this request as a finished guest login and closes this screen the same way
     * a member login does.
     */
    public static final int REQ_NONMBMBER_LOGIN = 1317;

    private LinearLayout naverLoginLayout;
    private LinearLayout kakaoLoginLayout;
    private LinearLayout facebookLoginLayout;
    private LinearLayout googleLoginLayout;

    private LinearLayout autoLoginLayout;
    private EditText idEditText;
    private EditText pwEditText;
    private LinearLayout loginButtonLayout;
    private LinearLayout facebookHistoryLayout;
    private LinearLayout googleHistoryLayout;
    private LinearLayout naverHistoryLayout;
    private LinearLayout kakaoHistoryLayout;
    private ImageButton clearIdButton;
    private ImageButton clearPwButton;

    private KakaoLoginHelper kakaoLoginHelper;
    private CallbackManager callbackManager;
    private OAuthLogin naverOAuthLogin;
    private GoogleApiClient googleApiClient;
    /**
     * Request code that googleLogin passes to startActivityForResult. onActivityResult matches it
     * to read the Google sign-in result, and the Kakao branch leaves it out so that a Google
     * result is not reported as a Kakao failure.
     */
    private final int googleSignInRequestCode = 9001;
    private FirebaseAuth firebaseAuth;
    private GoogleSignInClient googleSignInClient;
    /**
     * Holds the intent this screen was started with, or the latest one passed to onNewIntent.
     * After a successful login, its MAIN_GO_SUB_PAGE extra decides between opening a sub page and
     * refreshing the main screen, and the campaign popup extras are added to it before it is
     * forwarded.
     */
    private Intent pendingIntent;

    @Override
    protected String getPageId() {
        // Picks the page id by locale: a Korean locale gets the first id and any other locale gets
        // the second.
        return LocaleUtil.isKorean(this) ? "S-MUI-02-001" : "S-MUI-02-032";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isNew = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        // Loads the text table that textJson supplies to applyTexts, the alerts and the toasts. It
        // must run before applyTexts and before any text watcher can fire.
        loadLanguageJson("login/member/login.json");

        naverLoginLayout = (LinearLayout) findViewById(R.id.ll_login_naver);
        kakaoLoginLayout = (LinearLayout) findViewById(R.id.ll_login_kakao);

        facebookLoginLayout = (LinearLayout) findViewById(R.id.ll_login_facebook);
        googleLoginLayout = (LinearLayout) findViewById(R.id.ll_login_google);

        autoLoginLayout = (LinearLayout) findViewById(R.id.ll_auto_login);
        idEditText = (EditText) findViewById(R.id.et_id);
        pwEditText = (EditText) findViewById(R.id.et_pw);
        loginButtonLayout = (LinearLayout) findViewById(R.id.ll_login);
        facebookHistoryLayout = (LinearLayout) findViewById(R.id.ll_facebook_history);
        googleHistoryLayout = (LinearLayout) findViewById(R.id.ll_google_history);
        naverHistoryLayout = (LinearLayout) findViewById(R.id.ll_naver_history);
        kakaoHistoryLayout = (LinearLayout) findViewById(R.id.ll_kakao_history);
        clearIdButton = (ImageButton) findViewById(R.id.ib_et_id_clear);
        clearPwButton = (ImageButton) findViewById(R.id.ib_et_pw_clear);

        // Both clear buttons start hidden, and the text watchers show each one only while its
        // field holds text.
        clearIdButton.setVisibility(View.INVISIBLE);
        clearPwButton.setVisibility(View.INVISIBLE);

        findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login.this.onBackPressed();
            }
        });

        autoLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The auto-login row works as a toggle, and its selected state is read as the
                // autoLogin flag each time a LoginTask is created.
                v.setSelected(!v.isSelected());
            }
        });

        // All four provider rows share one listener, which tells them apart by view id.
        naverLoginLayout.setOnClickListener(snsButtonClickListener);
        kakaoLoginLayout.setOnClickListener(snsButtonClickListener);
        facebookLoginLayout.setOnClickListener(snsButtonClickListener);
        googleLoginLayout.setOnClickListener(snsButtonClickListener);

        findViewById(R.id.ll_login).setOnClickListener(v -> onLoginClick(v));
        findViewById(R.id.ll_guest_login).setOnClickListener(v -> onGuestLoginClick(v));
        findViewById(R.id.tv_find_id).setOnClickListener(v -> onFindIdClick(v));
        findViewById(R.id.tv_find_pw).setOnClickListener(v -> onFindPwClick(v));
        findViewById(R.id.ib_et_id_clear).setOnClickListener(v -> onClearIdClick(v));
        findViewById(R.id.ib_et_pw_clear).setOnClickListener(v -> onClearPwClick(v));
        findViewById(R.id.tv_join).setOnClickListener(v -> onJoinClick(v));

        // The Facebook SDK is initialized here so that it is ready before facebookLogin calls its
        // login manager.
        FacebookSdk.sdkInitialize(this);

        initLoginInputs();

        // Keeps the launching intent so that navigation after login can read its extras;
        // onNewIntent replaces it later.
        pendingIntent = getIntent();

        // Makes visible only the provider pair that matches the locale: Facebook and Google
        // outside Korean, and Naver and Kakao for Korean.
        if(!LocaleUtil.isKorean(this)) {
            facebookLoginLayout.setVisibility(View.VISIBLE);
            googleLoginLayout.setVisibility(View.VISIBLE);
        } else {
            naverLoginLayout.setVisibility(View.VISIBLE);
            kakaoLoginLayout.setVisibility(View.VISIBLE);
        }

        applyTexts();

        if(LocaleUtil.isKorean(this)) {
            // A stored popup state other than NONE shows one alert with that type's body; NONE is
            // the default when no state is stored. Tapping the alert removes and commits the key,
            // so the alert is shown only once per stored state.
            final LoginPopupType loginPopupType = LoginPopupType.getLoginPopupType(PreferenceStore.getString("LOGIN_POPUP_STATE", "NONE", this));

            if(loginPopupType != LoginPopupType.NONE) {
                DialogUtil.showCommonAlertDialog(this, loginPopupType.getBody(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceStore.remove("LOGIN_POPUP_STATE", Login.this);
                        PreferenceStore.commit(Login.this);
                    }
                });
            }
        }
    }

    private void onLoginClick(View view) {
        attemptLogin();
    }

    /**
     * Opens the guest login screen for a result with SINGLE_TOP set. onActivityResult handles its
     * return under REQ_NONMBMBER_LOGIN.
     */
    private void onGuestLoginClick(View view) {
        final Intent intent = new Intent(this, LoginForGuestActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, REQ_NONMBMBER_LOGIN);
    }

    private void onFindIdClick(View view) {
        goSubPage(PageEnum.FindIdEnum);
    }

    private void onFindPwClick(View view) {
        goSubPage(PageEnum.FindPwEnum);
    }

    private void onClearIdClick(View view) {
        idEditText.setText("");
    }

    private void onClearPwClick(View view) {
        pwEditText.setText("");
    }

    private void onJoinClick(View view) {
        // Starts the join flow with request code 3477, and onActivityResult closes this screen
        // when that flow returns RESULT_OK.
        goSubPageForResult(PageEnum.JoinStep1Enum, 3477);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results are checked in a fixed order. A successful join, or result 9 for request 9,
        // closes the screen at once. Every other result passes through each of the later blocks,
        // and each block tests its own request code, so the Kakao session and the Facebook
        // callback manager see all of these results.
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 3477 && resultCode == Activity.RESULT_OK) {
            finish();
            return;
        } else if(requestCode == 9 && resultCode == 9) {
            finish();
            return;
        }

        // While a Kakao login helper exists, the Kakao session gets the first chance at every
        // result, and if it consumes the result nothing below runs.
        if(kakaoLoginHelper != null) {
            final Session session = Session.getCurrentSession();
            if(session.handleActivityResult(requestCode, resultCode, data)) {
                return;
            }

            // A result that the Kakao session did not consume is treated as a failed Kakao login
            // unless its request code is join 3477, guest login, SNS info 110, Google or a
            // Facebook code. Such a failure alerts the user and signs out of Kakao.
            if(requestCode != 3477 && requestCode != REQ_NONMBMBER_LOGIN && requestCode != 110
                    && requestCode != googleSignInRequestCode && !FacebookSdk.isFacebookRequestCode(requestCode)) {
                onSnsLoginFail(SnsType.KAKAO_TALK);
            }
        }

        if(callbackManager != null) {
            // Passes the result to the Facebook callback manager, which calls the callback
            // registered in facebookLogin; without this call that callback never fires.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if(requestCode == googleSignInRequestCode) {
            // getResult throws ApiException when sign-in fails. A cancel by the user is only
            // logged, and any other status shows the failure alert and signs out of Google. A
            // successful result continues to the Firebase exchange.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                Logger.w("", "Google sign in failed", e);
                if(e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    onSnsLoginFail(SnsType.GOOGLE_PLUS);
                }
            }
        }

        // Request 110 with result 110 carries a SnsLoginInfo extra under SNS_LOGIN_INFO. If the
        // extra is present, the login goes to the server. If it is missing, onSnsLoginFail(null)
        // shows the alert without signing out of any provider.
        if(requestCode == 110 && resultCode == 110) {
            final SnsLoginInfo snsLoginInfo = (SnsLoginInfo) data.getSerializableExtra("SNS_LOGIN_INFO");
            if(snsLoginInfo != null) {
                loginWithSnsInfo(snsLoginInfo);
            } else {
                onSnsLoginFail(null);
            }
        }

        // For request code 1, with any result code, the stored intent is marked to show the login
        // campaign popup and forwarded to its sub page, and then this screen returns result 8 and
        // closes.
        if(requestCode == 1 && pendingIntent != null) {
            Logger.e(tag, " requestCode : " + requestCode + "  AFTER_LOGIN_GO_SUBPAGE : 1  " + pendingIntent);

            final String subPage = pendingIntent.getStringExtra("MAIN_GO_SUB_PAGE");
            pendingIntent.putExtra("SHOW_CAMPAIGN_POPUP", true);
            pendingIntent.putExtra("CAMPAIGN_TYPE", CampaignType.LOGIN.getType());
            refreshMainAndGoSubPage(subPage, pendingIntent);
            setResult(8);
            finish();
        }

        // A guest login that returns 8 follows the same navigation as a member login in LoginTask.
        // With MAIN_GO_SUB_PAGE set, it goes to that sub page. Without it, it refreshes my info,
        // sets the campaign popup flag and, when the reservation flag is set, clears the flag and
        // goes to the main screen.
        if(requestCode == REQ_NONMBMBER_LOGIN && 8 == resultCode) {
            if (pendingIntent != null) {
                final int requestCode2 = pendingIntent.getIntExtra("REQUEST_CODE", 0);
                final String subPage = pendingIntent.getStringExtra("MAIN_GO_SUB_PAGE");

                Logger.d(tag, "subPage : " + subPage + "   requestCode : " + requestCode2);
                Logger.d(tag, "checkpoint subPage : " + subPage + "   requestCode : " + requestCode2);

                if (StringUtils2.isNotNull(subPage)) {
                    pendingIntent.putExtra("SHOW_CAMPAIGN_POPUP", true);
                    pendingIntent.putExtra("CAMPAIGN_TYPE", CampaignType.LOGIN.getType());
                    refreshMainAndGoSubPage(subPage, pendingIntent);
                } else {
                    requestRefreshMyInfo();
                    showCampaignPopup = true;
                    if (isReservationNoneEventLogin) {
                        isReservationNoneEventLogin = false;
                        goMainAndRefresh();
                    }
                }
            }

            // The toast, result 8 and finish run even when pendingIntent is null.
            ToastUtil.makeToast(this, textJson.optString("txt31"), Toast.LENGTH_LONG).show();
            setResult(8);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(kakaoLoginHelper != null) {
            kakaoLoginHelper.onDestroy();
        }
        // Signs out of each social SDK session when the screen is destroyed. Only the SDKs are
        // signed out here; LoginManager is not called, so the app's own login state is not
        // touched.
        logoutSns(null);
        if(googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Navigation after a later login reads the extras of this newest intent instead of the
        // launching one.
        pendingIntent = intent;
    }

    private void initLoginInputs() {
        // The login button starts disabled, and both watchers set it again from isInputValid after
        // every change. The password is capped at 20 characters by a length filter.
        loginButtonLayout.setEnabled(false);
        pwEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});
        idEditText.addTextChangedListener(new TextWatcher() {
            // Last ID text that passed the lowercase letters and digits check. It starts empty and
            // is put back whenever a change breaks the rule.
            String lastValidText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 영문 소문자와 숫자만 허용
                if (!Pattern.matches("^[a-z0-9]*$", s.toString())) {
                    // The watcher is removed while the old text is restored so that setText does
                    // not enter onTextChanged again. The cursor is then moved to the end of the
                    // restored text.
                    idEditText.removeTextChangedListener(this);
                    idEditText.setText(lastValidText);
                    idEditText.setSelection(lastValidText.length());
                    idEditText.addTextChangedListener(this);

                    // The alert appears only when the rejected text would pass with uppercase
                    // allowed. For example, typing "abC" after "ab" restores "ab" and shows txt30,
                    // while typing "ab-" restores "ab" with no alert.
                    if (Pattern.matches("^[a-z0-9A-Z]*$", s.toString())) {
                        DialogUtil.showCommonAlertDialog(Login.this, textJson.optString("txt30"));
                    }
                } else {
                    lastValidText = s.toString();
                }

                // Runs after any restore, and isInputValid reads the field itself, so the button
                // state matches the text that remains.
                loginButtonLayout.setEnabled(isInputValid());

                if(idEditText.getText().length() > 0) {
                    clearIdButton.setVisibility(View.VISIBLE);
                } else {
                    clearIdButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        pwEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginButtonLayout.setEnabled(isInputValid());

                if(pwEditText.getText().length() > 0) {
                    clearPwButton.setVisibility(View.VISIBLE);
                } else {
                    clearPwButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Stored code of the social provider last used for a successful login. LoginTask writes
        // it, and an ID and password login empties it. When it matches a provider, that provider's
        // history badge is shown; an empty or unknown code shows no badge.
        final String historyCode = PreferenceStore.getString("SHARE_SNS_LOGIN_HISTORY", "", this);
        if(StringUtils2.isNotNull(historyCode)) {
            if(SnsType.NAVER.getCode().equals(historyCode)) {
                naverHistoryLayout.setVisibility(View.VISIBLE);
            } else if(SnsType.KAKAO_TALK.getCode().equals(historyCode)) {
                kakaoHistoryLayout.setVisibility(View.VISIBLE);
            } else if(SnsType.FACEBOOK.getCode().equals(historyCode)) {
                facebookHistoryLayout.setVisibility(View.VISIBLE);
            } else if(SnsType.GOOGLE_PLUS.getCode().equals(historyCode)) {
                googleHistoryLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills every label and hint from textJson, so it has to run after loadLanguageJson in
     * onCreate. The same pageName key is used for both the header title and the login button
     * label.
     */
    private void applyTexts() {
        ((TextView) findViewById(R.id.tv_header_title)).setText(textJson.optString("pageName"));
        ((TextView) findViewById(R.id.tv_login_naver)).setText(textJson.optString("txt10"));
        ((TextView) findViewById(R.id.tv_login_kakao)).setText(textJson.optString("txt09"));
        ((TextView) findViewById(R.id.tv_login_google)).setText(textJson.optString("txt11"));
        ((TextView) findViewById(R.id.tv_login_facebook)).setText(textJson.optString("txt08"));
        ((TextView) findViewById(R.id.tv_naver_history)).setText(textJson.optString("txt32"));
        ((TextView) findViewById(R.id.tv_kakao_history)).setText(textJson.optString("txt32"));
        ((TextView) findViewById(R.id.tv_google_history)).setText(textJson.optString("txt32"));
        ((TextView) findViewById(R.id.tv_facebook_history)).setText(textJson.optString("txt32"));
        ((EditText) findViewById(R.id.et_id)).setHint(textJson.optString("txt33"));
        ((EditText) findViewById(R.id.et_pw)).setHint(textJson.optString("txt20"));
        ((TextView) findViewById(R.id.tv_auto_login)).setText(textJson.optString("txt24"));
        ((TextView) findViewById(R.id.tv_login)).setText(textJson.optString("pageName"));
        ((TextView) findViewById(R.id.tv_find_id)).setText(textJson.optString("txt05"));
        ((TextView) findViewById(R.id.tv_find_pw)).setText(textJson.optString("txt06"));
        ((TextView) findViewById(R.id.tv_join)).setText(textJson.optString("txt04"));
        ((TextView) findViewById(R.id.tv_guest_login)).setText(textJson.optString("txt07"));
        ((TextView) findViewById(R.id.tv_desc)).setText(textJson.optString("txt34"));
    }

    /**
     * The ID must have at least 4 characters and the password at least one. For example, "abc"
     * (length 3) gives false, and "abcd" with any non-empty password gives true; the password's
     * upper limit of 20 comes from the input filter.
     */
    private boolean isInputValid() {
        if(idEditText.getText().toString().length() <= 3) {
            return false;
        }

        if(pwEditText.getText().toString().length() == 0) {
            return false;
        }

        return true;
    }

    /**
     * Checks each field for emptiness again, with a separate alert for each, before starting a
     * LoginTask with the current auto-login toggle state.
     */
    private void attemptLogin() {
        if(StringUtils2.isNull(idEditText.getText().toString())) {
            DialogUtil.showCommonAlertDialog(this, textJson.optString("loginText1010"));
            return;
        }

        if(StringUtils2.isNull(pwEditText.getText().toString())) {
            DialogUtil.showCommonAlertDialog(this, textJson.optString("loginText1011"));
            return;
        }


        new LoginTask(this, idEditText.getText().toString(), pwEditText.getText().toString(), autoLoginLayout.isSelected()).execute();
    }

    private View.OnClickListener snsButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Matches the clicked view's id against the four provider layouts, and an id that
            // matches none does nothing.
            final int id = view.getId();
            if(id == naverLoginLayout.getId()) {
                onSnsLoginClick(SnsType.NAVER);
            } else if(id == kakaoLoginLayout.getId()) {
                onSnsLoginClick(SnsType.KAKAO_TALK);
            } else if(id == facebookLoginLayout.getId()) {
                onSnsLoginClick(SnsType.FACEBOOK);
            } else if(id == googleLoginLayout.getId()) {
                onSnsLoginClick(SnsType.GOOGLE_PLUS);
            }
        }
    };

    /**
     * Each provider path ends in loginWithSnsInfo on success or onSnsLoginFail on failure. Kakao
     * gets there through its helper, Facebook through its callback, Naver through its handler and
     * NaverProfileTask, and Google through onActivityResult and Firebase.
     */
    private void onSnsLoginClick(SnsType type) {
        if(type == SnsType.KAKAO_TALK) {
            kakaoLogin();
        } else if(type == SnsType.FACEBOOK) {
            facebookLogin();
        } else if(type == SnsType.NAVER) {
            naverLogin();
        } else if(type == SnsType.GOOGLE_PLUS) {
            googleLogin();
        }

    }

    /**
     * With null, it logs out of all four providers, which is how onDestroy uses it. With a type,
     * it logs out only that provider, which is how failures and server rejections use it.
     */
    private void logoutSns(SnsType snsType) {
        if(snsType == null) {
            facebookLogout();
            naverLogout();
            googleLogout();
            kakaoLogout();
        } else {
            if (snsType == SnsType.KAKAO_TALK) {
                kakaoLogout();
            } else if (snsType == SnsType.FACEBOOK) {
                facebookLogout();
            } else if (snsType == SnsType.NAVER) {
                naverLogout();
            } else if (snsType == SnsType.GOOGLE_PLUS) {
                googleLogout();
            }
        }
    }

    private void kakaoLogin() {
        if(kakaoLoginHelper == null) {
            // The helper is created once and kept until kakaoLogout clears it, and
            // onActivityResult sends results to the Kakao session only while the helper exists.
            // Its callback routes success to loginWithSnsInfo and failure to onSnsLoginFail.
            kakaoLoginHelper = new KakaoLoginHelper(new KakaoLoginHelper.KakaoLoginCallback() {
                @Override
                public void onSnsLogin(boolean success, SnsLoginInfo snsLoginInfo) {
                    if (success) {
                        loginWithSnsInfo(snsLoginInfo);
                    } else {
                        onSnsLoginFail(SnsType.KAKAO_TALK);
                    }
                }
            });
        }

        // Starts the Kakao flow by calling callOnClick on the view with that id.
        findViewById(R.id.nonmember_login_kakao_login_btn).callOnClick();
    }

    private void kakaoLogout() {
        if(kakaoLoginHelper != null) {
            // Setting the helper to null also stops onActivityResult from sending later results to
            // the Kakao session.
            kakaoLoginHelper.logout();
            kakaoLoginHelper = null;
        }
    }

    private void facebookLogin() {
        if(callbackManager == null) {
            // The callback manager is created, and the callback registered, only on the first tap;
            // later taps reuse them.
            callbackManager = CallbackManager.Factory.create();
            com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            final Bundle params = new Bundle();
                            // Asks the Graph "me" request for id, email, gender, cover and a large
                            // picture, which arrives nested as picture.data.url.
                            params.putString("fields", "id,email,gender,cover,picture.type(large)");
                            final GraphRequest request = new GraphRequest(
                                    loginResult.getAccessToken(),
                                    "me",
                                    params,
                                    HttpMethod.GET,
                                    new GraphRequest.Callback() {
                                        @Override
                                        public void onCompleted(GraphResponse response) {
                                            // A null response does nothing: there is no login and
                                            // no alert.
                                            if (response != null) {
                                                try {
                                                    final JSONObject data = response.getJSONObject();

                                                    Logger.d(tag, "data : " + data);
                                                    final String email = data.optString("email");
                                                    final String userId = data.optString("id");
                                                    String profileURL = null;

                                                    // The profile URL stays null when there is no
                                                    // picture. An exception anywhere while reading the
                                                    // response, for example a picture without data,
                                                    // shows the failure alert and signs out of Facebook.
                                                    if(data.has("picture")) {
                                                        JSONObject picture = data.optJSONObject("picture");
                                                        JSONObject pictureData = picture.optJSONObject("data");
                                                        profileURL = pictureData.optString("url");
                                                    }

                                                    final SnsLoginInfo snsLoginInfo = new SnsLoginInfo(SnsType.FACEBOOK);
                                                    snsLoginInfo.setUserEmail(email);
                                                    snsLoginInfo.setProfileURL(profileURL);
                                                    // The Facebook user id becomes the SNS key that
                                                    // LoginTask sends to the server as snsId.
                                                    snsLoginInfo.setSnsInfKey(userId);

                                                    Logger.d(tag, "email : " + email + "   profilePicUrl : " + profileURL + "   id : " + userId);
                                                    loginWithSnsInfo(snsLoginInfo);
                                                } catch (Exception e) {
                                                    Logger.e(tag, "Exception", e);
                                                    onSnsLoginFail(SnsType.FACEBOOK);
                                                }
                                            }
                                        }
                                    });

                            request.executeAsync();
                        }

                        @Override
                        public void onCancel() {
                            // A cancel signs out of Facebook but shows no alert.
                            facebookLogout();
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            onSnsLoginFail(SnsType.FACEBOOK);
                        }
                    }
            );
        }

        // Requests the public_profile and email permissions on every tap, and the outcome arrives
        // through the registered callback.
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this,
                Arrays.asList("public_profile", "email"));
    }

    private void facebookLogout() {
        Logger.d(tag, "facebookLogout");
        com.facebook.login.LoginManager.getInstance().logOut();
    }

    private void naverLogin() {
        naverOAuthLogin = OAuthLogin.getInstance();
        String OAUTH_CLIENT_ID = getString(R.string.OAUTH_CLIENT_ID);
        String OAUTH_CLIENT_SECRET = getString(R.string.OAUTH_CLIENT_SECRET);
        String OAUTH_CLIENT_NAME = getString(R.string.OAUTH_CLIENT_NAME);
        // The Naver login instance is initialized on every tap with client values from string
        // resources, before its login activity starts.
        naverOAuthLogin.init(this, OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_CLIENT_NAME);

        naverOAuthLogin.startOauthLoginActivity(this, new OAuthLoginHandler() {
            @Override
            public void run(boolean success) {
                Logger.d(tag, "success : " + success);
                if (success) {
                    final String accessToken = naverOAuthLogin.getAccessToken(Login.this);
                    final long expiresAt = naverOAuthLogin.getExpiresAt(Login.this);
                    final String tokenType = naverOAuthLogin.getTokenType(Login.this);

                    Logger.d(tag, "hasAccessToken : " + (accessToken != null));
                    Logger.d(tag, "tokenType : " + tokenType);
                    Logger.d(tag, "expiresAt : " + expiresAt);
                    Logger.d(tag, "hasAccessToken : " + (accessToken != null));
                    Logger.d(tag, "state : " + naverOAuthLogin.getState(Login.this).toString());

                    // On success, NaverProfileTask fetches the profile on a background thread and
                    // then continues to loginWithSnsInfo.
                    new NaverProfileTask(Login.this, naverOAuthLogin).execute(new Void[]{});

                } else {
                    final String errorCode = naverOAuthLogin.getLastErrorCode(Login.this).getCode();
                    final String errorDesc = naverOAuthLogin.getLastErrorDesc(Login.this);
                    Logger.d(tag, "errorCode:" + errorCode
                            + ", errorDesc:" + errorDesc);

                    // Failure shows the alert only when the error code is non-empty and is not
                    // user_cancel. A cancel or an empty code ends silently.
                    if(StringUtils2.isNotNull(errorCode) && !"user_cancel".equals(errorCode)) {
                        onSnsLoginFail(SnsType.NAVER);
                    }
                }
            }
        });
    }

    private void naverLogout() {
        if(naverOAuthLogin != null) {
            naverOAuthLogin.logout(this);
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential without an access token, and
     * delivers the result to onFirebaseSignInComplete through a listener tied to this activity.
     * firebaseAuth is normally set by googleLogin and is fetched here only if it is still null.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Logger.d("", "firebaseAuthWithGoogle:" + acct.getId());

        if(firebaseAuth == null) {
            firebaseAuth = FirebaseAuth.getInstance();
        }
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        onFirebaseSignInComplete(task);
                    }
                });
    }

    private void googleLogin() {
        firebaseAuth = FirebaseAuth.getInstance();

        // Requests an ID token for default_web_client_id, which firebaseAuthWithGoogle needs, and
        // also requests the email. The client is kept in a field so that googleLogout can sign it
        // out.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);

        final Intent signInIntent = googleSignInClient.getSignInIntent();

        startActivityForResult(signInIntent, googleSignInRequestCode);
    }

    /**
     * Signs out of Firebase and of the Google client. The completion listener is empty, so the
     * sign-out result is ignored.
     */
    private void googleLogout() {
        if(firebaseAuth != null) {
            firebaseAuth.signOut();
        }

        if(googleSignInClient != null) {
            googleSignInClient.signOut()
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {

                        }
                    });
        }
    }

    /**
     * Email and uid start from the Firebase user. Each provider entry whose id contains "google",
     * ignoring case, then overwrites them, so the last matching entry wins. For example, with the
     * entries "firebase" and "google.com", the email and uid of the "google.com" entry are used. A
     * failed task, or a success with no current user, goes to onSnsLoginFail.
     */
    private void onFirebaseSignInComplete(Task<AuthResult> task) {
        if(task.isSuccessful()) {
            FirebaseUser personInfo = firebaseAuth.getCurrentUser();

            if(personInfo != null) {
                String personEmail = personInfo.getEmail();
                String personId = personInfo.getUid();
                for (int a = 0; a < personInfo.getProviderData().size(); a++) {
                    com.google.firebase.auth.UserInfo user = personInfo.getProviderData().get(a);
                    Logger.d(tag, "Provider Id : " + user.getProviderId());
                    if (user.getProviderId() != null && user.getProviderId().toLowerCase().indexOf("google") != -1) {
                        personEmail = user.getEmail();
                        personId = user.getUid();
                    }
                }
                Uri personPhoto = personInfo.getPhotoUrl();
                // A missing photo becomes an empty string rather than null.
                String photoUrl = personPhoto != null ? personPhoto.toString() : "";

                Logger.d(tag, "personEmail : " + personEmail);
                Logger.d(tag, "personId : " + personId);
                Logger.d(tag, "personPhoto : " + personPhoto);

                final SnsLoginInfo snsLoginInfo = new SnsLoginInfo(SnsType.GOOGLE_PLUS);
                snsLoginInfo.setUserEmail(personEmail);
                snsLoginInfo.setSnsInfKey(personId);
                snsLoginInfo.setProfileURL(photoUrl);
                loginWithSnsInfo(snsLoginInfo);
            } else {
                onSnsLoginFail(SnsType.GOOGLE_PLUS);
            }
        } else {
            Logger.d(tag, "handleGoogleSignInResult   getResult : " + task.getException());
            onSnsLoginFail(SnsType.GOOGLE_PLUS);
        }
    }

    private void loginWithSnsInfo(SnsLoginInfo snsLoginInfo) {
        // The auto-login flag is read when the social result arrives, not when the provider button
        // was tapped.
        new LoginTask(this, snsLoginInfo, autoLoginLayout.isSelected()).execute();
    }

    /**
     * A null type skips the provider sign-out, but the alert is still shown. Its text comes from
     * key txt100 of a different page's language file, which is loaded on each call.
     */
    private void onSnsLoginFail(SnsType type) {
        Logger.d(tag, "snsLoginFail   snsType : " + type);
        if(type != null) {
            logoutSns(type);
        }

        DialogUtil.showCommonAlertDialog(this, LocaleUtil.loadLanguage(this, "mypage/myInfoModifyView.json").optString("txt100"));
    }

    /**
     * Sends one login request on a background thread and turns the outcome into an integer code.
     * The codes are 200 for success, 290 for SLEEPSTATUS Y, 210 when ISOK is not Y, 1008 when the
     * request throws, 1009 when reading the reply fails, or the HTTP status itself when it is not
     * 200. onPostExecute then dispatches on that code.
     */
    private class LoginTask extends BaseAsyncTask<Void, Void, Integer> {
        private boolean autoLogin;
        private String loginId;
        private String password;
        private SnsLoginInfo snsInfo;
        private MemberType loginType;
        /**
         * Internal code for a reply with SLEEPSTATUS Y, which onPostExecute sends to the sleep
         * account page.
         */
        private final int SLEEP_STATUS_CODE = 290;

        LoginTask(Context context, SnsLoginInfo snsInfo, boolean autoLogin) {
            super(context, true);
            this.loginType = MemberType.SNS_MEMBER;
            this.snsInfo = snsInfo;
            this.autoLogin = autoLogin;
        }

        LoginTask(Context context, String loginId, String password, boolean autoLogin) {
            super(context, true);
            this.loginType = MemberType.GENERAL_MEMBER;
            // The ID is lowercased before sending. The ID watcher already admits only lowercase,
            // so this normally leaves the ID unchanged.
            this.loginId = loginId.toLowerCase();
            this.password = password;
            this.autoLogin = autoLogin;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // The manual login URL is the default, and the SNS case switches to the SNS login URL.
            String url = ApiUrls.MANUAL_LOGIN;
            final HashMap<String, String> params = new HashMap<>();
            final String language = LocaleUtil.getLanguage(context);

            params.put("language", language);

            switch (loginType) {
                case GENERAL_MEMBER:
                    params.put("userid_1", loginId);
                    params.put("pid_1", password);
                    // The password field is cleared right after it is put into params, so the task
                    // stops holding it while the request still carries it.
                    password = "";
                    break;
                case SNS_MEMBER:
                    url = ApiUrls.SNS_LOGIN;
                    params.put("snsId", snsInfo.getSnsInfKey());
                    params.put("snsType", snsInfo.getSnsType().getCode());
                    break;
            }

            int resultCode;

            try {
                // Any exception while sending or reading the status returns 1008, which leads to
                // the network error dialog.
                connection = HttpClient.send(url, params, context);
                resultCode = HttpClient.getResponseCode(connection);
            } catch (Exception e) {
                Logger.e(tag, "Exception", e);
                return 1008;
            }

            // A status other than 200 is returned unchanged, and onPostExecute handles it by
            // value.
            if(resultCode == HttpURLConnection.HTTP_OK) {
                Logger.d(tag, "resultCode : " + resultCode);

                if(resultCode == HttpURLConnection.HTTP_OK) {
                    try {
                        final String json = HttpClient.getJsonFromHttpURLConnection(connection);
                        AppLog.log("@# LOGIN SUCCESS");

                        final JSONObject loginResult = new JSONObject(json);

                        // When ISOK is Y, the token and user info are stored before the sleep
                        // check, so they are saved for a sleeping account too. SLEEPSTATUS Y then
                        // gives 290, and otherwise a login analytics event with the FFP number is
                        // sent and the code is 200.
                        if("Y".equals(loginResult.optString("ISOK"))) {
                            final LoginManager loginManager = LoginManager.getInstance(context);
                            loginManager.setUserToken(context, loginResult, loginType);
                            UserInfo.getInstance().setUserInfo(loginResult);

                            if("Y".equals(loginResult.optString("SLEEPSTATUS"))) {
                                resultCode = SLEEP_STATUS_CODE;
                            } else {
                                AnalyticsTracker2.LoginAndLogoutEvent("login_" + LoginManager.getInstance(context).getFFPNo());
                                resultCode = 200;
                            }
                        } else {
                            resultCode = 210;
                        }
                    } catch (Exception e) {
                        Logger.e(tag, "Exception", e);
                        resultCode = 1009;
                    }
                }
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Only code 200 marks the user as logged in. Every other code shows a dialog or opens
            // a page and leaves the login state unchanged here.
            super.onPostExecute(integer);

            switch (integer) {
                case 200: // 로그인 성공
                    final LoginManager loginManager = LoginManager.getInstance(context);
                    loginManager.setLogin(context, true);
                    loginManager.setAutoLogin(context, autoLogin);

                    // An ID and password login empties the SNS history code. An SNS login stores
                    // the provider key in LoginManager and its code, which initLoginInputs reads
                    // to show the history badge.
                    if(snsInfo == null) {
                        PreferenceStore.putString("SHARE_SNS_LOGIN_HISTORY", "", Login.this);
                    } else {
                        loginManager.setSnsInfo(context, snsInfo.getSnsType(), snsInfo.getSnsInfKey());
                        PreferenceStore.putString("SHARE_SNS_LOGIN_HISTORY", snsInfo.getSnsType().getCode(), Login.this);
                    }

                    SavedAccount.addSavedAccountInfo(context, new SavedAccount(loginManager));

                    // 핑거 푸시를 위한 디바이스 등록
                    BelnoVexHelper.setBelnoVexDevice(context);

                    // The retry alert and loading dialog are turned off for this refresh. Its
                    // listener runs the closing steps whatever resultCode it receives.
                    new RefreshMyInfoTask(context, new OnResultListener() {
                        @Override
                        public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                            AgreementPrefs agrPrefs = AgreementPrefs.getInstance(context);
                            // For a member login, the push and beacon flags come from the stored
                            // agreements; otherwise both are true.
                            boolean receivePush = loginManager.isMemberLogin() ? agrPrefs.isReceivePush() : true;
                            boolean receiveBeacon = loginManager.isMemberLogin() ? agrPrefs.isReceiveBeacon() : true;
                            new PushSettingTask(context, false, receivePush, receiveBeacon, agrPrefs.getPushType(), new OnResultListener() {
                                @Override
                                public void onPostExecuteListenerWithResult(BaseAsyncTask task, int resultCode) {
                                    // The config load starts only after the push setting task
                                    // reports back.
                                    new ConfigLoadTask(context, false, null).execute();
                                }
                            }).execute();
                            // Same navigation as the guest path in onActivityResult: the sub page
                            // when MAIN_GO_SUB_PAGE is set, otherwise a refresh of my info with
                            // the campaign popup flag and the optional main screen refresh.
                            if(pendingIntent != null) {
                                final int requestCode = pendingIntent.getIntExtra("REQUEST_CODE", 0);
                                final String subPage = pendingIntent.getStringExtra("MAIN_GO_SUB_PAGE");

                                Logger.d(tag, "subPage : " + subPage + "   requestCode : " + requestCode);
                                Logger.d(tag, "checkpoint subPage : " + subPage + "   requestCode : " + requestCode);

                                if (StringUtils2.isNotNull(subPage)) {
                                    pendingIntent.putExtra("SHOW_CAMPAIGN_POPUP", true);
                                    pendingIntent.putExtra("CAMPAIGN_TYPE", CampaignType.LOGIN.getType());
                                    refreshMainAndGoSubPage(subPage, pendingIntent);
                                } else {
                                    requestRefreshMyInfo();
                                    showCampaignPopup = true;
                                    if (isReservationNoneEventLogin) {
                                        isReservationNoneEventLogin = false;
                                        goMainAndRefresh();
                                    }
                                }
                            }

                            // The toast, result 8 and finish come only after the user info refresh
                            // completes, so the screen stays open until then.
                            ToastUtil.makeToast(Login.this, textJson.optString("txt31"), Toast.LENGTH_LONG).show();
                            setResult(8);
                            finish();
                        }
                    }).setShowRetryAlert(false).setShowLoadingDialog(false).execute();
                    break;

                case SLEEP_STATUS_CODE: // 잠자는 계정
                    // Opens the sleep account page and closes this screen without marking the user
                    // as logged in.
                    goSubPage(PageEnum.SleepAccountEnum);
                    finish();
                    break;
                case 210: // 로그인 거부(ISOK != Y)
                    // A refused login shows a message chosen by login type. A refused SNS login
                    // also signs out of that provider.
                    switch (loginType) {
                        case GENERAL_MEMBER:
                            DialogUtil.showCommonAlertDialog(context, textJson.optString("txt03"));
                            break;
                        case SNS_MEMBER:
                            DialogUtil.showCommonAlertDialog(context, textJson.optString("txt37"));
                            logoutSns(snsInfo.getSnsType());
                            break;
                        default:
                            DialogUtil.showCommonAlertDialog(context, textJson.optString("loginText1006"));
                            break;
                    }
                    break;
                case 230: // 이중로그인
                    showDuplicatedLoginErrorDialog();
                    break;
                case 1005:
                case 40000:
                case 1008:
                case 1009: // 로그인 오류
                    // For these error codes, an ID and password login gets a plain network error
                    // dialog. An SNS login gets a dialog whose button retries with the same
                    // SnsLoginInfo and the current auto-login toggle.
                    if(loginType == MemberType.GENERAL_MEMBER) {
                        showNetworkErrorDialog();
                    } else {
                        showNetworkErrorDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(loginType == MemberType.SNS_MEMBER) {
                                    new LoginTask(context, snsInfo, autoLoginLayout.isSelected()).execute();
                                }
                            }
                        });
                    }
                    break;
                default:
                    // Any other code, including an HTTP status other than 200 passed through by
                    // doInBackground, is shown with showErrorDialog.
                    showErrorDialog(integer);
                    break;
            }
        }
    }

    /**
     * Fetches the Naver profile with the access token on a background thread and builds the
     * SnsLoginInfo for the server login. onPostExecute either continues to loginWithSnsInfo or
     * reports a Naver failure.
     */
    private class NaverProfileTask extends BaseAsyncTask<Void, Void, Integer> {
        private OAuthLogin naverOAuth;
        private SnsLoginInfo naverProfile;

        NaverProfileTask(Context context, OAuthLogin naverOAuth) {
            super(context, true);
            this.naverOAuth = naverOAuth;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            final String accessToken = naverOAuth.getAccessToken(Login.this);
            final String url = "https://openapi.naver.com/v1/nid/me";
            Logger.d(tag, "url : " + url + "   hasAccessToken : " + (accessToken != null));
            final String result = naverOAuth.requestApi(context, accessToken, url);
            int resultCode;

            try {
                Logger.d(tag, "JSON : " + result);
                final JSONObject json = new JSONObject(result);
                final String resultcode = json.optString("resultcode");

                // Only resultcode "00" counts as success; any other value gives 210.
                if("00".equals(resultcode)) {
                    naverProfile = new SnsLoginInfo(SnsType.NAVER);
                    final JSONObject response = json.optJSONObject("response");
                    naverProfile.setUserEmail(response.optString("email"));
                    // Removes every backslash from the image address, so "img\/a.jpg" becomes
                    // "img/a.jpg".
                    final String profileURL = response.optString("profile_image").replaceAll("\\\\", "");
                    naverProfile.setProfileURL(profileURL);
                    naverProfile.setSnsInfKey(response.optString("id"));

                    Logger.d(tag, "email : " + response.optString("email") + "   profilePicUrl : " + profileURL + "   token : " + response.optString("id"));
                    resultCode = 200;
                } else {
                    resultCode = 210;
                }
            } catch (Exception e) {
                // An exception while parsing, for example an unparsable reply or a missing
                // response object, gives 1009.
                Logger.e(tag, "Exception", e);
                resultCode = 1009;
            }

            return resultCode;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

            // Any code other than 200 is treated as a Naver failure, which signs out of Naver and
            // shows the alert.
            if(integer != 200) {
                onSnsLoginFail(SnsType.NAVER);
            } else {
                loginWithSnsInfo(naverProfile);
            }
        }

    }
}
