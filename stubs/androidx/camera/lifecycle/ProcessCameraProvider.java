// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served here; the
// camera is a device stand-in). getInstance answers at once instead of through a future. Bound
// use cases stay bound until unbindAll or until their lifecycle is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ProcessCameraProvider getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The selector is ignored here; CameraX uses it to pick the camera.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase == null) continue;
            bound.add(useCase);
            useCase.setBound(true);
        }
        // Any owner's destroy unbinds every use case here, including those bound to other owners;
        // CameraX unbinds only that owner's use cases.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbindAll();
        });
        return new Camera() {
            private final CameraControl control = new CameraControl() { };
            private final CameraInfo info = new CameraInfo() { };

            @Override
            public CameraControl getCameraControl() {
                return control;
            }

            @Override
            public CameraInfo getCameraInfo() {
                return info;
            }
        };
    }

    public void unbindAll() {
        for (UseCase useCase : bound) useCase.setBound(false);
        bound.clear();
    }
}
