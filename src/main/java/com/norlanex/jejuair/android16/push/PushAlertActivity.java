/*
 * Shows a push notification as a dimmed, dialog-style activity. The title, message and optional
 * image come from the "PUSH_ALERT_DATA" bundle extra. The confirm button finishes the alert and
 * then starts the action intent built from that same bundle. The cancel and close buttons only
 * finish it.
 */
package com.norlanex.jejuair.android16.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.Logger;

import java.net.URLDecoder;

public class PushAlertActivity extends AppCompatActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 화면 밖은 흐리게
		getWindow().getAttributes().dimAmount = 0.65f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		setContentView(R.layout.push_alert_dialog);
		bindAlertData();
	}

	private void bindAlertData() {
		
		// The title falls back to the alert string resource. The message and image URL start
		// empty, so the views and the equals checks below still work when no bundle arrives.
		String title = getString(R.string.alert_alert), msg = "", imgUrl = "";
		
		Bundle data = getIntent().getBundleExtra("PUSH_ALERT_DATA");
		
		// The action intent is built before the null check, so it exists even when the bundle is
		// null. It is captured by the confirm listener.
		Intent mainActivityIntent = IntentService.makeActionIntent(this, data);
		// If the target activity is already in the task, the activities above it are cleared and
		// the existing instance receives the intent instead of a new instance being created.
		mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		Logger.d("", "data : " + (data == null));
		
		if(data != null) {
			title = data.getString("data.title");
			try {
				// The message is URL-decoded as UTF-8, so "a%20b" or "a+b" becomes "a b". If
				// decoding fails, including when the message key is missing, msg stays "".
				msg = URLDecoder.decode(data.getString("data.message"), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			imgUrl = data.getString("data.imgUrl");
			// A null image URL is turned into "" so that the equals calls below cannot throw.
			if(imgUrl == null)
				imgUrl = "";
		}
		
		((TextView)findViewById(R.id.push_alert_dialog_title_text_view)).setText(title);
		((TextView)findViewById(R.id.push_alert_dialog_msg_text_view)).setText(msg);
		ImageView imgView = ((ImageView) findViewById(R.id.push_alert_dialog_imageview));
		// With no URL the image view is hidden and Glide is never called. Otherwise the image
		// loads scaled with fitCenter.
		imgView.setVisibility(imgUrl.equals("") ? View.GONE : View.VISIBLE);
		
		if(!imgUrl.equals(""))
			Glide.with(this).load(imgUrl).fitCenter().into(imgView);
		
		((TextView)findViewById(R.id.push_alert_dialog_left_btn)).setText(R.string.alert_cancel);
		((TextView)findViewById(R.id.push_alert_dialog_right_btn)).setText(R.string.alert_confirm);
		
		findViewById(R.id.push_alert_dialog_left_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAlert();
			}
		});
		
		findViewById(R.id.push_alert_dialog_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAlert();
				
				startActivity(mainActivityIntent);
			}
		});
		
		findViewById(R.id.push_alert_dialog_close_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAlert();
			}
		});
	}
	
	/**
	 * This is the single exit point used by all three buttons.
	 */
	private void closeAlert() {
		finish();
	}
}
