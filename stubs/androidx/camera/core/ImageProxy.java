// Stand-in for androidx.camera.core.ImageProxy (CameraX is not served here; the camera is a
// device stand-in): one still photo. Instead of pixels it holds what was in front of the lens
// (see ImageCapture.inFrontOfLens), or null when nothing was.
package androidx.camera.core;

public class ImageProxy implements AutoCloseable {
    private Object subject;

    ImageProxy(Object subject) {
        this.subject = subject;
    }

    public Object getSubject() {
        return subject;
    }

    @Override
    public void close() {
        subject = null;
    }
}
