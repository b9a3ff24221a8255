/*
 * Activity that reads an action extra from its launch intent and then does one of three things:
 * runs a Visual AR task with no web view, shows an error message dialog, or builds a full-screen
 * web page with a top progress bar, a bottom close button and an optional timeout. Every constant
 * string is rebuilt at run time by decode from the encodedChars table. Closing goes through
 * closeActivity, which stops call-state listening, finishes the activity and closes the session.
 * Long presses on images open a confirmation dialog that uses linkUrl, and downloads are handed to
 * DownloadTask.
 */
package com.pririra.launcher.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pririra.launcher.fcc.session.SessionManager;
import com.pririra.launcher.fcc.session.Session;
import com.pririra.launcher.visualars.VisualHelper;
import com.pririra.launcher.visualars.VisualTask;
import com.pririra.util.PririraLog;
import com.pririra.util.MessageDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class LauncherWebView extends Activity implements OnClickListener, DownloadListener{

	/**
	 * Table of character deltas read by decode; a few entries are also used directly as decode or
	 * length arguments elsewhere in the class.
	 */
	private static final short[] encodedChars = {87, 71, 11, 15, 3326, 3288, 3304, 3266, 3288, 3362, 3302, 3286, 3291, 3308, 3317, 3286, 3309, 3287, 3310, 3326, 3288, 3304, 3295, 3306, 3304, 3317, 3304, 3298, 3316, 3281, 3313, 3298, 3306, 3314, 3299, 3294, 3318, 3305, 3299, 3316, 3314, 3295, 3308, 3311, 8037, -1651, 3318, 3291, 3373, 3252, 3291, 3322, 3283, 3327, 3304, 3295, 3312, 3359, 3251, 3296, 3315, 3305, 3300, 3300, 3312, 3362, 3239, 3307, 3312, 3319, 3292, 3301, 3318, 3311, 3303, 3374, 3221, 3300, 3314, 3316, 3374, 3276, 3334, 3298, 3301, 3304, 3281, 3304, 3324, 3288, 3303, 3335, 3326, 3288, 3304, 3295, 3366, 3233, 3298, 3301, 3304, 3389, 3279, 3331, 3318, 3309, 3287, 3392, 3221, 3300, 3314, 3316, 3374, 3279, 3331, 3234, 3318, 3309, 3287, 3308, 3300, 3314, 3316, 3345, 3268, 3298, 3288, 3330, 3302, 3286, 3323, 3308, 3285, 3318, 3309, 3287, 3377, 3318, 3309, 3287, 3308, 3300, 3314, 3316, 3306, 3302, 3303, 3320, 3284, 3285, 3312, 3316, 3300, 3308, 3292, 3332, 3291, 3308, 3317, 3286, 3309, 3287, 3331, 3366, 3237, 3304, 3291, 3304, 3310, 3302, 3298, 3361, 3271, 3288, 3316, 3292, 3318, 3294, 3300, 4516, 3317, 3225, 3306, 3302, 3303, 3389, 3279, 3331, 3302, 3324, 3277, 3316, 3300, 3314, 3316, 3306, 3320, 3316, 3301, 3313, 3320, 3288, 3322, 3293, 3326, 3308, 3305, 3279, 6245, -223, 7469, -14779, 17673, 3396, -202, 8037, 8997, -2348, 7382, 4453, -17674, 3304, 3310, 3304, 3385, 3272, 3288, 3304, 3305, 3287, 3292, 3301, 3318, 3311, 3303, 3361, 3318, 3237, 3304, 3291, 3304, 3310, 3302, 3298, 3394, 3240, 3303, 3288, 3316, 3292, 3318, 3294, 3300, 3317, 3223, 3299, 3348, 3282, 3295, 3383, 3279, 3331};

	/**
	 * Not final; each mask expression below ANDs it with a constant, so changing it changes which
	 * strings are produced.
	 */
	private static int cipherKey = 93;

	/**
	 * Rebuilds a string of 33 - mask characters. The first character is 51060 - cipherIndex. Each
	 * later one is the previous value minus the next table entry plus 3305, reading forward from
	 * index 253 - cipherStart. A mask of 0 gives 33 characters, and cipherKey & 0x2b (93 & 43 = 9)
	 * gives 24.
	 */
	private static String decode(final int cipherStart, final int cipherIndex, final int mask){
		final int length = 33 - mask;
		final short[] value = encodedChars;
		int vIndex = 0;
		final char[] outputBuffer = new char[length];
	
		int arrayIndex = 253 - cipherStart;
	
		int charIndex = 51060 - cipherIndex;
		// The loop breaks right after writing the last slot, so it reads length - 1 table entries;
		// the char cast keeps only the low 16 bits of the running value.
		for(int i = 0;;i++){
			outputBuffer[vIndex++] = (char)charIndex;
			if(i == outputBuffer.length - 1) break;
			else charIndex -= value[arrayIndex++];charIndex += 3305;
		}
		// Interning makes repeated decodes of the same arguments return one shared String
		// instance.
		return new String(outputBuffer).intern();
	}

	/**
	 * Package-private so other classes in this package can reach the view, the long-pressed image
	 * URL and the progress bar.
	 */
	WebView webView;
	String linkUrl;
	private String action;
	private String pageUrl;
	private String userAgentSuffix;
	private String pageTitle;
	private int timeoutSeconds;
	private RelativeLayout rootLayout, bottomLayout;
	private Button closeButton;
	ProgressBar progressBar;
	private TimeoutTimer timer;
	private Session session;
	/**
	 * Both helpers hold this activity; the call-state listener is only registered in the Visual AR
	 * branch.
	 */
	private LoadCallback loadCallback = new LoadCallback(this);
	private CallStateListener callStateListener = new CallStateListener(this);
	/**
	 * Decoded once per instance and used as a class-loader resource path for the close button
	 * image.
	 */
	private final String resourceName = decode(207, 50946, cipherKey & 0x2b);


	/*
	 * Progress
	 */
	static void updateProgress(LauncherWebView view, int progress){
		// The bar's maximum is set to 100 in onCreate, so callers pass a percentage. The bar only
		// exists in the web branch.
		view.progressBar.setProgress(progress);
	}

	static void showProgress(LauncherWebView view, boolean visible){
		if(visible) view.progressBar.setVisibility(View.VISIBLE);
		else view.progressBar.setVisibility(View.GONE);
	}


	/*
	 * Handler
	 */
	final void closeActivity(){
		// Skip if the activity is already finishing
		if (!isFinishing()) {
			// The isFinishing guard makes repeated calls harmless: the listener is unregistered
			// and the session closed at most once. The session is only set in the web branch, so
			// it is null otherwise.
			PririraLog.d(decode(49, 50969, cipherKey & 0x3e), decode(106, 50969, 0));

			if(telephonyManager != null){
				telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
			}
			finish();
			if(session != null){
				session.close();
			}
		}
	}

	public final void requestClose(){
		PririraLog.d(decode(235, 50969, 27), decode(32, 50945, 0));
		closeActivity();
	}


	/*
	 * Override Event Callback
	 */
	@Override
	public void onBackPressed(){
		// A null webView means the Visual AR branch, the error popup, or an intent without extras.
		// Back is ignored only for Visual AR and closes the other cases.
		if(webView == null){
			// Back does not close the Visual AR screen
			if(action == null || !action.equalsIgnoreCase(decode(249, 50974, cipherKey & 0x3f))) closeActivity();
		}
		else{
			// Walks back through the page history before closing, so back from the first page ends
			// the activity.
			if(webView.canGoBack()) webView.goBack();
			else closeActivity();
		}
	}

	@Override
	public void onClick(View v){
		if(v == closeButton) closeActivity();
	}


	/*
	 * Life Cycle
	 */
	private String sessionId, userKey, serverUrl, headerName, headerValue;
	private VisualTask visualTask;
	private VisualHelper visualHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Bundle data = intent.getExtras();
		// Without extras no content view is set and nothing else is initialised.
		if (data == null) return;

		// FLAG_SECURE keeps the window out of screenshots and non-secure displays.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);

		action = data.getString(decode(cipherKey & 0x1e3, 50977, cipherKey & 0x3b));
		PririraLog.d(decode(49, 50969, cipherKey & 0x3e), decode(184, 50945, 18) + action);
		// Visual AR Start
		if (action != null && action.equalsIgnoreCase(decode(249, 50974, cipherKey & 0x3f))) {
			sessionId = data.getString(decode(170, 50988, cipherKey & 0x3f));
			userKey = data.getString(decode(109, 50980, cipherKey & 0x3f));
			serverUrl = data.getString(decode(215, 50978, cipherKey & 0x3e));
			headerName = data.getString(decode(211, 50975, 30));
			headerValue = data.getString(decode(56, 50976, cipherKey & 0x3f));
			webView = null;
			timer = null;

			// Set view
			rootLayout = new RelativeLayout(this);
			rootLayout.setId(1000);

			// NOT_TOUCHABLE makes this window ignore touches, so they reach whatever lies behind
			// it, while KEEP_SCREEN_ON holds the display awake during the task.
			getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON | LayoutParams.FLAG_NOT_TOUCHABLE);

			// Set Phone Listener;
			telephonyManager = (TelephonyManager)getSystemService(decode(-encodedChars[209], 50948, cipherKey & 0x3e));
			// Must be matched by LISTEN_NONE, which both closeActivity and onDestroy do.
			telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

			setContentView(rootLayout);

			visualTask = null;

			PririraLog.d(decode(235, 50969, 27),
					decode(167, 50969, encodedChars[3] - 1) + sessionId + decode(cipherKey & 0x1eb, 51016, cipherKey & 0x3a) + userKey + decode(0, 51016, cipherKey >>> 2) + serverUrl);
			// All three values are required; if any is missing the activity closes at once, and
			// the header is sent only when its name extra exists.
			if(sessionId != null && userKey != null && serverUrl != null){
				visualHelper = new VisualHelper(getApplicationContext());
				visualTask = new VisualTask(VisualHelper.getInstance(), getApplicationContext(), sessionId, userKey, serverUrl, loadCallback);
				if (headerName != null) visualTask.setHeader(headerName, headerValue);
				visualTask.execute();
			}
			else closeActivity();

			// Visual AR Finish
		}
		// Error Message Popup
		else if (action != null && action.equalsIgnoreCase(decode(219, 50995, cipherKey & 0x3e)))
		{
			// Reads the same extra key that the Visual AR branch uses for the server URL.
			String msg = data.getString(decode(215, 50978, cipherKey & 0x3e));
			MessageDialog msgDlg = new MessageDialog(this, msg);
			msgDlg.show();
		}
		// Web Start
		else{
			// set data
			pageUrl = data.getString(decode(211, 50975, 30));
			userAgentSuffix = data.getString(decode(53, 50980, cipherKey & 0x3e));
			// Bundle.getInt returns 0 for a missing key, which leaves the timeout disabled below.
			timeoutSeconds = data.getInt(decode(230, 50980, cipherKey & 0x3b));
			pageTitle = data.getString(decode(116, 50974, cipherKey & 0x3b));
			session = SessionManager.getCurrentSession();

			PririraLog.i(decode(49, 50969, cipherKey & 0x3e), decode(149, 50942, cipherKey & 0x37) + pageTitle);

			// set view
			rootLayout = new RelativeLayout(this);
			rootLayout.setId(1000);
			rootLayout.setBackgroundColor(Color.BLACK);
	
			progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
			progressBar.setId(1001);
			progressBar.setMax(100);
			// Height is 5dp rounded to pixels: density 2.0 gives 10.5, truncated to 10.
			progressBar.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, (int)(5*getResources().getDisplayMetrics().density+0.5f)));
	
			webView = new WebView(this);
			webView.setId(1002);
	
			android.widget.RelativeLayout.LayoutParams webViewLayoutParam = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
			// These rules sit the page between the progress bar (1001) and the bottom bar (1003);
			// the ids must match those set below.
			webViewLayoutParam.addRule(RelativeLayout.BELOW, 1001);
			webViewLayoutParam.addRule(RelativeLayout.ABOVE, 1003);
			webView.setLayoutParams(webViewLayoutParam);
	
			webView.setWebChromeClient(new ChromeClient(this));

			// The title extra must be present, since trim is called on it. The custom page client
			// is attached only when the title matches one decoded value.
			if(pageTitle.trim().equals(decode(-encodedChars[209], 51011, 32))) webView.setWebViewClient(new ViewClient(this));
	
			webView.setVerticalScrollbarOverlay(true);
			webView.addJavascriptInterface(new JsBridge(this), decode(246, 50994, cipherKey & 0x37));
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
			if(Build.VERSION.SDK_INT < 8) webView.getSettings().setPluginsEnabled(true);
			else webView.getSettings().setPluginState(PluginState.ON);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setLightTouchEnabled(true);
			webView.getSettings().setSupportMultipleWindows(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.getSettings().setDefaultZoom(ZoomDensity.FAR);
			webView.setDownloadListener(this);
			registerForContextMenu(webView);
	
			// set user agent
			if(userAgentSuffix != null && userAgentSuffix.length() > 0){
				String userAgent = webView.getSettings().getUserAgentString();
				webView.getSettings().setUserAgentString(userAgent+userAgentSuffix);
			}
	
			// Append a fixed suffix to the user agent
			String tempUserAgent = webView.getSettings().getUserAgentString();
			// The fixed decoded suffix is always appended, after any caller-supplied suffix from
			// the step above.
			webView.getSettings().setUserAgentString(tempUserAgent+decode(138, 51013, encodedChars[2] - 1));
	
			// 주소에 접속한다.(Finally, webview requests web page)
			webView.loadUrl(pageUrl);
	
			bottomLayout = new RelativeLayout(this);
			bottomLayout.setId(1003);
	
			android.widget.RelativeLayout.LayoutParams bottomLayoutParam = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomLayout.setLayoutParams(bottomLayoutParam);
	
			closeButton = new Button(this);
	
			android.widget.RelativeLayout.LayoutParams btnParam = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
			btnParam.addRule(RelativeLayout.CENTER_VERTICAL);
			btnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			closeButton.setLayoutParams(btnParam);
	
			// When the image resource is present, the button shows it instead of text.
			URL url = getClass().getClassLoader().getResource(resourceName);
	
			if(url != null && url.toString().length() > 0){
				InputStream resourceStream = getClass().getClassLoader().getResourceAsStream(resourceName);
				Drawable drawable = Drawable.createFromStream(resourceStream, decode(58, 50945, 30));
				// The stream is closed after createFromStream has finished reading it; a close
				// failure is ignored.
				if(resourceStream != null){
					try{
						resourceStream.close();
					}
					catch(IOException e){
					}
				}
				closeButton.setBackgroundDrawable(drawable);
				// Width is 67dp in pixels: density 2.0 gives 134 px.
				closeButton.setWidth((int)(134*getResources().getDisplayMetrics().density/2));
			}
			else{
				// Without the image, the button falls back to a 12sp text label.
				closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				closeButton.setText(decode(74, 5257, 31));
			}
			closeButton.setOnClickListener(this);
			bottomLayout.addView(closeButton);
	
			rootLayout.addView(progressBar);
			rootLayout.addView(bottomLayout);
			// Added last, so the web view draws above the other two children.
			rootLayout.addView(webView);

			// The timer is created only for a positive timeout; otherwise timer stays null.
			if(timeoutSeconds > 0){
				timer = new TimeoutTimer(this, timeoutSeconds, 1);
				timer.start();
			}
	
			setContentView(rootLayout);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo){
		super.onCreateContextMenu(menu, v, menuInfo);

		// Only long presses on images or image links store the URL and open dialog 0; other hit
		// types show just the default menu.
		WebView.HitTestResult result = webView.getHitTestResult();
		switch (result.getType())
		{
			case WebView.HitTestResult.IMAGE_TYPE:
			case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
				linkUrl = result.getExtra();
				showDialog(0);
				break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int dialogId)
	{
		// The id is ignored, so every managed dialog is this confirmation. The Activity creates it
		// once and reuses it, and its listeners read linkUrl from this activity.
		AlertDialog.Builder builder = new Builder(this);
		builder.setMessage(decode(45, 0, 19));
		builder.setPositiveButton(decode(246, 364, 32), new PositiveClickListener(this));
		builder.setNegativeButton(decode(209, 560, 30), new NegativeClickListener(this));
		return builder.create();
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		String [] downInfo = new String[2];
		downInfo[0] = url;
		// File.getName keeps the text after the last slash, so a URL ending in /files/report.pdf
		// yields report.pdf, including any query string.
		downInfo[1] = new File(url).getName();
		new DownloadTask(this).execute(downInfo);
	}

	@Override
	protected void onDestroy(){
		// Covers the case where the activity is destroyed without going through closeActivity.
		if(telephonyManager != null){
			telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}


	// Telephony Part
	private TelephonyManager telephonyManager;
}
