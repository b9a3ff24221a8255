// Stand-in for androidx.camera.core.UseCase (CameraX is not served here; the camera is a device
// stand-in): one use of the camera that a provider binds to a lifecycle. setBound is how the
// stand-in provider marks it bound.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
