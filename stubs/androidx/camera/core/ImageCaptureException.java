// Stand-in for androidx.camera.core.ImageCaptureException (CameraX is not served here; the camera
// is a device stand-in).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
