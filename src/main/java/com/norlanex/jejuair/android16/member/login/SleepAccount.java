/*
 * Lifts the sleep state of an account by having the user prove identity through mobile or i-PIN
 * certification, an email confirmation, or one of four SNS logins. onCreate reads the user from
 * intent extras or from stored login state, and that choice decides which options are shown.
 * Certification results arrive in onActivityResult and post a coInfo value to the sleep-cancel
 * endpoint. Every SNS flow ends in handleSnsLogin, which posts the SNS type and id to the same
 * endpoint. Each server call runs in a BaseAsyncTask subclass that maps its outcome to an integer
 * code; on success it opens a follow-up page and finishes this activity, and SNS sessions are
 * logged out when a login fails and when the activity is destroyed.
 */
package com.norlanex.jejuair.android16.member.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.member.login.sns.kakao.KakaoLoginHelper;
import com.norlanex.jejuair.android16.navigation.CertificationType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.StringUtils2;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Holds the SDK clients for each SNS provider only after the user first picks that provider, so
 * most of them stay null until a login button is pressed.
 */
public class SleepAccount extends BaseActivity2 {
	
	/**
	 * True when the intent supplied a userId, or when LoginManager reports the SNS link flag as
	 * "Y"; it switches the screen from the certification and email options to the SNS buttons.
	 */
	private boolean isSnsLinked;
	/**
	 * True for any language code other than "KR", so an unknown or missing language counts as
	 * English.
	 */
	private boolean isEnglish;
	
	private LinearLayout naverLayout ;
	private LinearLayout kakaoLayout;
	private LinearLayout facebookLayout ;
	private LinearLayout googleLayout ;

	private OAuthLogin naverOAuthLogin;//sns 로그인을 사용하기 위한 클래스, 실제 OAuth 작업을 위해 getInstance를 이용하여 인스턴스를 받아와야합니다
	private KakaoLoginHelper kakaoLogin;
	private CallbackManager facebookCallbackManager;
	// google
	private final int googleSignInRequestCode = 9001; // google :
														// sign-in stage
	private GoogleApiClient googleApiClient;
	private FirebaseAuth firebaseAuth;
	private GoogleSignInClient googleSignInClient;
	
