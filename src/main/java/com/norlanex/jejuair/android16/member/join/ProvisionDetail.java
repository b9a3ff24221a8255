/*
 * Shows the text of one sign-up term, chosen by the PROVISION_DETAIL_INDEX extra. Indices 0, 1 and
 * 5 fetch the text through AgreementTask, which sets contentView once the response is parsed.
 * Indices 2 and 3 join ranges of keys from the loaded language file. The title comes from the
 * PROVISION_DETAIL_TITLE extra, and the close button finishes the screen.
 */
package com.norlanex.jejuair.android16.member.join;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.AppLog;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.task.BaseAsyncTask;
import com.norlanex.jejuair.android16.util.HttpClient;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 회원가입 약관 상세
 * S-MUI-02-010, S-MUI-02-011, S-MUI-02-012, S-MUI-02-013
 */
public class ProvisionDetail extends BaseActivity2 implements View.OnClickListener {

	private TextView contentView;

	/**
	 * Set from the intent in loadProvisionContent; getScreenId maps indices 0 to 3 to their screen
	 * ids.
	 */
	private int termIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.provision_detail);

		loadProvisionContent();
		bindCloseButton();
	}

	@Override
	protected String getScreenId() {

		switch (termIndex) {

			case 0:
				return "S-MUI-02-010";
			case 1:
				return "S-MUI-02-011";
			case 2:
				return "S-MUI-02-012";
			case 3:
				return "S-MUI-02-013";
		}

		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.provision_detail_close_btn:
                closeScreen();
				break;
		}
	}

	private void loadProvisionContent() {

        loadLanguageJson("login/join/provisionDetail.json");

        contentView = (TextView) findViewById(R.id.provision_detail_textview);

        // A missing extra gives 0, the terms text. Indices outside 0 to 3 and 5 leave the body
        // empty.
        termIndex = getIntent().getIntExtra("PROVISION_DETAIL_INDEX", 0);
        switch (termIndex) {
            case 0:
                // 이용약관 문구 API 가져오기
                new AgreementTask(this, true).execute();
                break;
            case 1:
                // 개인정보 수집 및 동의사항 문구 API 가져오기
                new AgreementTask(this, false).execute();
                break;
            case 2:
                appendProvisionText(1001, 1004);
                break;
            case 3:
                appendProvisionText(1101, 1102);
                break;
            case 5:
                // Index 5 takes the false endpoint with policyType 3; index 1 uses the same
                // endpoint with policyType 2.
                new AgreementTask(this, false, true).execute();
                break;
            default:
                break;
        }

		((TextView) findViewById(R.id.provision_detail_title_textview)).setText(getIntent().getStringExtra("PROVISION_DETAIL_TITLE"));
	}

	private void bindCloseButton() {
		findViewById(R.id.provision_detail_close_btn).setOnClickListener(this);
	}

	private void closeScreen() {
		finish();
	}

	private void appendProvisionText(int startHintIndex, int endHintIndex) {
		StringBuilder buffer = new StringBuilder();
		// The range is inclusive: 1001 to 1004 appends provisionDetail1001 through
		// provisionDetail1004, four strings joined with no separator.
		for (int hintIdx = startHintIndex; hintIdx <= endHintIndex; hintIdx++) {
			buffer.append(texts.optString("provisionDetail" + hintIdx));
		}

		contentView.setText(buffer);
	}

    //  ------------------------------------------------------------------------------------------
    //
    //  이용약관
    //
    //  ------------------------------------------------------------------------------------------
	private class AgreementTask extends BaseAsyncTask<Void, Void, Integer> {

		/**
		 * true selects AGREEMENT_OF_UTILIZATION and its hpTermInfo field; false selects
		 * PERSONAL_INFORMATION and currPolicyContent.
		 */
		private boolean personalInfo;// 이용약관은 true 개인정보는 false
        /**
         * Changes only policyType: "3" when set, otherwise "2".
         */
        private boolean extendedPolicy;

		private String resultText;

		AgreementTask(Context context, boolean personalInfo) {
			super(context, true);
			this.personalInfo = personalInfo;
			this.extendedPolicy = false;
		}

        AgreementTask(Context context, boolean personalInfo, boolean extendedPolicy) {
			super(context, true);
			this.personalInfo = personalInfo;
			this.extendedPolicy = extendedPolicy;
		}

		@Override
		protected Integer doInBackground(Void... params) {

			int resultCode = 0;

			// 1. set parameter
			String url = ApiUrls.AGREEMENT_OF_UTILIZATION;
			if (!personalInfo) {
				url = ApiUrls.PERSONAL_INFORMATION;
			}

			HashMap<String, String> postParams = new HashMap<>();
			postParams.put("language", LocaleUtil.getLanguage(context));
            postParams.put("policyType", extendedPolicy ? "3" : "2");


			try {

				// 2. API 호출
				conn = HttpClient.send(url, postParams, context);
				resultCode = HttpClient.getResponseCode(conn);
			} catch (Exception e) {
				Logger.e(TAG, "Exception", e);

				resultCode = 1008;
			}

			if (resultCode == HttpURLConnection.HTTP_OK) {
				Logger.d(TAG, "resultCode : " + resultCode);

				if (resultCode == HttpURLConnection.HTTP_OK) {

					// JSON 데이타 수신
					try {
						String jsonData = HttpClient.getJsonFromHttpURLConnection(conn);
						AppLog.log("@#ProvisionAgreementAsyncTask JSON : " + jsonData);
						JSONObject data = new JSONObject(jsonData);

						// Success is code "0000". On the false branch, getString throws if
						// currPolicyContent is missing, which becomes 1009; on the true branch,
						// optString yields an empty text instead.
						if ("0000".equals(data.optString("code"))) {
							// success
							if (personalInfo) {
								resultText = data.optString("hpTermInfo");
							} else {
								resultText = data.getString("currPolicyContent");
							}
							resultCode = 200;
						} else {
							// fail
							resultCode = 210;
						}
					} catch (Exception e) {
						Logger.e(TAG, "Exception", e);
						resultCode = 1009;
					}
				}
			}

			return resultCode;
		}

		@Override
		protected void onPostExecute(Integer result) {

			super.onPostExecute(result);

			switch (result) {
				case 200:
					contentView.setText(resultText);
					break;
				case 230:
					showDuplicatedLoginErrorDialog();
					break;
				case 1005:
				case 40000:
				case 1008:
				case 1009:
					showNetworkErrorDialog(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The retry keeps both flags, so it fetches the same document again.
							new AgreementTask(context, personalInfo, extendedPolicy).execute();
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
