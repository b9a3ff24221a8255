/*
 * Lets a signed-in member change the phone number on their account after proving ownership with an
 * SMS code. The send button runs SmsCertifyTask, which stores the server-issued code in
 * certNumber. On success the number the code went to is kept in certPhoneNumber and a 180-second
 * countdown starts on a Timer. The code can be typed, or filled in by the SMS Retriever receiver
 * or an incoming intent. The OK button checks the typed code and current number against those
 * fields and the remaining time, then runs ChangePhoneNumberTask, which returns the entered number
 * to the caller and closes the screen.
 */
package com.norlanex.jejuair.android16.member.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.common.AppSession;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.etc.MySMSBroadcastReceiver;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PhoneNumberModifyActivity extends BaseActivity2 implements MySMSBroadcastReceiver.OTPReceiveListener {
	
	private EditText phoneInput;
	private EditText numberInput;
	private TextView alertTextA;
	private TextView alertTextB;
	private TextView countText;
	private Button sendButton;
	private Timer countdownTimer;
	private TimerTask countdownTask;
	/**
	 * Seconds left on the issued code: set to 180 by startCountdown, decremented on the Timer
	 * thread and read by onOkClick, and 0 until a code is first sent.
	 */
	private int remainingSeconds;
	/**
	 * Code returned by the server for the last successful send, or empty when none has been
	 * issued; onOkClick compares the typed code with it.
	 */
	private String certNumber;
	/**
	 * Number that certNumber was sent to, so editing the number after sending makes the typed code
	 * fail to match.
	 */
	private String certPhoneNumber;
	private Context context;
	
	
	private MySMSBroadcastReceiver smsReceiver;
	private int requestCode = 0x3E9;
	
	
	@Override
	protected String getScreenId() {
		return "S-MUI-04-040";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		isNew = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_phone_number_modify);
		
		// Set to 2 for the life of this screen and reset to -1 in onDestroy.
		AppSession.sendSmsCode = 2;
		
		certNumber = "";
		context = this;
		
		smsReceiver = new MySMSBroadcastReceiver();
		// Needs smsReceiver to exist first, because registerSmsRetriever hands this activity to it
		// as the callback and registers it.
		registerSmsRetriever();
		
		phoneInput = (EditText) findViewById(R.id.et_phone);
		numberInput = (EditText) findViewById(R.id.et_number);
		alertTextA = (TextView) findViewById(R.id.tv_alert_a);
		alertTextB = (TextView) findViewById(R.id.tv_alert_b);
		countText = (TextView) findViewById(R.id.tv_count);
		sendButton = (Button) findViewById(R.id.btn_send);
		
		findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		sendButton.setOnClickListener(v -> requestSmsCode(v));
		
		findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick(v));
		findViewById(R.id.btn_ok).setOnClickListener(v -> onOkClick(v));
		
		applyLabels();
	}
	
	/**
	 * Empty input does nothing, fewer than 10 characters shows an alert, and 10 or more sends the
	 * number as typed, unformatted, to the certify task.
	 */
	private void requestSmsCode(View v) {
		String inputNum = phoneInput.getText().toString();

		if (!"".equals(inputNum))
		{
			if (inputNum.length() >= 10)
			{
				SmsCertifyTask certifyTask = new SmsCertifyTask(this, inputNum);
				certifyTask.execute();
			}
			else
			{
				DialogUtil.showCommonAlertDialog(this, "휴대전화번호를 정확히 입력하여 주십시오.");
			}
		}
	}
	
	private void onCancelClick(View v) {
		hideKeyBoard();
		onBackPressed();
	}

	/**
	 * Checks run in order: number too short, code entered but not matching or expired, code
	 * missing. Only a matching code for the same number with time left reaches the change request.
	 */
	private void onOkClick(View v) {
		hideKeyBoard();
		String inputNumber = phoneInput.getText().toString();
		
		if (inputNumber.length() < 10) {
			// The alert label is read after requesting the confirm label set, and the screen's own
			// set is requested again afterwards; every alert in this class uses this same bracket.
			requestJson("mypage/memOutConfirm.json");
			DialogUtil.showCommonAlertDialog(this, labels.optString("txt24"));
			requestJson("mypage/phoneNumberChange.json");
		}
		else
		{
			String certNum = numberInput.getText().toString();
			
			if (certNum.length() > 0)
			{
				// Rejects a code that differs from the issued one, and also a number edited since
				// the code was sent.
				if (!certNum.equals(certNumber) || !inputNumber.equals(certPhoneNumber))
				{
					requestJson("mypage/memOutConfirm.json");
					DialogUtil.showCommonAlertDialog(this, labels.optString("txt15"));
					requestJson("mypage/phoneNumberChange.json");
				}
				else
				{
					// A matching code is still refused once the countdown has passed zero; expiry
					// leaves remainingSeconds at -1.
					if (remainingSeconds <= 0)
					{
						requestJson("mypage/memOutConfirm.json");
						DialogUtil.showCommonAlertDialog(this, labels.optString("txt24"));
						requestJson("mypage/phoneNumberChange.json");
					}
					else
					{
						stopCountdown();
						alertTextB.setVisibility(View.GONE);
						alertTextB.setVisibility(View.GONE);
						
						// Format as "82-XXX-XXX(X)-XXXX" (country code prefix)
						String primitivePhoneNumber = phoneInput.getText().toString();
						// Splits the digits 3, middle, last 4: "01012345678" becomes
						// "82-010-1234-5678", and "0111234567" becomes "82-011-123-4567".
						String sPhoneNumber = "82-"+primitivePhoneNumber.substring(0,3)+"-"
													+primitivePhoneNumber.substring(3,primitivePhoneNumber.length()-4)+"-"
													+primitivePhoneNumber.substring(primitivePhoneNumber.length()-4);
						
						ChangePhoneNumberTask changeTask = new ChangePhoneNumberTask(this,sPhoneNumber);
						changeTask.execute();
					}
				}
			}
			else
			{
				// The code box is empty in this branch, so once a code has been issued the length
				// check below always holds.
				if (certNumber.length() > 0)
				{
					if (numberInput.getText().toString().length() < 4)
					{
						requestJson("mypage/memOutConfirm.json");
						DialogUtil.showCommonAlertDialog(this, labels.optString("txt21"));
						requestJson("mypage/phoneNumberChange.json");
					}
				}
				else
				{
					// no cert num
					requestJson("mypage/memOutConfirm.json");
					DialogUtil.showCommonAlertDialog(this, labels.optString("txt22"));
					requestJson("mypage/phoneNumberChange.json");
				}
			}
			
		}
	}
	
	
	/**
	 * Sends the number to the certify endpoint and, on a success result, stores the returned code
	 * in certNumber. It maps failures to 210, 1008 or 1009 for onPostExecute.
	 */
	private class SmsCertifyTask extends BaseAsyncTask<Void, Void, Integer>
	{
		private String phoneNumber;
		
		SmsCertifyTask(Context context,String phoneNumber)
		{
			super(context, true);
			
			this.phoneNumber = phoneNumber;
		}
		
		@Override
		protected Integer doInBackground(Void... param)
		{
			int resultCode = 200;
			String url = ApiUrls.APP_SMS_CERTIFY;
			
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("userPhone", phoneNumber);
			params.put("osType", "AOS");

			try
			{
				connection = HttpClient.send(url, params, activityContext);

				resultCode = HttpClient.getResponseCode(connection);
			}
			catch (Exception e)
			{
				Logger.e(tag, "Exception", e);
				// 1008 marks a failed request and 1009 below an unreadable response; both reach
				// the network-error case in onPostExecute.
				resultCode = 1008;
			}

			if (resultCode == 200)
			{
				Logger.d(tag, "resultCode : " + resultCode);

				if (resultCode == 200)
				{
					try
					{
						String strJSON = HttpClient.getJsonFromHttpURLConnection(connection);
						AppLog.log("@# AppSmsCertify JSON received");

						JSONObject json = new JSONObject(strJSON);
						String result = json.optString("result");
						result = result.toLowerCase();

						if ("success".equals(result))
						{
							// Written on the background thread; onOkClick reads it on the UI
							// thread.
							certNumber = json.optString("certNumber");
						}
						else
						{
							// 210 means the server answered but its result was not "success",
							// compared case-insensitively.
							resultCode = 210;
						}
					}
					catch (Exception e)
					{
						Logger.e(tag, "Exception", e);
						resultCode = 1009;
					}
				}
			}

			return resultCode;
		}
		
		@Override
		protected void onPostExecute(Integer resultCode)
		{
			super.onPostExecute(resultCode);

			switch (resultCode)
			{
				case 200:
				{
					// Recorded only after a successful send, pairing the issued code with this
					// exact number.
					certPhoneNumber = phoneNumber;
					startCountdown();
					break;
				}
				
				case 210:
				{
					showErrorDialog(resultCode);
					break;
				}
				
				case 1005:
				case 40000:
				case 1008:
				case 1009:
				{
					showNetworkErrorDialog(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Retry sends to the same number with a new task instance.
							SmsCertifyTask certifyTask = new SmsCertifyTask(activityContext, phoneNumber);
							certifyTask.execute();
						}
					});
					break;
				}
				
				case 230:
				{
					showDuplicatedLoginErrorDialog();
					break;
				}

				default:
				{
					showErrorDialog(resultCode);
					break;
				}
			}
		}
	}
	
	/**
	 * Posts the member number, user id, language and the 82-prefixed phone number to the change
	 * endpoint, and on success hands the new number back to the caller.
	 */
	private class ChangePhoneNumberTask extends BaseAsyncTask<Void, Void, Integer>
	{
		private String phoneNumber;
		ChangePhoneNumberTask(Context context, String phone)
		{
			super(context);
			this.phoneNumber = phone;
		}
		
		@Override
		protected Integer doInBackground(Void... param)
		{
			int resultCode = 200;
			String url = ApiUrls.REQUEST_CHANGE_PHONENUMBER;

			HashMap<String, String> params = new HashMap<String, String>();
			LoginManager loginManager = LoginManager.getInstance(activityContext);
			params.put("ffpNo", loginManager.getFFPNo());
			params.put("phoneNum", phoneNumber);
			params.put("langUrl", LocaleUtil.getLanguage(activityContext));
			params.put("userId",loginManager.getUserID());

			try
			{
				connection = HttpClient.send(url, params, activityContext);

				resultCode = HttpClient.getResponseCode(connection);
			}
			catch (Exception e)
			{
				Logger.e(tag, "Exception", e);
				resultCode = 1008;
			}

			if (resultCode == 200)
			{
				Logger.d(tag, "resultCode : " + resultCode);

				if (resultCode == 200)
				{
					try
					{
						String strJSON = HttpClient.getJsonFromHttpURLConnection(connection);
						AppLog.log("@# ChangePhoneNumsber JSON : " + strJSON);

						JSONObject json = new JSONObject(strJSON);
						String retCode = json.optString("code");

						// Only "0000" counts as success; any other code, including a missing one,
						// becomes 210.
						if ("0000".equals(retCode))
						{
							resultCode = 200;
						}
						else
						{
							resultCode = 210;
						}
					}
					catch (Exception e)
					{
						Logger.e(tag, "Exception", e);
						resultCode = 1009;
					}
				}
			}

			return resultCode;
		}
		
		@Override
		protected void onPostExecute(Integer resultCode)
		{
			super.onPostExecute(resultCode);

			switch (resultCode)
			{
				case 200:
				{
					Intent intent = new Intent();
					// The extra carries the number as typed, not the 82-prefixed form sent to the
					// server.
					intent.putExtra("phone", phoneInput.getText().toString());
					setResult(Activity.RESULT_OK, intent);
					finish();
					
					break;
				}
				
				case 210:
				{
					showErrorDialog(resultCode);
					break;
				}
				
				case 1005:
				case 40000:
				case 1008:
				case 1009:
				{
					showNetworkErrorDialog(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Unlike the certify task, the network-error action here closes
								// the screen rather than retrying.
								onBackPressed();
							}
						});
					break;
				}
				
				case 230:
				{
					showDuplicatedLoginErrorDialog();
					break;
				}
				
				default:
				{
					showErrorDialog(resultCode);
					break;
				}
			}
		}
	}
	
	/**
	 * Requests the screen's label set, then copies txt01 to txt09 into the title, prompts and
	 * buttons; the alert helpers switch to another set and request this one again.
	 */
	private void applyLabels()
	{
		requestJson("mypage/phoneNumberChange.json");
		
		((TextView) findViewById(R.id.tv_title)).setText(labels.optString("txt01"));
		((TextView) findViewById(R.id.tv_phone_title)).setText(labels.optString("txt02"));
		((TextView) findViewById(R.id.tv_alert_a)).setText(labels.optString("txt03"));
		((TextView) findViewById(R.id.tv_number_title)).setText(labels.optString("txt04"));
		((Button) findViewById(R.id.btn_send)).setText(labels.optString("txt05"));
		((Button) findViewById(R.id.btn_auth)).setText(labels.optString("txt06"));
		((TextView) findViewById(R.id.tv_alert_b)).setText(labels.optString("txt07"));
		((Button) findViewById(R.id.btn_ok)).setText(labels.optString("txt08"));
		((Button) findViewById(R.id.btn_cancel)).setText(labels.optString("txt09"));
	}
	
	/**
	 * Any running timer is stopped first, so a resend restarts at 180 seconds. The first tick
	 * fires after 500 ms, then every second. The shown value is captured before the decrement, so
	 * the display runs 03:00 down to 00:00 over 181 ticks; the next tick drops the count to -1 and
	 * shows the expiry alert.
	 */
	private void startCountdown()
	{
		if (countdownTimer != null) stopCountdown();
		
		alertTextA.setVisibility(View.VISIBLE);
		remainingSeconds = 180;

		countdownTask = new TimerTask()
		{					
			@Override
			public void run()
			{
				 // Computed on the Timer thread before the decrement, so 125 shows 02:05.
				 final int minute =  remainingSeconds / 60;
				 final int second =  remainingSeconds % 60;

				try
				{
					runOnUiThread(new Runnable() {

						@Override
						public void run()
						{
							if (countText.getVisibility() != View.VISIBLE)
							{
								countText.setVisibility(View.VISIBLE);
							}
							
							sendButton.setText("재전송");
							countText.setVisibility(View.VISIBLE);
							countText.setText(String.format("%02d:%02d", minute, second));
						}
					});

					remainingSeconds--;

					if (remainingSeconds < 0)
					{
						runOnUiThread(new Runnable() {

							@Override
							public void run()
							{
								countText.setText("");
								countText.setVisibility(View.INVISIBLE);
								// Runs on the UI thread and cancels the timer, so no further ticks
								// follow expiry.
								stopCountdown();
								
								requestJson("mypage/memOutConfirm.json");
								DialogUtil.showCommonAlertDialog(PhoneNumberModifyActivity.this, labels.optString("txt25"));
								requestJson("mypage/phoneNumberChange.json");
							}
						});				
					}
				} catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		};
		countdownTimer = new Timer();
		countdownTimer.schedule(countdownTask, 500, 1000);
	}

	// 인증 타이머 정지
	private void stopCountdown()
	{
		countText.setText("");
		countText.setVisibility(View.GONE);
		alertTextA.setVisibility(View.INVISIBLE);
		
		// Nulling both references lets later calls, such as from onDestroy after expiry, skip the
		// cancel steps.
		if (countdownTask != null)
		{
			countdownTask.cancel();
			countdownTask = null;
		}
		
		if (countdownTimer != null)
		{
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Registers again because onStop unregistered the receiver.
		registerSmsRetriever();
	}
	
	@Override
	protected void onStop() {
	    super.onStop();

	    if(smsReceiver!=null) {
	    	try {
	    	    unregisterReceiver(smsReceiver);
	    	} catch (IllegalArgumentException e) {
	    		// receiver was not registered (or already unregistered)
	    	}
	    }
	}
		

	/**
	 * The receiver is registered only if starting the SMS Retriever succeeds; on failure nothing
	 * is registered, which the catch in onStop tolerates.
	 */
	private void registerSmsRetriever() {
		smsReceiver.registerCallback(this);

		SmsRetrieverClient client = SmsRetriever.getClient(this);
		Task<Void> task = client.startSmsRetriever();
		task.addOnSuccessListener(new OnSuccessListener<Void>() {
			@Override
			public void onSuccess(Void aVoid) {
				IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
				registerReceiver(smsReceiver, filter);

				Logger.e("testest", "onSuccess");
			}
		});
		task.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				Logger.e("testest", "onFailure"+e.toString());
			}
		});
	}
	
	@Override
	public void onOTPReceived(String smsText) {

        Logger.d("OTP Number : ", "msg received");

        StringBuilder sb = new StringBuilder();
        // Splitting on the empty string gives one-character strings, and every digit is kept in
        // order, so "Code 1234" fills 1234; any other digits in the message are appended too.
        String[] array = smsText.split("");
        for (String s : array) {
            if (Pattern.matches("[0-9]", s)) {
                sb.append(s);
            }
        }
		numberInput.setText(sb.toString());
	}

	/**
	 * Left empty, so a retriever timeout leaves the code box and countdown as they are.
	 */
	@Override
	public void onOTPTimeOut() {
	}
	
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		if(intent.hasExtra("certNumber")) {
			// This local shadows the field, so certNumber keeps the server's code and only the
			// input box is filled.
			String certNumber = intent.getStringExtra("certNumber");
			numberInput.setText(certNumber);
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the timer so its ticks stop updating views once the screen is gone.
		stopCountdown();
		AppSession.sendSmsCode = -1;
	}
	
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		
	}	
	
}
