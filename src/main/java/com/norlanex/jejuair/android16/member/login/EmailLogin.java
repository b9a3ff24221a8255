/*
 * Collects an email address as a local part plus a domain, where the domain is either the entry
 * chosen in an EmailDomainDialog or, when the dialog's last entry is chosen, whatever is typed
 * into a separate domain field. On confirm, submitEmail joins the parts and checks them with
 * LocaleUtil.isValidEmail. An invalid address raises an alert and keeps the screen open. A valid
 * one is written into the SnsLoginInfo taken from the launching intent and handed back with result
 * code 110 before the activity finishes. initViews must run before setClickListeners and
 * loadTexts, because both read the fields it assigns.
 */
package com.norlanex.jejuair.android16.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.view.EmailDomainDialog;

/**
 * 이메일 등록
 */
public class EmailLogin extends BaseActivity2 {

	/**
	 * Its listener and its current selection decide both the domain label and whether the
	 * free-text domain field is shown.
	 */
	private EmailDomainDialog emailDomainDialog;
	private EditText emailIdEditText;
	private EditText emailDomainEditText;
	private TextView emailDomainTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.email_login);
		initViews();
		setClickListeners();
		loadTexts();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.email_login_confirm_btn:
			submitEmail();
			break;

		// Tapping the domain label opens the picker; the picker's listener then updates the label
		// and the free-text field.
		case R.id.login_type1_email_domain_textview:
			emailDomainDialog.show();
			break;
		}
	}

	private void initViews() {

		emailIdEditText = (EditText) findViewById(R.id.login_type1_email_edittext);
		emailDomainEditText = (EditText) findViewById(R.id.login_type1_email_domain_edittext);
		emailDomainTextView = (TextView) findViewById(R.id.login_type1_email_domain_textview);

		emailDomainDialog = new EmailDomainDialog(this);
		emailDomainDialog.setOnEmailSelectedListener(new EmailDomainDialog.OnEmailSelectedListener() {
			@Override
			public void onEmailSelected(int position, String selectedText) {
				emailDomainTextView.setText(selectedText);
				// The last entry switches to typed input, so the free-text field is shown and
				// focused. Any other entry hides it and moves focus back to the local part.
				if (emailDomainDialog.isLastItem()) {
					emailDomainEditText.setVisibility(View.VISIBLE);
					emailDomainEditText.requestFocus();
				} else {
					emailDomainEditText.setVisibility(View.GONE);
					emailIdEditText.requestFocus();
				}
			}
		});
		// Seeds the label with the dialog's current selection, and uses the last entry's text as
		// the hint of the free-text field.
		emailDomainTextView.setText(emailDomainDialog.getSelectedItem());
		emailDomainEditText.setHint(emailDomainDialog.getLastItem());
	}

	private void setClickListeners() {
		findViewById(R.id.email_login_confirm_btn).setOnClickListener(this);
		emailDomainTextView.setOnClickListener(this);
	}

	private void loadTexts() {
		loadJson("login/member/login.json");
		setTitleText(pageJson.optString("pageName"));
		((TextView) findViewById(R.id.email_login_textview1)).setText(pageJson.optString("loginText1001"));
		((TextView) findViewById(R.id.email_login_confirm_btn)).setText(R.string.alert_confirm);
		emailIdEditText.setHint(pageJson.optString("txt13"));
	}

	private void submitEmail() {
		// Re-reads the picker state at submit time, so the domain source always matches what the
		// label currently shows.
		boolean isEmailDomainTypeValid = emailDomainDialog.isLastItem();
		String email = emailIdEditText.getText().toString() + "@" + (isEmailDomainTypeValid ? emailDomainEditText.getText().toString() : emailDomainDialog.getSelectedItem());

		if (!LocaleUtil.isValidEmail(email)) {
			CustomAlertDialog alertDialog = new CustomAlertDialog(this);
			alertDialog.setMessage(pageJson.optString("loginText1007"));
			alertDialog.setPositiveButton(R.string.alert_confirm, null);
			alertDialog.show();
			return;
		}

		Intent intent = new Intent();
		// When the launching intent carries no SnsLoginInfo, null is put back under the same key,
		// so the caller still receives the extra with the email unrecorded.
		SnsLoginInfo snsLoginInfo = (SnsLoginInfo) getIntent().getSerializableExtra("SNS_LOGIN_INFO");
		if (snsLoginInfo != null) {
			snsLoginInfo.setUserEmail(email);
		}
		intent.putExtra("SNS_LOGIN_INFO", snsLoginInfo);
		setResult(110, intent);

		finish();
	}

	@Override
	protected String getScreenId() {
		return "S-MUI-02-034";
	}
}
