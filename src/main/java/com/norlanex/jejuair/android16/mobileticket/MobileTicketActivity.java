/*
 * Shows a ticket page in a WebView, opened by POSTing form data built from the intent extras, the
 * login state and TicketSession's route data. When a page opens a new window, it is shown in an
 * extra WebView added to webContainer while the main view is hidden. Back navigation unwinds that
 * popup first, then walks the main history with special cases for the login and boarding-pass
 * pages. Both views expose a JavaScript bridge named "JejuAir", through which pages can set the
 * title, open external links or jump to the check-in list.
 */
package com.norlanex.jejuair.android16.mobileticket;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.base.BaseActivity3;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.mobileBoardingPass.MobileBoardingPassWebView;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.util.StringUtils2;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MobileTicketActivity extends BaseActivity3 {

	private Context context;
	/**
	 * Last form body built by openFromIntent. onBackPressed posts it again to the boarding-pass
	 * URL, and onDestroy resets it to empty.
	 */
	private String postData;
    /**
     * Non-null only while a page-opened popup is shown; it sits above the hidden main webView
     * inside webContainer.
     */
    private WebView extraWebView; // 추가 웹뷰
    private RelativeLayout webContainer; // 웹뷰 담길 컨테이너

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		// 웹뷰 생성
		initWebView();

		// 인텐트 사용(웹뷰 오픈)
		Intent intent = getIntent();
		if (intent != null) {
			// openFromIntent relies on the bridge, window handlers and container that initWebView
			// set up first.
			openFromIntent(intent);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A new intent rebuilds postData from its own extras and posts again, replacing the
		// current page.
		super.onNewIntent(intent);
		// 받은 인텐트로 웹뷰 오픈
		openFromIntent(intent);
	}

	@Override
	public void onBackPressed() {
		// Back first unwinds the popup, using its own history and then closing it to reveal the
		// main view; the activity is not left while a popup is open.
		if (extraWebView != null) {
			if (extraWebView.canGoBack()) {
				extraWebView.goBack();
			} else {
				webContainer.removeView(extraWebView);
				extraWebView.destroy();
				extraWebView = null;
				webView.setVisibility(View.VISIBLE);
			}
		} else {
			if (webView != null) {
				if (webView.canGoBack()) {
                    WebBackForwardList backForwardList = webView.copyBackForwardList();
                    // canGoBack guarantees an entry at currentIndex-1, which is the page goBack
                    // would show.
                    WebHistoryItem item = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex()-1);
                    String url = item.getUrl();

                    // If stepping back would land on the web login page, the activity is left
                    // instead.
                    if(StringUtils2.isNotNull(url) && ApiUrls.getWebLoginUrl(MobileTicketActivity.this).equals(url)){
                        webView.getUrl();
                        super.onBackPressed();
                    }else if (url.contains(ApiUrls.MOBILE_BOARDING_PASS)){
                        // Instead of goBack, the boarding-pass page is requested again with the
                        // same postData, so it receives the form fields it was first opened with.
                        String postUrl = LocaleUtil.getFullLanguageUrl(this) + ApiUrls.MOBILE_BOARDING_PASS;

                        webView.postUrl(postUrl, postData.getBytes());
                    }else{
                        // Any other previous page ends the activity rather than navigating back.
                        finish();
                    }
				} else {
					super.onBackPressed();
				}
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		postData = "";
	}

	private void initWebView() {
		// The main view gets the bridge here; popup views get their own in createWebView.
		webView.addJavascriptInterface(new JejuAirBridge(this), "JejuAir");

		// WebChromeClient 설정
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
				Logger.d(tag, "onCreateWindow");
                showExtraWebView(null);
                // The popup view is attached and handed to the WebViewTransport. Sending resultMsg
                // lets WebView load the new window's content into it, and returning true reports
                // that the window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(extraWebView);
                resultMsg.sendToTarget();

                return true;
			}

            @Override
            public void onCloseWindow(WebView view) {
                // Runs when the popup's page closes its window; the popup is torn down and the
                // main view is shown again.
                Logger.d(tag, "onCloseWindow");

                super.onCloseWindow(view);

                // 웹뷰 제거
                removeExtraWebView();
            }
        });
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// Without multiple-window support, WebView does not call onCreateWindow and opens such
		// targets in the same view.
		webView.getSettings().setSupportMultipleWindows(true);

        // Only read once a popup is opened, so looking it up after the listeners are set is
        // enough.
        webContainer 	= (RelativeLayout)findViewById(R.id.reservation_webview_container);
	}

	private void openFromIntent(Intent intent) {
		webLoader.setInitialized(false);
		// The guard keeps a reused activity from showing the dialog a second time when a new
		// intent arrives.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}

        String url = LocaleUtil.getFullLanguageUrl(context);
        url += intent.getStringExtra("url");

        LoginManager loginManager = LoginManager.getInstance(context);

        try {

            // Example body for a logged-in user with route data:
            // systemType=APP&language=<lang>&apptkn=<token>&memberType=<type>&routeList=<encoded>&pnrNo=<pnr>&paxNo=<pax>.
            postData = "systemType=APP";
            postData += "&language=" + LocaleUtil.getLanguage(context);

            if (loginManager.isLogin()) {
                postData += "&apptkn=" + loginManager.getToken();
                postData += "&memberType=" + loginManager.getMemberType();
            }

            // pnrNo and paxNo are sent only together with route data. routeList is URL-encoded as
            // UTF-8, while pnrNo and paxNo are appended as given.
            if (TicketSession.getRouteData() != null) {
                postData += "&routeList=" + URLEncoder.encode(TicketSession.getRouteData(), "UTF-8");

                postData += "&pnrNo=" + intent.getStringExtra("pnrNo");
                postData += "&paxNo=" + intent.getStringExtra("paxNo");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Logger.d(tag, "checkpoint url : " + url);
        Logger.d(tag, "checkpoint postData : " + postData);

        // postUrl sends postData as the body of a POST request to url.
        webView.postUrl(url, postData.getBytes());
		setTitleText(textJson.optString("menuText1004"));
	}

    private WebView createWebView(final BaseActivity2 context) {
        // The context parameter hides the field of the same name; the view is built on the
        // activity passed in.
        WebView newWebView = new WebView(context);
        newWebView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 웹뷰 설정
        WebSettings webSettings = newWebView.getSettings();
        String userAgent = WebViewUtils.getUserAgentString(newWebView);
        webSettings.setUserAgentString(userAgent);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // WebViewClient 설정
        newWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                return handleUri(view, uri);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return handleUri(view, uri);
            }

            private boolean handleUri(WebView view, Uri uri) {
                Logger.d(tag, "handleUri uri : " + uri);

                String url = uri.toString();

                // URIs with this scheme are handed to an external app. If no app can handle one,
                // returning false lets this WebView try the URI itself.
                if ("weixin".equals(uri.getScheme())) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(uri);

                    try {
                        startActivity(i);
                    } catch(ActivityNotFoundException e) {
                        Logger.e(tag, "ActivityNotFoundException");
                        return false;
                    }

                } else {
                    // Pages of other hosts (the payment pages) load here too, but only the site's own pages get the bridge.
                    if (url.startsWith(ApiUrls.getBaseUrl() + "/")) {
                        view.addJavascriptInterface(new JejuAirBridge(MobileTicketActivity.this), "JejuAir");
                    } else {
                        view.removeJavascriptInterface("JejuAir");
                    }
                    // Every other URL is loaded by this view with a fixed Referer header, and
                    // returning true tells WebView that the navigation is already handled.
                    Map<String, String> header = new HashMap<String, String>();
                    header.put("Referer", "https://secureapi.eximbay.com");
                    view.loadUrl(url, header);
                }

                return true;
            }
        });
        // The bridge is present from creation; handleUri then adds or removes it on each
        // navigation.
        newWebView.addJavascriptInterface(new JejuAirBridge(this), "JejuAir");

        WebViewUtils.setCookie(newWebView);

        return newWebView;
    }

    /**
     * 웹뷰 추가해서 보여주기
     */
    private void showExtraWebView(String url) {
        if (extraWebView == null) {
            // An existing popup view is reused rather than replaced.
            extraWebView = createWebView(this);
        }

        webContainer.addView(extraWebView);
        webView.setVisibility(View.GONE);

        // onCreateWindow passes null, so nothing is loaded here; the content arrives through the
        // WebViewTransport instead.
        if (StringUtils2.isNotNull(url)) {
            extraWebView.loadUrl(url);
        }
    }

    /**
     * 웹뷰 제거하기
     */
    private void removeExtraWebView() {
        try {
            // Removal is wrapped so that a failure here still lets the view be destroyed and the
            // main view restored.
            webContainer.removeView(extraWebView);
        } catch (Exception e) {
            Logger.e(tag, "Exception", e);
        }

        if (extraWebView != null) {
            extraWebView.destroy();
        }
        extraWebView = null;
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-01-015";
    }

	private class JejuAirBridge extends JavascriptBridge {
	    public JejuAirBridge(BaseActivity2 context) {
			super(context);
		}
	    
	    @JavascriptInterface
		public void setTitle(final String title) {
			// 자바스크립트 스레드에서 호출되므로 UI 스레드에서 액티비티 타이틀 설정
			MobileTicketActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MobileTicketActivity.this.setTitle(title);
				}
			});
		}

        @JavascriptInterface
        public void goNewWebPage(String url) {
            Logger.d(tag, "goNewWebPage : " + url);

            if (url != null && !url.equals("")) {
                // Opens the URL outside this WebView via ACTION_VIEW; null or empty strings are
                // ignored.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                MobileTicketActivity.this.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void goCheckInList(String updateUrl, String reservationData) {
            // Data is passed through a static field instead of extras, and the values are not
            // URL-encoded. For example, goCheckInList("u", "d") stores
            // "&hidRequestData=d&memuId=u".
            MobileBoardingPassWebView.returndata = "&hidRequestData=" + reservationData + "&memuId=" + updateUrl;

            MobileTicketActivity.this.goSubPage(PageEnum.MobileBoardingPassWebViewEnum);
        }
	}
}
