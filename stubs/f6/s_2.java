/*
 * Stands in for CameraX's camera selection optimizer under its obfuscated name: which camera the
 * factory may skip building info for, as the served optimizer decides it.
 */
package f6;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraSelector;

import java.util.List;

public final class s_2 {
    private s_2() {
    }

    /**
     * When the selector asks for the back lens and camera "0" faces back, "1" is skipped; when it
     * asks for the front lens and camera "1" faces front, "0" is skipped; else none (null).
     */
    public static String a(w.s_2 cameraManager, Integer lensFacing, List<String> cameraIds) {
        if (lensFacing == null || !cameraIds.contains("0") || !cameraIds.contains("1")) {
            return null;
        }
        try {
            if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                Integer facing = cameraManager.b("0").a(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return "1";
                }
            } else if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                Integer facing = cameraManager.b("1").a(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return "0";
                }
            }
        } catch (CameraAccessExceptionCompat e) {
            return null;
        }
        return null;
    }
}
