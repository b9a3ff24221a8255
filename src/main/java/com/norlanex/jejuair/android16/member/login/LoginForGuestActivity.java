/*
 * Guest login screen: the user enters an email and taps two check rows that act as an agreement
 * box and a receive-email box. A text watcher keeps the login button enabled only while
 * AppLog.checkEmail accepts the address, and shows the clear button while any text is present.
 * attemptLogin checks the agreement row and then the email again before starting GuestLoginTask.
 * That task posts to ApiUrls.NONMEMBER_LOGIN in the background, turns the outcome into a single
 * integer code, and branches on it on the UI thread. A success stores login state, chains
 * RefreshMyInfoTask, PushSettingTask and ConfigLoadTask, navigates according to savedIntent, and
 * finishes with result 8.
 */
package com.norlanex.jejuair.android16.member.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.account.SavedAccount;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.type.CampaignType;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.task.ConfigLoadTask;
import com.norlanex.jejuair.android16.task.LoginTask;
import com.norlanex.jejuair.android16.task.PushSettingTask;
import com.norlanex.jejuair.android16.task.RefreshMyInfoTask;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 비회원 로그인
 */
public class LoginForGuestActivity extends BaseActivity2 {

	private LinearLayout checkAgreeLayout;
	private LinearLayout checkReceiveLayout;
	private EditText emailEditText;
	private ImageButton clearEmailButton;
	private LinearLayout loginButtonLayout;

