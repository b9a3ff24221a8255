// Stand-in for androidx.camera.core.Preview (CameraX is not served here; the camera is a device
// stand-in): the live picture, shown by the surface provider it is given.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
