/*
 * Shows the Taiwan entry card guide. onCreate runs the base setup, inflates the layout and sets
 * the title, then the single picture opens PinchImageViewActivity with arrival_3 on tap.
 */
package com.norlanex.jejuair.android16.airplanemode.immigrationform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.airplanemode.AirplaneModeActivity;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

public class TaiwanImmigrationForm extends AirplaneModeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Set before super.onCreate so the base class's onCreate sees false.
		preCreateFlag = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immigration_form_taiwan_layout);
		
		initTitle();
		initImageListener();
		
	}
	
	private void initTitle() {
		this.setTitleText(getString(R.string.immigration_form_taiwan_title));
	}
	
	private void initImageListener() {
		
		// The view is looked up without caching because only its listener is needed. The id must
		// exist in this layout, or the call fails with a NullPointerException.
		findViewById(R.id.immigration_form_taiwan_imageview).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TaiwanImmigrationForm.this, PinchImageViewActivity.class);
				intent.putExtra("path", R.drawable.arrival_3);
				startActivity(intent);
			}
		});
		
	}
	
	@Override
	protected String getScreenId() {
		return "S-MUI-08-026"; // 입국 신고서 | 대만
	}
	
}
