/*
 * Shows the mobile boarding pass in the inherited WebView and lets the page save it as an image.
 * loadPage runs on creation and on every new intent. It reads a menu code and either loads an
 * external URL directly (MENU_3, MENU_4) or POSTs a login target to the web login URL (MENU_1,
 * MENU_2), then sets the title and menu. The page calls saveMobileBoardingPass through the JejuAir
 * bridge to capture the full WebView to a PNG, and an OCR result returned for request 300 is
 * passed back into the page.
 */
package com.norlanex.jejuair.android16.mobileBoardingPass;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.model.MenuItem;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.util.AppUtils;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.PermissionUtil;
import com.norlanex.jejuair.android16.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class MobileBoardingPassWeb extends BaseActivity3 {

	@Override
	protected String getScreenId() {
		return "S-MUI-01-014";
	}

	/**
	 * MENU_1 and MENU_2 serve both as menu item view ids and as values of the
	 * RESERVATION_MENU_INDEX extra. MENU_3 and MENU_4 only arrive through that extra and are
	 * displayed as MENU_1 and MENU_2.
	 */
	public static final int MENU_1 = 1002;
	public static final int MENU_2 = 1003;
	public static final int MENU_3 = 1004;
	public static final int MENU_4 = 1005;

	/**
	 * Passed to the write-permission check and matched in onRequestPermissionsResult, so a grant
	 * re-runs the save.
	 */
	private final int permissionRequestCode = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires this static call before any WebView exists. It lets the full capture
		// draw the whole document, not only the visible part.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			WebView.enableSlowWholeDocumentDraw();
		}

		super.onCreate(savedInstanceState);

		initWebView();
		// loadPage also runs from onNewIntent, so every menu switch reuses the same WebView.
		loadPage(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		loadPage(intent);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

		// These ids are the MenuItem ids built in showMenu, not layout ids.
		switch (view.getId()) {
		case MENU_1:
			openSubPage(true);
			break;
		case MENU_2:
			openSubPage(false);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 300:
			// Only resultCode 1000 leads to forwarding the OCR_RESULT_DATA extra to the page.
			if (resultCode == 1000)
				sendPassportInfo(data.getStringExtra("OCR_RESULT_DATA"));
			break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Logger.d(logTag, "onRequestPermissionsResult   requestCode : " + requestCode + "   permissions : " + Arrays.toString(permissions) + "   resultCode : " + Arrays.toString(grantResults));
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first grant result is checked. A grant there calls the save again, which now
		// passes the permission check.
		if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			saveMobileBoardingPassWebView();
		}
	}

	private void initWebView() {
		loadTextJson("mobileboardingpass/MobileBoardingPass.json");
		// Exposes PassJsBridge to page scripts as the object JejuAir. The texts loaded above feed
		// showMenu, the title and the save toasts.
		webView.addJavascriptInterface(new PassJsBridge(this), "JejuAir");
	}

	protected void showMenu(int currentIndex) {
		ArrayList<MenuItem> menuArray = new ArrayList<MenuItem>();
		// Each item is marked selected when its id equals currentIndex, and both use this activity
		// as click listener.
		menuArray.add(new MenuItem(texts.optString("mobile_boarding_pass_text1002"), this, currentIndex == MENU_1, MENU_1));
		menuArray.add(new MenuItem(texts.optString("mobile_boarding_pass_text1003"), this, currentIndex == MENU_2, MENU_2));
		// The menu title is always the first item's label, whichever item is selected.
		setMenu(texts.optString("mobile_boarding_pass_text1002"), menuArray);

	}

	private void loadPage(Intent intent) {
		// Resets the loader and shows the loading dialog before each load. The isShowing check
		// avoids a second show when onNewIntent arrives mid-load.
		webLoader.setInitialized(false);
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		String url = ApiUrls.getWebLoginUrl(this);
		// A missing extra defaults to MENU_1. For example, MENU_4 loads the RESERVATION_URL string
		// directly and is displayed as MENU_2.
		int menuCode = intent.getIntExtra("RESERVATION_MENU_INDEX", MENU_1);
		String target = "";
		int displayedMenu = 0;

		switch (menuCode) {
		case MENU_1:
			target = ApiUrls.MOBILE_BOARDING_PASS_DOM;
			displayedMenu = MENU_1;
			break;
		case MENU_2:
			target = ApiUrls.MOBILE_BOARDING_PASS_INT;
			displayedMenu = MENU_2;
			break;
		case MENU_3://외부바로가기 국내선
			target = intent.getStringExtra("RESERVATION_URL");
			displayedMenu = MENU_1;
			break;

		case MENU_4://외부바로가기 국제선
			target = intent.getStringExtra("RESERVATION_URL");
			displayedMenu = MENU_2;
			break;
		default:
			// For an unknown code, target stays empty, and the code itself selects the title key
			// and the menu highlight.
			displayedMenu = menuCode;
			break;
		}

		Logger.d(logTag, "menuPosition : " + menuCode);
		if (menuCode == MENU_3 || menuCode == MENU_4) {
			Logger.d(logTag, "targetUrl : " + target);
			webView.loadUrl(target);
		} else {
			// Internal paths are wrapped by getWebLoginTargetUrl and sent as the POST body to the
			// login URL, not loaded directly.
			target = ApiUrls.getWebLoginTargetUrl(this, target);
			Logger.d(logTag, "url : " + url);
			Logger.d(logTag, "postData : " + target);
			webView.postUrl(url, target.getBytes());
		}
		// The title key is built from the displayed code. For example, MENU_2 gives
		// mobile_boarding_pass_text1003.
		setTitleText(texts.optString("mobile_boarding_pass_text" + displayedMenu));

		showMenu(displayedMenu);
	}

	private void openSubPage(boolean isDomestic) {
		// goSubPage relaunches this screen, and loadPage then reads the new code from the extra.
		int code = isDomestic ? MENU_1 : MENU_2;
		Intent intent = new Intent();
		intent.putExtra("RESERVATION_MENU_INDEX", code);
		goSubPage(PageEnum.MobileBoardingPassWebEnum, intent);
	}

	public void saveMobileBoardingPassWebView() {
		Logger.d(logTag, "saveMobileBoardingPass");
		if (PermissionUtil.checkWriteFilePermission(this, permissionRequestCode)) {
			Calendar now = Calendar.getInstance();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
			// The name is stamped to the second, so two saves within the same second use the same
			// file name.
			String fileName = "jejuair_" + formatter.format(now.getTime()) + ".png";
			String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jejuair/";
			boolean saved = AppUtils.webviewFullCapture(webView, filePath, fileName);
			Logger.d(logTag, "saved : " + saved + "   path : " + filePath + "   name : " + fileName);
			final String fullPath = filePath + fileName;
			if (saved) {
				// The media scan registers the new PNG with the media store. The listener only
				// logs the path and URI.
				MediaScannerConnection.scanFile(this, new String[] { fullPath }, null, new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						Logger.d(logTag, "Scanned " + path + ":");
						Logger.d(logTag, "-> uri=" + uri);
					}
				});
				ToastUtil.makeToast(this, texts.optString("mobile_boarding_pass_text1091")).show();
			} else {
				ToastUtil.makeToast(this, texts.optString("mobile_boarding_pass_text1092")).show();
			}
		}
	}

	private void sendPassportInfo(String json) {
		Logger.d(logTag, "callBackPassportInfo json : " + json);
		// The OCR JSON string is placed unquoted as the call argument, so the page receives it as
		// an object literal.
		webView.loadUrl("javascript:callBackPassportInfo(" + json + ")");
	}

	private class PassJsBridge extends JavascriptBridge {
		PassJsBridge(BaseActivity2 context) {
			super(context);
		}

		@JavascriptInterface
		public void saveMobileBoardingPass() {
			Logger.d(logTag, "saveMobileBoardingPass");
			// Bridge methods are called off the UI thread, so the capture is posted to the UI
			// thread, where the WebView may be touched.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					saveMobileBoardingPassWebView();
				}
			});
		}
	}
}
