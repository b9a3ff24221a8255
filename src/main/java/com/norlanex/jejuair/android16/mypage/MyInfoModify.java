/*
 * Shows and edits a signed-in member's profile: names, gender, birth date, nationality, residence,
 * email, phone, marketing consents, profile picture, password and linked social accounts. onCreate
 * binds views, wires clicks and sets localized texts in that order, then MyInfoLoadTask fetches
 * the profile off the UI thread and bindMyInfo fills and locks fields from it. The fetched
 * MyInfoResponse kept in myInfo is shared state: MyInfoUpdateTask and the English-name rules read
 * it later. Saving goes saveMyInfo → MyInfoUpdateTask → a refreshing MyInfoLoadTask. Social
 * linking runs each provider's sign-in, turns the result into an SnsLoginInfo and hands it to
 * SocialLinkTask, whose success toggles that provider row's selected state.
 */
package com.norlanex.jejuair.android16.mypage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MyPageInfo;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.member.etc.PhoneNumberModifyActivity;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.member.join.ListItem;
import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;
import com.norlanex.jejuair.android16.member.login.sns.kakao.KakaoLoginHelper;
import com.norlanex.jejuair.android16.model.CountryItem;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.model.MyInfoResponse;
import com.norlanex.jejuair.android16.data.PhoneCodeItem;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.FileUtils;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.MultipartRequest;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.BirthDatePickerDialog;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.EmailDomainDialog;
import com.norlanex.jejuair.android16.view.ItemPicker;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Result codes from the inner background tasks share one convention: 200 is success, 210 means the
 * server answered with a non-success code, 1008 means sending the request threw and 1009 means the
 * reply could not be parsed. 1005, 1008, 1009 and 40000 all open a network error dialog whose
 * retry builds and runs the same task again. 220 means something different in each task.
 */
public class MyInfoModify extends MyPageBaseActivity {
	/*=================================================================	
	 *  컴포넌트 멤버 변수 (Component Member Variables)
	 * =================================================================*/
    private EditText phoneNumberInput; //전화번호
    private EditText engFirstNameInput; // 영문 First name
    private EditText engLastNameInput; // 영문 Last name
    private EditText korFirstNameInput; // 한글이름
    private EditText korLastNameInput; // 한글이름
    private EditText emailInput; // 이메일 아이디
    private EditText emailDomainInput; // 이메일 도메인 입력
    /**
     * Shows the domain chosen in emailDomainDialog. When the dialog's last entry is chosen, the
     * free-text emailDomainInput is shown as well, and saveMyInfo reads the domain from that input
     * instead.
     */
    private TextView emailDomainTextView; // 이메일 도메인 선택 textview
    private TextView birthDateTextView; // 생년월일 text view
    private TextView localeTextView; // 살고 있는 나라 스피너
    private TextView phoneCodeTextView; // 전화번호 지역코드
    private TextView countryTextView; // Country(nationality)
    private RadioButton manRadio; // 남자 라디오
    private RadioButton womanRadio; // 여자 라디오

    private CheckBox emCheckbox; // e메일 수신 동의
    private CheckBox tmCheckbox; // 문자 수신 동의
    
    private CheckBox appCheckbox; // APP 수신 동의 체크 박스
    private CheckBox marketingCheckbox;
    private Button passwordButton;
    private Button changeEnNameButton;

    private LinearLayout naverLayout;
    private LinearLayout kakaoLayout;
    private LinearLayout facebookLayout;
    private LinearLayout googleLayout;

    /**
     * Its selection listener writes the formatted date into birthDateTextView. saveMyInfo reads
     * that text back as the birth date it sends, so the picker's Calendar itself is never sent.
     */
    private BirthDatePickerDialog birthDatePicker;
    private ItemPicker countryPicker; // Country(nationality)
    private ItemPicker localePicker; // 살고 있는 나라 스피너
    private ItemPicker phoneCodePicker; // 전화번호 지역코드
    private EmailDomainDialog emailDomainDialog;
    private PasswordChangeDialog passwordDialog;
    private EnglishNameDialog englishNameDialog;

    /*=================================================================	
	 *  멤버 변수 (Member Variables)
	 * =================================================================*/
    private OAuthLogin naverOAuthLogin; // 네이버 로그인
    private GoogleApiClient googleApiClient; // 구글 로그인
    private SimpleDateFormat dashDateFormat; // yyyy-MM-dd
    /**
     * Parses the server's birth date in bindMyInfo, e.g. "19900115" becomes January 15, 1990.
     */
    private SimpleDateFormat compactDateFormat; // yyyyMMdd

    private MyInfoResponse myInfo;
    /**
     * Mirrors the server's noPin flag. onClick copies it into passwordDialog.noPin before showing
     * the dialog, and PasswordChangeTask clears both after a successful change.
     */
    private boolean hasNoPin = false;  // pin 미설정 여부
    /**
     * Counts clicks on the all-marketing row, plus one in bindMyInfo when any consent is already
     * on. toggleMarketingContainer shows the detail container only once the count exceeds 1.
     */
    private int marketingClickCount = 0; // 광고성 정보
    /**
     * Captured in bindMyInfo. saveMyInfo compares it and originalEmailDomain with the current
     * inputs to set emailChanged, which MyInfoUpdateTask sends as changedEmail Y or N.
     */
    private String originalEmailId; // 이메일 아이디. 기존값고 바뀌었는지 판단하는
    private String originalEmailDomain; // 이메일 도메인. 기존값고 바뀌었는지 판단하는
    private boolean emailChanged; // 이메일 변경에 따른 인증하는 값을 세팅
    /**
     * Push consent as first bound. MyInfoUpdateTask sends hidAppPushChgChk Y only when the app
     * checkbox now differs from it.
     */
    private boolean originalAppPushChecked; // 처음 API 전송과의 값을 비교하기 위해
    
    // FACEBOOK Login
    private CallbackManager facebookCallbackManager;
    
    // Google Login
    private final int googleSignInRequestCode = 9001;
    /**
     * Created only in loginGoogle, so firebaseAuthWithGoogle depends on loginGoogle having run
     * first. logoutGoogle checks it for null because the user may never have started a Google
     * login.
     */
    private FirebaseAuth firebaseAuth;
    private GoogleSignInClient googleSignInClient;

    // KAKAO Login
    private KakaoLoginHelper kakaoHelper;
    
    // 한국어가 아닌 경우 true (외국인)
    private Boolean isForeigner = false;

