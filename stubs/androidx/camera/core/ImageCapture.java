// Stand-in for androidx.camera.core.ImageCapture (CameraX is not served here; the camera is a
// device stand-in). A photo holds whatever is in front of the lens (inFrontOfLens); taking one
// before the use case is bound to a camera fails as it does on a device.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static volatile Object inFrontOfLens;

    private ImageCapture() {
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        final Object subject = inFrontOfLens;
        executor.execute(() -> {
            if (bound) callback.onCaptureSuccess(new ImageProxy(subject));
            else callback.onError(new ImageCaptureException("Not bound to a valid Camera"));
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