	/**
	 * Display name used in the headline and passed to the completion page; it falls back to userId
	 * when no name is found.
	 */
	private String userName;
	private String userId;
	private String userEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sleep_account);
		
		initViews();
		bindClickListeners();
		applyTexts();
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-02-054";
	}

	/**
	 * Only the three certification buttons reach this switch, because the SNS text views get their
	 * own lambda listeners in bindClickListeners.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.sleep_account_mobile_cert_btn:
			startMobileCertification(false);
			break;
		case R.id.sleep_account_i_pin_cert_btn:
			startMobileCertification(true);
			break;
		case R.id.sleep_account_email_cert_btn:
			new SendEmailTask(this).execute(new Void[0]);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 200 matches startMobileCertification, and 201 is the result the
		// certification screen returns once it has a result to pass back; any other result code,
		// such as a plain back press, is ignored.
		if(requestCode == 200 && resultCode == 201) {
			MobileCertificationResult certResult = (MobileCertificationResult)data.getSerializableExtra("MOBILE_CERTIFICATION_RESULT_KEY");
			if("Y".equals(certResult.getUserAuthResult())) {
				// 본인인증 성공 
				new SleepCancelTask(this, certResult).execute(new Void[0]);				
			} else {	
				DialogUtil.showCommonAlertDialog(this, R.string.certification_error_message);
			}
		}
		
		//kakao 
		if(kakaoLogin != null) {
			// The Kakao session gets the first look at every result while a Kakao helper exists;
			// if it consumes the result, the Facebook, Google and SNS branches below are skipped.
			if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
				return;
			}
			// A result the Kakao session did not take, with a request code that no other branch
			// here owns (200, 110, the Google code or a Facebook code), counts as a failed Kakao
			// login.
			if (requestCode != 200 && requestCode != 110 && requestCode != googleSignInRequestCode
					&& !FacebookSdk.isFacebookRequestCode(requestCode)) {
				onSnsLoginFailed(SnsType.KAKAO_TALK);
			}
		}
		
		//facebook
		if(facebookCallbackManager != null)
			facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
		
		//google
		if (requestCode == googleSignInRequestCode) {
			// The Task returned from this call is always completed, no need to attach
			// a listener.
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			// A failed sign-in throws ApiException here, so firebaseAuthWithGoogle only runs with
			// a real account.
			try {
				firebaseAuthWithGoogle(task.getResult(ApiException.class));
			} catch (ApiException e) {
				// The ApiException status code indicates the detailed failure reason.
				Logger.w("", "Google sign in failed", e);
				// A user who cancels the Google picker sees no error dialog; every other status
				// code logs out Google and shows the common failure message.
				if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
					onSnsLoginFailed(SnsType.GOOGLE_PLUS);
				}
			}
		}
		
		//sns 소셜로그인
		if(requestCode == 110 && resultCode == 110){
			// A result with request and result code 110 must carry a SnsLoginInfo extra; if it is
			// missing, the failure dialog is shown without logging out any provider.
			SnsLoginInfo snsLoginInfo = (SnsLoginInfo)data.getSerializableExtra("SNS_LOGIN_INFO");
			if(snsLoginInfo != null) {
				handleSnsLogin(snsLoginInfo);
			} else {
				onSnsLoginFailed(null);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(kakaoLogin != null)
			kakaoLogin.onDestroy();
		
		// Passing null logs out all four providers, so no SNS session outlives this screen.
		logoutSns(null);
		if(googleApiClient != null &&googleApiClient.isConnected()){
			googleApiClient.disconnect();
		}
	}

	/* ==============================================================
	 * initializing
	 * ==============================================================
	 */
	// initializing
	private void initViews() {
		// Reads the user either from intent extras, which always sets isSnsLinked, or from the
		// stored LoginManager and UserInfo singletons.
		UserInfo userInfo = UserInfo.getInstance();
		LoginManager loginManager = LoginManager.getInstance(this);
		// user id가 넘어왔을 경우 사용
		if(getIntent().hasExtra("userId")) {
			// The name extra is picked by language: for example, an "EN" locale uses engFirstName
			// and "KR" uses korName.
			String name = getIntent().getStringExtra("korName");
			String engName = getIntent().getStringExtra("engFirstName");
			userId = getIntent().getStringExtra("userId");
			userEmail = getIntent().getStringExtra("SS_MBR_EMAIL");
			isSnsLinked = true;
			isEnglish = !"KR".equals(LocaleUtil.getLanguage(this));
			if(isEnglish) {
				userName = engName;
			} else {
				userName = name;
			}			
		} else {
			// With no userId extra, the SNS layout is shown only when the stored link flag is
			// exactly "Y".
			isSnsLinked = "Y".equals(loginManager.getSnsLinked());
			isEnglish = !"KR".equals(LocaleUtil.getLanguage(this));
			userId = loginManager.getUserID();
			userEmail = userInfo.getEmail();
			if(isEnglish) {
				userName = userInfo.getEngFullName();
			} else {
				userName = userInfo.getKorFullName();
			}			
		}
		// An empty or null name is replaced by the user id, so the headline built in applyTexts
		// always has something to highlight.
		if(!StringUtils2.isNotNull(userName)) {
			userName = userId;
		}
		
		
		naverLayout = (LinearLayout)findViewById(R.id.ll_auth_naver);
		kakaoLayout = (LinearLayout)findViewById(R.id.ll_auth_kakao);
		facebookLayout = (LinearLayout)findViewById(R.id.ll_auth_facebook);
		googleLayout = (LinearLayout)findViewById(R.id.ll_auth_google);
		
		
		
		// SNS-linked users see only SNS buttons, split by locale: for example, a linked user in an
		// English locale sees Google and Facebook, while "KR" shows Naver and Kakao.
		if(isSnsLinked) {
			findViewById(R.id.sleep_account_email_cert_layout).setVisibility(View.GONE);
			findViewById(R.id.sleep_account_cert_layout).setVisibility(View.GONE);
			if(isEnglish){
				naverLayout.setVisibility(View.GONE);
				kakaoLayout.setVisibility(View.GONE);
				googleLayout.setVisibility(View.VISIBLE);
				facebookLayout.setVisibility(View.VISIBLE);
			}else {
				naverLayout.setVisibility(View.VISIBLE);
				kakaoLayout.setVisibility(View.VISIBLE);
				googleLayout.setVisibility(View.GONE);
				facebookLayout.setVisibility(View.GONE);
			}
		} else {
			// Users without an SNS link always get the email option; mobile and i-PIN
			// certification are added only in the "KR" locale.
			if(isEnglish) {
				findViewById(R.id.sleep_account_email_cert_layout).setVisibility(View.VISIBLE);
				findViewById(R.id.sleep_account_cert_layout).setVisibility(View.GONE);
			} else {
				findViewById(R.id.sleep_account_email_cert_layout).setVisibility(View.VISIBLE);
				findViewById(R.id.sleep_account_cert_layout).setVisibility(View.VISIBLE);
			}
		}
		
	}

	/**
	 * The three certification buttons go through onClick, and the four SNS labels route through
	 * loginWithSns by provider type.
	 */
	private void bindClickListeners() {
		findViewById(R.id.sleep_account_mobile_cert_btn).setOnClickListener(this);
		findViewById(R.id.sleep_account_i_pin_cert_btn).setOnClickListener(this);
		findViewById(R.id.sleep_account_email_cert_btn).setOnClickListener(this);
		
		findViewById(R.id.tv_auth_naver).setOnClickListener(view -> onNaverClick(view));
		findViewById(R.id.tv_auth_kakao).setOnClickListener(view -> onKakaoClick(view));
		findViewById(R.id.tv_auth_google).setOnClickListener(view -> onGoogleClick(view));
		findViewById(R.id.tv_auth_facebook).setOnClickListener(view -> onFacebookClick(view));
	}

	private void onNaverClick(View v){
		loginWithSns(SnsType.NAVER);
	}

	private void onKakaoClick(View v){
		loginWithSns(SnsType.KAKAO_TALK);
	}

	private void onGoogleClick(View v){
		loginWithSns(SnsType.GOOGLE_PLUS);
	}

	private void onFacebookClick(View v){
		loginWithSns(SnsType.FACEBOOK);
	}
	
	private void applyTexts() {
		// loadJson fills pageText, which every optString call below reads, so it must run first.
		loadJson("login/idsearch/human.json");
		setTitleText(pageText.optString("pageName"));
		
		// The txt01 template is formatted with userName, and the name inside it is colored sky
		// blue; txt03 is then appended in the main color, so the headline reads txt01, txt02,
		// txt03, txt04 in order.
		SpannableStringBuilder ssb = StringUtils2.setFormatStringColor(String.format(pageText.optString("txt01"), userName), userName, ContextCompat.getColor(this, R.color.sky_blue_text_color));
		ssb.append(pageText.optString("txt02"));
		ssb = StringUtils2.append(ssb, pageText.optString("txt03"), ContextCompat.getColor(this, R.color.main_color));
		ssb.append(pageText.optString("txt04"));
		
		((TextView)findViewById(R.id.sleep_account_name_textview)).setText(ssb);
		
		((TextView)findViewById(R.id.sleep_account_textview1)).setText(pageText.optString("txt05_1"));
		((TextView)findViewById(R.id.sleep_account_textview2)).setText(pageText.optString("txt05_2"));
		((TextView)findViewById(R.id.sleep_account_textview3)).setText(pageText.optString("txt05_3"));
		
		((TextView)findViewById(R.id.sleep_account_mobile_cert_btn)).setText(pageText.optString("txt07"));
		((TextView)findViewById(R.id.sleep_account_i_pin_cert_btn)).setText(pageText.optString("txt08"));
		((TextView)findViewById(R.id.sleep_account_email_cert_btn)).setText(pageText.optString("txt09"));

		((TextView)findViewById(R.id.tv_auth_naver)).setText(pageText.optString("txt12"));
		((TextView)findViewById(R.id.tv_auth_kakao)).setText(pageText.optString("txt13"));
		((TextView)findViewById(R.id.tv_auth_google)).setText(pageText.optString("txt10"));
		((TextView)findViewById(R.id.tv_auth_facebook)).setText(pageText.optString("txt11"));
	}

	/* ==============================================================
	 * event handlers
	 * ============================================================== 
	 */
	private void startMobileCertification(boolean isIPin) {
		// The boolean extra selects i-PIN (true) or mobile (false), and request code 200 is what
		// onActivityResult matches to start the coInfo-based sleep cancel.
		Intent intent = new Intent(this, MobileCertification.class);
		intent.putExtra("MOBILE_CERTIFICATION_TYPE_KEY", isIPin);
		intent.putExtra("MOBILE_CERTIFICATION_PARAM_KEY", CertificationType.JOIN.getCode());
		startActivityForResult(intent, 200);
	}

	
	/**
	 * Dispatches to the provider-specific login; every provider later reports back through
	 * handleSnsLogin or onSnsLoginFailed.
	 */
	private void loginWithSns(final SnsType type) {
		switch (type) {
		case KAKAO_TALK:
			loginWithKakao();
			break;
		case FACEBOOK:
			loginWithFacebook();
			break;
		case NAVER:
			loginWithNaver();
			break;
		case GOOGLE_PLUS:
			loginWithGoogle();
			break;
		default:
			break;
		}
	}
	
	/**
	 * A null type logs out all four providers; a specific type logs out only that one, which is
	 * how onSnsLoginFailed tears down a single provider.
	 */
	private void logoutSns(SnsType snsType) {
		if(snsType == null) {
			logoutFacebook();
			logoutNaver();
			logoutGoogle();
			logoutKakao();
		} else {
			switch(snsType) {
			case FACEBOOK:
				logoutFacebook();
				break;
			case GOOGLE_PLUS:
				logoutGoogle();
				break;
			case KAKAO_TALK:
				logoutKakao();				
				break;
			case NAVER:
				logoutNaver();
				break;
			default:
				break;
			}
		}
	}
	
	private void loginWithKakao() {
		// The helper is built once and kept until logoutKakao clears it; while it exists,
		// onActivityResult forwards results to the Kakao session.
		if(kakaoLogin == null) {
			kakaoLogin = new KakaoLoginHelper(new KakaoLoginHelper.KakaoLoginCallback() {
				
				@Override
				public void onSnsLogin(boolean success, final SnsLoginInfo snsLoginInfo) {
					if(success) {
						handleSnsLogin(snsLoginInfo);
					} else {
						onSnsLoginFailed(SnsType.KAKAO_TALK);
					}
				}
			});
		}
		// The login itself is started by clicking the Kakao login button view, which is expected
		// to be wired to the helper's session flow.
		findViewById(R.id.nonmember_login_kakao_login_btn).callOnClick();
	}
	
	private void logoutKakao() {
		if(kakaoLogin !=null ) {
			kakaoLogin.logout();
			// Clearing the helper also stops onActivityResult from sending later results to the
			// Kakao session, and the next Kakao click builds a new helper.
			kakaoLogin = null;
		}
	}
	
	private void loginWithFacebook() {
		// The callback manager and its callback are registered only once, so repeated Facebook
		// clicks reuse the same callback; onActivityResult forwards results to it.
		if(facebookCallbackManager == null) {
			facebookCallbackManager = CallbackManager.Factory.create();
				com.facebook.login.LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
				@Override
				public void onSuccess(LoginResult loginResult) {
					Bundle params = new Bundle();
					// After login, a Graph request for "me" fetches the id and email that become
					// the SNS key and email for the sleep cancel.
					params.putString("fields","id,email,gender,cover,picture.type(large)");
					GraphRequest request = new GraphRequest(loginResult.getAccessToken(), "me", params, HttpMethod.GET,  new GraphRequest.Callback() {
						
						@Override
						public void onCompleted(GraphResponse response) {
							// A null response ends the flow silently, while any exception while
							// reading the JSON, including a null payload, logs out Facebook and
							// shows the failure dialog.
							if(response != null ) {
								try {
									JSONObject data = response.getJSONObject();
									Logger.d(tag, "data : "+data);
									String email = data.optString("email");
									String id = data.optString("id");
									String profilePicUrl = null;
									// The picture URL is nested as picture.data.url; when the
									// picture field is absent, the profile URL stays null.
									if(data.has("picture")) {
										profilePicUrl = data.optJSONObject("picture").optJSONObject("data").optString("url");
									}
		
									SnsLoginInfo facebookLoginInfo = new SnsLoginInfo(SnsType.FACEBOOK);
									facebookLoginInfo.setUserEmail(email);
									facebookLoginInfo.setProfileURL(profilePicUrl);
									facebookLoginInfo.setSnsInfKey(id);
									Logger.d(tag, "email : "+email+"   profilePicUrl : "+profilePicUrl+"   id : "+id);
		
									handleSnsLogin(facebookLoginInfo);
								} catch (Exception e) {
									Logger.e(tag, "Exception", e);
									onSnsLoginFailed(SnsType.FACEBOOK);
								}
							}
						}
					});
					request.executeAsync();
				}
				
				// A cancel only logs out Facebook and shows no dialog, unlike onError.
				@Override
				public void onCancel() {
					logoutFacebook();
				}
				
				@Override
				public void onError(FacebookException e) {
					onSnsLoginFailed(SnsType.FACEBOOK);
				}
			});
		}
		// Requests the public_profile and email read permissions, and the result comes back
		// through the callback registered above.
		com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
	}
	
	private void logoutFacebook() {
		Logger.d(tag, "facebookLogout");
		com.facebook.login.LoginManager.getInstance().logOut();
	}
	
	private void loginWithNaver() {
		this.naverOAuthLogin = OAuthLogin.getInstance();
		 
		// The Naver client is set up on every click from string resources before the OAuth
		// activity starts, and the stored instance is later used by logoutNaver.
		String oauthClientId = this.getString(R.string.OAUTH_CLIENT_ID);
		String oauthClientSecret = this.getString(R.string.OAUTH_CLIENT_SECRET);
		String oauthClientName = this.getString(R.string.OAUTH_CLIENT_NAME);
		
		naverOAuthLogin.init(this,
				         oauthClientId,
				         oauthClientSecret,
				         oauthClientName
				         );
		// On success the access token is passed indirectly: NaverProfileTask reads it again from
		// the same OAuthLogin instance to fetch the profile off the main thread.
		naverOAuthLogin.startOauthLoginActivity(this, new OAuthLoginHandler() {
			
			@Override
			public void run(boolean success) {
				Logger.d(tag, "success : "+success);
				if(success) {
					String accessToken = naverOAuthLogin.getAccessToken(SleepAccount.this);
		            long expiresAt = naverOAuthLogin.getExpiresAt(SleepAccount.this);
		            String tokenType = naverOAuthLogin.getTokenType(SleepAccount.this);
		            Logger.d(tag, "accessToken : "+(accessToken != null ? "****" : null));
		            Logger.d(tag, "tokenType : "+tokenType);
		            Logger.d(tag, "expiresAt : "+expiresAt);
		            Logger.d(tag, "accessToken : "+(accessToken != null ? "****" : null));
		            Logger.d(tag, "state : "+naverOAuthLogin.getState(SleepAccount.this).toString());
		            new NaverProfileTask(SleepAccount.this, naverOAuthLogin).execute(new Void[0]);
				} else {
		            String errorCode = naverOAuthLogin.getLastErrorCode(SleepAccount.this).getCode();
		            String errorDesc = naverOAuthLogin.getLastErrorDesc(SleepAccount.this);
		            Logger.d(tag, "errorCode:" + errorCode + ", errorDesc:" + errorDesc);
		            // A null or empty error code and the "user_cancel" code both end quietly; only
		            // other codes log out Naver and show the failure dialog.
		            if(StringUtils2.isNotNull(errorCode)) {
		            	if(!"user_cancel".equals(errorCode)) {
		            		onSnsLoginFailed(SnsType.NAVER);
		            	}
		            }
				}
			}
		});
	}
	
	private void logoutNaver() {
		if(naverOAuthLogin != null){
			naverOAuthLogin.logout(this);
		}
	}
	
	
	private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
		Logger.d("", "firebaseAuthWithGoogle:" + acct.getId());
		// Builds the credential from the Google ID token only, with no access token; firebaseAuth
		// must already be set by loginWithGoogle.
		AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
		firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				handleGoogleSignInResult(task);
			}
		});
	}
	
	private void loginWithGoogle() {
		// firebaseAuth and googleSignInClient are assigned on each click, which logoutGoogle and
		// handleGoogleSignInResult rely on.
		firebaseAuth = FirebaseAuth.getInstance();
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
													.requestIdToken(getString(R.string.default_web_client_id))
												    .requestEmail()
												    .build();
		googleSignInClient = GoogleSignIn.getClient(this, gso);
		Intent signInIntent = googleSignInClient.getSignInIntent();
		startActivityForResult(signInIntent, googleSignInRequestCode);
	}	
	
	/**
	 * Each step is skipped while its client is still null, so calling this before any Google login
	 * does nothing.
	 */
	private void logoutGoogle() {
		if(firebaseAuth != null) {
			firebaseAuth.signOut();
		}
		if(googleSignInClient != null) {
			googleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
				@Override
				public void onComplete(Task<Void> task) {
				}
			});
		}
	}
	
	private void handleGoogleSignInResult(Task<AuthResult> task) {

		// A failed task, or a successful one with no current user, logs out Google and shows the
		// failure dialog.
		if (task.isSuccessful()) {
			FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
			if (firebaseUser != null) {
				String personEmail = firebaseUser.getEmail();
				String personId = firebaseUser.getUid();
				Uri personPhoto = firebaseUser.getPhotoUrl();
				
				// prefer the e-mail and uid of the Google provider entry
				for (int i = 0; i < firebaseUser.getProviderData().size(); i++) {
				    com.google.firebase.auth.UserInfo userInfo = firebaseUser.getProviderData().get(i);
				    Logger.d(tag, "Provider Id : "+userInfo.getProviderId());
				    // Any provider id containing "google", compared case-insensitively, overrides
				    // the top-level email and uid; if several entries match, the last one in the
				    // list wins.
				    if(userInfo.getProviderId() != null 
				    && userInfo.getProviderId().toLowerCase().indexOf("google") != -1) {
				    	personEmail = userInfo.getEmail();
				    	personId = userInfo.getUid();
				    }
				}	
				// A missing photo becomes an empty string rather than null, unlike the Facebook
				// path.
				String personPhotoStr = "";
				if(personPhoto != null)
					personPhotoStr = personPhoto.toString();
				
				Logger.d(tag, "personEmail : " + personEmail);
				Logger.d(tag, "personId : " + personId);
				Logger.d(tag, "personPhoto : " + personPhoto);
				
		    	SnsLoginInfo googleLoginInfo = new SnsLoginInfo(SnsType.GOOGLE_PLUS);
		    	googleLoginInfo.setUserEmail(personEmail);
		    	googleLoginInfo.setSnsInfKey(personId);
		    	googleLoginInfo.setProfileURL(personPhotoStr);
		    	
		    	handleSnsLogin(googleLoginInfo);
			} else {
				onSnsLoginFailed(SnsType.GOOGLE_PLUS);
			}
		} else {
			Logger.d(tag, "handleGoogleSignInResult   getException : "+task.getException());
			onSnsLoginFailed(SnsType.GOOGLE_PLUS);
		}

	}

	/**
	 * Common endpoint for every SNS path: Kakao, Facebook, Naver, Google and the code-110 activity
	 * result all send their SnsLoginInfo here.
	 */
	private void handleSnsLogin(SnsLoginInfo snsLoginInfo) {
		new SleepCancelSnsTask(this, snsLoginInfo).execute(new Void[0]);		
	}

	private void onSnsLoginFailed(SnsType snsType) {
		Logger.d(tag, "snsLoginFail   snsType : "+snsType);
		// The logout is skipped for a null type, but the common error text, key txt100 from the
		// my-info language file, is always shown.
		if(snsType != null)
			logoutSns(snsType);
		JSONObject jsonObject = LocaleUtil.loadLanguage(this,
				"mypage/myInfoModifyView.json");
		DialogUtil.showCommonAlertDialog(this,
				jsonObject.optString("txt100"));
	}	
	
	
	/**
	 * Sends the certification coInfo for the user id stored in LoginManager, not the
	 * intent-supplied userId.
	 */
	private class SleepCancelTask extends BaseAsyncTask {
		private MobileCertificationResult certResult;

		SleepCancelTask(Context context, MobileCertificationResult certResult) {
			super(context, true);
			this.certResult = certResult;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return requestSleepCancelByCoInfo((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onSleepCancelResult((Integer) result);
		}

		/**
		 * Runs on the background thread and returns 200 for success, 210 when the server flag is
		 * not "S", 1008 when sending fails, 1009 when the body cannot be parsed, and any other
		 * HTTP status unchanged.
		 */
		protected Integer requestSleepCancelByCoInfo(Void... params) {
			String url = ApiUrls.REQUEST_SLEEP_CANCEL;
			HashMap<String, String> parameter = new HashMap<String, String>();
			final LoginManager loginManager = LoginManager.getInstance(context);
			parameter.put("userId", loginManager.getUserID());
			parameter.put("language_type", LocaleUtil.getLanguage(context));
			parameter.put("coInfo", certResult.getCoInfo());
			int resultCode;
			try {
				connection = HttpClient.send(url, parameter, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				// A send failure returns at once, so no body is read from a connection that
				// failed.
				resultCode = 1008;
				return resultCode;
			}
			
			if(resultCode == 200){
				Logger.d(tag, "resultCode : "+resultCode);
				if (resultCode == 200) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						AppLog.log("@# RequestSleepCancelAsyncTask JSON : " + json);
						JSONObject jsonObject = new JSONObject(json);

						// Success needs infoCheckFlag to be exactly "S"; a missing flag becomes an
						// empty string and maps to 210.
						String isSuccess = jsonObject.optString("infoCheckFlag");
						if ("S".equals(isSuccess)) {
							resultCode = 200;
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
		
		protected void onSleepCancelResult(Integer result) {
			// Runs the base class's post-execute step before dispatching on the result code.
			super.onPostExecute(result);
			switch (result) {
			case 200:
				Intent intent = new Intent();
				intent.putExtra("userName", userName);
				// On success, the completion page gets the display name, and this activity
				// finishes so the user cannot go back to it.
				goSubPage(PageEnum.SleepAccountCompleteEnum, intent);
				finish();
				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 1005:// fall-through
			case 40000:
			case 1008:
			case 1009:
				// Codes 1005, 40000, 1008 and 1009 all count as network errors and offer a retry.
				showNetworkErrorDialog(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A retry builds a new task with the same coInfo, because an AsyncTask
						// instance cannot be executed twice.
						new SleepCancelTask(context, certResult).execute(new Void[0]);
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
	 * Asks the server to send a confirmation email to the address stored in LoginManager.
	 */
	private class SendEmailTask extends BaseAsyncTask {
		SendEmailTask(Context context) {
			super(context, true);
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return sendEmailCertification((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onSendEmailResult((Integer) result);
		}

		protected Integer sendEmailCertification(Void... params) {
			String url = ApiUrls.REQUEST_SEND_EMAIL;
			HashMap<String, String> parameter = new HashMap<String, String>();
			final LoginManager loginManager = LoginManager.getInstance(context);
			// The request uses LoginManager's email, while the success page shows the userEmail
			// field, which may come from the intent.
			parameter.put("emailAddr", loginManager.getEmail());
			parameter.put("userId", loginManager.getUserID());
			parameter.put("language_type", LocaleUtil.getLanguage(context));
			
			int resultCode;
			try {
				connection = HttpClient.send(url, parameter, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				resultCode = 1008;
				return resultCode;
			}
			
			if(resultCode == 200){
				Logger.d(tag, "resultCode : "+resultCode);
				if (resultCode == 200) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						AppLog.log("@# RequestSendEmailAsyncTask JSON : " + json);
						JSONObject jsonObject = new JSONObject(json);

						// Success needs the "code" field to equal "0000"; any other value maps to
						// 210, and parse failures map to 1009.
						String isSuccess = jsonObject.optString("code");
						if ("0000".equals(isSuccess)) {
							resultCode = 200;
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
		
		protected void onSendEmailResult(Integer result) {
			super.onPostExecute(result);
			switch (result) {
			case 200:
				Intent intent = new Intent();
				// The confirmation page receives the email to display, and the activity closes.
				intent.putExtra("userEmail", userEmail);
				goSubPage(PageEnum.SleepAccountEmailConfirmEnum, intent);
				finish();
				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 1005:// fall-through
			case 40000:
			case 1008:
			case 1009:
				showNetworkErrorDialog(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A retry creates a fresh task, because an AsyncTask cannot be executed
						// twice.
						new SendEmailTask(context).execute(new Void[0]);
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
	 * SNS version of the sleep cancel: it sends the provider code and the provider's user key
	 * instead of a certification coInfo.
	 */
	private class SleepCancelSnsTask extends BaseAsyncTask {
		private SnsLoginInfo snsLoginInfo;

		SleepCancelSnsTask(Context context, SnsLoginInfo snsLoginInfo) {
			super(context, true);
			this.snsLoginInfo = snsLoginInfo;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return requestSleepCancelBySnsInfo((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onSleepCancelSnsResult((Integer) result);
		}

		/**
		 * Uses the same result-code mapping as the coInfo version: 200 for flag "S", 210
		 * otherwise, 1008 on send failure and 1009 on parse failure.
		 */
		protected Integer requestSleepCancelBySnsInfo(Void... params) {
			String url = ApiUrls.REQUEST_SLEEP_CANCEL;
			HashMap<String, String> parameter = new HashMap<String, String>();
			final LoginManager loginManager = LoginManager.getInstance(context);
			// Uses the activity's userId field, which may come from the intent, instead of the
			// LoginManager id used by the certification path.
			parameter.put("userId", SleepAccount.this.userId);
			parameter.put("snsType", snsLoginInfo.getSnsType().getCode());
			parameter.put("snsId", snsLoginInfo.getSnsInfKey());
			parameter.put("language_type", LocaleUtil.getLanguage(context));
			int resultCode;
			try {
				connection = HttpClient.send(url, parameter, context);
				resultCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(tag, "Exception", e);
				resultCode = 1008;
				return resultCode;
			}
			
			if(resultCode == 200){
				Logger.d(tag, "resultCode : "+resultCode);
				if (resultCode == 200) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						AppLog.log("@# RequestSleepCancelAsyncTaskSocial JSON : " + json);
						JSONObject jsonObject = new JSONObject(json);

						String isSuccess = jsonObject.optString("infoCheckFlag");
						if ("S".equals(isSuccess)) {
							resultCode = 200;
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
		
		/**
		 * The success, duplicate-login, network-error and default branches match the coInfo task,
		 * so the same codes lead to the same screens.
		 */
		protected void onSleepCancelSnsResult(Integer result) {
			super.onPostExecute(result);
			switch (result) {
			case 200:
				Intent intent = new Intent();
				intent.putExtra("userName", userName);
				goSubPage(PageEnum.SleepAccountCompleteEnum, intent);
				finish();
				break;
			case 230:
				showDuplicatedLoginErrorDialog();
				break;
			case 1005:// fall-through
			case 40000:
			case 1008:
			case 1009:
				showNetworkErrorDialog(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A retry reuses the same SnsLoginInfo, so the user does not have to sign
						// in to the provider again.
						new SleepCancelSnsTask(context, snsLoginInfo).execute(new Void[0]);
					}
				});
				break;
			default:
				showErrorDialog(result);
				break;
			}
		}
	}
	
	// NAVER
	private class NaverProfileTask extends BaseAsyncTask {
		/**
		 * Kept from the caller so the access token can be read in the background.
		 */
		private OAuthLogin oauthLogin;
		/**
		 * Set only when the profile call returns resultcode "00"; otherwise it stays null and the
		 * failure path runs instead.
		 */
		private SnsLoginInfo snsLoginInfo;

		NaverProfileTask(Context context, OAuthLogin oauthLogin) {
			super(context, true);
			this.oauthLogin = oauthLogin;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return fetchNaverProfile((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			onNaverProfileResult((Integer) result);
		}

		/**
		 * Reads the stored token and calls the Naver profile API on the background thread, then
		 * parses the JSON reply.
		 */
		protected Integer fetchNaverProfile(Void... params) {
			
			String at = oauthLogin.getAccessToken(SleepAccount.this);
			String url = "https://openapi.naver.com/v1/nid/me";

			Logger.d(tag, "url : "+url);
			
            // A null or non-JSON response makes the JSONObject constructor throw, which maps to
            // 1009.
            String response = oauthLogin.requestApi(context, at, url);
			
			int resultCode;
			try {
				Logger.d(tag, "JSON : "+response);
				JSONObject jsonObject = new JSONObject(response);
				
				String isSuccess = jsonObject.optString("resultcode");
				// Only resultcode "00" counts as success; the email, profile image and id are
				// taken from the nested "response" object.
				if ("00".equals(isSuccess)) {
					snsLoginInfo = new SnsLoginInfo(SnsType.NAVER);
					JSONObject jobj = jsonObject.optJSONObject("response");
	                snsLoginInfo.setUserEmail(jobj.optString("email"));
	                // Removes every backslash from the image URL, turning escaped slashes into
	                // plain ones; for example, a value written with backslash-slash pairs becomes
	                // a normal URL with single slashes.
	                String profilePicUrl = jobj.optString("profile_image").replaceAll("\\\\", "");
	                snsLoginInfo.setProfileURL(profilePicUrl);
	                snsLoginInfo.setSnsInfKey(jobj.optString("id"));
	                Logger.d(tag, "email : "+jobj.optString("email")+"   profilePicUrl : "+profilePicUrl+"   token : "+jobj.optString("id"));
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

		protected void onNaverProfileResult(Integer result) {
			super.onPostExecute(result);
			// Any code other than 200 logs out Naver and shows the failure dialog; 200 passes the
			// filled-in info on to the sleep cancel.
			if (result.intValue() != 200) {
				onSnsLoginFailed(SnsType.NAVER);
			} else {
				handleSnsLogin(snsLoginInfo);
			}
		}
	}
	

}
