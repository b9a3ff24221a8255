/*
 * Shows the travel lounge page by posting login form data for the TRAVEL_LOUNGE target to the web
 * login URL. It reloads the menu, shows the loading dialog and sets the title for every intent,
 * both at creation and for each new intent.
 */
package com.norlanex.jejuair.android16.reservation;

import android.content.Intent;
import android.os.Bundle;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.util.Logger;

public class TravelLounge extends BaseActivity3 {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	/**
	 * 트래블 라운지 웹뷰 로드
	 * @param intent
	 */
	private void handleIntent(Intent intent) {
		loadMenu("com/menu.json");
		// The flag is reset before each post, so every new intent starts a fresh load.
		webLoader.setInitialized(false);
		if (!loadingDialog.isShowing())
			loadingDialog.show();

		String url = ApiUrls.getWebLoginUrl(this);
		String postData = ApiUrls.getWebLoginTargetUrl(this,ApiUrls.TRAVEL_LOUNGE);

		Logger.e("TravelLounge", "postData : " + postData);

		// postData is not checked, so the post body depends entirely on getWebLoginTargetUrl.
		webView.postUrl(url, postData.getBytes());
		setTitleText(menuJson.optString("menuText1016"));
	}

	@Override
	protected String getUiName() {
		return "S-MUI-08-090";
	}
}
