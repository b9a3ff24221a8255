/*
 * Verifies the member's phone with an SMS code and then submits the withdrawal, or withdraws
 * through the email path with no code. SendCertCodeTask posts the phone number, keeps the code the
 * server returns in certNumber and starts a 180-second countdown. The withdraw button compares the
 * typed code with certNumber and runs WithdrawTask while the countdown is still running. Codes can
 * also arrive through the SMS Retriever receiver or an intent extra. After a successful withdrawal
 * WithdrawTask opens the next page, sets result 9 and finishes, which lets the calling screen
 * finish too.
 */
package com.norlanex.jejuair.android16.mypage;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.common.AppSession;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.DialogUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.etc.MySMSBroadcastReceiver;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements OTPReceiveListener so that the SMS receiver can hand a received message to
 * onOTPReceived.
 */
public class MyInfoWithdrawalCertification extends MyPageBaseActivity implements MySMSBroadcastReceiver.OTPReceiveListener {

  private TextView countdownText;
  private TextView timerAlertText;
  private TextView errorText;
  private TextView noticeText;
  private EditText phoneEdit;
  private EditText codeEdit;
  private Button sendButton;

  /**
   * The receiver is created once in onCreate. receiverRegistered records whether it is currently
   * registered, because registration happens later in an asynchronous success callback, and onStop
   * must not unregister a receiver that was never registered.
   */
  private MySMSBroadcastReceiver smsReceiver;
  private boolean receiverRegistered;
  private int smsRequestCode = 1001;

  /**
   * Both fields are null when no countdown is running. remainingSeconds is written by the timer
   * thread and read by the withdraw button on the UI thread.
   */
  private TimerTask countdownTask;
  private Timer countdownTimer;
  private int remainingSeconds;

  /**
   * Holds the code from the last successful send. It stays null until then and is set to an empty
   * string when the countdown expires, so an old code can no longer match a typed one.
   */
  private String certNumber;

