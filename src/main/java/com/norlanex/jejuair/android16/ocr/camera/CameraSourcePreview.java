/*
 * Hosts a single SurfaceView for the camera preview and starts the camera only when a start was
 * requested and the surface exists. start stores the source and sets startPending, and
 * surfaceCreated sets surfaceReady. startIfReady is called from start, from surfaceCreated and
 * from every layout pass; it starts the source when both flags hold, then clears startPending.
 * onLayout sizes the surface to the preview's aspect ratio, scaled to fill the view and centred,
 * so the overflowing edges are cropped.
 */
package com.norlanex.jejuair.android16.ocr.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    private Context context;
    private SurfaceView surfaceView;
    /**
     * Set by start and cleared once the source starts, so later layout passes don't start it a
     * second time.
     */
    private boolean startPending;
    /**
     * Tracks the SurfaceHolder lifecycle; the source is not started before surfaceCreated.
     */
    private boolean surfaceReady;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startPending = false;
        surfaceReady = false;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException {
        // A null argument stops the current source before the field is cleared, and nothing is
        // left pending.
        if (cameraSource == null) {
            stop();
        }

        this.cameraSource = cameraSource;

        if (this.cameraSource != null) {
            startPending = true;
            startIfReady();
        }
    }

    /**
     * The reference is kept, so a later release still frees the source and a later start can reuse
     * it.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startPending && surfaceReady) {
            cameraSource.start(surfaceView.getHolder());
            startPending = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            // Security and IO failures are only logged here, since this callback cannot throw
            // them.
            surfaceReady = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                Log.e("CameraSourcePreview", "Do not have permission to start the camera", se);
            } catch (IOException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d("CameraSourcePreview", "surfaceChanged   width : " + width + "   height : " + height);
        }
    }

    /**
     * preview 사이즈와 view 사이즈의 비율에 맞춰 childView를 layout시킨다.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A fallback preview size of 240x320 (320x240 when not portrait) is used until the source
        // reports its own preview size.
        int width = 240;
        int height = 320;

        int orientation = getResources().getConfiguration().orientation;
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            width = 320;
            height = 240;
        }

        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }
        
        Log.d("CameraSourcePreview", "previewWidth : " + width + "   previewHeight : " + height);
        
        // checkpoint viewWidth, viewHeight
        int viewWidth = right - left;
        int viewHeight = bottom - top;
        
        Log.d("CameraSourcePreview", "viewWidth : " + viewWidth + "   viewHeight : " + viewHeight);
        // checkpoint widthRatio, heightRatio
        float widthRatio = (float) viewWidth / (float) width;
        float heightRatio = (float) viewHeight / (float) height;
        
        Log.d("CameraSourcePreview", "widthRatio : " + widthRatio + "   heightRatio : " + heightRatio);
        
        // checkpoint 하나의 비율을 사용하여 layouting을 한다.
        int childWidth;
        int childHeight;
        int childXOffset = 0;
        int childYOffset = 0;
        // The larger ratio wins, so the surface covers the whole view and the overflow is centred.
        // Example: a 1080x1920 view with the portrait fallback 240x320 gives ratios 4.5 and 6.0.
        // The else branch then makes the child 1440x1920 with childXOffset 180, laid out from -180
        // to 1260, so 180 px are cut on each side.
        if (widthRatio > heightRatio) {
            childWidth = viewWidth;
            childHeight = (int) ((float) height * widthRatio);
            childYOffset = (childHeight - viewHeight) / 2;
        } else {
            childWidth = (int) ((float) width * heightRatio);
            childHeight = viewHeight;
            childXOffset = (childWidth - viewWidth) / 2;
        }
        
        Log.d("CameraSourcePreview", "childWidth : " + childWidth + "   childHeight : " + childHeight);
        Log.d("CameraSourcePreview", "childYOffset : " + childYOffset + "   childXOffset : " + childXOffset);
        
        for (int i = 0; i < getChildCount(); ++i) {
            // Negative offsets place the child partly outside this view's bounds, which centres
            // it.
            getChildAt(i).layout(-1 * childXOffset, -1 * childYOffset, childWidth - childXOffset, childHeight - childYOffset);
            Log.d("CameraSourcePreview", "childXOffset : " + childXOffset + "   childYOffset : " + childYOffset + "   childWidth : " + childWidth + "   childHeight : " + childHeight);
        }

        try {
            // A layout pass can be the last of the three triggers, so the pending start is retried
            // here.
            startIfReady();
        } catch (SecurityException se) {
            Log.e("CameraSourcePreview", "Do not have permission to start the camera", se);
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }
}
