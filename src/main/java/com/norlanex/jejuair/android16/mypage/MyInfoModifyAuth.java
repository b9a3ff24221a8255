/*
 * Confirms the signed-in member's identity before their info can be changed, either by re-entering
 * the password or by signing in again with one of four social providers. Members whose account is
 * SNS-linked see provider rows, with the pair chosen by device language. Other members see the
 * password field. An SNS-linked member with a password set can also switch to the password form.
 * Each provider flow builds a SnsLoginInfo that linkSnsAccount hands to UserValidationTask, and
 * the OK button hands over the typed password; the task posts the user id plus either the password
 * or the SNS type and id to the identify-user endpoint. On success the activity records the
 * requested sub-page and finishes, or opens MyInfoModify; failures show alert dialogs, and every
 * provider session is signed out when the activity is destroyed.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;
import com.norlanex.jejuair.android16.member.login.sns.kakao.KakaoLoginHelper;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * [내정보 변경] 인증
 */
public class MyInfoModifyAuth extends MyPageBaseActivity {

	/**
	 * Rows that start the four provider flows; initViews makes one pair visible depending on
	 * language, and onChangeClick hides all four.
	 */
	private LinearLayout naverAuthLayout;
	private LinearLayout kakaoAuthLayout;
	private LinearLayout facebookAuthLayout;
	private LinearLayout googleAuthLayout;
	/** [비밀번호변경] */
	private LinearLayout changeLayout;

	/** 카카오 로그인 관리 매니저 */
	private KakaoLoginHelper kakaoLoginManager;
	/** 페이스북 로그인 콜백 */
	private CallbackManager facebookCallbackManager;
	
	/** 구글 연동 */
	private GoogleApiClient googleApiClient;
	/** 구글 연동 */
	private final int googleSignInRequestCode = 9001;
	/**
	 * Both are assigned only in startGoogleLogin, so they stay null until the Google row is used;
	 * logoutGoogle checks each for null for that reason.
	 */
	private FirebaseAuth firebaseAuth;
	private GoogleSignInClient googleSignInClient;

	/** 네이버 아이디 로그인 */
	private OAuthLogin naverLogin;

	@Override
	protected String getScreenTag() {
		return "S-MUI-04-038";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        isNew = true;
		super.onCreate(savedInstanceState);

		// The OK button is hidden here and shown again only for password login in initViews or
		// after onChangeClick.
		setContentView(R.layout.my_info_modify_auth);

		((Button)findViewById(R.id.btn_ok)).setVisibility(View.GONE);

		// Fills languageJson, which applyTexts and the result dialogs read, so it must run before
		// applyTexts.
		loadLanguageJson("mypage/myInfoModifyView.json");

		// initViews must run before setListeners, which dereferences the layout fields it assigns.
		initViews();
		setListeners();
		applyTexts();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (kakaoLoginManager != null)
			kakaoLoginManager.onDestroy();

		// A null type signs out of all four providers; each logout copes with a provider that was
		// never started.
		logoutSns(null);
		
		if (googleApiClient != null && googleApiClient.isConnected()) 
        	googleApiClient.disconnect();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (kakaoLoginManager != null) { 
			// The Kakao session gets the result first; if it consumes it, none of the handling
			// below runs.
			if (com.kakao.auth.Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data))
	            return;
	        
			// While a Kakao helper exists, any result that is not request 110, the Google request
			// or a Facebook request is reported as a Kakao failure.
			if (requestCode != 110 && requestCode != googleSignInRequestCode
					&& !FacebookSdk.isFacebookRequestCode(requestCode))
				onSnsLoginFailed(SnsType.KAKAO_TALK);
		}
		
