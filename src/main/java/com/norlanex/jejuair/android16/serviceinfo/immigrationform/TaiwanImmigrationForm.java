/*
 * Shows the Taiwan immigration form guide. onCreate inflates its layout and sets the title from a
 * string resource, then makes the single form image open full-screen in PinchImageViewActivity
 * when tapped.
 */
package com.norlanex.jejuair.android16.serviceinfo.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.ServiceInfoActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class TaiwanImmigrationForm extends ServiceInfoActivity {

	@Override
    protected String getScreenTag() {
		return "S-MUI-08-026";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is in place while the superclass's onCreate runs.
		baseSetupEnabled = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_taiwan_layout);
		initTitle();
		initImageClick();
	}

	private void initTitle() {
		setTitleText(getString(R.string.immigration_form_taiwan_title));
	}

	private void initImageClick() {
		// Must run after setContentView, since findViewById needs the inflated layout.
		findViewById(R.id.immigration_form_taiwan_imageview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TaiwanImmigrationForm.this, PinchImageViewActivity.class);
				// The "path" extra carries a drawable resource id, not a file path.
				intent.putExtra("path", R.drawable.arrival_3);
				startActivity(intent);
			}
		});
	}

}