  private Context activityContext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.my_info_withdrawal_certification);

    //FOR SMS RETRIEVER
    AppSession.sendSmsCode = 3;
    activityContext = this;
    smsReceiver = new MySMSBroadcastReceiver();
    // Retriever setup is requested before the views are bound. The receiver itself is registered
    // only in the success callback.
    registerSmsRetriever();

    bindViews();
    setClickListeners();
    loadContent();
  }

  private void registerSmsRetriever() {
    smsReceiver.registerCallback(this);

    // startSmsRetriever runs asynchronously, and the SMS_RETRIEVED_ACTION receiver is registered
    // only on success. On failure only a log entry is written and receiverRegistered stays false,
    // so autofill is simply unavailable.
    Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
    task.addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override
      public void onSuccess(Void unused) {
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(smsReceiver, intentFilter);
        receiverRegistered = true;
        Logger.e("testest", "onSuccess");
      }
    });

    task.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {
        Logger.e("testest", "onFailure" + e.toString());
      }
    });
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Unregistering a receiver that is not registered throws IllegalArgumentException, hence the
    // flag check. Clearing the flag tells onRestart to register again.
    if (smsReceiver != null && receiverRegistered) {
      unregisterReceiver(smsReceiver);
      receiverRegistered = false;
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Returning from the background starts a new retriever session and re-registers the receiver
    // that onStop removed.
    if (smsReceiver != null && !receiverRegistered) {
      registerSmsRetriever();
    }
  }

  @Override
  public void onOTPTimeOut() {
  }

  @Override
  public void onOTPReceived(String otp) {
    Logger.d("OTP Number : ", "msg received");
    StringBuilder sb = new StringBuilder();
    // Splitting on the empty string yields single characters, and only single digits are kept. For
    // example, "Code: 12-34" becomes "1234", which is placed in the code field.
    for (String character : otp.split("")) {
      if (Pattern.matches("[0-9]", character)) {
        sb.append(character);
      }
    }
    codeEdit.setText(sb.toString());
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {

  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch(view.getId()) {
      case R.id.btn_send:
        // An empty phone field does nothing, and fewer than 10 characters shows the txt24 alert.
        // Otherwise the code field and error text are cleared and a new code is requested;
        // "0101234567" (10 characters) is sent.
        String certPhoneNumber = phoneEdit.getText().toString();
        if(!"".equals(certPhoneNumber)) {
          if (certPhoneNumber.length() >= 10) {
            codeEdit.setText("");
            errorText.setText("");

            SendCertCodeTask sendCertCodeTask = new SendCertCodeTask(this, phoneEdit.getText().toString());
            sendCertCodeTask.execute();
          } else {
            DialogUtil.showCommonAlertDialog(MyInfoWithdrawalCertification.this, pageData.optString("txt24"));
            return;
          }
        }
        break;

      case R.id.btn_withdraw:
        hideKeyBoard();

        String inputNumber = codeEdit.getText().toString();
        if (inputNumber.length() > 0) {
          // certNumber comes from the last successful send. A code typed before any send, or after
          // expiry when certNumber is empty, falls to the mismatch branch and shows txt23.
          if (inputNumber.equals(certNumber)) { // 일치하는 경우
            // remainingSeconds is 0 or less only once the countdown has ended, or before one has
            // started. In that case a correct code shows txt25 instead of withdrawing.
            if (remainingSeconds <= 0) {
              // 유효시간 초과
              DialogUtil.showCommonAlertDialog(MyInfoWithdrawalCertification.this, pageData.optString("txt25"));
              return;
            } else { // 정상인 경우
              // The countdown stops before withdrawing so that its expiry alert cannot fire while
              // the request runs.
              stopCountdown();
              errorText.setVisibility(View.GONE);
              new WithdrawTask(MyInfoWithdrawalCertification.this, false).execute();
            }
          } else { // 일치하지 않는 경우
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(pageData.optString("txt23"));

            DialogUtil.showCommonAlertDialog(MyInfoWithdrawalCertification.this, pageData.optString("txt23"));
            return;
          }
        } else {
          if (inputNumber.length() <= 0) {
            DialogUtil.showCommonAlertDialog(MyInfoWithdrawalCertification.this, pageData.optString("txt20"));
            return;
          } else if (inputNumber.length() < 4){
            DialogUtil.showCommonAlertDialog(MyInfoWithdrawalCertification.this, pageData.optString("txt21"));
            return;
          }
          return;
        }
        break;

      // Withdraws in email mode, with no SMS code check.
      case R.id.my_info_withdrawal_certification_textview8: //인증 없이 탈퇴하기
        new WithdrawTask(MyInfoWithdrawalCertification.this, true).execute();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Result 9 from a page opened with request code 9 closes this screen as well.
    if (requestCode == 9 && resultCode == 9) {
      finish();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // SMS 자동완성 입력
    super.onNewIntent(intent);

    // Fills the code field from a "certNumber" extra on an intent delivered to this running
    // activity. Nothing is compared or submitted until the withdraw button is pressed.
    if (intent.hasExtra("certNumber")) {
      String certNumber = intent.getStringExtra("certNumber");
      codeEdit.setText(certNumber);
    }
  }

  @Override
  protected void onDestroy() {
    // Resets AppSession.sendSmsCode, which onCreate set to 3, and stops the timer so that no tick
    // posts UI work after destruction.
    AppSession.sendSmsCode = -1;
    stopCountdown();
    super.onDestroy();
  }

  private void bindViews() {
    countdownText = (TextView) findViewById(R.id.tv_count);
    timerAlertText = (TextView) findViewById(R.id.tv_alert_a);
    errorText = (TextView) findViewById(R.id.tv_alert_b);
    noticeText = (TextView) findViewById(R.id.tv_alert_c);
    phoneEdit = (EditText) findViewById(R.id.et_phone);
    codeEdit = (EditText) findViewById(R.id.et_number);
    sendButton = (Button) findViewById(R.id.btn_send);

    // Only when LocaleUtil reports "KR" is the phone layout shown and the phone field prefilled;
    // any other language shows the email layout.
    if(!"KR".equals(LocaleUtil.getLanguage(this))) {
      findViewById(R.id.my_info_withdrawal_certification_general_layout).setVisibility(View.GONE);
      findViewById(R.id.my_info_withdrawal_certification_email_layout).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.my_info_withdrawal_certification_general_layout).setVisibility(View.VISIBLE);
      findViewById(R.id.my_info_withdrawal_certification_email_layout).setVisibility(View.GONE);

      // 전화번호
      String strPhone = UserInfo.getInstance().getMobilePhone();

      // Removes dashes and the +82 country code.
      strPhone = strPhone.replace("-", "").replace("+8210", "010").replace("+82", "");

      // After the dash and prefix replacements, "+82-10-1234-5678" becomes "+821012345678" and
      // then "01012345678". That is 11 characters, so it is used as is.
      int phoneLength = strPhone.length();

      if (phoneLength <= 11) {
        phoneEdit.setText(strPhone);
      } else if (phoneLength > 11) {
        // 마지막 11자리만 사용
        int startIndexHp = phoneLength - 11;
        // With more than 11 characters, the three substrings (3, 4 and 4 long) cover the last 11
        // characters in order, so joining them keeps just those. A 13-character string keeps index
        // 2 to the end.
        int startIndexHpFirst = phoneLength - 8;
        int startIndexHpEnd = phoneLength - 4;

        String strFirst = strPhone.substring(startIndexHp, startIndexHpFirst);
        String strMiddle = strPhone.substring(startIndexHpFirst, startIndexHpEnd);
        String strEnd = strPhone.substring(startIndexHpEnd, phoneLength);

        String strCombination = strFirst + strMiddle + strEnd;
        phoneEdit.setText(strCombination);
      }
    }
  }

  private void setClickListeners() {
    findViewById(R.id.my_info_withdrawal_certification_textview8).setOnClickListener(this);
    findViewById(R.id.btn_send).setOnClickListener(this);
    findViewById(R.id.btn_auth).setOnClickListener(this);
    findViewById(R.id.btn_withdraw).setOnClickListener(this);
  }

  private void loadContent() {
    requestPage("mypage/memOutConfirm.json");

    setTitleText(pageData.optString("pageName"));

    ((TextView) findViewById(R.id.my_info_leave_certification_textview3)).setText(pageData.optString("txt03"));
    ((TextView) findViewById(R.id.my_info_withdrawal_certification_textview4)).setText(pageData.optString("txt04"));
    ((TextView) findViewById(R.id.my_info_withdrawal_certification_textview5)).setText(pageData.optString("txt05"));
    ((TextView) findViewById(R.id.my_info_withdrawal_certification_textview8)).setText(pageData.optString("txt08"));
    ((TextView) findViewById(R.id.my_info_withdrawal_certification_textview9)).setText(pageData.optString("myInfoLeaveCertificationText1000"));

    ((TextView) findViewById(R.id.tv_phone_title)).setText(pageData.optString("txt10"));
    ((TextView) findViewById(R.id.tv_auth_title)).setText(pageData.optString("txt11"));
    ((Button) findViewById(R.id.btn_send)).setText(pageData.optString("txt12"));
    ((Button) findViewById(R.id.btn_auth)).setText(pageData.optString("txt13"));
    ((TextView) findViewById(R.id.tv_alert_a)).setText(pageData.optString("txt14"));
    ((TextView) findViewById(R.id.tv_alert_b)).setText(pageData.optString("txt15"));
    ((TextView) findViewById(R.id.tv_alert_c)).setText(pageData.optString("txt16"));
    ((Button) findViewById(R.id.btn_withdraw)).setText(pageData.optString("txt09"));
  }

  /* 3분 유효시간 입력창 */
  private void startCountdown() {
    // A new send replaces any running countdown, so repeated sends restart from 03:00 instead of
    // running two timers.
    if (countdownTimer != null) {
      stopCountdown();
    }

    timerAlertText.setVisibility(View.VISIBLE);

    // 180 seconds is the three-minute window this screen enforces for a sent code.
    remainingSeconds = 180;

    countdownTask = new TimerTask() {
      @Override
      public void run() {
        // Minutes and seconds are taken before the decrement, so the first tick shows "03:00" and
        // the last shown value is "00:00". The tick after that leaves remainingSeconds at -1.
        final int seconds = remainingSeconds % 60;
        int minutes = remainingSeconds / 60;

        try {
          // TimerTask.run executes on the Timer's background thread, so every view change is
          // posted to the UI thread.
          runOnUiThread(new Runnable() {
            public void run() {

              if (countdownText.getVisibility() != View.VISIBLE) {
                countdownText.setVisibility(View.VISIBLE);
              }

              // Once a countdown has begun, the send button shows txt17.
              sendButton.setText(pageData.optString("txt17"));

              countdownText.setVisibility(View.VISIBLE);
              countdownText.setText(String.format("%02d:%02d", minutes, seconds));
            }
          });

          remainingSeconds--;

          // On expiry the stored and typed codes are cleared so that neither can be submitted. The
          // counter is hidden, the timer stopped and txt25 shown.
          if (remainingSeconds < 0) {
            runOnUiThread(new Runnable() {
              public void run() {
                certNumber = "";
                codeEdit.setText("");
                countdownText.setText("");
                countdownText.setVisibility(View.INVISIBLE);
                stopCountdown();
                // 유효시간 초과
                DialogUtil.showCommonAlertDialog(MyInfoWithdrawalCertification.this, pageData.optString("txt25"));
              }
            });
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };

    countdownTimer = new Timer();
    // The first tick comes after 500 ms and then one every 1000 ms, so the 181 ticks from 180 down
    // to 0 span about three minutes.
    countdownTimer.schedule(countdownTask, 500, 1000);
  }

  /**
   * Works when no countdown is running: the views are reset and the null checks skip the cancel
   * calls.
   */
  private void stopCountdown() {
    countdownText.setText("");
    countdownText.setVisibility(View.GONE);
    timerAlertText.setVisibility(View.INVISIBLE);

    // Both the task and the timer are cancelled and nulled; startCountdown tests countdownTimer
    // for null to decide whether an earlier countdown must be stopped.
    if (countdownTask != null) {
      countdownTask.cancel();
      countdownTask = null;
    }

    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
  }

  /* 인증번호 전송 */
  private class SendCertCodeTask extends BaseAsyncTask<Void, Void, Integer> {

    /**
     * Kept so that the network-error retry resends to the same number.
     */
    private String phoneNumber;

    SendCertCodeTask(Context context, String phoneNumber) {
      super(context, true);
      this.phoneNumber = phoneNumber;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
      super.onPostExecute(resultCode);

      // 200 starts the countdown, 210 (server said no) shows the error dialog and 230 the
      // duplicated-login dialog. The four network codes offer a retry, and any other code,
      // including a non-200 HTTP status, reaches showErrorDialog.
      switch(resultCode) {
        case 200:
          // 인증번호 發 (SMS 3분 유효시간 입력창)
          startCountdown();
          return;
        case 210:
          showErrorDialog(resultCode);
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
            public void onClick(View view) {
              new SendCertCodeTask(context, phoneNumber).execute();
            }
          });
          return;
      }

      showErrorDialog(resultCode);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
      String url = ApiUrls.APP_SMS_CERTIFY;

      HashMap<String, String> param = new HashMap<String, String>();

      String phoneNumber = this.phoneNumber;
      param.put("userPhone", phoneNumber);
      param.put("osType", "AOS");

      int responseCode;

      try {
        httpConnection = HttpClient.send(url, param, context);
        responseCode = HttpClient.getResponseCode(httpConnection);
      } catch (Exception e) {
        Logger.e(logTag, "Exception", e);
        // A send or connection failure becomes 1008, which onPostExecute treats as a network error
        // with retry.
        return 1008;
      }

      if (responseCode == HttpURLConnection.HTTP_OK) {
        Logger.d(logTag, "resultCode : " + responseCode);

        if (responseCode == HttpURLConnection.HTTP_OK) {
          try {
            String json = HttpClient.getJsonFromHttpURLConnection(httpConnection);
            AppLog.log("@# AppSmsCertify JSON received");

            JSONObject rootObject = new JSONObject(json);
            // The result is lower-cased, so "SUCCESS" also counts as success. A missing result
            // gives an empty string and becomes 210.
            String result = rootObject.optString("result").toLowerCase();

            if ("success".equals(result)) {
              responseCode = 200;
              // Written here on the background thread and read later by the withdraw button.
              certNumber = rootObject.optString("certNumber");
            } else {
              responseCode = 210;
            }
          } catch (Exception e) {
            Logger.e(logTag, "Exception", e);
            // A body that cannot be read or parsed becomes 1009.
            responseCode = 1009;
          }
        }
      }

      return responseCode;
    }
  }

  /* 회원 탈퇴 */
  private class WithdrawTask extends BaseAsyncTask<Void, Void, Integer> {

    /**
     * Chooses between the email endpoint with emailAddr and language parameters and the regular
     * endpoint with act, ffpNo and foreYN.
     */
    private boolean emailMode;

    WithdrawTask(Context context, boolean emailMode) {
      super(context);

      this.emailMode = emailMode;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
      super.onPostExecute(resultCode);

      switch(resultCode) {
        case 200:
          // The stored token is removed as soon as the server confirms, before any page is opened.
          LoginManager.removeToken(context);

          // In email mode the next page opens only after the txt01 alert is dismissed; otherwise
          // the completion page opens at once. Both paths set result 9 and finish, so
          // MyInfoWithdrawal finishes as well.
          if(emailMode) {
            DialogUtil.showCommonAlertDialog(context, pageData.optString("txt01"), new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                MyInfoWithdrawalCertification.this.goSubPageForResult(PageEnum.MyInfoWithdrawalEmailEnum, 9);
                MyInfoWithdrawalCertification.this.setResult(9);
                MyInfoWithdrawalCertification.this.finish();
              }
            });
          } else {
            MyInfoWithdrawalCertification.this.goSubPageForResult(PageEnum.MyInfoWithdrawalCompleteEnum, 9);
            MyInfoWithdrawalCertification.this.setResult(9);
            MyInfoWithdrawalCertification.this.finish();
          }
          return;
        case 210:
          // In email mode a rejection shows txt02 instead of the generic error dialog.
          if(emailMode) {
            DialogUtil.showCommonAlertDialog(context, pageData.optString("txt02"));
            return;
          }
          showErrorDialog(resultCode);
          return;
        case 230:
          showDuplicatedLoginErrorDialog();
          return;
        case 1005:
        case 40000:
        case 1008:
        case 1009:
          // The retry keeps the same emailMode, so it calls the same endpoint again.
          showNetworkErrorDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              new WithdrawTask(context, emailMode).execute();
            }
          });
          return;
      }

      showErrorDialog(resultCode);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
      String url = ApiUrls.MY_INFO_WITHDRAWAL;
      if(emailMode) {
        url = ApiUrls.MY_INFO_EMAIL_WITHDRAWAL;
      }

      HashMap<String, String> param = new HashMap<String, String>();

      LoginManager loginManager = LoginManager.getInstance(context);

      if(emailMode) {
        param.put("emailAddr", loginManager.getEmail());
        param.put("language", LocaleUtil.getLanguage(context));
      } else {
        param.put("act", "withdrawal");
        param.put("ffpNo", loginManager.getFFPNo());
        param.put("foreYN", loginManager.getForeignYN());
      }

      int responseCode;

      try {
        httpConnection = HttpClient.send(url, param, context);
        responseCode = HttpClient.getResponseCode(httpConnection);
      } catch (Exception e) {
        Logger.e(logTag, "Exception", e);
        return 1008;
      }

      if (responseCode == HttpURLConnection.HTTP_OK) {
        Logger.d(logTag, "resultCode : " + responseCode);

        if (responseCode == HttpURLConnection.HTTP_OK) {
          try {
            String json = HttpClient.getJsonFromHttpURLConnection(httpConnection);
            AppLog.log("@# WithdrawalAsyncTask JSON : " + json);

            JSONObject rootObject = new JSONObject(json);
            String code = rootObject.optString("code");

            // Only code "0000" counts as success; any other or missing code becomes 210.
            if ("0000".equals(code)) {
              responseCode = 200;
            } else {
              responseCode = 210;
            }
          } catch (Exception e) {
            Logger.e(logTag, "Exception", e);
            responseCode = 1009;
          }
        }
      }

      // Non-200 HTTP statuses are returned unchanged and end in showErrorDialog.
      return responseCode;
    }
  }

  @Override
  protected String getScreenId() {
    return "S-MUI-04-033";
  }
}
