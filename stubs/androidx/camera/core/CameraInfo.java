// Stand-in for androidx.camera.core.CameraInfo (CameraX is not served here; the camera is a
// device stand-in). No member of it is called.
package androidx.camera.core;

public interface CameraInfo {
}