    // 영문 이름 변경 다이얼로그 결과 처리
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only EnglishNameDialog's confirm step sends what 1000, and it calls readInputs just
            // before sending, so the dialog's getters already hold the newly entered names and
            // gender. They are copied into the main form, then saved with englishNameChanged true.
            // That path skips the confirm prompt and ends with a result alert.
            if (msg.what == 1000) {
                if (englishNameDialog != null) {
                    engLastNameInput.setText(englishNameDialog.getEngLastName());
                    engFirstNameInput.setText(englishNameDialog.getEngFirstName());
                    if (englishNameDialog.isMale()) {
                        manRadio.setChecked(true);
                    } else {
                        womanRadio.setChecked(true);
                    }
                }
                saveMyInfo(true);
            }
        }
    };
    
    /*=================================================================	
	 *  오버라이드 메소드 (Override Methods)
	 * =================================================================*/	    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the flag is already in place when the base activity's
		// onCreate runs.
		isNew = true;
		
		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.my_info_modify);
		// Loads both localized text sets before any view text is set. setTexts and the dialogs
		// read their labels from languageJson by key.
		loadPageLanguage("login/join/easyForm.json");
		loadPageLanguage("mypage/myInfoModifyView.json");
	
		// View 설정, xml로 부터 얻어오기
		bindViews();
	
		// ClickListener 설정
		setClickListeners();
		
		// Text 설정하기
		setTexts();
	
		// 회원 정보 읽어오기
		loadMyInfo();
	}

	@Override
	protected void onDestroy() {
		// logoutSns(null) signs out of all four providers. A provider session opened here only to
		// read an account id therefore ends with the screen. The Kakao helper is torn down first,
		// and logoutKakao then finds it and logs it out and nulls it.
		super.onDestroy();
		
		if (kakaoHelper != null) {
			kakaoHelper.onDestroy();
		}
		
		logoutSns(null);
		
		if (googleApiClient != null && googleApiClient.isConnected())
			googleApiClient.disconnect();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Request 200 is the mobile certification started by startMobileCertification. Result 201
		// carries a MobileCertificationResult. A "Y" auth result stores the certification through
		// UpdateCinoTask; any other value only shows the error alert.
		if (requestCode == 200) {
			if (resultCode == 201) {
				MobileCertificationResult mobileCertificationResult = (MobileCertificationResult)data.getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
				if ("Y".equals(mobileCertificationResult.getUserAuthResult())) {
					// 휴대전화 본인인증 성공
					new UpdateCinoTask(this, mobileCertificationResult).execute();
				} else {
					DialogUtil.showCommonAlertDialog(MyInfoModify.this, R.string.certification_error_message);
				}
			}
		}
	
		// Request 9 is the withdrawal page opened by withdraw(), and result 9 closes this screen
		// too. Every code except 1312 and 2000 falls into the social-login branch, including 200.
		if (requestCode == 9) {
			if (resultCode == 9) {
				finish();
			}
		} else if (requestCode != 1312 && requestCode != 2000) {
			// When a Kakao login helper exists, the Kakao session gets the first chance to consume
			// the result and return. Any code that is not the certification code (200), the SNS
			// auth code (110), the Google code or a Facebook code is then treated as a failed
			// Kakao login, which logs Kakao out and shows the failure alert.
			if (kakaoHelper != null) {
				// session 인텐트 받아서 여기서 처리함
				if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
					return;
				}
				if (requestCode != 200 && requestCode != 110 && requestCode != googleSignInRequestCode
						&& !FacebookSdk.isFacebookRequestCode(requestCode)) {
					onSnsLoginFailed(SnsType.KAKAO_TALK);
				}
			}
		    
		    // Pass the activity result back to the Facebook SDK
			if (facebookCallbackManager != null)
				facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
			
		    // Google 
		    if (requestCode == googleSignInRequestCode) {
		        // The account comes from the sign-in intent and its ID token goes on to Firebase.
		        // A user cancel is logged only. Any other ApiException logs Google out and shows
		        // the failure alert.
		        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
		        try {
		            GoogleSignInAccount account = task.getResult(ApiException.class);
		            firebaseAuthWithGoogle(account);
		        } catch (ApiException e) {
		            Logger.w("", "Google sign in failed", e);
		            if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
		                onSnsLoginFailed(SnsType.GOOGLE_PLUS);
		            }
		        }
		    }

			// SNS Auth 결과 처리
			if (requestCode == 110 && resultCode == 110) {
				SnsLoginInfo snsLoginInfo = (SnsLoginInfo)data.getSerializableExtra("SNS_LOGIN_INFO");
				if (snsLoginInfo != null) {
					linkSnsAccount(snsLoginInfo);
				} else
					onSnsLoginFailed(null);
			}
		}
	    
	    // Profile Image
	    if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
	    	handleProfileImagePicked(data);
	    }
	    
	    // PhoneNumberModifyActivity returns the new number under "phone", and it is shown in the
	    // phone field. It is sent to the server only when the user later saves.
	    if (requestCode == 1312 && resultCode == Activity.RESULT_OK) {
	    	String phoneNumber = data.getStringExtra("phone");
	    	AppLog.log("@# phoneNumber : " + phoneNumber );
	    	((EditText)findViewById(R.id.my_info_modify_phone_number_edittext)).setText(phoneNumber);
	    }
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Logger.d(tag, "onRequestPermissionsResult   requestCode : " + requestCode + "   permissions : " + Arrays.toString(permissions) + "   resultCode : " + Arrays.toString(grantResults));
		
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	
		// 1000 is the request code pickProfileImage passes to FileUtils.checkFilePermission. When
		// that permission is granted, the image pick is retried.
		if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			pickProfileImage();
		}
	}

	@Override
	public void onClick(View v) {
		// The parent runs its shared click handling first. The switch below then handles only this
		// screen's view ids.
		super.onClick(v); // 부모 클래스에서 공통으로 사용되는 클릭 수행하도록 합니다.
	
		switch (v.getId()) { // 버튼별 클릭 처리
			case R.id.btn_phone_modify:
				Intent intent = new Intent(this, PhoneNumberModifyActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivityForResult(intent, 1312);
				break;
			case R.id.my_info_modify_date_textview: // 생년 월일 다이얼로그
				birthDatePicker.show();
				break;
			// noPin must be copied before show(), because show() reads it to hide the
			// current-password row and pick the title.
			case R.id.my_info_modify_pw_btn: // 비밀번호 변경 다이얼로그
				passwordDialog.noPin = hasNoPin;
				passwordDialog.show();
				
				AnalyticsTracker2.sendScreenTag(this, "S-MUI-04-031"); // 비밀번호 변경하기
				break;
			case R.id.my_info_modify_em_checkbox_layout: // em 클릭 처리
				// Each single consent row flips its box and then recomputes the master box, which
				// is checked when at least one of app, SMS or email is checked.
				emCheckbox.setChecked(!emCheckbox.isChecked());
				syncMarketingCheckbox();
				break;
			case R.id.my_info_modify_tm_checkbox_layout: // tm 클릭 처리
				tmCheckbox.setChecked(!tmCheckbox.isChecked());
				syncMarketingCheckbox();
				break;
			case R.id.my_info_modify_app_checkbox_layout: // app 클릭 처리
				appCheckbox.setChecked(!appCheckbox.isChecked());
				syncMarketingCheckbox();
				break;
			case R.id.my_info_modify_marketing_checkbox_layout: // 마케팅 전체 클릭 처리
				// The master row sets all three consents and itself to the opposite of the
				// master's current state. For example, a checked master unchecks everything, even
				// if only one box was checked.
				boolean isChecked = marketingCheckbox.isChecked();
				appCheckbox.setChecked(!isChecked);
				tmCheckbox.setChecked(!isChecked);
				emCheckbox.setChecked(!isChecked);
				marketingCheckbox.setChecked(!isChecked);
				toggleMarketingContainer();
				break;
			case R.id.my_info_modify_country_select_textview: // 국적 설정
				countryPicker.show();
				break;
			case R.id.my_info_modify_locale_select_textview: // 거주지 설정
				localePicker.show();
				break;
			case R.id.my_info_modify_phone_code_textview: // 전화번호 선택
				phoneCodePicker.show();
				break;
			case R.id.my_info_modify_cancel_btn: // 취소
				finish();
				break;
			case R.id.my_info_modify_withdrawal_btn: // 탈퇴하기
				withdraw();
				break;
			case R.id.my_info_modify_save_btn: // 저장하기
				saveMyInfo(false);
				break;
			case R.id.my_info_modify_profile_layout:
				pickProfileImage();
				break;
			case R.id.my_info_modify_change_en_name:
				// The English name may be changed only while the server's change count is 0.
				// Otherwise an alert built from txt61 and txt62 is shown. disableEnglishNameButton
				// only greys the button, so this check is what actually blocks the dialog.
				if (isEnglishNameChanged(myInfo)) {
					String content = languageJson.optString("txt61") + "\n" + languageJson.optString("txt62");
					DialogUtil.showCommonAlertDialog(this, languageJson.optString("txt58"), content, null);
				} else {
					englishNameDialog.show();
				}
				break;
			case R.id.my_info_modify_en_name_switch:
				switchEnglishName();
				break;
			case R.id.login_type2_email_domain_textview:
				emailDomainDialog.show();
				break;
			case R.id.ib_back:
				onBackPressed();
				break;
		}
	}

	private void toggleMarketingContainer() {
		// Trace: loaded with a consent on, the count starts at 1 and the first master click makes
		// it 2, so the container shows. Loaded with none on, the first click makes it 1 and the
		// container stays GONE; the second click makes it 2 and the container shows.
		marketingClickCount++;
		
		if (marketingClickCount > 1)
			findViewById(R.id.my_info_modify_marketing_container).setVisibility(View.VISIBLE);
		else
			findViewById(R.id.my_info_modify_marketing_container).setVisibility(View.GONE);
	}
	
	private void syncMarketingCheckbox() {
		// Keeps the master box consistent with its three children after any single toggle. It is
		// checked exactly when at least one child is.
		if (appCheckbox.isChecked() || tmCheckbox.isChecked() || emCheckbox.isChecked()) {
			marketingCheckbox.setChecked(true);
		} else {
			marketingCheckbox.setChecked(false);
		}
	}

	/*=================================================================	
	 *  메소드  ( Methods)
	 * =================================================================*/	   
    private void bindViews() {
        // SNS 정보 설정
        naverLayout = (LinearLayout) findViewById(R.id.ll_login_naver);
        kakaoLayout = (LinearLayout) findViewById(R.id.ll_login_kakao);
        googleLayout = (LinearLayout) findViewById(R.id.ll_login_google);
        facebookLayout = (LinearLayout) findViewById(R.id.ll_login_facebook);

		korFirstNameInput = (EditText) findViewById(R.id.et_kor_first_name); 
		korLastNameInput = (EditText) findViewById(R.id.et_kor_last_name); 
	
		// 변경하기 버튼 처리 준비
		passwordButton = (Button) findViewById(R.id.my_info_modify_pw_btn);
	
		// 이메일 수신동의, 문자 수신동의
		emCheckbox = (CheckBox) findViewById(R.id.my_info_modify_em_checkbox);
		tmCheckbox = (CheckBox) findViewById(R.id.my_info_modify_tm_checkbox);
	
		// app checkbox
		appCheckbox = (CheckBox) findViewById(R.id.my_info_modify_app_checkbox);
		marketingCheckbox = (CheckBox) findViewById(R.id.my_info_modify_marketing_checkbox);
	
		// 생년 월일
		birthDatePicker = new BirthDatePickerDialog(this, true);
		// The listener is set before birthDateTextView is looked up. That is fine because it fires
		// only after the user picks a date.
		birthDatePicker.setOnSelectedListener(new BirthDatePickerDialog.OnDateSelectedListener() {
			@Override
			public void onSelected(Calendar calendar) {
				birthDateTextView.setText(BirthDatePickerDialog.convertCalendarToString(calendar));
			}
		});
		birthDateTextView = (TextView) findViewById(R.id.my_info_modify_date_textview);
	
		// 날짜 포맷
		compactDateFormat = new SimpleDateFormat("yyyyMMdd");
		dashDateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
		phoneNumberInput = (EditText) findViewById(R.id.my_info_modify_phone_number_edittext);

		passwordDialog = new PasswordChangeDialog(this);
		
		// The Korean-name block is shown only when the app language is "KR". saveMyInfo still
		// reads and validates the Korean name fields either way.
		if (!"KR".equals(LocaleUtil.getLanguage(this))) {
			findViewById(R.id.my_info_modify_kor_name_layout).setVisibility(View.GONE);
		} else {
			findViewById(R.id.my_info_modify_kor_name_layout).setVisibility(View.VISIBLE);
		}
		
		// 성명(영문)
		engFirstNameInput = (EditText) findViewById(R.id.my_info_modify_eng_first_name_edittext);
		engLastNameInput = (EditText) findViewById(R.id.my_info_modify_eng_last_name_edittext);
		// Both English inputs get the shared uppercase-English setup, and saveMyInfo also
		// uppercases their text before sending.
		StringUtils2.setEditTextCapEnglish(engLastNameInput);
		StringUtils2.setEditTextCapEnglish(engFirstNameInput);
	
		// 성별
		manRadio = (RadioButton) findViewById(R.id.my_info_modify_man_radio_btn);
		womanRadio = (RadioButton) findViewById(R.id.my_info_modify_woman_radio_btn);
	
		// Country(nationality), 살고 있는 나라, 전화번호 지역코드
		initCountryAndPhoneCode();
	
		// 이메일
		initEmailDomain();

		// 영문 이름 변경하기
		changeEnNameButton = (Button) findViewById(R.id.my_info_modify_change_en_name);
		// The dialog reports its confirmed result through messageHandler with what 1000.
		englishNameDialog = new EnglishNameDialog(this, messageHandler);
		
		// For languages other than KR, the Facebook and Google rows are shown and the phone and
		// phone-auth areas are hidden. For KR, the Naver and Kakao rows are shown and the phone
		// code and number are disabled, so the number can change only through the phone modify
		// button (request 1312).
		if (!"KR".equals(LocaleUtil.getLanguage(this))) {
			isForeigner = true;
			facebookLayout.setVisibility(View.VISIBLE);
			googleLayout.setVisibility(View.VISIBLE);
			// 전화번호 항목 숨김
			findViewById(R.id.my_info_modify_phone_number_linearlayout).setVisibility(View.GONE); //마이메뉴 > 회원정보 폰번호 영역
			findViewById(R.id.ll_phone_auth).setVisibility(View.GONE); // 휴대전화 본인인증 영역
			// 프로필수정 폰번호 수정 항목 숨김
			findViewById(R.id.btn_phone_modify).setVisibility(View.GONE); //프로필수정 폰번호 수정 버튼
		} else {
			isForeigner = false;
			naverLayout.setVisibility(View.VISIBLE);
			kakaoLayout.setVisibility(View.VISIBLE);
			// 전화번호 비활성화
			findViewById(R.id.my_info_modify_phone_code_textview).setEnabled(false);
			findViewById(R.id.my_info_modify_phone_number_edittext).setEnabled(false);
		}

	}

	private void initCountryAndPhoneCode() {		
		// Country(nationality), 살고 있는 나라
		JSONObject countriesObject = LocaleUtil.loadJSONObject(this, "com/country_list.json").optJSONObject("COUNTRY_LIST");

		// 상단에 둘 나라코드 설정
		String[] priorityCountryCodeList = new String[] { "KR", "CN", "JP", "HK", "TW", "TH", "PH", "US", "GU", "VN" };

		// ListItem
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		// Keyed by the code's index in the priority array and sorted descending, so iteration
		// yields the highest index first.
		TreeMap<Integer, CountryItem> priorityMap = new TreeMap<Integer, CountryItem>(Collections.reverseOrder());
		for (Iterator<String> iter = countriesObject.keys(); iter.hasNext();) {
			String key = iter.next();
			JSONObject item = countriesObject.optJSONObject(key);

			boolean priorCountry = false;
			for (int i = 0; i < priorityCountryCodeList.length; i++) {
				if (priorityCountryCodeList[i].equals(key)) {
					CountryItem countryItem = new CountryItem(key, item.optString("LOCAL"), item.optString("KR"), item.optString("EN"));
					priorityMap.put(i, countryItem);

					priorCountry = true;
					break;
				}
			}

			if (!priorCountry) {
				CountryItem countryItem = new CountryItem(key, item.optString("LOCAL"), item.optString("KR"), item.optString("EN"));
				items.add(countryItem);
			}
		}

		Iterator<Integer> keys = priorityMap.keySet().iterator();
		while (keys.hasNext()) {
			// Each priority item is inserted at position 0. Trace with KR(0), CN(1) and JP(2): the
			// map yields 2, 1, 0, so JP is inserted, then CN in front of it, then KR, leaving KR,
			// CN, JP at the top.
			items.add(0, priorityMap.get(keys.next()));
		}

		// Country(nationality)
		countryTextView = (TextView) findViewById(R.id.my_info_modify_country_select_textview);
		// countryPicker and localePicker are built on the same items list, and each keeps its own
		// selected position. MyInfoUpdateTask casts both selections to CountryItem, so the list
		// must hold only CountryItem entries.
		countryPicker = new ItemPicker(this, items);
		countryPicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
			@Override
			public void onListSelected(int position, ListItem listItem) {
				countryTextView.setText(listItem.getDisplayString());
				countryPicker.setSelection(position);
			}
		});

		// 살고 있는 나라
		localeTextView = (TextView) findViewById(R.id.my_info_modify_locale_select_textview);
		localePicker = new ItemPicker(this, items);
		localePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
			@Override
			public void onListSelected(int position, ListItem listItem) {
				localeTextView.setText(listItem.getDisplayString());
				localePicker.setSelection(position);
			}
		});

		// 전화번호 지역코드
		ArrayList<ListItem> priorPhoneCodeItems = new ArrayList<ListItem>();
		// Phone codes come from the phone_code string array, each wrapped as a PhoneCodeItem.
		// saveMyInfo and bindMyInfo cast picker items back to PhoneCodeItem.
		for (String item : this.getResources().getStringArray(R.array.phone_code)) {
			priorPhoneCodeItems.add(new PhoneCodeItem(item));
		}

		phoneCodeTextView = (TextView) findViewById(R.id.my_info_modify_phone_code_textview);
		phoneCodePicker = new ItemPicker(this, priorPhoneCodeItems);
		phoneCodePicker.setOnListSelectedListener(new ItemPicker.OnListSelectedListener() {
			@Override
			public void onListSelected(int position, ListItem listItem) {
				phoneCodeTextView.setText(listItem.getDisplayString());
				phoneCodePicker.setSelection(position);
			}
		});
	}
	
	private void initEmailDomain() {
		emailInput = (EditText) findViewById(R.id.login_type2_email_edittext);
		emailDomainInput = (EditText) findViewById(R.id.login_type2_email_domain_edittext);
		emailDomainTextView = (TextView) findViewById(R.id.login_type2_email_domain_textview);

		emailDomainDialog = new EmailDomainDialog(this);
		emailDomainDialog.setOnEmailSelectedListener(new EmailDomainDialog.OnEmailSelectedListener() {
			@Override
			public void onEmailSelected(int position, String domainName) {
				emailDomainTextView.setText(domainName);
				// The dialog's last entry stands for a domain typed by hand. Choosing it reveals
				// emailDomainInput, whose hint is that entry's label. Choosing any other entry
				// hides the input and returns focus to the id field.
				if (emailDomainDialog.isLastItem()) {
					emailDomainInput.setVisibility(View.VISIBLE);
					emailDomainInput.requestFocus();
				} else {
					emailDomainInput.setVisibility(View.GONE);
					emailInput.requestFocus();
				}
			}
		});
		emailDomainInput.setHint(emailDomainDialog.getLastItem());
	}


    private void setClickListeners() {
		// 프로필 사진
		findViewById(R.id.my_info_modify_profile_layout).setOnClickListener(this);

		// 생년 월일
		birthDateTextView.setOnClickListener(this);

		// 변경하기 버튼
		findViewById(R.id.my_info_modify_pw_btn).setOnClickListener(this);

		// 탈퇴하기
		findViewById(R.id.my_info_modify_withdrawal_btn).setOnClickListener(this);

		// 버튼 : 취소, 저장, 수신동의
		findViewById(R.id.my_info_modify_cancel_btn).setOnClickListener(this);
		findViewById(R.id.my_info_modify_save_btn).setOnClickListener(this);
		findViewById(R.id.my_info_modify_em_checkbox_layout).setOnClickListener(this);
		findViewById(R.id.my_info_modify_tm_checkbox_layout).setOnClickListener(this);

		// Country(nationality)
		countryTextView.setOnClickListener(this);
		// 살고 있는 나라
		localeTextView.setOnClickListener(this);
		phoneCodeTextView.setOnClickListener(this);
		
		emailDomainTextView.setOnClickListener(this);

		// 영문 이름 변경
		changeEnNameButton.setOnClickListener(this);
		// 영문 이름 스위치
		findViewById(R.id.my_info_modify_en_name_switch).setOnClickListener(this);
		findViewById(R.id.btn_phone_modify).setOnClickListener(this);
		findViewById(R.id.ib_back).setOnClickListener(this);
		findViewById(R.id.my_info_modify_app_checkbox_layout).setOnClickListener(this);
		findViewById(R.id.my_info_modify_marketing_checkbox_layout).setOnClickListener(this);

        // sns(네이버, 카카오톡, 구글, 페이스북 아이콘) 버튼
        naverLayout.setOnClickListener(view -> onNaverClick(view));
        kakaoLayout.setOnClickListener(view -> onKakaoClick(view));
        googleLayout.setOnClickListener(view -> onGoogleClick(view));
        facebookLayout.setOnClickListener(view -> onFacebookClick(view));
	}

    /*=================================================================	
     *  SNS 로그인 관련
     * =================================================================*/  
    private void onNaverClick(View view) {
        // A selected row is linked, so a click asks to unlink it. If UserInfo's SnsPw is "N" and
        // Kakao is not also linked, alert txt81 is shown and nothing changes. Otherwise Naver is
        // logged out locally and SocialLinkTask runs with link false and an empty id. An
        // unselected row starts the Naver login.
        boolean isSelected = naverLayout.isSelected();
        if (isSelected) {
            if (UserInfo.getInstance().getSnsPw().equals("N") && !kakaoLayout.isSelected()) {
                DialogUtil.showCommonAlertDialog(this, languageJson.optString("txt81"));
            } else {
                logoutSns(SnsType.NAVER);

                new SocialLinkTask(this, SnsType.NAVER.getCode(), "", false).execute();
            }
        } else {
            startSnsLogin(SnsType.NAVER);
        }
    }

    private void onKakaoClick(View view) {
    	boolean isSelected = kakaoLayout.isSelected();
        if (isSelected) {
            // Same rule as Naver, with Naver as the other provider checked when SnsPw is "N".
            if (UserInfo.getInstance().getSnsPw().equals("N") && !naverLayout.isSelected()) {
                DialogUtil.showCommonAlertDialog(this, languageJson.optString("txt81"));
            } else {
                logoutSns(SnsType.KAKAO_TALK);

                new SocialLinkTask(this, SnsType.KAKAO_TALK.getCode(), "", false).execute();
            }
        } else {
            startSnsLogin(SnsType.KAKAO_TALK);
        }
    }

    private void onGoogleClick(View view) {
        boolean isSelected = googleLayout.isSelected();
        if (isSelected) {
            // Same rule as Naver, with Facebook as the other provider checked. These pairs match
            // the provider rows bindViews shows for each language.
            if (UserInfo.getInstance().getSnsPw().equals("N") && !facebookLayout.isSelected()) {
                DialogUtil.showCommonAlertDialog(this, languageJson.optString("txt81"));
            } else {
                logoutSns(SnsType.GOOGLE_PLUS);

                new SocialLinkTask(this, SnsType.GOOGLE_PLUS.getCode(), "", false).execute();
            }
        } else {
            startSnsLogin(SnsType.GOOGLE_PLUS);
        }
    }

    private void onFacebookClick(View view) {
    	boolean isSelected = facebookLayout.isSelected();
        if (isSelected) {
            // Same rule as Naver, with Google as the other provider checked.
            if (UserInfo.getInstance().getSnsPw().equals("N") && !googleLayout.isSelected()) {
                DialogUtil.showCommonAlertDialog(this, languageJson.optString("txt81"));
            } else {
                logoutSns(SnsType.FACEBOOK);

                new SocialLinkTask(this, SnsType.FACEBOOK.getCode(), "", false).execute();
            }
        } else {
            startSnsLogin(SnsType.FACEBOOK);
        }
    }

	private void setTexts() {
		// 다국어 설정
		setTitleText(languageJson.optString("pageName"));

		setMenuType(10010);

		((TextView) findViewById(R.id.my_info_modify_textview1000)).setText(languageJson.optString("myInfoModifyText1000"));

		passwordButton.setText(languageJson.optString("txt50"));
		((TextView) findViewById(R.id.my_info_modify_withdrawal_btn)).setText(languageJson.optString("txt51"));

		((TextView) findViewById(R.id.my_info_modify_textview17)).setText(languageJson.optString("txt17"));
		((TextView) findViewById(R.id.my_info_modify_textview18)).setText(languageJson.optString("txt18"));
		((TextView) findViewById(R.id.my_info_modify_textview20)).setText(languageJson.optString("txt20"));
		manRadio.setText(languageJson.optString("txt22"));
		womanRadio.setText(languageJson.optString("txt23"));
		((TextView) findViewById(R.id.my_info_modify_textview24)).setText(languageJson.optString("txt24"));
		((TextView) findViewById(R.id.my_info_modify_textview26)).setText(languageJson.optString("txt26"));
		((TextView) findViewById(R.id.my_info_modify_textview28)).setText("* " + languageJson.optString("txt28"));
		((TextView) findViewById(R.id.my_info_modify_textview29)).setText(languageJson.optString("txt29"));
		((TextView) findViewById(R.id.my_info_modify_textview30)).setText(languageJson.optString("txt30"));
		((TextView) findViewById(R.id.my_info_modify_textview37)).setText(languageJson.optString("myInfoModifyText1001"));
		((TextView) findViewById(R.id.my_info_modify_textview32)).setText(languageJson.optString("txt32"));
		((TextView) findViewById(R.id.my_info_modify_textview36)).setText(languageJson.optString("myInfoModifyText1002"));
		((TextView) findViewById(R.id.my_info_modify_em_select_textview)).setText(languageJson.optString("txt02"));
		((TextView) findViewById(R.id.my_info_modify_textview43)).setText(languageJson.optString("msg_agree_marketing_fulltext"));
		((TextView) findViewById(R.id.my_info_modify_textview44)).setText("* " + languageJson.optString("txt44"));
		((TextView) findViewById(R.id.tv_my_info_modify_app)).setText(languageJson.optString("label_app"));
		((TextView) findViewById(R.id.tv_my_info_modify_tm)).setText(languageJson.optString("label_sms"));
		((TextView) findViewById(R.id.tv_my_info_modify_em)).setText(languageJson.optString("label_email"));

		((TextView) findViewById(R.id.my_info_modify_cancel_btn)).setText(R.string.alert_cancel);
		((TextView) findViewById(R.id.my_info_modify_save_btn)).setText(R.string.alert_save);
		
		phoneNumberInput.setHint(languageJson.optString("txt38"));
		changeEnNameButton.setText(languageJson.optString("txt52"));
        ((Button) findViewById(R.id.btn_phone_modify)).setText(languageJson.optString("txt73"));
        ((TextView) findViewById(R.id.tv_phone_auth_b)).setText(languageJson.optString("txt78"));
        ((TextView) findViewById(R.id.tv_title_header)).setText(languageJson.optString("pageName"));  
        ((TextView) findViewById(R.id.tv_sns_title)).setText(languageJson.optString("txt89"));
		((TextView) findViewById(R.id.btn_phone_auth)).setText(languageJson.optString("txt91"));
		((TextView) findViewById(R.id.tv_phone_auth_title)).setText(languageJson.optString("txt91"));
		((TextView) findViewById(R.id.tv_phone_auth_a)).setText(languageJson.optString("txt92"));
		((TextView) findViewById(R.id.tv_login_naver)).setText(languageJson.optString("txt95"));
		((TextView) findViewById(R.id.tv_login_kakao)).setText(languageJson.optString("txt94"));
		((TextView) findViewById(R.id.tv_login_google)).setText(languageJson.optString("txt96"));
		((TextView) findViewById(R.id.tv_login_facebook)).setText(languageJson.optString("txt93"));		
	}

	// 회원 정보 읽어오기
	private void loadMyInfo() {
		// The one-argument constructor sets refreshMyInfo and keepOpen false, so a successful load
		// binds the form through bindMyInfo instead of refreshing and closing.
		new MyInfoLoadTask(this).execute();
	}

	// 회원 정보 수정 및 저장
	private void saveMyInfo(boolean englishNameChanged) {

		// Collects the whole form, checks email, phone and names, then starts MyInfoUpdateTask.
		// The task starts at once when englishNameChanged is true; otherwise it starts after a
		// confirm alert. Validation failures either show an alert or just move focus and return
		// without saving.
		final String email = emailInput.getText().toString();
		final String engFirstName = engFirstNameInput.getText().toString().toUpperCase();
		final String engLastName = engLastNameInput.getText().toString().toUpperCase();
		
		// 한글 이름: 저장된 값이 없으면 입력값 사용
		String savedFirstName = ((TextView) findViewById(R.id.my_info_modify_kor_first_name_edittext)).getText().toString();
		// The read-only Korean-name views hold the server's names. When one is empty, bindMyInfo
		// hid it and enabled the matching input, so the typed value is used instead. Example: the
		// server last name is empty and the user typed one, so that typed text is sent.
		final String firstName = StringUtils2.isNull(savedFirstName) ? korFirstNameInput.getText().toString() : savedFirstName;
		
		String savedLastName = ((TextView) findViewById(R.id.my_info_modify_kor_last_name_edittext)).getText().toString();
		final String lastName = StringUtils2.isNull(savedLastName) ? korLastNameInput.getText().toString() : savedLastName;
		
		// 생년 월일
		final String mDateBattthday = birthDateTextView.getText().toString();

		// 성별
		final String selGender;
		// With neither radio checked, gender is "". MyInfoUpdateTask then sends an empty title as
		// well.
		if (manRadio.isChecked()) {
			selGender = "M";
		} else if (womanRadio.isChecked()) {
			selGender = "F";
		} else {
			selGender = "";
		}

		// 이메일 주소
		final String emailDomain;
		// The domain comes from the dialog's selection unless its last, hand-typed entry is
		// selected, in which case it comes from emailDomainInput.
		if (!emailDomainDialog.isLastItem())
			emailDomain = emailDomainDialog.getSelectedItem();
		else
			emailDomain = emailDomainInput.getText().toString();

		// 전화번호
		String phoneText = phoneNumberInput.getText().toString();
		
		final String phoneNumber;
		if (StringUtils2.isNotNull(phoneText)) {
			// Formats as code-first3-middle-last4. Trace: the digits "01012345678" become
			// C-010-1234-5678, where substring(3, 7) gives "1234". Ten digits "0101234567" give
			// C-010-123-4567. bindMyInfo joins these parts back without dashes when it loads.
			phoneNumber = ((PhoneCodeItem)phoneCodePicker.getSelectedItem()).getCode() + "-" + phoneText.substring(0, 3) + "-" + phoneText.substring(3, phoneText.length() - 4) + "-" + phoneText.substring(phoneText.length() - 4);
		} else {
			phoneNumber = phoneText;
		}

		// Email id and domain must both be non-empty. Otherwise alert myInfoModifyText1012 is
		// shown and nothing is sent.
		if (!StringUtils2.isNull(email) && !StringUtils2.isNull(emailDomain)) {
			
			// Flag 값 설정
			boolean isReceive_EM = emCheckbox.isChecked();
			boolean isReceive_TM = tmCheckbox.isChecked();
	
			// 전화번호 유효성 검사
			if (!LocaleUtil.isValidPhoneNumber(phoneNumber) && !isForeigner) {
				DialogUtil.showCommonAlertDialog(MyInfoModify.this, languageJson.optString("myInfoModifyText1010"));
				return;
			}
			
			// 성명 유효성 검사
			if (!StringUtils2.checkKorName(lastName)) {
				if (korFirstNameInput.getText().toString().length() > 0) {
					korLastNameInput.clearFocus();
					korLastNameInput.requestFocus();
					return;
				}
			} else if (!StringUtils2.checkKorName(firstName)) {
				if (korLastNameInput.getText().toString().length() > 0) {
					korFirstNameInput.clearFocus();
					korFirstNameInput.requestFocus();
					return;
				}
			}
			// The English names follow the same rule. An invalid last name focuses the last-name
			// input when the first-name input has text. A valid last name with an invalid first
			// name focuses the first-name input when the last-name input has text.
			if (!StringUtils2.checkEngName(engLastName)) {
				if (engFirstNameInput.getText().toString().length() > 0) {
					engLastNameInput.clearFocus();
					engLastNameInput.requestFocus();
					return;
				}
			} else if (!StringUtils2.checkEngName(engFirstName) && engLastNameInput.getText().toString().length() > 0) {
				engFirstNameInput.clearFocus();
				engFirstNameInput.requestFocus();
				return;
			}
			
			final String emailAddr = email + "@" + emailDomain;
			// The English-name dialog path saves with withAlert true and no prompt. The save
			// button asks for confirmation first and passes withAlert false. The confirmed path
			// reads the SMS and email checkboxes when the user confirms, not when save was
			// pressed.
			if (englishNameChanged) {
				new MyInfoUpdateTask(this, mDateBattthday, 
						((CountryItem)countryPicker.getSelectedItem()).getCode(), ((CountryItem)localePicker.getSelectedItem()).getCode(), emailAddr, phoneNumber, isReceive_TM, isReceive_EM, engFirstName, engLastName, selGender, true, appCheckbox.isChecked(), firstName, lastName)
						.execute();
			} else {
				CustomAlertDialog alertDialog = new CustomAlertDialog(this);
				alertDialog.setMessage(languageJson.optString("myInfoModifyText1003"));
				alertDialog.setNegativeButton(R.string.alert_cancel, null);
				alertDialog.setPositiveButton(R.string.alert_confirm, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						new MyInfoUpdateTask(MyInfoModify.this, mDateBattthday, ((CountryItem)countryPicker.getSelectedItem()).getCode(), ((CountryItem)localePicker.getSelectedItem()).getCode(), emailAddr, phoneNumber, tmCheckbox.isChecked(), emCheckbox.isChecked(), engFirstName, engLastName, selGender, false, appCheckbox.isChecked(), firstName, lastName).execute();
					}
				});
				alertDialog.show();
			}

			// emailChanged is what MyInfoUpdateTask sends as changedEmail. It is compared against
			// the values bindMyInfo captured, so a domain switched from a listed entry to the same
			// text typed by hand still counts as unchanged.
			if (originalEmailId.equals(email) && originalEmailDomain.equals(emailDomain))
				emailChanged = false;
			else
				emailChanged = true;
		} else {
			DialogUtil.showCommonAlertDialog(MyInfoModify.this, languageJson.optString("myInfoModifyText1012"));
		}
	}

	private void startMobileCertification(boolean fromPhoneAuth) {
		// Request code 200 routes the certification result to onActivityResult, which needs result
		// 201 to proceed.
		Intent intent = MobileCertification.makeIntent(this, fromPhoneAuth, CertificationType.JOIN);
		startActivityForResult(intent, 200);
	}
	
	// 고객 탈퇴
	private void withdraw() {
		// In KR, withdrawal requires a stored mobile number. Otherwise the withdrawal page opens
		// with request 9, and result 9 closes this screen.
		if ("KR".equals(LocaleUtil.getLanguage(this)) && UserInfo.getInstance().getMobilePhone().length() <= 0) {
			DialogUtil.showCommonAlertDialog(MyInfoModify.this, "전화번호를 입력해주십시오.");
		} else {
			goSubPageForResult(PageEnum.MyInfoWithdrawalEnum, 9);
		}
	}
	
	private void pickProfileImage() {
		// checkFilePermission receives request code 1000. When permission is missing, no picker
		// starts and onRequestPermissionsResult calls this again after a grant. The picker result
		// returns under 2000.
		if (FileUtils.checkFilePermission(this, 1000)) {
			Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
			pickImageIntent.setType("image/*");
			startActivityForResult(pickImageIntent, 2000);
		}
	}
	
	private void handleProfileImagePicked(Intent data) {
		Uri selectedImage = data.getData();

		// A negative size is treated as an unreadable file. The limit is 5 * 1024 * 1024 =
		// 5,242,880 bytes, so a 6 MB photo shows myInfoModifyText1006. A readable file of allowed
		// size must also pass the image file-name check before it is uploaded.
		if (FileUtils.getFileSize(this, selectedImage) < 0) {
			DialogUtil.showCommonAlertDialog(MyInfoModify.this, languageJson.optString("myInfoModifyText1005"));
		}  else if (FileUtils.getFileSize(this, selectedImage) > 5 * 1024 * 1024) {
			DialogUtil.showCommonAlertDialog(MyInfoModify.this, languageJson.optString("myInfoModifyText1006"));
		} else {
			String fileName = FileUtils.getFileName(this, selectedImage);
			if (!FileUtils.checkImageFile(fileName)) {
				DialogUtil.showCommonAlertDialog(MyInfoModify.this, languageJson.optString("myInfoModifyText1005"));
			} else {
				ProfileImageData imageData = new ProfileImageData(fileName, selectedImage);
				new ProfileImageUploadTask(this, imageData).execute();
			}
		}
	}
	
	private void switchEnglishName() {
		// Swaps the English first and last names only when the server's reservation count is 0. An
		// unparseable count stays 0, so it also allows the swap. Example: a count of "2" shows the
		// txt59/txt60 alert instead, after reloading the page texts those keys belong to. Nothing
		// happens before myInfo has loaded.
		if (myInfo != null) {
			
			int reservCount = 0;
			try {
				reservCount = Integer.parseInt(myInfo.getReservCNT());
			} catch (Exception ex) {
				Logger.i(tag, ex.getMessage());
			}
			Logger.d(tag, "switchEnglishName reservCNT : " + reservCount);

			if (reservCount > 0) {
				loadPageLanguage("mypage/myInfoModifyView.json");
				
				String content = languageJson.optString("txt59") + "\n" + languageJson.optString("txt60");
				DialogUtil.showCommonAlertDialog(this, languageJson.optString("txt58"), content, null);
			} else if (engFirstNameInput != null) {
				String name1 = engFirstNameInput.getText().toString();
				String name2 = engLastNameInput.getText().toString();
				engFirstNameInput.setText(name2);
				engLastNameInput.setText(name1);
			}
		}
	}
	
	private boolean isEnglishNameChanged(MyInfoResponse myInfo) {
		// True only when the loaded change count parses to a number above 0. A null myInfo or an
		// unparseable count gives false.
		boolean englishNameChanged = false;
		
		if (myInfo != null) {
			int count = 0;
			try {
				count = Integer.valueOf(myInfo.getChgCnt());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			if (count > 0)
				englishNameChanged = true;
			else
				englishNameChanged = false;
		}
		
		return englishNameChanged;
	}
	
	private void disableEnglishNameButton() {
		// Only changes the button's look; the button stays clickable. onClick re-checks
		// isEnglishNameChanged before opening the dialog.
		if (changeEnNameButton != null) {
			changeEnNameButton.setTextColor(Color.parseColor("#999999"));
			changeEnNameButton.setBackgroundResource(R.drawable.common_btn_disable);
		}
	}
	
	/*=================================================================	
	 * SNS Login
	 * =================================================================*/
    private void startSnsLogin(SnsType snsType) {
        switch (snsType) {
            case NAVER:
                loginNaver();
                break;
            case KAKAO_TALK:
                loginKakao();
                break;
            case FACEBOOK:
                loginFacebook();
                break;
            case GOOGLE_PLUS:
                loginGoogle();
                break;
            default:
                break;
        }
    }

    private void logoutSns(SnsType snsType) {
        // A null type signs out of all four providers. The Naver, Kakao and Google logouts skip a
        // provider never initialized here, while the Facebook logout always calls the SDK.
        if (snsType == null) {
            logoutFacebook();
            logoutNaver();
            logoutGoogle();
            logoutKakao();
        } else {
            switch (snsType) {
                case NAVER:
                    logoutNaver();
                    break;
                case KAKAO_TALK:
                    logoutKakao();
                    break;
                case FACEBOOK:
                    logoutFacebook();
                    break;
                case GOOGLE_PLUS:
                    logoutGoogle();
                    break;
                default:
                    break;
            }
        }
    }
    
    // Kakao
    private void loginKakao() {
        // The helper is built once and reused until logoutKakao nulls it. Its callback links on
        // success or reports a Kakao failure. Clicking btn_kakao_auth starts the login, and Kakao
        // session results also pass through onActivityResult.
        if (kakaoHelper == null) {
            kakaoHelper = new KakaoLoginHelper(new KakaoLoginHelper.KakaoLoginCallback() {
                @Override
                public void onSnsLogin(boolean success, SnsLoginInfo snsLoginInfo) {
                    if (success)
                        linkSnsAccount(snsLoginInfo);
                    else
                        onSnsLoginFailed(SnsType.KAKAO_TALK);
                }
            });
        }
        findViewById(R.id.btn_kakao_auth).callOnClick();
    }

    private void logoutKakao() {
        if(kakaoHelper != null) {
            kakaoHelper.logout();
            kakaoHelper = null;
        }
    }
    
    // Facebook
    private void loginFacebook() {
    	// The callback is registered only when the manager is first created, so later logins reuse
    	// it. On success, a Graph "me" request reads id, email and picture, and the id becomes the
    	// link key. A cancel only logs out with no alert, and a null Graph response does nothing.
    	if (facebookCallbackManager == null) {
    		facebookCallbackManager = CallbackManager.Factory.create();
    		com.facebook.login.LoginManager.getInstance().registerCallback(facebookCallbackManager,
				    new FacebookCallback<LoginResult>() {
						@Override
				        public void onSuccess(LoginResult loginResult) {
				            Bundle parameters = new Bundle();
				            parameters.putString("fields", "id,email,gender,cover,picture.type(large)");
				            new GraphRequest(loginResult.getAccessToken(), "me", parameters, HttpMethod.GET,
				                    new GraphRequest.Callback() {
				                        @Override
				                        public void onCompleted(GraphResponse response) {
				                            if (response != null) {
				                                try {
				                                    JSONObject data = response.getJSONObject();
				                                    Logger.d(tag, "data : " + data);
				                                    
				                                    String email = data.optString("email");
				                                    String id = data.optString("id");
				                                    String profilePicUrl = null;
				                                    if (data.has("picture")) {
				                                        // The picture URL sits in the nested picture → data
				                                        // → url object. Without a picture field, the profile
				                                        // URL stays null.
				                                        profilePicUrl = data.optJSONObject("picture").optJSONObject("data").optString("url");
				                                    }

				                                    SnsLoginInfo facebookLoginInfo = new SnsLoginInfo(SnsType.FACEBOOK);
				                                    facebookLoginInfo.setUserEmail(email);
				                                    facebookLoginInfo.setProfileURL(profilePicUrl);
				                                    facebookLoginInfo.setSnsInfKey(id);
				                                    
				                                    Logger.d(tag, "email : " + email + "   profilePicUrl : " + profilePicUrl + "   id : " + id);
				                                    
				                                    linkSnsAccount(facebookLoginInfo);
				                                } catch (Exception e) {
				                                    Logger.e(tag, "Exception", e);
				                                    onSnsLoginFailed(SnsType.FACEBOOK);
				                                }
				                            }
				                        }
				                    }).executeAsync();
				        }

						@Override
				        public void onCancel() {
				        	logoutFacebook();
				        }

						@Override
				        public void onError(FacebookException exception) {
				        	onSnsLoginFailed(SnsType.FACEBOOK);
				        }
				    });    
        }

        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void logoutFacebook() {
    	Logger.d(tag, "facebookLogout");
    	com.facebook.login.LoginManager.getInstance().logOut();
    }

    // Naver
    private void loginNaver() {
        // The SDK is initialized from string resources each time before its login activity starts.
        // On success, NaverProfileTask fetches the profile off the UI thread. On failure, the
        // alert is skipped when the error code is empty or "user_cancel".
        naverOAuthLogin = OAuthLogin.getInstance();
        String clientId = getString(R.string.OAUTH_CLIENT_ID);
        String clientSecret = getString(R.string.OAUTH_CLIENT_SECRET);
        String clientName = getString(R.string.OAUTH_CLIENT_NAME);
        naverOAuthLogin.init(this, clientId, clientSecret, clientName);
        naverOAuthLogin.startOauthLoginActivity(this, new OAuthLoginHandler() {
            @Override
            public void run(boolean success) {
                Logger.d(tag, "success : " + success);
                if (success) {
                    String accessToken = naverOAuthLogin.getAccessToken(MyInfoModify.this);
                    long expiresAt = naverOAuthLogin.getExpiresAt(MyInfoModify.this);
                    String tokenType = naverOAuthLogin.getTokenType(MyInfoModify.this);
                    Logger.d(tag, "accessToken : " + (accessToken != null ? "****" : null));
                    Logger.d(tag, "tokenType : " + tokenType);
                    Logger.d(tag, "expiresAt : " + expiresAt);
                    Logger.d(tag, "accessToken : " + (accessToken != null ? "****" : null));
                    Logger.d(tag, "state : " + naverOAuthLogin.getState(MyInfoModify.this).toString());

                    new NaverProfileTask(MyInfoModify.this, naverOAuthLogin).execute();
                } else {
                    String errorCode = naverOAuthLogin.getLastErrorCode(MyInfoModify.this).getCode();
                    String errorDesc = naverOAuthLogin.getLastErrorDesc(MyInfoModify.this);
                    Logger.d(tag, "errorCode:" + errorCode + ", errorDesc:" + errorDesc);

                    if (StringUtils2.isNotNull(errorCode))
						if (!"user_cancel".equals(errorCode))
                    		onSnsLoginFailed(SnsType.NAVER);
                }
            }
        });
    }

    private void logoutNaver() {
        if (naverOAuthLogin != null) {
            naverOAuthLogin.logout(this);
        }
    }

    // GOOGLE
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Logger.d("", "firebaseAuthWithGoogle:" + acct.getId());

        // Exchanges the Google ID token for a Firebase credential. The completion listener is tied
        // to this activity and goes to handleGoogleSignInResult. firebaseAuth must already be set
        // by loginGoogle.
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

        // requestIdToken with the web client id is required, because firebaseAuthWithGoogle needs
        // the account's ID token to build the credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);

        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, googleSignInRequestCode);
    }

    private void logoutGoogle() {
        // Signs out of Firebase and of the Google client when each was created. The sign-out
        // completion listener is empty, so nothing waits for it.
        if (firebaseAuth != null)
            firebaseAuth.signOut();

        if (googleSignInClient != null) {
            googleSignInClient.signOut().addOnCompleteListener(MyInfoModify.this, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                }
            });
        }
    }

    private void handleGoogleSignInResult(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // Starts from the Firebase user's email and uid, then uses the provider entry whose id
            // contains "google", compared in lower case. When several match, the last one wins. A
            // missing photo becomes "".
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null) {
                String email = user.getEmail();
                String id = user.getUid();
                Uri profilePicUrl = user.getPhotoUrl();

                for(com.google.firebase.auth.UserInfo profile : user.getProviderData()){
                    Logger.d(tag, "Provider Id : " + profile.getProviderId());
                    if(profile.getProviderId() != null && profile.getProviderId().toLowerCase().indexOf("google") != -1){
                        // 구글 provider 의 email, uid 사용
                        email = profile.getEmail();
                        id = profile.getUid();
                    }
                }

                String profilePicUrlString = profilePicUrl != null ? profilePicUrl.toString() : "";

                Logger.d(tag, "personEmail : " + email);
                Logger.d(tag, "personId : " + id);
                Logger.d(tag, "personPhoto : " + profilePicUrl);

                SnsLoginInfo googleLoginInfo = new SnsLoginInfo(SnsType.GOOGLE_PLUS);
                googleLoginInfo.setUserEmail(email);
                googleLoginInfo.setSnsInfKey(id);
                googleLoginInfo.setProfileURL(profilePicUrlString);

                linkSnsAccount(googleLoginInfo);
            } else {
                onSnsLoginFailed(SnsType.GOOGLE_PLUS);
            }
        } else {
            Logger.d(tag, "handleGoogleSignInResult   getResult : " + task.getResult().toString());
            onSnsLoginFailed(SnsType.GOOGLE_PLUS);
        }
    }

	private void linkSnsAccount(SnsLoginInfo snsLoginInfo) {
		// SNS 계정 연결 요청
		AppLog.log("@# goSnsAuth ----> snsID :  " + snsLoginInfo.getSnsInfKey() + " / snsEmail : " + snsLoginInfo.getUserEmail());
		// Every provider's login ends here. Linking always uses the provider's code plus its
		// account id with link true.
		new SocialLinkTask(this, snsLoginInfo.getSnsType().getCode(), snsLoginInfo.getSnsInfKey(), true).execute();
	}

    private void onSnsLoginFailed(SnsType snsType) {
        Logger.d(tag, "snsLoginFail   snsType : " + snsType);
        
        // A null type skips the logout. The alert text comes from a freshly loaded page file, so
        // it does not depend on which file languageJson holds at that moment.
        if (snsType != null)
        	logoutSns(snsType);
        
        JSONObject pageJsonObject = LocaleUtil.loadLanguage(this, "mypage/myInfoModifyView.json");
        DialogUtil.showCommonAlertDialog(this, pageJsonObject.optString("txt100"));
    }

	/*=================================================================	
	 * Inner 클래스
	 * =================================================================*/
	private class MyInfoLoadTask extends BaseAsyncTask<Void, Void, Integer> {
		/**
		 * False for the first load, which binds the form. True after a save, in which case
		 * UserInfo is updated and the page refreshes instead of binding.
		 */
		private boolean refreshMyInfo = false;
		/**
		 * Set false whenever a load succeeds, and bindMyInfo runs only after a successful load.
		 * Each bind therefore clears focus from the English name fields.
		 */
		private boolean checkEnglishNameButton = true; // myinfo edittext 상태 변경 여부를 위함
		/**
		 * Used only with refreshMyInfo. True keeps the screen open and greys the English-name
		 * button if needed; false finishes the screen.
		 */
		private boolean keepOpen = false;
		
		MyInfoLoadTask(Context context, boolean refreshMyInfo, boolean keepOpen) {
			super(context, true);
			this.refreshMyInfo = refreshMyInfo;
			this.keepOpen = keepOpen;
		}
		
		MyInfoLoadTask(Context context) {
			this(context, false, false);
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return requestMyInfo(params);
		}
		@Override
		protected void onPostExecute(Integer result) {
			handleResult(result);
		}

	    protected Integer requestMyInfo(Void... params) {
	    	int resultcode;

	        String url = ApiUrls.MY_INFO_LIST;
	        Map<String, String> requestDataMap = new HashMap<String, String>();
	        LoginManager loginManager = LoginManager.getInstance(mContext);

	        requestDataMap.put("ffpNo", loginManager.getFFPNo());
	        requestDataMap.put("foreYN", loginManager.getForeignYN());
	        requestDataMap.put("userId", loginManager.getUserID());

			try {
	            response = HttpClient.send(url, requestDataMap, mContext);
	            resultcode = HttpClient.getResponseCode(response);
	            
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}
			
			if (resultcode == HttpURLConnection.HTTP_OK) {
				try {
					String json = HttpClient.getJsonFromHttpURLConnection(response);
	            	AppLog.log("@# MyInfo JSON : " + json	);
	            	JSONObject jsonObj = new JSONObject(json);

	            	// Server code "0000" stores the response in myInfo. On a refresh, UserInfo
	            	// takes the whole reply, but its SnsLinked and SnsPw values are saved first
	            	// and put back afterwards, so they survive whatever that call writes.
	            	if ("0000".equals(jsonObj.optString("code"))) {
	            		myInfo = new MyInfoResponse(jsonObj);
	            		checkEnglishNameButton = false;
	            		if (refreshMyInfo) {
	            			String snsLinked = UserInfo.getInstance().getSnsLinked();
	            			String snsPw = UserInfo.getInstance().getSnsPw();
	            			UserInfo.getInstance().setUserInfoMyInfoModify(jsonObj);
	            			UserInfo.getInstance().setSnsLinked(snsLinked);
	            			UserInfo.getInstance().setSnsPw(snsPw);
	            		}
	            		resultcode = 200;
	            	} else {
	            		resultcode = 210;
	            	}
				} catch (Exception ex) {
					Logger.e(logTag, "Exception", ex);
					
					resultcode = 1009;
				}
	        }
			// A non-200 HTTP status is returned unchanged and falls to showErrorDialog in
			// handleResult.
			return resultcode;
	    }

		protected void handleResult(Integer result) {
			super.onPostExecute(result);

			// Trace on 200: a first load calls bindMyInfo. A refresh with keepOpen false calls
			// requestRefreshMyInfo and finishes. A refresh with keepOpen true stays open and greys
			// the English-name button once the change count is above 0.
			switch (result) {
			case 200:
				if (refreshMyInfo) {
					MyInfoModify.this.requestRefreshMyInfo();
					if (keepOpen) {
						if (isEnglishNameChanged(myInfo))
							disableEnglishNameButton();
					} else {
						MyInfoModify.this.finish();
					}
				} else {
					bindMyInfo(myInfo);
				}
				
 				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 210:
				showErrorDialog(result);
				break;
			case 1005:
			case 1008:
			case 1009:
			case 40000:
				showNetworkErrorDialog(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						new MyInfoLoadTask(mContext).execute();
					}
				});
				break;
			default:
				showErrorDialog(result);
				break;
			}
		}
		
		private void bindMyInfo(MyInfoResponse myinfo) {
			MyPageInfo myPageInfo = MyPageInfo.getInstance();
			
			// email 정보존 보관
			originalEmailId = myinfo.getEmailId();
			originalEmailDomain = myinfo.getEmailDomain();
			
			// The profile picture comes from the MyPageInfo singleton's URL, cropped to a circle,
			// with img_my_none on error. Both listener methods return false, so Glide keeps its
			// default handling.
			Glide.with(mContext)
			.load(myPageInfo.getMyProfileImg())
			.listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(GlideException e, Object url, Target<Drawable> target, boolean isFirstResource) {
					return false;
				}
	
				@Override
				public boolean onResourceReady(Drawable resource, Object url, Target<Drawable> target, DataSource isFromMemoryCache, boolean isFirstResource) {
					return false;
				}
			})
			.apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.img_my_none))
			.into((ImageView) findViewById(R.id.my_info_modify_profile_imageview));
			
			// ID
			((TextView) findViewById(R.id.my_info_modify_id_textview)).setText(LoginManager.getInstance(mContext).getUserID());
	
			// 성명(한글)
			((TextView) findViewById(R.id.my_info_modify_kor_last_name_edittext)).setText(myinfo.getKorLSTNM());
			((TextView) findViewById(R.id.my_info_modify_kor_first_name_edittext)).setText(myinfo.getKorFRTNM());
			
			// 한글 이름을 비활성화하는 경우는 API로부터 불러온 이름이 빈 스트링이 아닐 경우
			// 빈 스트링일 경우 입력 가능 상태에 있도록 함
			if (StringUtils2.isNull(myinfo.getKorLSTNM())) {
				korLastNameInput.setVisibility(View.VISIBLE);
				korLastNameInput.setEnabled(true);
				korLastNameInput.addTextChangedListener(new TextWatcher() {
					private String before = "";
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if (Pattern.matches("^[ㄱ-ㅎ가-힣ㆍᆢ]*$", s.toString()) == false) {
							korLastNameInput.removeTextChangedListener(this);
							korLastNameInput.setText(this.before);
							korLastNameInput.setSelection(this.before.length());
							korLastNameInput.addTextChangedListener(this);
						}
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						before = s.toString();
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						
					}
				});
				((TextView) findViewById(R.id.my_info_modify_kor_last_name_edittext)).setVisibility(View.GONE);
			} else {
				korLastNameInput.setEnabled(false);
			}
			
			// Same filter and lock rule as the last name, applied to the first name.
			if (StringUtils2.isNull(myinfo.getKorFRTNM())) {
				korFirstNameInput.setVisibility(View.VISIBLE);
				korFirstNameInput.setEnabled(true);
				korFirstNameInput.addTextChangedListener(new TextWatcher() {
					private String before = "";
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if (Pattern.matches("^[ㄱ-ㅎ가-힣ㆍᆢ]*$", s.toString()) == false) {
							korFirstNameInput.removeTextChangedListener(this);
							korFirstNameInput.setText(this.before);
							korFirstNameInput.setSelection(this.before.length());
							korFirstNameInput.addTextChangedListener(this);
						}
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						before = s.toString();
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						
					}
				});
				((TextView) findViewById(R.id.my_info_modify_kor_first_name_edittext)).setVisibility(View.GONE);
			} else {
				korFirstNameInput.setEnabled(false);
			}
			
			// The radios reflect the server's sex and stay editable only while it is empty, so a
			// stored gender cannot be changed here.
			manRadio.setChecked("M".equals(myinfo.getSex()));
			womanRadio.setChecked("F".equals(myinfo.getSex()));
			
			// 성별이 있을 경우 수정할 수 없도록 처리
			manRadio.setEnabled(StringUtils2.isNull(myinfo.getSex()));
			womanRadio.setEnabled(StringUtils2.isNull(myinfo.getSex()));
	
			// 성명(영문)
			engLastNameInput.setText(myinfo.getEngLSTNM());
			engFirstNameInput.setText(myinfo.getEngFRTNM());
	
			// 영문 이름이 있을경우 수정 못하도록
			if (myinfo.getEngLSTNM() != null && myinfo.getEngFRTNM() != null && !myinfo.getEngLSTNM().equals("") && !myinfo.getEngFRTNM().equals("")) {
				engLastNameInput.setEnabled(false);
				engFirstNameInput.setEnabled(false);
			} else {
				engLastNameInput.setEnabled(true);
				engFirstNameInput.setEnabled(true);
				changeEnNameButton.setVisibility(View.GONE);
			}
			
			if (!checkEnglishNameButton) {
				engLastNameInput.clearFocus();
				engFirstNameInput.clearFocus();
				findViewById(R.id.my_info_modify_layout).requestFocus();
			}
	
			// 생년 월일
			if (StringUtils2.isNull(myinfo.getBathDate())) {
				birthDateTextView.setEnabled(true);
			} else {
				try {
					Calendar birthday = Calendar.getInstance();
					birthday.setTime(compactDateFormat.parse(myinfo.getBathDate()));
					
					birthDatePicker.initCalendar(birthday);
					birthDateTextView.setText(BirthDatePickerDialog.convertCalendarToString(birthday));
				} catch (ParseException e) {
					Logger.e(logTag, "ParseException", e);
				}
			} 

			// 국적 처리
			ArrayList<? extends ListItem> countryList = countryPicker.getItemList();
			// A linear search for the nationality code. With no match, the text and selection stay
			// as they were.
			for (int i = 0; i < countryList.size(); i++) {
				if (((CountryItem)countryList.get(i)).getCode().equals(myinfo.getNationality())) {
					countryTextView.setText(((CountryItem)countryList.get(i)).getDisplayString());
					countryPicker.setSelection(i);
					break;
				}
			}

			// 거주지 처리
			ArrayList<? extends ListItem> localeList = localePicker.getItemList();
			for (int i = 0; i < localeList.size(); i++) {
				if (((CountryItem)localeList.get(i)).getCode().equals(myinfo.getCountry())) {
					localeTextView.setText(((CountryItem)localeList.get(i)).getDisplayString());
					localePicker.setSelection(i);
					break;
				}
			}

			// 이메일 주소
			emailInput.setText(myinfo.getEmailId());
			// Selects the last, hand-typed entry first, then searches the listed domains. Example:
			// the server domain is not in the list, so the last entry stays selected and its text
			// is written into the visible emailDomainInput.
			String[] emailList = emailDomainDialog.getEmailList();
			emailDomainDialog.setSelection(emailList.length - 1);
			for (int i = 0; i < emailList.length; i++) {
				if (emailList[i].equals(myinfo.getEmailDomain())) {
					emailDomainDialog.setSelection(i);
					break;
				}
			}
			emailDomainTextView.setText(emailDomainDialog.getSelectedItem());
			if (emailDomainDialog.isLastItem()) {
				emailDomainInput.setVisibility(View.VISIBLE);
				emailDomainInput.setText(myinfo.getEmailDomain());
			} else {
				emailDomainInput.setVisibility(View.GONE);
			}

			// 전화번호
			String[] mobile = myinfo.getMobile().split("-");
			ArrayList<? extends ListItem> phoneCodeList = phoneCodePicker.getItemList();
			for (int i = 0; i < phoneCodeList.size(); i++) {
				if (((PhoneCodeItem)phoneCodeList.get(i)).getCode().equals(mobile[0])) {
					phoneCodeTextView.setText(mobile[0]);
					phoneCodePicker.setSelection(i);
				}
			}
			String phoneCode = "";
			for (int i = 1; i < mobile.length; i++) {
				phoneCode += mobile[i];
			}
			phoneNumberInput.setText(phoneCode);

			setSubMenuMyInfo();
			
			// Seeds the dialog with the server names and the gender radio just bound, so it opens
			// with the current values.
			if (englishNameDialog != null) {
				englishNameDialog.setCurrentEngName(myinfo.getEngLSTNM(), myinfo.getEngFRTNM(), manRadio.isChecked());
			}
			
			if (isEnglishNameChanged(myinfo))
				disableEnglishNameButton();

			// 메일 주소 수신동의, 휴대폰 문자메일 수신동의
			appCheckbox.setChecked("Y".equals(myinfo.getChkAppPushReceive()));
			if ("01".equals(myinfo.getEmailYN())) {
				emCheckbox.setChecked(true);
			}
			if ("Y".equals(myinfo.getSmsYN())) {
				tmCheckbox.setChecked(true);
			}
			
			// The extra count here means the first master-row click takes the count to 2 and shows
			// the container.
			if (appCheckbox.isChecked() || emCheckbox.isChecked() || tmCheckbox.isChecked()) {
				marketingCheckbox.setChecked(true);
				marketingClickCount++;
			}
			
			originalAppPushChecked = appCheckbox.isChecked();
		
			// SNS
			facebookLayout.setSelected("Y".equals(myinfo.getSNS_TYPE_FACEBOOK()));
			googleLayout.setSelected("Y".equals(myinfo.getSNS_TYPE_GOOGLE()));
			naverLayout.setSelected("Y".equals(myinfo.getSNS_TYPE_NAVER()));
			kakaoLayout.setSelected("Y".equals(myinfo.getSNS_TYPE_KAKAO()));
			
			// 휴대전화 본인인증
			if ("Y".equals(myinfo.getCinoYN())) {
				findViewById(R.id.tv_phone_auth_a).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_phone_auth).setEnabled(false);
			} else {
				findViewById(R.id.tv_phone_auth_a).setVisibility(View.GONE);
				findViewById(R.id.btn_phone_auth).setOnClickListener((view) -> startPhoneAuth(view));
			}
			
			// noPin "Y" switches the password button to its set-password label (txt80).
			// passwordDialog receives the flag in onClick.
			if ("Y".equals(myinfo.getNoPin())) {
				hasNoPin = true;
				passwordButton.setText(languageJson.optString("txt80"));
			} else {
				hasNoPin = false;
			}
		}
		
	    private void startPhoneAuth(View view) {
			startMobileCertification(false);
	    }
	}
	
	/**
	 * Uploads the picked image as multipart part "profileFile" with ffpNo and userId fields, and
	 * ffpNo also appears in the query string. On success, RefreshMyInfoTask runs and then
	 * loadMyInfo rebinds the form, which reloads the picture. Retry reuses the same
	 * ProfileImageData.
	 */
	private class ProfileImageUploadTask extends BaseAsyncTask<Void, Void, Integer> {
		private ProfileImageData imageData;

		ProfileImageUploadTask(Context context, ProfileImageData imageData) {
			super(context, true);
			this.imageData = imageData;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return uploadImage(params);
		}
		@Override
		protected void onPostExecute(Integer result) {
			handleResult(result);
		}

	    protected Integer uploadImage(Void... params) {
	        int resultCode;
	        
	        LoginManager loginManager = LoginManager.getInstance(mContext);
	        
			String URL = ApiUrls.UPLOAD_PROFILE_IMAGE + "?ffpNo=" + loginManager.getFFPNo();

			try {
				MultipartRequest httpMultipartRequest = new MultipartRequest(mContext, URL, "UTF-8");
				Map<String, String> requestDataMap = new HashMap<String, String>();
				httpMultipartRequest.addFilePart("profileFile", imageData.fileName, imageData.uri, mContext);
				
				requestDataMap.put("ffpNo", loginManager.getFFPNo());
				String userId = loginManager.getUserID();
				// userId defaults to the login id. Email members send their email instead.
				switch (loginManager.getMemberTypeEnum()) {
				case GENERAL_MEMBER:
					userId = loginManager.getUserID();
					break;
				case EMAIL_MEMBER:
					userId = loginManager.getEmail();
					break;
				default:
					break;
				}
				
				requestDataMap.put("userId", userId);
				
				String logMessage = "url : " + URL + "\n";
				logMessage += "key : profileFile   value : " + imageData.fileName + "\n"; 
				for (Map.Entry<String, String> entry : requestDataMap.entrySet()) {
					String key = entry.getKey();
					String value = entry.getValue();
					
					logMessage += "key : " + key + "   value : " + value + "\n";
					httpMultipartRequest.addFormField(key, value);
				}
				Logger.d(logTag, logMessage);
				
	        	response = httpMultipartRequest.finish();
	            resultCode = HttpClient.getResponseCode(response);
	            
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}
			
			if (resultCode == HttpURLConnection.HTTP_OK) {
	            Logger.d(logTag, "resultCode : " + resultCode);
				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(response);
		            	Logger.d(logTag, "JSON : " + json);
		            	
		            	JSONObject jsonObj = new JSONObject(json);
	
		            	if ("0000".equals(jsonObj.optString("code"))) {
		            		resultCode = 200;
		            	} else {
		            		resultCode = 210;
		            	}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						
						resultCode = 1009;
					}
				}
	        }
			return resultCode;
	    }

		protected void handleResult(Integer result) {
			super.onPostExecute(result);

			switch (result) {
			case 200:
				// Only after RefreshMyInfoTask returns 200 are requestRefreshMyInfo and loadMyInfo
				// called. Any other result shows that task's error dialog.
				new RefreshMyInfoTask(mContext, true, new BaseAsyncTask.OnResultListener() {
					@Override
					public void onPostExecuteListenerWithResult(BaseAsyncTask task, int result) {
						if (result != 200) {
							task.showErrorDialog(result);
						} else {
			    			// 회원정보를 불러온 뒤 refreshMyInfo
			    			MyInfoModify.this.requestRefreshMyInfo();
			    			loadMyInfo();
						}
					}
				}).execute();
				
 				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 210:
				DialogUtil.showCommonAlertDialog(mContext, languageJson.optString("myInfoModifyText1004"));
				break;
			case 1005:
			case 1008:
			case 1009:
			case 40000:
				showNetworkErrorDialog(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						new ProfileImageUploadTask(mContext, imageData).execute();
					}
				});
				break;
			default:
				showErrorDialog(result);
				break;
			}
		}
	}
	
	/**
	 * Holds a snapshot of the form taken at save time, so the retry dialog can rebuild an
	 * identical request.
	 */
	private class MyInfoUpdateTask extends BaseAsyncTask<Void, Void, Integer> {
		private String myBirthday;
		private String mCountry;
		private String mLocale;
		private String emailAddr;
		private String telNumber;
		private boolean isReceive_TM;
		private boolean isReceive_EM;
		private String mEngFirstName;
		private String mEngLastName;
		private String selGender;
		private String korFirstName;
		private String korLastName;
		private boolean withAlert;
		private boolean receiveAppPush;

		MyInfoUpdateTask(Context context, String myBirthday, String mCountry, String mLocale, String emailAddr, String telNumber, boolean isReceive_TM, boolean isReceive_EM, String mEngFirstName, String mEngLastName, String selGender, boolean withAlert, boolean receiveAppPush, String korFirstName, String korLastName) {
			super(context);
			this.myBirthday = myBirthday;
			this.mCountry = mCountry;
			this.mLocale = mLocale;
			this.emailAddr = emailAddr;
			this.telNumber = telNumber;
			this.isReceive_TM = isReceive_TM;
			this.isReceive_EM = isReceive_EM;
			this.mEngFirstName = mEngFirstName;
			this.mEngLastName = mEngLastName;
			this.selGender = selGender;
			this.withAlert = withAlert;
			this.receiveAppPush = receiveAppPush;
			this.korFirstName = korFirstName;
			this.korLastName = korLastName;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return requestMyInfoUpdate(params);
		}
		@Override
		protected void onPostExecute(Integer result) {
			handleResult(result);
		}

		protected Integer requestMyInfoUpdate(Void... params) {
			int resultCode;
		
			String url = ApiUrls.MY_INFO_UPDATE;
			Map<String, String> requestParamsMap = new HashMap<String, String>();
			
			LoginManager loginManager = LoginManager.getInstance(mContext);
			requestParamsMap.put("userId", loginManager.getUserID());
			// ffpNo, foreYN and passport come from the loaded myInfo, so this task must not run
			// before a successful MyInfoLoadTask.
			requestParamsMap.put("ffpNo", myInfo.getFfpNo());
			requestParamsMap.put("txtKorLName", korLastName);
			requestParamsMap.put("txtKorFName", korFirstName);
			requestParamsMap.put("hidForeYN", myInfo.getForeYN());
			requestParamsMap.put("txtPassportNo", myInfo.getPassport());
			requestParamsMap.put("txtEngLastName", mEngLastName);
			requestParamsMap.put("txtEngFirstName", mEngFirstName);
			requestParamsMap.put("radSex", selGender);
			
			// The title follows gender: "M" gives "MR", "F" gives "MS", and "" gives "".
			if ("".equals(selGender))
				requestParamsMap.put("selTitle", "");
			else
				requestParamsMap.put("selTitle", selGender.equals("M") ? "MR" : "MS");
			
			requestParamsMap.put("txtBirthDay", myBirthday);
			requestParamsMap.put("hidCountry", mLocale);
			requestParamsMap.put("hidNationality", mCountry);
			requestParamsMap.put("sEmailAddr", emailAddr);
			requestParamsMap.put("sMobile", telNumber);
			
			requestParamsMap.put("language", LocaleUtil.getLanguage(mContext));
			requestParamsMap.put("radSMSReceive", isReceive_TM ? "Y" : "N");
			requestParamsMap.put("radRejectEMail", isReceive_EM ? "01" : "");
			
			UserInfo userInfo = UserInfo.getInstance();
			// The change flags compare against UserInfo's current values. Example: UserInfo email
			// "01" and email box checked are equal, so "N" is sent. The app push flag reads the
			// live checkbox rather than receiveAppPush.
			requestParamsMap.put("hidEmailChgChk", userInfo.getEmailYN().equals("01") == isReceive_EM ? "N" : "Y");
			requestParamsMap.put("hidSmsChgChk", userInfo.getSmsYN().equals("Y") == isReceive_TM ? "N" : "Y");
			requestParamsMap.put("changedEmail", emailChanged ? "Y" : "N");
			requestParamsMap.put("chkAppPushReceive", receiveAppPush ? "Y" : "N");
			requestParamsMap.put("hidAppPushChgChk", appCheckbox.isChecked() != originalAppPushChecked ? "Y" : "N");
		
			try {
				response = HttpClient.send(url, requestParamsMap, mContext);
				resultCode = HttpClient.getResponseCode(response);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}
			
			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(logTag, "resultCode : " + resultCode);
				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(response);
						AppLog.log("@# MyInfoUpdateAsyncTask JSON : " + json);
		
						JSONObject jsonObject = new JSONObject(json);
						// Server code "E1501" maps to 260. handleResult answers it with
						// JoinStep2Text1006 from the join form texts, after loading that file.
						if ("0000".equals(jsonObject.optString("code"))) {
							resultCode = 200;
						} else if ("E1501".equals(jsonObject.optString("code"))) {
							resultCode = 260;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);
						
						resultCode = 1009;
					}
				}
			}
			return resultCode;
		}

		protected void handleResult(Integer result) {
			super.onPostExecute(result);

			switch (result) {
			case 200:
				// After an English-name save, alert txt68 closes the dialog and reloads with
				// keepOpen true, so the screen stays. After a normal save, the reload uses
				// keepOpen false, so the screen finishes once UserInfo is refreshed.
				if (withAlert) {
					DialogUtil.showCommonAlertDialog(mContext, languageJson.optString("txt68"), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (englishNameDialog != null)
								englishNameDialog.cancel();
							new MyInfoLoadTask(mContext, true, withAlert).execute();
						}
					});
				} else {
					new MyInfoLoadTask(mContext, true, withAlert).execute();
				}
				
				break;
			case 260:
				loadPageLanguage("login/join/easyForm.json");
				String errMsg = languageJson.optString("JoinStep2Text1006");
				DialogUtil.showCommonAlertDialog(mContext, errMsg);
				return;	
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 210:
				// Only the English-name path answers 210 with txt69 and closes the dialog. A
				// normal save shows the generic error.
				if (withAlert) {
					DialogUtil.showCommonAlertDialog(mContext, languageJson.optString("txt69"), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (englishNameDialog != null)
								englishNameDialog.cancel();
						}
					});
				} else {
					showErrorDialog(result);
				}
				
				break;
			case 1005:
			case 1008:
			case 1009:
			case 40000:
				showNetworkErrorDialog(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						new MyInfoUpdateTask(mContext, myBirthday, mCountry, mLocale, emailAddr, telNumber, isReceive_TM, isReceive_EM, mEngFirstName, mEngLastName, selGender, withAlert, receiveAppPush, korFirstName, korLastName).execute();
					}
				});
				break;
			default:
				showErrorDialog(result);
				break;
			}
		}
	}
	
	/**
	 * A full-screen translucent dialog for changing the English name and gender. onCreate builds
	 * it, and each show() refills it from engLastName, engFirstName and isMale, so reopening shows
	 * the stored values rather than abandoned edits. Save asks for confirmation, then readInputs
	 * stores the inputs and what 1000 goes to the handler given at construction.
	 */
	private class EnglishNameDialog extends Dialog {

		private Context context;
		private InputMethodManager inputMethodManager;
		private TextView titleText, infoText;
		private TextInputLayout lastNameLayout, firstNameLayout;
		private EditText lastNameInput, firstNameInput;
		private RadioButton maleRadio, femaleRadio;
		private Button cancelButton, saveButton;
		private String engLastName, engFirstName;
		private boolean isMale;
		private Handler resultHandler;
		
		EnglishNameDialog(Context context, Handler resultHandler) {
			super(context, android.R.style.Theme_Translucent_NoTitleBar);
			this.context = context;
			this.resultHandler = resultHandler;
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.dialog_change_eng_name);
			
			findViews();
			fillViews();
			
			setCancelable(true);
		}
		
		@Override
		public void show() {
			super.show();
			
			fillViews();
		}
		
		@Override
		public void dismiss() {
			super.dismiss();
		}
		
		private void findViews() {
			titleText = (TextView) findViewById(R.id.dialog_change_en_name_title);
			infoText = (TextView) findViewById(R.id.dialog_change_en_name_infotext);
			lastNameLayout = (TextInputLayout) findViewById(R.id.dialog_change_en_lastname_textinput);
			firstNameLayout = (TextInputLayout) findViewById(R.id.dialog_change_en_firstname_textinput);
			lastNameInput = (EditText) findViewById(R.id.dialog_change_en_lastname);
			// Both name inputs use the uppercase-English setup capped at 30 characters.
			StringUtils2.setEditTextCapEnglish(lastNameInput, 30);
			firstNameInput = (EditText) findViewById(R.id.dialog_change_en_firstname);
			StringUtils2.setEditTextCapEnglish(firstNameInput, 30);
			maleRadio = (RadioButton) findViewById(R.id.dialog_change_en_name_radio_male);
			femaleRadio = (RadioButton) findViewById(R.id.dialog_change_en_name_radio_female);
			cancelButton = (Button) findViewById(R.id.dialog_change_en_name_cancelbtn);
			saveButton = (Button) findViewById(R.id.dialog_change_en_name_savebtn);
			
			inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			
			findViewById(R.id.dialog_btn_close).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					hideKeyboard();
					cancel();
				}
			});
			
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					hideKeyboard();
					cancel();
				}
			});
			
			saveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DialogUtil.showCommonAlertDialog(context, languageJson.optString("txt70"), languageJson.optString("txt71") + "\n" + languageJson.optString("txt72"), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							readInputs();
							resultHandler.sendEmptyMessage(1000);
						}
					});
					hideKeyboard();
				}
			});
		}
		
		/**
		 * Hides the keyboard from whichever name field has focus, defaulting to the first-name
		 * field.
		 */
		private void hideKeyboard() {
			if (lastNameInput.hasFocus()) {
				inputMethodManager.hideSoftInputFromWindow(lastNameInput.getWindowToken(), 0);
			} else {
				inputMethodManager.hideSoftInputFromWindow(firstNameInput.getWindowToken(), 0);
			}
		}
		
		private void fillViews() {
			// Reloads the page texts before reading keys txt52 to txt66. The radios fall back to
			// female whenever isMale is false.
			loadPageLanguage("mypage/myInfoModifyView.json");
			
			titleText.setText(languageJson.optString("txt52"));
			infoText.setText("※ " + languageJson.optString("txt28"));
			lastNameLayout.setHint(languageJson.optString("txt53"));
			firstNameLayout.setHint(languageJson.optString("txt54"));
			
			lastNameInput.setText(engLastName);
			firstNameInput.setText(engFirstName);
			maleRadio.setText(" " + languageJson.optString("txt22"));
			femaleRadio.setText(" " + languageJson.optString("txt23"));
			cancelButton.setText(languageJson.optString("txt65"));
			saveButton.setText(languageJson.optString("txt66"));
			
			if (isMale)
				maleRadio.setChecked(true);
			else
				femaleRadio.setChecked(true);
		}
		
		private void readInputs() {
			engLastName = lastNameInput.getText().toString();
			engFirstName = firstNameInput.getText().toString();
			
			if (maleRadio.isChecked())
				isMale = true;
			else
				isMale = false;
		}
		
		public void setCurrentEngName(String engLastName, String engFirstName, boolean isMale) {
			this.engLastName = engLastName;
			this.engFirstName = engFirstName;
			this.isMale = isMale;
		}
		
		public String getEngLastName() {
			return engLastName;
		}
		
		public String getEngFirstName() {
			return engFirstName;
		}
		
		public boolean isMale() {
			return isMale;
		}
	}
	
	/**
	 * A dim-behind password dialog. The public noPin field must be set before show(): when true,
	 * the current-password row is hidden, a set-password title is used, and an empty current
	 * password is accepted. Inputs are cleared on both show and dismiss.
	 */
	private class PasswordChangeDialog extends Dialog {
		private EditText currentPwInput, newPwInput, confirmPwInput;
		private Context context;
		public boolean noPin;
		
		PasswordChangeDialog(Context context) {
			super(context, android.R.style.Theme_Translucent_NoTitleBar);
			this.context = context;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			params.dimAmount = 0.65f;
			getWindow().setAttributes(params);

			setContentView(R.layout.password_chagne_alert_dialog);
			findViews();

			setCancelable(true);
		}
		
		@Override
		public void show() {
			super.show();
			if (noPin) {
				findViewById(R.id.ll_current_pw).setVisibility(View.GONE);
				((TextView) findViewById(R.id.password_change_alert_dialog_title_textview)).setText(languageJson.optString("txt09"));
			} else {
				findViewById(R.id.ll_current_pw).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.password_change_alert_dialog_title_textview)).setText(languageJson.optString("pageName"));
			}

			currentPwInput.setText(null);
			newPwInput.setText(null);
			confirmPwInput.setText(null);
		}
		
		@Override
		public void dismiss() {
			super.dismiss();
			currentPwInput.setText("");
			newPwInput.setText("");
			confirmPwInput.setText("");
		}
		
	    private void findViews() {
	    	// Loads the password page texts before reading the keys below.
	    	loadPageLanguage("mypage/pidChangeView.json");
	    	
			((TextView) findViewById(R.id.password_change_alert_dialog_title_textview)).setText(languageJson.optString("pageName"));
			
			((TextView) findViewById(R.id.password_change_alert_dialog_textview4)).setText(languageJson.optString("txt04"));
			currentPwInput = (EditText) findViewById(R.id.password_change_alert_dialog_password_edittext);
			currentPwInput.setHint(languageJson.optString("txt04"));
			
			((TextView) findViewById(R.id.password_change_alert_dialog_textview5)).setText(languageJson.optString("txt05"));
			newPwInput = (EditText) findViewById(R.id.password_change_alert_dialog_new_password_edittext);
			newPwInput.setHint(languageJson.optString("txt05"));
			
			((TextView) findViewById(R.id.password_change_alert_dialog_textview6)).setText(languageJson.optString("txt06"));
			confirmPwInput = (EditText) findViewById(R.id.password_change_alert_dialog_new_password_confirm_edittext);
			confirmPwInput.setHint(languageJson.optString("txt06"));
			((TextView) findViewById(R.id.password_change_alert_dialog_left_btn)).setText(R.string.alert_cancel);
						
			// One watcher is shared by all three fields. After any edit, non-empty text containing
			// a character outside letters, digits and the listed symbols raises alert
			// myInfoModifyText1008. The text itself is kept.
			TextWatcher textWatcher = new TextWatcher() {
				String beforeText;

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					beforeText = s.toString(); // (keep current value)
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (s.toString().length() > 0) {
						String ePattern = "[A-Za-z\\d$!\"#%&'()*+,-./:;<=>?@[＼]^_`{|}~]*";
						Pattern p = Pattern.compile(ePattern);
						Matcher m = p.matcher(s);
						
						if (!m.matches()) {
							DialogUtil.showCommonAlertDialog(context, languageJson.optString("myInfoModifyText1008"));
						}
					}
				}
			};
			currentPwInput.addTextChangedListener(textWatcher);
			newPwInput.addTextChangedListener(textWatcher);
			confirmPwInput.addTextChangedListener(textWatcher);
			
			// 왼쪽 버튼 : 닫힘
			findViewById(R.id.password_change_alert_dialog_left_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

			// 닫기 버튼
			findViewById(R.id.password_change_alert_dialog_close_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
			
			// 오른쪽 버튼 : 변경
			((TextView) findViewById(R.id.password_change_alert_dialog_right_btn)).setText(R.string.alert_save);
			findViewById(R.id.password_change_alert_dialog_right_btn).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String[] password = { 
						currentPwInput.getText().toString(),
						newPwInput.getText().toString(), 
						confirmPwInput.getText().toString() 
					};
					
					// 비밀번호 확인
					// 인덱스 0:현재, 1:신규, 2:신규확인
					// 현재 비밀번호는 검사하지 않음 (변경 전 비밀번호)
					boolean checkPw = true;
					// Checks current, new and confirm passwords in order and stops at the first
					// failure. An empty current password is rejected unless noPin is set. An empty
					// new or confirm field shows its own message. checkPassword results 1 and 2
					// for new or confirm show 1007 or 1008. Example: noPin with "", "abc12345",
					// "abc12345" reaches the match check.
					for (int i = 0; i < password.length; i++) {
						if (StringUtils2.isNull(password[i])) {
							if (i == 0) {
								if (!noPin) {
									DialogUtil.showCommonAlertDialog(context, languageJson.optString("txt03"));
									checkPw = false;
									break;
								}
							} else {
								if (i == 1) {
									DialogUtil.showCommonAlertDialog(context, languageJson.optString("PasswordChangeText1000"));
								} else {
									DialogUtil.showCommonAlertDialog(context, languageJson.optString("txt01"));
								}

								checkPw = false;
								break;
							}
						} else {
							// 비밀번호 규칙 확인 
							if (i != 0 && LocaleUtil.checkPassword(password[i]) == 1) {
								DialogUtil.showCommonAlertDialog(context, languageJson.optString("myInfoModifyText1007"));
								checkPw = false;
								break;
							} else if (i != 0 && LocaleUtil.checkPassword(password[i]) == 2) {
				                DialogUtil.showCommonAlertDialog(context, languageJson.optString("myInfoModifyText1008"));
				                checkPw = false;
								break;
				            }
						}
					}

					if (checkPw) {
						// Only the new and confirm values must match. The current password is sent
						// as typed, even empty when noPin is set.
						if (!password[1].equals(password[2]))
							DialogUtil.showCommonAlertDialog(context, languageJson.optString("myInfoModifyText1009"));
						else 
							new PasswordChangeTask(context, password[0], password[1]).execute();
					}
				}
			});
		}
	    
	    /**
	     * Sends the user's id, phone and Korean names from UserInfo with the old and new
	     * passwords. Code "0000" marks SnsPw "Y" and gives 200, and "9998" gives 220.
	     */
	    private class PasswordChangeTask extends BaseAsyncTask<Void, Void, Integer> {

			private String oldPw;
			private String newPw;

			PasswordChangeTask(Context context, String oldPw, String newPw) {
				super(context, true);
				this.oldPw = oldPw;
				this.newPw = newPw;
			}

			@Override
			protected Integer doInBackground(Void... params) {
				return requestPasswordChange(params);
			}
			@Override
			protected void onPostExecute(Integer result) {
				handleResult(result);
			}

		    protected Integer requestPasswordChange(Void... params) {
		        int resultCode;
		        
				String url = ApiUrls.CHANGE_PASSWORD;
				Map<String, String> requestDataMap = new HashMap<String, String>();
		    	UserInfo userInfo = UserInfo.getInstance();
				
				LoginManager loginManager = LoginManager.getInstance(mContext);
				requestDataMap.put("userId", loginManager.getUserID());
				requestDataMap.put("mobilePhone", userInfo.getMobilePhone());
				requestDataMap.put("korLastName", userInfo.getKorLastName());
				requestDataMap.put("korFirstName", userInfo.getKorFirstName());
				requestDataMap.put("newPwInput", newPw);
				requestDataMap.put("oldPwInput", oldPw);
				requestDataMap.put("ffpNo", LoginManager.getInstance(mContext).getFFPNo());
				
				try {
		        	response = HttpClient.send(url, requestDataMap, mContext);
		            resultCode = HttpClient.getResponseCode(response);
				} catch (Exception e) {
					Logger.e(logTag, "Exception", e);
					return 1008;
				}
				
				if (resultCode == HttpURLConnection.HTTP_OK) {
					Logger.d(logTag, "resultCode : " + resultCode);
					if (resultCode == HttpURLConnection.HTTP_OK) {
						try {
							String json = HttpClient.getJsonFromHttpURLConnection(response);
			            	AppLog.log("@# PasswordChangeAsyncTask JSON : " + json);
			            	
							JSONObject jsonObject = new JSONObject(json);
							
							switch (jsonObject.optString("code")) {
							case "0000":
								UserInfo.getInstance().setSnsPw("Y");
								resultCode = 200;
								break;
							case "9998":
								resultCode = 220;
								break;
							default:
								resultCode = 210;
								break;
							}
						} catch (Exception e) {
							Logger.e(logTag, "Exception", e);
							
							resultCode = 1009;
						}
					}
				}
				return resultCode;
		    }
	
			protected void handleResult(Integer result) {
				super.onPostExecute(result);

				switch (result) {
				case 200:
					// After a successful change, the no-PIN state is cleared in both the activity
					// and this dialog, and the button goes back to txt50. The dialog closes when
					// the success alert is confirmed.
					if (hasNoPin) {
						hasNoPin = false;
						noPin = false;
						passwordButton.setText(languageJson.optString("txt50"));
					}
					DialogUtil.showCommonAlertDialog(mContext, languageJson.optString("txt07"), new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							PasswordChangeDialog.this.dismiss();
						}
					});
	
		            break;
				case 220:
					DialogUtil.showCommonAlertDialog(mContext, languageJson.optString("passwordChangeText1000"));
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 210:
					DialogUtil.showCommonAlertDialog(mContext, languageJson.optString("txt08"));
					break;
				case 1005:
				case 1008:
				case 1009:
				case 40000:
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							new PasswordChangeTask(mContext, oldPw, newPw).execute();
						}
					});
					break;
				default:
					showErrorDialog(result);
					break;
				}
			}
		}
	}
	
	/**
	 * Links (link true) or unlinks one provider by its code. Linking posts ffpNo, regUser, snsType
	 * and the account id to the insert URL. Unlinking posts only ffpNo and snsType to the delete
	 * URL. A "success" result gives 200; anything else gives 220 and alert txt97.
	 */
	private class SocialLinkTask extends BaseAsyncTask<Void, Void, Integer> {

		private String snsType;
		private String snsId;
		private boolean link;

		SocialLinkTask(Context context, String snsType, String snsId, boolean link) {
			super(context);
			this.link = link;
			this.snsType = snsType;
			this.snsId = snsId;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return requestSnsLink(params);
		}
		@Override
		protected void onPostExecute(Integer result) {
			handleResult(result);
		}

		protected Integer requestSnsLink(Void... params) {
			int resultCode;
			String url;
			Map<String, String> requestDataMap = new HashMap<String, String>();

			LoginManager loginManager = LoginManager.getInstance(mContext);
			if (link) {
				url = ApiUrls.REQUES_INSERT_SNS_INFO;
				requestDataMap.put("ffpNo", loginManager.getFFPNo());
				requestDataMap.put("regUser", loginManager.getUserID());
				requestDataMap.put("snsType", snsType);
				requestDataMap.put("snsId", snsId);
			} else {
				url = ApiUrls.REQUES_DELETE_SNS_INFO;
				requestDataMap.put("ffpNo", loginManager.getFFPNo());
				requestDataMap.put("snsType", snsType);
			}

			try {
				response = HttpClient.send(url, requestDataMap, mContext);
				resultCode = HttpClient.getResponseCode(response);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				try {
					String json = HttpClient.getJsonFromHttpURLConnection(response);
					AppLog.log("@# SetSocialLink JSON : " + json);

					JSONObject jsonObject = new JSONObject(json);
					if ("success".equals(jsonObject.optString("result"))) {
						resultCode = 200;
					} else {
						resultCode = 220;
					}
				} catch (Exception e) {
					Logger.e(logTag, "Exception", e);

					resultCode = 1009;
				}
			}
			return resultCode;
		}

		protected void handleResult(Integer result) {
			super.onPostExecute(result);

			switch (result) {
				case 200:
					// Sets the matching row's selected state to link. Linking marks the member as
					// SNS-linked "Y". Unlinking marks "N" only once none of the four rows is
					// selected.
					if (SnsType.NAVER.getCode().equals(snsType)) {
						naverLayout.setSelected(link);
					}  else if (SnsType.KAKAO_TALK.getCode().equals(snsType)) {
						kakaoLayout.setSelected(link);
					} else if (SnsType.GOOGLE_PLUS.getCode().equals(snsType)) {
						googleLayout.setSelected(link);
					} else if (SnsType.FACEBOOK.getCode().equals(snsType)) {
						facebookLayout.setSelected(link);
					}
					
					if (link)
						LoginManager.getInstance(MyInfoModify.this).setSnsLinked(MyInfoModify.this, "Y");
					else {
						if (!facebookLayout.isSelected() && !googleLayout.isSelected() && !kakaoLayout.isSelected() && !naverLayout.isSelected()) 
							LoginManager.getInstance(MyInfoModify.this).setSnsLinked(MyInfoModify.this, "N");
					}
					
					break;
				case 220:
					DialogUtil.showCommonAlertDialog(MyInfoModify.this, languageJson.optString("txt97"));
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 210:
					showErrorDialog(result);
					break;
				case 1005:
				case 1008:
				case 1009:
				case 40000:
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							new SocialLinkTask(mContext, snsType, snsId, link).execute();
						}
					});
					break;
				default:
					showErrorDialog(result);
					break;
			}
		}
	}
	
	/**
	 * Reads the Naver profile with the stored access token through the SDK, off the UI thread.
	 * Result code "00" builds the SnsLoginInfo and any other result fails. On the UI thread,
	 * success links the account and any failure logs Naver out with the alert.
	 */
	private class NaverProfileTask extends BaseAsyncTask<Void, Void, Integer> {
		private OAuthLogin naverLogin;
		private SnsLoginInfo snsLoginInfo;
		
		NaverProfileTask(Context context, OAuthLogin naverLogin) {
			super(context, true);
			this.naverLogin = naverLogin;
		}
		
		@Override
		protected Integer doInBackground(Void... params) {
			return requestNaverProfile(params);
		}
		@Override
		protected void onPostExecute(Integer result) {
			handleResult(result);
		}
		
		protected Integer requestNaverProfile(Void... params) {
			int resultCode = 0;
			
			String accessToken = naverLogin.getAccessToken(MyInfoModify.this);
			String url = "https://openapi.naver.com/v1/nid/me";
			Logger.d(logTag, "url : " + url + "   accessToken : " + (accessToken != null ? "****" : null));
			
			String at = naverLogin.requestApi(mContext, accessToken, url);
			
			try {
				Logger.d(logTag, "JSON : " + at);
				
				JSONObject jsonObject = new JSONObject(at);
				String resultcode = jsonObject.optString("resultcode");
				
				if ("00".equals(resultcode)) {
					snsLoginInfo = new SnsLoginInfo(SnsType.NAVER);
					
					JSONObject resultObj = jsonObject.optJSONObject("response");

					snsLoginInfo.setUserEmail(resultObj.optString("email"));
					String profilePicUrl = resultObj.optString("profile_image");
					// Removes every backslash from the image URL, e.g. "a\/b" becomes "a/b".
					profilePicUrl = profilePicUrl.replaceAll("\\\\", "");
					snsLoginInfo.setProfileURL(profilePicUrl);
					snsLoginInfo.setSnsInfKey(resultObj.optString("id"));
					Logger.d(logTag, "email : " + resultObj.optString("email") + "   profilePicUrl : " + profilePicUrl + "   token : " + resultObj.optString("id"));
					resultCode = 200;
				} else {
					resultCode = 210;
				}
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				
				resultCode = 1009;
			}
			return resultCode;
		}

		protected void handleResult(Integer result) {			
			super.onPostExecute(result);

			if (result != 200) {
				onSnsLoginFailed(SnsType.NAVER);
				return;
			}
			
			linkSnsAccount(snsLoginInfo);
		}
	}
	
	/**
	 * The picked file's name and content URI, kept together so a retried upload sends the same
	 * file.
	 */
	private class ProfileImageData {
		private String fileName;
		private Uri uri;
		
		ProfileImageData(String fileName, Uri uri) {
			this.fileName = fileName;
			this.uri = uri;
		}
	}
	
	/**
	 * Stores the certification info from the phone check (cino) with ffpNo and the foreigner flag.
	 * The result "success" gives 200, "pointMerge" gives 220, "duplicate" gives 221 with userCode
	 * saved, and anything else gives 210.
	 */
	private class UpdateCinoTask extends BaseAsyncTask<Void, Void, Integer> {

		private MobileCertificationResult certResult;
		public String mUserCode;

		UpdateCinoTask(Context context, MobileCertificationResult certResult) {
			super(context, true);
			this.certResult = certResult;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			return requestUpdateCino(params);
		}

		@Override
		protected void onPostExecute(Integer result) {
			handleResult(result);
		}

		protected Integer requestUpdateCino(Void... params) {
			int resultCode;
			String url;
			Map<String, String> requestDataMap = new HashMap<String, String>();

			url = ApiUrls.USER_UPDATE_CINO;

			UserInfo.getInstance();
			
			requestDataMap.put("cino", certResult.getCoInfo());
			requestDataMap.put("ffpNo", LoginManager.getInstance(mContext).getFFPNo());
			
			// 내국인(false)/외국인(true) 여부 전달
			requestDataMap.put("foreYN", (isForeigner ? "Y" : "N"));

			try {
				response = HttpClient.send(url, requestDataMap, mContext);
				resultCode = HttpClient.getResponseCode(response);
			} catch (Exception e) {
				Logger.e(logTag, "Exception", e);
				return 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(logTag, "resultCode : " + resultCode);
				if (resultCode == HttpURLConnection.HTTP_OK) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(response);
						// cino 업데이트 처리 로그
						AppLog.log("@# UpdateCino JSON : " + json);

						JSONObject jsonObject = new JSONObject(json);
						String resultMsg = jsonObject.optString("result");
						
						if ("success".equals(resultMsg)) {
							resultCode = 200;
						} else if ("pointMerge".equals(resultMsg)) {
							resultCode = 220;
						} else if ("duplicate".equals(resultMsg)) {
							mUserCode = jsonObject.optString("userCode");
							resultCode = 221;
						} else {
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(logTag, "Exception", e);

						resultCode = 1009;
					}
				}
			}
			return resultCode;
		}

		protected void handleResult(Integer result) {
			super.onPostExecute(result);

			switch (result) {
			case 200:
				// Success matches bindMyInfo's certified state: the done text is shown and the
				// auth button is disabled.
				findViewById(R.id.tv_phone_auth_a).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_phone_auth).setEnabled(false);
				break;
			case 210:
				DialogUtil.showCommonAlertDialog(mContext, "휴대전화 본인인증에 실패했습니다.");
				break;
			case 220:
				// 220 logs the member out once the alert is confirmed.
				DialogUtil.showCommonAlertDialog(mContext, "제휴카드 및 제휴사 포인트 적립 본인 인증이 완료되었습니다.\n다시 로그인 해주십시오.", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						MyInfoModify.this.logout();
					}
				});
				break;
			case 221:
				// The bracketed placeholder is replaced with the returned code, e.g. userCode
				// "abc" shows as "[abc]".
				DialogUtil.showCommonAlertDialog(mContext, "회원님은 이미 [userCode] 아이디로 예시항공에 본인인증하였습니다.".replace("userCode", mUserCode));
				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 1005:
			case 1008:
			case 1009:
			case 40000:
				showNetworkErrorDialog(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						new UpdateCinoTask(mContext, certResult).execute();
					}
				});
				break;
			default:
				showErrorDialog(result);
				break;
			}
		}
	}

	@Override
	protected String getScreenTag() {
		// The analytics tag for this page. onClick sends a separate tag when the password dialog
		// opens.
		return "S-MUI-04-030"; // 마이페이지 회원정보 변경
	}
}
