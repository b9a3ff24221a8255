/*
 * Shows the Thailand immigration form guide with two tappable images. After the layout is inflated
 * and the title is set, each image gets its own listener that opens PinchImageViewActivity with a
 * fixed drawable. The two images share no state, so either can be tapped in any order.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class ThailandImmigrationForm extends ServiceInfoActivity {

	@Override
    protected String getScreenTag() {
		return "S-MUI-08-027";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is in place while the superclass's onCreate runs.
		baseSetupEnabled = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_thailand_layout);
		initTitle();
		initImageClicks();
	}

	private void initTitle() {
		setTitleText(getString(R.string.immigration_form_thailand_title));
	}

	private void initImageClicks() {
		// The first image opens arrival_4. The listener's drawable must be kept in step with what
		// the layout shows in this view.
		findViewById(R.id.immigration_form_thailand_imageview1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ThailandImmigrationForm.this, PinchImageViewActivity.class);
				intent.putExtra("path", R.drawable.arrival_4);
				startActivity(intent);
			}
		});
		// The second image opens arrival_4_1, passed under the same "path" key as an int resource
		// id.
		findViewById(R.id.immigration_form_thailand_imageview2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ThailandImmigrationForm.this, PinchImageViewActivity.class);
				intent.putExtra("path", R.drawable.arrival_4_1);
				startActivity(intent);
			}
		});
	}

}
