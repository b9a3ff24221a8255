/*
 * A full-screen activity that loads the LINKURL extra into a HybridWebView unless the extra is an
 * empty string. The header logo closes it, while both the header back button and the system Back
 * key step back through web history before closing. No options menu is shown.
 */
package com.norlanex.jejuair.android16;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

public class SubActivity extends Activity {

    HybridWebView hybridWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView, which Android enforces by throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sub);
        hybridWebView = (HybridWebView) findViewById(R.id.sub);

        findViewById(R.id.actionBarLogo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.actionBarBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hybridWebView.canGoBack())
                    hybridWebView.goBack();
                else
                    finish();
            }
        });

        // The launching intent must carry a LINKURL string extra. An empty value leaves the web
        // view blank.
        String toOpenUrl = getIntent().getExtras().getString("LINKURL");
        if(!toOpenUrl.equals(""))
            hybridWebView.loadUrl(toOpenUrl);
    }

    /**
     * The system Back key follows the same rule as the header back button.
     */
    @Override
    public void onBackPressed() {
        if(hybridWebView.canGoBack())
            hybridWebView.goBack();
        else
            finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }
}
