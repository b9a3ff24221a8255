// Stand-in for the camera (com.norlanex.jejuair.android16.ocr.camera.CameraSource, the app's
// camera-to-detector pipe, whose device can't be had here): it takes the preview surface and the
// detector, delivers no frames, and releases the detector when released. Called members only.
package com.norlanex.jejuair.android16.ocr.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;

import java.io.IOException;

/**
 * In this stub, start opens no camera and only sets a flag, so the detector gets no frames, unlike
 * a real camera source, which feeds it preview frames.
 */
public class CameraSource {
    private final Detector<?> detector;
    private final int facing;
    private final String flashMode;
    private final String focusMode;
    private boolean started;

    private CameraSource(CameraSourceBuilder builder) {
        detector = builder.detector;
        facing = builder.facing;
        flashMode = builder.flashMode;
        focusMode = builder.focusMode;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        started = true;
        return this;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        stop();
        detector.release();
    }

    public boolean isStarted() {
        return started;
    }

    public Size getPreviewSize() {
        return new Size(1280, 720);
    }

    public static class CameraSourceBuilder {
        private final Detector<?> detector;
        private int facing;
        private String flashMode;
        private String focusMode;

        public CameraSourceBuilder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public CameraSourceBuilder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public CameraSourceBuilder setFlashMode(String flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public CameraSourceBuilder setFocusMode(String focusMode) {
            this.focusMode = focusMode;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
