/*
 * Shows a membership card full screen: the user name and card number from the "UserName" and
 * "CordN" extras, plus a CODE_128 barcode of that number. The barcode is rendered with ZXing,
 * rotated 90 degrees and cached as a JPEG so later openings reuse the file. While the activity is
 * shown, the window is kept on at full brightness. If system auto-brightness was on, it is
 * switched to manual, and brightnessModeChanged tells onDestroy to switch it back. Every finish
 * plays a slide transition.
 */
package com.norlanex.jejuair.android16.refreshpoint;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.jejutravel.util.DisplayUtil;
import com.norlanex.jejuair.android16.util.FileUtil2;
import com.norlanex.jejuair.android16.util.Logger;

public class Refresh_Card_Zoom extends RefreshBaseActivity implements View.OnClickListener
{

	private ImageButton 			closeButton;

	private TextView 				username2View;
	private TextView 				username1View;
	private TextView 				cardNumView;

	private ImageView 				barcodeView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refresh_card_zoom);
		setupViews();
	}

	private void setupViews()
	{
		closeButton = (ImageButton) findViewById(R.id.refresh_card_zoom_close_ibtn);
		closeButton.setOnClickListener(this);

		username2View = (TextView) findViewById(R.id.refresh_card_zoom_username2_txv);
		username1View = (TextView) findViewById(R.id.refresh_card_zoom_username1_txv);
		cardNumView = (TextView) findViewById(R.id.refresh_card_zoom_cardNum_txv);
		barcodeView = (ImageView) findViewById(R.id.refresh_card_zoom_barcode_img);

		// username1View gets the extra, while username2View is filled from the text JSON in
		// loadRefreshText.
		username1View.setText(getIntent().getStringExtra("UserName"));
		cardNumView.setText(getIntent().getStringExtra("CordN"));

		// ShowCardNum
		showBarcode(barcodeView,getIntent().getStringExtra("CordN"));

		try
		{
			// Any failure in this block, such as a missing setting, also skips keep-screen-on
			// and the brightness override below.
			originalBrightness 	= Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

			int brightnessMode 	= Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);

			if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
			{
				try
				{
					// Writing Settings.System requires the write-settings permission. If the write
					// fails, the flag stays false, so onDestroy does not try to restore the mode.
					Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
					brightnessModeChanged = true;
				}
				catch (Exception e)
				{
					Logger.e(tag, "Exception", e);
				}
			}

			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			WindowManager.LayoutParams layout 	= getWindow().getAttributes();
			// A value of 1 is the top of the 0 to 1 range and applies to this window only. The
			// system brightness setting is not changed.
			layout.screenBrightness 			= 1F;
			this.getWindow().setAttributes(layout);
		}
		catch (Exception e)
		{
			Logger.e(tag, "Exception", e);
		}

		loadRefreshText();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.refresh_card_zoom_close_ibtn:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	@Override
	public void finish()
	{
		super.finish();
		// The animation override is applied right after super.finish(), so the slide animations
		// apply to this closing. Because every close path goes through finish, they all get it.
		overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_slide_out);
	}

	@Override
	protected void onDestroy()
	{
		// Auto mode is restored only when this activity switched it off, so a mode the user had
		// set to manual is left alone.
		if (brightnessModeChanged)
		{
			try
			{
				Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
				brightnessModeChanged = false;
			}
			catch (Exception e)
			{
				Logger.e(tag, "Exception", e);
			}
		}
		super.onDestroy();
	}

	float originalBrightness;

	private boolean brightnessModeChanged;

	@Override
	protected String getScreenName() {
		return "S-MUI-01-013";
	}

	private void loadRefreshText()
	{
		loadTextJson("refresh/refresh_point_main.json");

		username2View.setText(textJson.optString("refreshmainText1023"));
	}

	private void showBarcode(ImageView cardNum_img, String cardNum)
	{
		MultiFormatWriter writer 			= new MultiFormatWriter();

		try
		{
			// Each card number has its own cache file: for card "123" the name is
			// "rotate_123.jpg". A hit skips encoding entirely.
			Bitmap bitmap 		= FileUtil2.getBitmap(this, "rotate_"+cardNum+".jpg");

			if(bitmap != null) {
				cardNum_img.setImageBitmap(bitmap);
				cardNum_img.invalidate();
			}  else {
				int width 	= (int)DisplayUtil.convertDpToPixel(209, this);
				int height 	= (int)DisplayUtil.convertDpToPixel(47, this);

				// ZXing produces a bit matrix of the requested pixel size, indexed by x then y.
				BitMatrix boolMatrix 	= writer.encode(cardNum, BarcodeFormat.CODE_128, width, height);
				Bitmap resultBitmap 					= Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				// Each set module becomes a black pixel and each clear one a white pixel.
				for (int i = 0; i < width; i++)
				{
					for (int j = 0; j < height; j++)
					{
						resultBitmap.setPixel(i, j, boolMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
					}
				}

				// A 90 degree rotation swaps the dimensions, so a width-by-height barcode becomes
				// height-by-width. The rotated bitmap is what gets cached.
				Bitmap rotateMatrix = rotateBitmap(resultBitmap, 90);
				cardNum_img.setImageBitmap(rotateMatrix);
				cardNum_img.invalidate();

				FileUtil2.saveBitmap(this, rotateMatrix, "rotate_" + cardNum + ".jpg");
			}
		}
		catch (Exception e)
		{
			Logger.e(tag, "Exception", e);
		}
	}

	/**
	 * The source bitmap is recycled after rotation, so callers must not use it afterwards.
	 * Filtering is on to smooth the rotated pixels.
	 */
	private Bitmap rotateBitmap(Bitmap source, int angle)
	{
		int w 		= source.getWidth();
		int h			= source.getHeight();
		Matrix mtx 	= new Matrix();
		mtx.postRotate(angle);
		Bitmap rotated 		= Bitmap.createBitmap(source, 0, 0, w, h, mtx, true);

		source.recycle();

		return rotated;
	}
	
	

}
