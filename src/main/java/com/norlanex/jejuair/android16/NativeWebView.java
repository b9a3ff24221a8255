/*
 * A full-screen web page screen opened by the hybrid framework: it reads a url entry from the
 * activity's parameter string and loads it into the layout's HybridWebView. The header logo closes
 * the screen, while the header back button first walks back through the web view's history and
 * closes the screen only when no earlier page exists. The framework data, restore and error
 * callbacks are left empty.
 */
package com.norlanex.jejuair.android16;

import android.os.Bundle;
import android.view.View;

import astro.util.Share;

import m.client.android.library.core.common.DataHandler;
import m.client.android.library.core.common.Parameters;
import m.client.android.library.core.model.NetReqOptions;
import m.client.android.library.core.view.AbstractActivity;

public class NativeWebView extends AbstractActivity {
    /********************************************************************************************
     *	공통변수 선언 및 함수
     ********************************************************************************************/
    final String className = getClass().getName();
    final Share share = Share.getInstance();
    /********************************************************************************************/

    HybridWebView hybridWebView;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub);

        // The logo closes this screen at once, whatever page history the web view holds.
        findViewById(R.id.actionBarLogo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Back goes one page back in the web view while history exists and closes the screen after
        // the first page.
        findViewById(R.id.actionBarBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hybridWebView.canGoBack())
                    hybridWebView.goBack();
                else
                    finish();
            }
        });

        // The url entry is decoded with utf-8 from the parameter string the framework hands this
        // activity. It is loaded before any back press can reach the listener above, which reads
        // hybridWebView.
        String strParam = getParamsString();
        String toOpenUrl = (String)new Parameters(strParam).getParam("url", "utf-8");

        hybridWebView = (HybridWebView) findViewById(R.id.sub);
        hybridWebView.loadUrl(toOpenUrl);
	}

	/**
	 * Left empty because this screen only shows a web page and never issues framework data
	 * requests.
	 */
	@Override
	public void requestData(String svcId, String payload,
			DataHandler dataHandler,NetReqOptions options) {
	}

	@Override
	public void responseData(int callbackId, String svcId, String payload,
			String error,NetReqOptions options) {
	}

	@Override
	public void onRestoreActivity(Parameters param) {
	}

	@Override
	public void onApplicationWillTerminate() {
	}

	@Override
	public void onFinishedCaptureView() {
	}

	/**
	 * error handling
	 */
	@Override
	public void handlingError(String errCode, String errMessage,
			String svcId, String payload, NetReqOptions options) {
	}

}
