/*
 * Shows the VALUE_ALLIANCE page by posting login form data to the web login URL, with a fixed
 * title. Each new intent first blanks the page, then repeats the same load as onCreate.
 */
package com.norlanex.jejuair.android16.reservation;

import android.content.Intent;
import android.os.Bundle;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.util.Logger;

public class ValueAlliance extends BaseActivity3 {

	/** Description : UI 명칭 */
	private String uiName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Blanking first keeps the previous page from showing while the new post loads.
		webView.loadUrl("about:blank");
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		uiName = intent.getStringExtra("UI_NAME");

		webLoader.setInitialized(false);
		if (!loadingDialog.isShowing())
			loadingDialog.show();

		String url = ApiUrls.getWebLoginUrl(this);
		String postData = ApiUrls.getWebLoginTargetUrl(this, ApiUrls.VALUE_ALLIANCE);

		Logger.d(TAG, "url : " + url);
		Logger.d(TAG, "postData : " + postData);

		// The post body comes from getWebLoginTargetUrl and is sent as default-charset bytes.
		webView.postUrl(url, postData.getBytes());
		setTitleText("Value Alliance");
	}

	@Override
	protected String getUiName() {
		return "S-MUI-03-064";
	}
}