		// Forwards the result to the FacebookCallback registered in startFacebookLogin.
		if (facebookCallbackManager != null)
			facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
		if (requestCode == googleSignInRequestCode) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			try {
				// getResult throws ApiException when sign-in failed; a successful account goes on
				// to the Firebase exchange.
				firebaseAuthWithGoogle(task.getResult(ApiException.class));				
			} catch (ApiException e) {
				// Google Sign In failed
				Logger.w("", "Google sign in failed", e);
				// A user cancel is only logged; every other status shows the failure alert and
				// signs out of Google.
				if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
					onSnsLoginFailed(SnsType.GOOGLE_PLUS);
			}
		}
		
		// Request and result code are both 110; the returned intent must carry a SnsLoginInfo
		// under SNS_LOGIN_INFO, and its absence shows the alert without signing out of any
		// provider.
		if (requestCode == 110 && resultCode == 110) {
			SnsLoginInfo snsInfo = (SnsLoginInfo) data.getSerializableExtra("SNS_LOGIN_INFO");
			if (snsInfo != null)
				linkSnsAccount(snsInfo);
			else
				onSnsLoginFailed(null);
		}
	}

	/** Views */
	private void initViews() {
		naverAuthLayout = (LinearLayout) findViewById(R.id.ll_auth_naver);
		kakaoAuthLayout = (LinearLayout) findViewById(R.id.ll_auth_kakao);
		facebookAuthLayout = (LinearLayout) findViewById(R.id.ll_auth_facebook);
		googleAuthLayout = (LinearLayout) findViewById(R.id.ll_auth_google);
		changeLayout = (LinearLayout)findViewById(R.id.ll_change);
		LoginManager.getInstance(this);
		// Only the exact value Y counts as SNS-linked; any other value takes the password branch
		// below.
		if (UserInfo.getInstance().getSnsLinked().equals("Y")) {
			findViewById(R.id.ll_password_confirm_input).setVisibility(View.GONE);
			// SNS 비밀번호 설정 여부에 따라 [비밀번호변경] 표시
			if(UserInfo.getInstance().getSnsPw().equals("Y")) {
				changeLayout.setVisibility(View.VISIBLE);
			} else {
				changeLayout.setVisibility(View.GONE);
			}
			// A language of KR shows the Naver and Kakao rows; any other language shows Facebook
			// and Google.
			if (!"KR".equals(LocaleUtil.getLanguage(this))) { // 한국어 이외
				facebookAuthLayout.setVisibility(View.VISIBLE);
				googleAuthLayout.setVisibility(View.VISIBLE);
			} else { // 한글
				naverAuthLayout.setVisibility(View.VISIBLE);
				kakaoAuthLayout.setVisibility(View.VISIBLE);
			}
		} else { // 비밀번호 로그인
			// Password-only members are reported under a separate screen tag from the one
			// getScreenTag returns.
			AnalyticsTracker2.sendScreenTag(this, "S-MUI-04-039");
			findViewById(R.id.ll_password_confirm_input).setVisibility(View.VISIBLE);
			((Button)findViewById(R.id.btn_ok)).setVisibility(View.VISIBLE);
		}
	}

	/** 이벤트 */
	private void setListeners() {
		// [네이버 아이디 로그인]
		naverAuthLayout.setOnClickListener(this::onNaverAuthClick);
		
		// [카톡 로그인]
		kakaoAuthLayout.setOnClickListener(this::onKakaoAuthClick);

		// [구글계정 로그인]
		googleAuthLayout.setOnClickListener(this::onGoogleAuthClick);
		
		// [페이스 북 로그인]
		facebookAuthLayout.setOnClickListener(this::onFacebookAuthClick);
		
		changeLayout.setOnClickListener(this::onChangeClick);
		
		// [확인]
		findViewById(R.id.btn_ok).setOnClickListener(this::onOkClick);
		
		// [<]
		findViewById(R.id.ib_back).setOnClickListener(this::onBackClick);
	}

	// [네이버 아이디 로그인]
	private void onNaverAuthClick(View v) {
		startSnsLogin(SnsType.NAVER);
	}

	// [카톡 로그인]
	private void onKakaoAuthClick(View v) {
		startSnsLogin(SnsType.KAKAO_TALK);
	}

	// [구글 로그인]
	private void onGoogleAuthClick(View v) {
		startSnsLogin(SnsType.GOOGLE_PLUS);
	}

	// [페이스북 로그인]
	private void onFacebookAuthClick(View v) {
		startSnsLogin(SnsType.FACEBOOK);
	}
	
	/**
	 * Switches an SNS-linked member to the password form in place: shows OK and the password
	 * input, hides the change row and every provider row, and sets the same title and description
	 * that applyTexts uses for password login.
	 */
	private void onChangeClick(View v) {
		((Button)findViewById(R.id.btn_ok)).setVisibility(View.VISIBLE);
		changeLayout.setVisibility(View.GONE);
		facebookAuthLayout.setVisibility(View.GONE);
		googleAuthLayout.setVisibility(View.GONE);
		naverAuthLayout.setVisibility(View.GONE);
		kakaoAuthLayout.setVisibility(View.GONE);
		findViewById(R.id.ll_password_confirm_input).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.tv_title)).setText(languageJson.optString("txt74"));
		((TextView)findViewById(R.id.tv_desc)).setText(languageJson.optString("txt76"));
	}
	// [확인]
	private void onOkClick(View v) {
		String pw = ((EditText) findViewById(R.id.et_pw)).getText().toString();
		// Only a password passing StringUtils2.isNotNull is sent; otherwise the click does nothing
		// and shows no message.
		if (StringUtils2.isNotNull(pw)) {
			// A null SnsLoginInfo makes the task send the password as pin.
			new UserValidationTask(this, pw, null).execute();
		}
	}

	// [<]
	private void onBackClick(View v) {
		onBackPressed();
	}

	/** 문자열 삽입 */
	private void applyTexts() {
		((TextView) findViewById(R.id.tv_title_header)).setText(languageJson.optString("pageName"));

		((TextView) findViewById(R.id.tv_pass_title)).setText(languageJson.optString("txt82"));
		TextView changeTextView = (TextView) findViewById(R.id.tv_change);
		changeTextView.setText(languageJson.optString("txt84"));
		((EditText) findViewById(R.id.et_pw)).setHint(languageJson.optString("txt83"));
		((Button) findViewById(R.id.btn_ok)).setText(languageJson.optString("txt67"));

		((TextView) findViewById(R.id.tv_auth_naver)).setText(languageJson.optString("txt87"));
		((TextView) findViewById(R.id.tv_auth_kakao)).setText(languageJson.optString("txt88"));
		((TextView) findViewById(R.id.tv_auth_google)).setText(languageJson.optString("txt85"));
		((TextView) findViewById(R.id.tv_auth_facebook)).setText(languageJson.optString("txt86"));
		
		// Picks title and description by the SNS-linked flag, read here from LoginManager while
		// initViews reads it from UserInfo.
		if ("Y".equals(LoginManager.getInstance(this).getSnsLinked())) {
			((TextView) findViewById(R.id.tv_title)).setText(languageJson.optString("txt75"));
			((TextView) findViewById(R.id.tv_desc)).setText(languageJson.optString("txt77"));
		} else {
			((TextView) findViewById(R.id.tv_title)).setText(languageJson.optString("txt74"));
			((TextView) findViewById(R.id.tv_desc)).setText(languageJson.optString("txt76"));
		}
	}

	/** SNS 로그인 시작 */
	private void startSnsLogin(SnsType snsType) {
		// Each provider has its own start method; any other type does nothing.
		switch (snsType) {
			case KAKAO_TALK:
				startKakaoLogin();
				break;

			case FACEBOOK:
				startFacebookLogin();
				break;

			case NAVER:
				startNaverLogin();
				break;

			case GOOGLE_PLUS:
				startGoogleLogin();
				break;

			default:
				break;
		}
	}

	/** SNS 아웃 */
	private void logoutSns(SnsType snsType) {
		// Null means sign out of all four providers in turn; a given type signs out of that
		// provider only.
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

				default:
					break;
			}
		}
	}

	/** 카카오 로그인 시작 */
	private void startKakaoLogin() {
		// The helper is built once and reused until logoutKakao clears it; its callback sends a
		// successful login to linkSnsAccount and a failed one to onSnsLoginFailed.
		if (kakaoLoginManager == null)
			kakaoLoginManager = new KakaoLoginHelper(new KakaoLoginHelper.KakaoLoginCallback() {
				@Override
				public void onSnsLogin(boolean isSuccess, SnsLoginInfo snsLoginInfo) {
					if (isSuccess) {
						linkSnsAccount(snsLoginInfo);
					} else {
						onSnsLoginFailed(SnsType.KAKAO_TALK);
					}
				}
			});

		// Starts Kakao sign-in by performing a click on the btn_kakao_auth view rather than
		// calling the helper directly.
		findViewById(R.id.btn_kakao_auth).callOnClick();
	}

	/** 카카오 로그아웃 */
	private void logoutKakao() {
		if (kakaoLoginManager != null) {
			kakaoLoginManager.logout();
			// Clearing the helper also stops onActivityResult from consulting the Kakao session
			// until Kakao is started again.
			kakaoLoginManager = null;
		}
	}

	/** 페이스북 로그인 시작 */
	private void startFacebookLogin() {
		// The callback is registered with the SDK's shared login manager only once per activity;
		// later clicks only call logInWithReadPermissions.
		if (facebookCallbackManager == null) {
			facebookCallbackManager = CallbackManager.Factory.create();

			com.facebook.login.LoginManager.getInstance().registerCallback(facebookCallbackManager,
					new FacebookCallback<LoginResult>() {
						@Override
						public void onSuccess(LoginResult loginResult) {
							Bundle bundle = new Bundle();
							// Asks the Graph "me" node for these fields; only id, email and the
							// picture URL are used.
							bundle.putString("fields", "id,email,gender,cover,picture.type(large)");
							new GraphRequest(loginResult.getAccessToken(), "me", bundle, HttpMethod.GET, new GraphRequest.Callback() {
								@Override
								public void onCompleted(GraphResponse response) {
									if (response != null) {
										try {
											JSONObject data = response.getJSONObject();
											Logger.d(tag, "data : " + data);

											// optString gives an empty string for a missing field,
											// so an account without email is sent with an empty
											// email.
											String email = data.optString("email");
											String id = data.optString("id");
											String profilePicUrl = null;

											if (data.has("picture")) {
												JSONObject obj = data.optJSONObject("picture");
												// A picture object without a data object makes this
												// throw, which the catch below turns into a Facebook
												// failure.
												profilePicUrl = obj.optJSONObject("data").optString("url");
											}

											SnsLoginInfo snsLoginInfo = new SnsLoginInfo(SnsType.FACEBOOK);
											snsLoginInfo.setUserEmail(email);
											snsLoginInfo.setProfileURL(profilePicUrl);
											// The Facebook user id becomes the snsId the server
											// checks.
											snsLoginInfo.setSnsInfKey(id);

											Logger.d(tag, "email : " + email
													+ "   profilePicUrl : " + profilePicUrl
													+ "   id : " + id);

											linkSnsAccount(snsLoginInfo);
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
							// A cancelled Facebook login only signs out and shows no alert.
							logoutFacebook();
						}

						@Override
						public void onError(FacebookException error) {
							onSnsLoginFailed(SnsType.FACEBOOK);
						}
					});
		}

		com.facebook.login.LoginManager.getInstance()
				.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
	}

	/** 페이스북 로그아웃 */
	private void logoutFacebook() {
		Logger.d(tag, "facebookLogout");
		com.facebook.login.LoginManager.getInstance().logOut();
	}

	/** 네이버 로그인 시작 */
	private void startNaverLogin() {
		naverLogin = OAuthLogin.getInstance();
		String clientId = getString(R.string.OAUTH_CLIENT_ID);
		String clientSecret = getString(R.string.OAUTH_CLIENT_SECRET);
		String clientName = getString(R.string.OAUTH_CLIENT_NAME);
		// The shared Naver client is initialised with the id, secret and name from string
		// resources each time the row is tapped, and kept in naverLogin so logoutNaver can reach
		// it.
		naverLogin.init(this, clientId, clientSecret, clientName);

		OAuthLoginHandler loginHandler = new OAuthLoginHandler() {
			@Override
			public void run(boolean success) {
				Logger.d(tag, "success : " + success);
				if (success) {
					String accessToken = naverLogin.getAccessToken(MyInfoModifyAuth.this);
					long expiresAt = naverLogin.getExpiresAt(MyInfoModifyAuth.this);

					String tokenType = naverLogin.getTokenType(MyInfoModifyAuth.this);

					// 토큰 값은 로그에 남기지 않음
					Logger.d(tag, "accessToken : " + (accessToken != null ? "****" : null));
					Logger.d(tag, "tokenType : " + tokenType);
					Logger.d(tag, "expiresAt : " + expiresAt);
					Logger.d(tag, "accessToken : " + (accessToken != null ? "****" : null));
					Logger.d(tag, "state : " + naverLogin.getState(MyInfoModifyAuth.this).toString());

					// The token is only logged; the profile, and with it the Naver id, is fetched
					// in NaverProfileTask.
					new NaverProfileTask(MyInfoModifyAuth.this, naverLogin).execute();
				} else {
					String errorCode = naverLogin.getLastErrorCode(MyInfoModifyAuth.this).getCode();
					String errorDesc = naverLogin.getLastErrorDesc(MyInfoModifyAuth.this);
					Logger.d(tag, "errorCode:" + errorCode
							+ ", errorDesc:" + errorDesc);

					// An empty error code or user_cancel ends silently; every other error shows
					// the alert.
					if (StringUtils2.isNotNull(errorCode) && !"user_cancel".equals(errorCode)) {
						onSnsLoginFailed(SnsType.NAVER);
					}
				}
			}
		};
		naverLogin.startOauthLoginActivity(this, loginHandler);
	}

	/** 네이버 로그아웃 */
	private void logoutNaver() {
		if (naverLogin != null)
			naverLogin.logout(this);
	}
	
	/** 구글 로그인 */
	private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
		Logger.d("", "firebaseAuthWithGoogle:" + acct.getId());
		// Exchanges the Google ID token, requested in startGoogleLogin, for a Firebase credential.
		AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
		// The listener is tied to this activity, so handleFirebaseResult runs on the main thread.
		firebaseAuth.signInWithCredential(credential)
		.addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				handleFirebaseResult(task);
			}
		});
	}
	
	/** 구글 로그인 */
	private void startGoogleLogin() {
		// firebaseAuth must be set here because handleFirebaseResult calls getCurrentUser on it.
		firebaseAuth = FirebaseAuth.getInstance();

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        
        // The result comes back through onActivityResult under googleSignInRequestCode.
        startActivityForResult(googleSignInClient.getSignInIntent(), googleSignInRequestCode);
	}
	
	/** 구글 로그아웃 */
	private void logoutGoogle() {
		// Signs out of Firebase and of the Google client; the completion listener does nothing.
		if (firebaseAuth != null)
			firebaseAuth.signOut();
		
		// Google sign out
        if (googleSignInClient != null) {
        	googleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                }
            });
        }
	}
	
	/** 구글 파이어베이스 로그인 결과 처리*/
	private void handleFirebaseResult(Task<AuthResult> task) {
		if (task.isSuccessful()) {
			// After a successful sign-in the Firebase user is read, and a null user still counts
			// as a Google failure.
			FirebaseUser user = firebaseAuth.getCurrentUser();
			if (user != null) {
				String personEmail = user.getEmail();
				String personID = user.getUid();
				// Any provider entry whose id contains google, ignoring case, replaces the
				// Firebase email and uid, and the last such entry wins; with entries firebase and
				// google.com the Google account's email and uid are sent.
				for (int i=0; i < user.getProviderData().size(); i++) {
					com.google.firebase.auth.UserInfo userinfo = user.getProviderData().get(i);
					Logger.d(tag, "Provider Id : " + userinfo.getProviderId());
					if (userinfo.getProviderId() != null && userinfo.getProviderId().toLowerCase().indexOf("google") != -1) {
						personEmail = userinfo.getEmail();
						personID = userinfo.getUid();
					}
				}
				Uri personPhoto = user.getPhotoUrl();
				// A missing photo is stored as an empty string, not null.
				String personPhotoStr = (personPhoto != null) ? personPhoto.toString() : ""; 

				Logger.d(tag, "personEmail : " + personEmail);
				Logger.d(tag, "personId : " + personID);
				Logger.d(tag, "personPhoto : " + personPhoto);

				SnsLoginInfo snsLoginInfo = new SnsLoginInfo(SnsType.GOOGLE_PLUS);
				snsLoginInfo.setUserEmail(personEmail);
				snsLoginInfo.setSnsInfKey(personID);
				snsLoginInfo.setProfileURL(personPhotoStr);

				linkSnsAccount(snsLoginInfo);
			} else {
				onSnsLoginFailed(SnsType.GOOGLE_PLUS);
			}
		} else {
			// 실패한 Task 에서 getResult() 는 예외를 던지므로 getException() 을 기록
			Logger.d(tag, "handleGoogleSignInResult   getResult : " + task.getException());
			onSnsLoginFailed(SnsType.GOOGLE_PLUS);
		}
	}

	/** SNS 계정에 연동하기 */
	private void linkSnsAccount(SnsLoginInfo snsLoginInfo) {
		AppLog.log("@# goSnsAuth ----> snsID :  " + snsLoginInfo.getSnsInfKey() + " / snsEmail : " + snsLoginInfo.getUserEmail());
		
		// An empty pin with SNS info makes the task send the SNS type and id instead of a
		// password.
		new UserValidationTask(this, "", snsLoginInfo).execute();
	}

	/** SNS 로그인 실패 */
	private void onSnsLoginFailed(SnsType snsType) {
		Logger.d(tag, "snsLoginFail   snsType : " + snsType);
		// A null type, from the 110 result path, skips the sign-out but still shows the alert.
		if (snsType != null)
			logoutSns(snsType);

		// Reloads the language file through LocaleUtil for txt100 instead of using languageJson.
		DialogUtil.showCommonAlertDialog(this,
				LocaleUtil.loadLanguage(this, "mypage/myInfoModifyView.json").optString("txt100"));
	}

	/** 네이버 로그인 프로파일 가져오기 */
	private class NaverProfileTask extends BaseAsyncTask<Void, Void, Integer> {
		private OAuthLogin oauthLogin;
		private SnsLoginInfo naverLoginInfo;

		NaverProfileTask(Context context, OAuthLogin oauthLogin) {
			super(context, true);
			this.oauthLogin = oauthLogin;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			int errCode;
			
			String accessToken = oauthLogin.getAccessToken(MyInfoModifyAuth.this);
			String url = "https://openapi.naver.com/v1/nid/me";
			Logger.d(tag, "url : " + url);
			// requestApi runs synchronously, which is why the profile fetch lives in
			// doInBackground.
			String responseBody_naver = oauthLogin.requestApi(context, accessToken, url);
			
			try {
				Logger.d(tag, "JSON : " + responseBody_naver);

				JSONObject json = new JSONObject(responseBody_naver);
				String resultCode = json.optString("resultcode");
				
				// Result codes: 200 when Naver's resultcode is 00 and the profile parsed, 210 for
				// any other resultcode, 1009 when parsing throws, for example on a missing
				// response object.
				if ("00".equals(resultCode)) {
					naverLoginInfo = new SnsLoginInfo(SnsType.NAVER);

					JSONObject responseData = json.optJSONObject("response");

					String email = responseData.optString("email");
					naverLoginInfo.setUserEmail(email);
					
					String face_url = responseData.optString("profile_image");
					// 이스케이프된 슬래시의 역슬래시 제거
					face_url = face_url.replaceAll("\\\\", "");
					naverLoginInfo.setProfileURL(face_url);
					
					// The Naver profile id becomes the snsId the server checks.
					String token = responseData.optString("id");
					naverLoginInfo.setSnsInfKey(token);

					Logger.d(tag, "email : " + email
							+ "   profilePicUrl : " + face_url
							+ "   token : " + token);

					errCode = 200;
				} else {
					errCode = 210;
				}
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				errCode = 1009;
			}

			return errCode;
		}

		@Override
		protected void onPostExecute(Integer errCode) {
			super.onPostExecute(errCode);

			// Any code but 200 is reported as a Naver failure; naverLoginInfo is set only on the
			// 200 path.
			if (errCode != 200) {
				onSnsLoginFailed(SnsType.NAVER);
			} else {
				linkSnsAccount(naverLoginInfo);
			}
		}
	}

	/** 인증번호 요청 */
	private class UserValidationTask extends BaseAsyncTask<Void, Void, Integer> {
		private String pin;
		private SnsLoginInfo snsLoginInfo;

		UserValidationTask(Context context, String pin, SnsLoginInfo snsLoginInfo) {
			super(context);
			this.pin = pin;
			this.snsLoginInfo = snsLoginInfo;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			String requestUrl = ApiUrls.REQUEST_IDENTIFY_USER;
			HashMap<String, String> requestParams = new HashMap<>();
			LoginManager loginManager = LoginManager.getInstance(context);

			// Both branches send the logged-in user id; a password check adds pin, an SNS check
			// adds the provider code and the provider's user id.
			if (snsLoginInfo == null) {
				requestParams.put("userId", loginManager.getUserID()); //로그인 유저아이디 추가
				requestParams.put("pin", pin);
			} else {
				requestParams.put("userId", loginManager.getUserID()); //로그인 유저아이디 추가
				requestParams.put("snsType", snsLoginInfo.getSnsType().getCode());
				requestParams.put("snsId", snsLoginInfo.getSnsInfKey());
			}
			
			int responseCode;
			try {
				connection = HttpClient.send(requestUrl, requestParams, context);
				responseCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				// A failed send or status read returns 1008, which onPostExecute offers to retry.
				return 1008;
			}

			// A non-200 HTTP status is passed through unchanged, so for example 500 falls to the
			// default error dialog.
			if (responseCode != 200) {
				return responseCode;
			}

			try {
				String json = HttpClient.getJsonFromHttpURLConnection(connection);
				AppLog.log("@# UserValidation JSON : " + json);

				boolean isSuccess = false;
				JSONObject result = new JSONObject(json);
				String resultStr = result.optString("result");

				// Only a result of success gives 200; any other result gives 220 after an SNS
				// check and 221 after a password check, and unreadable JSON gives 1009.
				isSuccess = "success".equals(resultStr);
				if (isSuccess)
					responseCode = 200;
				else {
					if (snsLoginInfo != null)
						responseCode = 220;
					else
						responseCode = 221;
				}
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				return 1009;
			}

			return responseCode;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);

			switch (result) {
				case 210:
					showErrorDialog(result);
					break;

				case 200:
					// The extra names the page that asked for this check; if it maps to an
					// activity class, its UI name is saved to preferences and this screen
					// finishes, otherwise MyInfoModify is opened single-top and this screen
					// finishes.
					PageEnum modifyPasswordConform = PageEnum.getActivityList(getIntent().getStringExtra("MODIIFY_TO_SUBPAGE"));
					if (modifyPasswordConform.getCls() != null) {
						if (modifyPasswordConform.getCls() != null) {
							PreferenceStore.putString("MODIIFY_TO_SUBPAGE", modifyPasswordConform.getUiName(), getBaseContext());
							PreferenceStore.commit(getBaseContext());
						}
						finish();
					} else {
						Intent intent = new Intent(MyInfoModifyAuth.this, MyInfoModify.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						finish();
					}
					break;

				case 220:
					// Shown when the server rejects the SNS account.
					DialogUtil.showCommonAlertDialog(MyInfoModifyAuth.this,
							languageJson.optString("txt98"));
					break;

				case 221:
					// Shown when the server rejects the password.
					DialogUtil.showCommonAlertDialog(MyInfoModifyAuth.this,
							languageJson.optString("txt99"));
					break;

				case 1005:
				case 1008:
				case 1009:
				case 40000:
					// Network-type codes offer a retry that runs a fresh task with the same pin
					// and SNS info.
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							new UserValidationTask(context, pin, snsLoginInfo).execute();
						}
					});
					break;

				case 230:
					showDuplicatedLoginErrorDialog();
					break;

				default:
					showErrorDialog(result);
					break;
			}
		}
	}

}
