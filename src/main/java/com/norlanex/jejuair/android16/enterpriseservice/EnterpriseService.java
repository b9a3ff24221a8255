/*
 * Hosts a web view for four enterprise service pages, chosen by the ENTERPRISE_SERVICE_MENU intent
 * extra. loadFromIntent runs on creation and on every new intent. It posts the mapped target to
 * the web login URL and rebuilds the top menu with that page marked. Menu taps and a matching
 * activity result go through openSubPage, which requests the EnterpriseServiceEnum page with a new
 * extra. The loaded page can also reset the title and menu through the JejuAir JavaScript bridge.
 */
package com.norlanex.jejuair.android16.enterpriseservice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.Logger;

import java.util.ArrayList;

public class EnterpriseService extends BaseActivity3 {

	/**
	 * Each constant serves as the id that onClick compares against, as the value of the intent
	 * extra, and as the key that loadFromIntent maps to one ApiUrls page.
	 */
	public final static int MENU_1 = 10001;
	public final static int MENU_2 = 10002;
	public final static int MENU_3 = 10003;
	public final static int MENU_4 = 10004;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires this call before any WebView is created, so it comes ahead of
		// super.onCreate and every other step.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			WebView.enableSlowWholeDocumentDraw();
		}
		super.onCreate(savedInstanceState);
		setupWebView();
		loadFromIntent(getIntent());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadFromIntent(intent);
	}
	
	public void onClick(View v) {
		super.onClick(v);
		
		switch(v.getId()) {
		case MENU_1:
			openSubPage(MENU_1);
			break;
		case MENU_2:
			openSubPage(MENU_2);
			break;
		case MENU_3:
			openSubPage(MENU_3);
			break;
		case MENU_4:
			openSubPage(MENU_4);
			break;
		}
	}
	
	private void setupWebView() {
		loadStrings("enterpriseservice/enterpriseService.json");
		webView.addJavascriptInterface(new NavigationBridge(this), "JejuAir");
	}
	
	/**
	 * Only the item whose constant equals position is marked selected, so -1 or an unknown value
	 * marks none. The heading passed to showMenu is always the first item's text.
	 */
	protected void buildMenu(int position) {
		
		ArrayList<MenuItem> items = new ArrayList<MenuItem>();
		items.add(new MenuItem(strings.optString("enterpriseServiceText1000"), this, MENU_1 == position, MENU_1));
		items.add(new MenuItem(strings.optString("enterpriseServiceText1001"), this, MENU_2 == position, MENU_2));
		items.add(new MenuItem(strings.optString("enterpriseServiceText1002"), this, MENU_3 == position, MENU_3));
		items.add(new MenuItem(strings.optString("enterpriseServiceText1003"), this, MENU_4 == position, MENU_4));
		
		showMenu(strings.optString("enterpriseServiceText1000"), items);
	}
	
	private void loadFromIntent(Intent intent) {

		webViewClient.setInitialized(false);

		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		
		String url = ApiUrls.getWebLoginUrl(this);
		// Without the extra, the first page loads. An unknown value matches no case, so an empty
		// target is posted and no menu item is marked. Example: 10003 posts ENTERPRISE_SERVICE3
		// and selects the third item.
		int menuPosition = intent.getIntExtra("ENTERPRISE_SERVICE_MENU", MENU_1);
		String targetUrl = "";
		
		switch (menuPosition) {
		case MENU_1:
			targetUrl = ApiUrls.ENTERPRISE_SERVICE1;
			break;
		case MENU_2:
			targetUrl = ApiUrls.ENTERPRISE_SERVICE2;
			break;
		case MENU_3:
			targetUrl = ApiUrls.ENTERPRISE_SERVICE3;
			break;
		case MENU_4:
			targetUrl = ApiUrls.ENTERPRISE_SERVICE4;
			break;
		}
		
		Logger.d(tag, "menuPosition : " + menuPosition);
		
		String postData = ApiUrls.getWebLoginTargetUrl(this, targetUrl);
		
		Logger.d(tag, "url : " + url);
		Logger.d(tag, "postData : " + postData);
		
		webView.postUrl(url, postData.getBytes());
		
		buildMenu(menuPosition);
	}
	
	private void openSubPage(int menuPosition) {
		Intent intent = new Intent();
		intent.putExtra("ENTERPRISE_SERVICE_MENU", menuPosition);
		goSubPage(PageEnum.EnterpriseServiceEnum, intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == 8 && resultCode == 8) {
			openSubPage(MENU_1);
		}
	}
	
	@Override
	protected String getScreenId() {
		return "S-MUI-11-001";
	}
	
	private class NavigationBridge extends JavascriptBridge {
		
		NavigationBridge(BaseActivity2 activity) {
			super(activity);
		}
		
		@JavascriptInterface
		public void setTopNavigation(final String title, final int menuIndex) {
			Logger.d(tag, "setTopNavigation   title : " + title  + "   menuIndex : " + menuIndex);
			
			// JavaScript interface methods are called on a WebView thread, so the title and menu
			// updates are handed to the UI thread. buildMenu passes its own heading to showMenu,
			// so the order decides which text is applied last. For -1 the page's title follows the
			// menu; otherwise the menu follows the title.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (menuIndex == -1) {
						buildMenu(menuIndex);
						setTitleText(title);
					} else {
						setTitleText(title);
						buildMenu(menuIndex);
					}
				}
			});
		}
	}
}
