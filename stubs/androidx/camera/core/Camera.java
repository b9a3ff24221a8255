// Stand-in for androidx.camera.core.Camera (CameraX is not served here; the camera is a device
// stand-in): the camera the use cases are bound to.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
