/*
 * Shows a coupon image full screen for scanning. initViews loads the image from the "couponUrl"
 * intent extra with Glide, passing 270 to RotateTransformation, and wires the close button to
 * finish. While the screen is resumed, onResume keeps the display on and raises the window
 * brightness to full. If the system brightness mode is automatic, onResume switches it to manual
 * and records that in autoBrightnessChanged, and onPause reads that flag to restore automatic
 * mode.
 */
package com.norlanex.jejuair.android16.jejutravel;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.util.Logger;
import com.norlanex.jejuair.android16.view.RotateTransformation;

public class JejuTravel_Barcode_Zoom extends BaseActivity2 implements View.OnClickListener {

	private ImageButton closeButton;

	private ImageView couponImage;

	private String couponUrl;
	float brightness;
	/**
	 * Set only at the point where onResume itself switches the system mode from automatic to
	 * manual, so onPause never turns automatic mode on for a user who had it off.
	 */
	private boolean autoBrightnessChanged;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		isCheckPeriod = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jeju_travel_barcode_zoom);

		initViews();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		try {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			// Full brightness so the barcode can be scanned
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.screenBrightness = 1.0F; 
			getWindow().setAttributes(params);

			// Read after the window brightness is applied, so a failure here (getInt without a
			// default throws when the setting is absent) still leaves full brightness on but skips
			// the mode switch below.
			brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
			
			// A mode of 1 is automatic brightness; it is switched to manual (0) while this screen
			// is resumed.
			if(Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == 1) {
				Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
				autoBrightnessChanged = true;
			}
		} catch (Exception ex) {
			Logger.e(TAG, "Exception", ex);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (autoBrightnessChanged) {
			try {
				Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
				// Cleared only after the write succeeds; if putInt throws, the flag stays set and
				// the next onPause tries the write again.
				autoBrightnessChanged = false;
			} catch (Exception ex) {
				Logger.e(TAG, "Exception", ex);
			}
		}
	}

    /**
	 * 각 view들을 초기화하는 메서드.
	 */
	private void initViews() {
		couponUrl = getIntent().getStringExtra("couponUrl");

		closeButton = (ImageButton) findViewById(R.id.jejutravel_zoom_close_ibtn);
		closeButton.setOnClickListener(this);

		couponImage = (ImageView) findViewById(R.id.coupon_img);
		Glide.with(this).load(couponUrl).transform(new BitmapTransformation[]{new RotateTransformation(this, 270)}).into(couponImage);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jejutravel_zoom_close_ibtn:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected String getUiName() {
		return "S-MUI-06-044";
	}

}
