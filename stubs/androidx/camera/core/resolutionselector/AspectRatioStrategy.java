// Stand-in for androidx.camera.core.resolutionselector.AspectRatioStrategy (CameraX is not served
// here; the camera is a device stand-in).
package androidx.camera.core.resolutionselector;

public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy();

    private AspectRatioStrategy() {
    }
}
