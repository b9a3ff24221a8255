/*
 * A view group that holds one SurfaceView, sized from the preview dimensions and orientation given
 * to the constructor. onMeasure takes whatever size the parent allows. onLayout then stretches the
 * surface to the full width and picks its height from the preview aspect ratio, based on the
 * combined display rotation and orientation. setOrientationInfo changes the orientation that the
 * next layout uses.
 */
package io.velrerel.creditcard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class Preview extends ViewGroup {

	private final static String TAG = "Preview";

	private int mPreviewHeight;
	private int mPreviewWidth;
	/**
	 * onLayout adds this to the display rotation, and only the parity of that sum matters.
	 */
	private int mOrientation;
	private Context mContext;

	SurfaceView mSurfaceView;


	public Preview(Context context, AttributeSet attrs, int height, int width, int orientation)
	{
		super(context, attrs);
		mPreviewWidth = width;
		mPreviewHeight = height;
		mOrientation = orientation;
		mContext = context;
		
		Log.i("QURAM_OCR_DEBUG", "Preview info = " + height + " / " + width +", " + orientation);

		// create the surface view that shows the camera preview
		mSurfaceView = new SurfaceView(context);
		addView(mSurfaceView);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Only lay out when something changed and the surface view has been added.
		if (changed && getChildCount() > 0) {
			final int width = right - left;
			final int height = bottom - top;
			int previewHeight;
			
			WindowManager windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
			Display display = windowManager.getDefaultDisplay();

			Log.i(TAG, "onLayout : " + width + " / " + height + " : " + left + ", " + top + ", " + right + ", " + bottom + " : orientation = " + mOrientation 
					+ " : display orientatoin = " + display.getRotation());

			// An odd sum of display rotation and orientation means the preview axes are swapped.
			boolean isPort = ((display.getRotation() + mOrientation) & 1) == 0;

			// For example, with width 1080 and a 1920x1080 preview, portrait gives 1080*1920/1080
			// = 1920, and otherwise 1080*1080/1920 = 607. A result taller than the view makes the
			// top negative, so the surface spills past both edges equally.
			if (isPort) {
				previewHeight = width * mPreviewWidth / mPreviewHeight;
			} else {
				previewHeight = width * mPreviewHeight / mPreviewWidth;
			}

			// fill the width and center the preview vertically
			mSurfaceView.layout(0, (height - previewHeight) / 2, width, (height + previewHeight) / 2);
		}

	}

	public SurfaceHolder getSurfaceHolder() {
		return getSurfaceView().getHolder();
	}

	public SurfaceView getSurfaceView() {
		return mSurfaceView;
	}

	@Override public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Paints the whole canvas opaque red.
		canvas.drawARGB(255, 255, 0, 0);
	}

	@Override
	public void onMeasure (int widthMeasureSpec, int heightMeasureSpec)  {
		// resolveSize gives the spec size for EXACTLY, the smaller of minimum and spec for
		// AT_MOST, and the suggested minimum for UNSPECIFIED.
		final int width = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		final int height = View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

		setMeasuredDimension(width, height);
	}
	
	/**
	 * Only stores the value; it is applied at the next onLayout call where changed is true.
	 */
	public void setOrientationInfo(int i) {
		mOrientation = i;
	
	}
	
}