	/**
	 * Its REQUEST_CODE and MAIN_GO_SUB_PAGE extras decide where to go after a successful login.
	 * The whole navigation block is skipped while this field is null.
	 */
	private Intent savedIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already in place while the base class's
		// onCreate runs.
		isNew = true;
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_login_for_guest);

		checkAgreeLayout = (LinearLayout) findViewById(R.id.ll_check_a);
		checkReceiveLayout = (LinearLayout) findViewById(R.id.ll_check_b);
		emailEditText = (EditText) findViewById(R.id.et_email);
		loginButtonLayout = (LinearLayout) findViewById(R.id.ll_login);
		clearEmailButton = (ImageButton) findViewById(R.id.ib_et_email_clear);
		// INVISIBLE rather than GONE keeps the button's space, so the email field does not shift
		// when it appears.
		clearEmailButton.setVisibility(View.INVISIBLE);

		findViewById(R.id.ib_close).setOnClickListener(v -> onBackClicked(v));

		findViewById(R.id.ib_et_email_clear).setOnClickListener(v -> onClearEmailClicked(v));

		checkAgreeLayout.setOnClickListener(v -> toggleCheckAgree(v));

		checkReceiveLayout.setOnClickListener(v -> toggleCheckReceive(v));

		findViewById(R.id.ib_auth_a).setOnClickListener(v -> onProvisionClicked(v));

		findViewById(R.id.ll_login).setOnClickListener(v -> onLoginClicked(v));

		loadJson("login/member/login.json");

		// Starts disabled because the field starts empty; only the watcher below re-enables it.
		loginButtonLayout.setEnabled(false);
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Re-evaluated on every keystroke, so the enabled state always tracks the current
				// text.
				loginButtonLayout.setEnabled(isEmailValid());
				if(emailEditText.getText().length() > 0) {
					clearEmailButton.setVisibility(View.VISIBLE);
				} else {
					clearEmailButton.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		emailEditText.addTextChangedListener(textWatcher);
		initTexts();
	}

	private void onBackClicked(View v)
	{
		onBackPressed();
	}

	private void onClearEmailClicked(View v)
	{
		emailEditText.setText("");
	}

	/**
	 * The layout's selected state doubles as the checkbox value; attemptLogin and GuestLoginTask
	 * read it back with isSelected.
	 */
	private static void toggleCheckAgree(View v)
	{
		v.setSelected(!v.isSelected());
	}

	private static void toggleCheckReceive(View v)
	{
		v.setSelected(!v.isSelected());
	}

	private void onProvisionClicked(View v)
	{
		showProvisionDetail();
	}

	private void onLoginClicked(View v)
	{
		attemptLogin();
	}

	private void initTexts()
	{
		loadJson("login/member/login.json");
		((TextView) findViewById(R.id.tv_header_title)).setText(pageJson.optString("txt07"));
		((TextView) findViewById(R.id.tv_check_a)).setText(pageJson.optString("txt35") + " " + pageJson.optString("txt36"));
		((TextView) findViewById(R.id.tv_check_b)).setText(pageJson.optString("loginText1003") + " " + pageJson.optString("loginText1004"));
		((TextView) findViewById(R.id.tv_auth_desc)).setText(pageJson.optString("loginText1005"));
		((TextView) findViewById(R.id.tv_email_title)).setText(pageJson.optString("txt07_1"));
		((EditText) findViewById(R.id.et_email)).setHint(pageJson.optString("txt07_1"));
		((TextView) findViewById(R.id.tv_login)).setText(pageJson.optString("txt02"));
		((TextView) findViewById(R.id.tv_guest_title)).setText(pageJson.optString("txt13_1"));
		((TextView) findViewById(R.id.tv_guest_dsec_a)).setText("-" + pageJson.optString("txt13_2"));
		((TextView) findViewById(R.id.tv_guest_dsec_b)).setText("-" + pageJson.optString("txt13_3"));
		((TextView) findViewById(R.id.tv_guest_dsec_c)).setText("-" + pageJson.optString("txt13_4"));
	}

	private boolean isEmailValid()
	{
		String email = emailEditText.getText().toString();
		if(email.length() == 0) {
			return false;
		}

		if(!AppLog.checkEmail(email)) {
			return false;
		}

		return true;
	}

	private void showProvisionDetail()
	{
		// The title comes from the JSON that LocaleUtil.addJSONObject returns for the same login
		// page file, and it is passed with a fixed index as extras to the provision detail sub
		// page.
		JSONObject json = LocaleUtil.addJSONObject(pageJson, this, "login/member/login.json");
		Intent intent = new Intent();
		intent.putExtra("PROVISION_DETAIL_INDEX", 5);
		intent.putExtra("PROVISION_DETAIL_TITLE", json.optString("txt12_4"));
		goSubPage(PageEnum.ProvisionDetailEnum, intent);
	}

	private void attemptLogin()
	{
		// The agreement check comes first, so a missing agreement is reported even when the email
		// is also empty or malformed.
		if(!checkAgreeLayout.isSelected()) {
			DialogUtil.showCommonAlertDialog(this, pageJson.optString("loginText1009"));
			return;
		}

		String email = emailEditText.getText().toString();
		// An empty address and a malformed address get different messages (loginText1008 versus
		// loginText1007). The button state alone does not stop this method from running on bad
		// input.
		if(StringUtils2.isNull(email)) {
			DialogUtil.showCommonAlertDialog(this, pageJson.optString("loginText1008"));
			return;
		} else if(!AppLog.checkEmail(email)) {
			DialogUtil.showCommonAlertDialog(this, pageJson.optString("loginText1007"));
			return;
		}

		// The selected state of the receive row becomes the receiveEmail flag sent to the server.
		new GuestLoginTask(this, email, checkReceiveLayout.isSelected()).execute(new Void[0]);
	}

	private class GuestLoginTask extends BaseAsyncTask {

		/**
		 * A final int initialised with a constant is a compile-time constant, which is what allows
		 * it to be used as a case label in handleLoginResult. It marks an account the server
		 * flagged with SLEEPSTATUS "Y".
		 */
		private final int sleepStatusCode = 290;
		/**
		 * Passed to setUserToken on success. It also selects which network-error dialog
		 * handleLoginResult shows.
		 */
		private MemberType memberType = MemberType.EMAIL_MEMBER;
		private String email;
		private boolean receiveEmail;
		private boolean autoLogin;

		GuestLoginTask(Context context, String email, boolean receiveEmail)
		{
			super(context, true);
			this.email = email.toLowerCase();
			this.receiveEmail = receiveEmail;
			autoLogin = false;
		}

		@Override
		protected Object doInBackground(Object[] params)
		{
			// Callers pass new Void[0], so the varargs array really is a Void[] and this cast
			// holds.
			return requestLogin((Void[]) params);
		}

		@Override
		protected void onPostExecute(Object result)
		{
			handleLoginResult((Integer) result);
		}

		protected Integer requestLogin(Void... params)
		{
			int resultCode;

			// service url
			String url = ApiUrls.NONMEMBER_LOGIN;

			// http request
			HashMap<String, String> requestMap = new HashMap<String, String>();
			// The key spelled "recieveEmail" is sent exactly as written, with "Y" or "N" taken
			// from the receive row.
			requestMap.put("language", LocaleUtil.getLanguage(context));
			requestMap.put("userEmail", email);
			requestMap.put("recieveEmail", receiveEmail ? "Y" : "N");
			int responseCode;
			try {
				connection = HttpClient.send(url, requestMap, context);
				responseCode = HttpClient.getResponseCode(connection);
			} catch (Exception e) {
				Logger.e(TAG, "Exception", e);
				// Any failure while sending or reading the status maps to 1008, which
				// handleLoginResult treats as a network error.
				return 1008;
			}

			// http response
			resultCode = responseCode;
			if (responseCode == 200) {
				Logger.d(TAG, "resultCode : " + resultCode);
				if (responseCode == 200) {
					try {
						String json = HttpClient.getJsonFromHttpURLConnection(connection);
						// 응답에 사용자 토큰이 포함되므로 본문은 남기지 않음
						AppLog.log("@# LoginAsyncTaskForGuest JSON received");
						JSONObject resultJSON = new JSONObject(json);
						if ("Y".equals(resultJSON.optString("ISOK"))) {
							LoginManager loginManager = LoginManager.getInstance(context);
							// The token and user info are stored before SLEEPSTATUS is checked, so
							// a dormant account also has them saved when 290 is returned.
							loginManager.setUserToken(context, resultJSON, memberType);
							UserInfo.getInstance().setUserInfo(resultJSON);

							if ("Y".equals(resultJSON.optString("SLEEPSTATUS"))) {
								resultCode = sleepStatusCode;
							} else {
								AnalyticsTracker2.LoginAndLogoutEvent("login_" + LoginManager.getInstance(context).getFFPNo());
								resultCode = 200;
							}
						} else {
							// The server answered, but ISOK was not "Y".
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(TAG, "Exception", e);
						// Failure to read or parse the body, or to store the result, maps to 1009
						// and is handled like a network error.
						resultCode = 1009;
					}
				}
			}

			return resultCode;
		}

		protected void handleLoginResult(Integer resultCode)
		{
			// Runs the base class's onPostExecute first, because this class's own onPostExecute
			// override routes here instead of calling it.
			super.onPostExecute(resultCode);

			switch (resultCode) {
				case 200:

					LoginManager loginManager = LoginManager.getInstance(context);
					loginManager.setLogin(context, true);
					loginManager.setAutoLogin(context, autoLogin);
					SavedAccount.addSavedAccountInfo(context, new SavedAccount(loginManager));
					// Marks the session as logged in, with auto login off, and records a
					// SavedAccount snapshot before any follow-up task starts.
					LoginTask.setBelnoVexDevice(context);

					new RefreshMyInfoTask(context, new BaseAsyncTask.OnResultListener() {
						@Override
						public void onPostExecuteListenerWithResult(BaseAsyncTask task, int requestResultCode)
						{
							// 로그인 성공시 마이 정보 조회
							// 마이 정보 조회 성공 여부와 관계없이 로그인 성공 처리함
							AgreementPrefs prefs = AgreementPrefs.getInstance(context);
							// Stored push and beacon preferences are used only for a member login;
							// in every other case both are sent as true.
							boolean pushReceived = loginManager.isMemberLogin() ? prefs.isReceivePush() : true;
							boolean beaconReceived = loginManager.isMemberLogin() ? prefs.isReceiveBeacon() : true;
							// PushSettingTask runs after the info refresh, and ConfigLoadTask
							// starts only when PushSettingTask reports back. Nothing waits on this
							// chain before the activity finishes below.
							new PushSettingTask(context, false, pushReceived, beaconReceived, prefs.getPushType(),
									new BaseAsyncTask.OnResultListener() {
										@Override
										public void onPostExecuteListenerWithResult(BaseAsyncTask task, int requestResultCode)
										{
											new ConfigLoadTask(context, false, null).execute(new Void[0]);
										}
									}).execute(new Void[0]);

							if (savedIntent != null) {
								int requestCode = savedIntent.getIntExtra("REQUEST_CODE", 0);
								String subPage = savedIntent.getStringExtra("MAIN_GO_SUB_PAGE");
								Logger.d(TAG, "subPage : " + subPage + "   requestCode : " + requestCode);
								Logger.d(TAG, "checkpoint subPage : " + subPage + "   requestCode : " + requestCode);

								// Example: first name "" and last name "KIM" triggers the dialog.
								// The return skips the toast and finish, leaving them to the
								// dialog's buttons.
								if ((UserInfo.getInstance().getEngFirstName() != null ||
										UserInfo.getInstance().getEngLastName() != null) &&
										(UserInfo.getInstance().getEngFirstName().equals("") || UserInfo
												.getInstance().getEngLastName().equals(""))) {
									// 이름 누락에 따른 다이얼로그.
									showNameRequiredDialog();
									return;
								}

								if (StringUtils2.isNotNull(subPage)) {
									savedIntent.putExtra("SHOW_CAMPAIGN_POPUP", true);
									savedIntent.putExtra("CAMPAIGN_TYPE", CampaignType.LOGIN.getType());
									LoginForGuestActivity.this.refreshMainAndGoSubPage(subPage, savedIntent);
								} else {
									// 로그인 스레드가 종료된 후 Campaign Popup을 보도록 설정
									LoginForGuestActivity.this.requestRefreshMyInfo();

									// These are static flags on BaseActivity2, so they carry the
									// campaign-popup request to whichever screen runs next. The
									// reservation flag is cleared before it is acted on, so it
									// fires only once.
									BaseActivity2.showCampaignPopup = true;
									if (BaseActivity2.isReservationNoneEventLogin) {
										BaseActivity2.isReservationNoneEventLogin = false;
										LoginForGuestActivity.this.goMainAndRefresh();
									}
								}
							}
							// Reached on every success path except the name dialog, whatever
							// result the info refresh reported.
							ToastUtil.makeToast(LoginForGuestActivity.this, pageJson.optString("txt31"), Toast.LENGTH_LONG).show();
							LoginForGuestActivity.this.setResult(8);
							LoginForGuestActivity.this.finish();
						}
					}).setShowRetryAlert(false).setShowLoadingDialog(false).execute(new Void[0]);
					break;

				case 210:
					DialogUtil.showCommonAlertDialog(context, pageJson.optString("loginText1006"));
					break;

				// Only reachable when the HTTP status itself is 230, since requestLogin passes
				// non-200 statuses through unchanged.
				case 230:
					// 중복 접속 처리
					showDuplicatedLoginErrorDialog();
					break;


				// requestLogin produces 1008 and 1009 on its exception paths; 1005 and 40000
				// arrive here only as raw HTTP statuses. A GENERAL_MEMBER gets a plain error
				// dialog, while every other type gets a dialog whose button starts a fresh task
				// with the same email and receive flag.
				case 1005:
				case 40000:
				case 1008:
				case 1009:
					if (memberType == MemberType.GENERAL_MEMBER) {
						showNetworkErrorDialog();
					} else {
						showNetworkErrorDialog(new View.OnClickListener() {
							@Override
							public void onClick(View v)
							{
								new GuestLoginTask(context, email, receiveEmail).execute(new Void[0]);
							}
						});
					}
					break;

				case sleepStatusCode:
					// 휴면계정 처리
					LoginForGuestActivity.this.goSubPage(PageEnum.SleepAccountEnum);
					LoginForGuestActivity.this.finish();
					break;

				default:
					showErrorDialog(resultCode);
					break;
			}
		}
	}

	/**
	 * Confirm opens MyInfoModify for result with request code 1 and leaves this screen open.
	 * Cancel follows the same savedIntent navigation as a successful login, without the name check
	 * or the reservation flag, and then finishes with result 8.
	 */
	private void showNameRequiredDialog()
	{
		final CustomAlertDialog dialog = new CustomAlertDialog(this);
		dialog.setMessage(pageJson.optString("input_engName_alert"));
		dialog.setPositiveButton(com.norlanex.jejuair.android16.R.string.alert_confirm, new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				goSubPageForResult(PageEnum.MyInfoModifyEnum, 1);
			}
		});
		dialog.setNegativeButton(com.norlanex.jejuair.android16.R.string.alert_cancel, new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if (savedIntent != null) {
					int requestCode = savedIntent.getIntExtra("REQUEST_CODE", 0);
					String subPage = savedIntent.getStringExtra("MAIN_GO_SUB_PAGE");
					Logger.d(tag, "subPage : " + subPage + "   requestCode : " + requestCode);
					Logger.d(tag, "checkpoint subPage : " + subPage + "   requestCode : " + requestCode);

					if (StringUtils2.isNotNull(subPage)) {
						savedIntent.putExtra("SHOW_CAMPAIGN_POPUP", true);
						savedIntent.putExtra("CAMPAIGN_TYPE", CampaignType.LOGIN.getType());
						refreshMainAndGoSubPage(subPage, savedIntent);
					} else {
						// 로그인 스레드가 종료된 후 Campaign Popup을 보도록 설정
						requestRefreshMyInfo();
						BaseActivity2.showCampaignPopup = true;

					}
				}

				setResult(8);
				finish();
			}
		});
		dialog.show();
	}

	@Override
	protected String getScreenId()
	{
		return "S-MUI-02-002";
	}
}
