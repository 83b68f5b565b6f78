/*
 * Stands in for CameraX's camera2 camera info under its obfuscated name; it hands on to the served
 * Camera2CameraInfoImpl, with {@link #c} its camera id.
 */
package v;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraInfo;

public final class t_2 implements E.q_2 {
    public final Camera2CameraInfoImpl info;

    public t_2(String cameraId, w.s_2 cameraManager) throws CameraAccessExceptionCompat {
        info = new Camera2CameraInfoImpl(cameraId, cameraManager.compat);
    }

    @Override
    public String c() {
        return info.getCameraId();
    }

    @Override
    public CameraInfo cameraInfo() {
        return info;
    }
}
