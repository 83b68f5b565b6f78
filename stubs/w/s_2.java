/*
 * Stands in for CameraX's camera manager compat under its obfuscated name; it hands on to the
 * served CameraManagerCompat.
 */
package w;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

public final class s_2 {
    /** The implementation, holding the platform CameraManager. */
    public final r3.q_2 a;
    /** The served compat manager that the characteristics come from. */
    public final CameraManagerCompat compat;

    public s_2(r3.q_2 a, CameraManagerCompat compat) {
        this.a = a;
        this.compat = compat;
    }

    /** The camera manager of {@code context}, its callbacks run on {@code handler}. */
    public static s_2 a(Context context, Handler handler) {
        return new s_2(new r3.q_2(context.getSystemService(CameraManager.class)),
                CameraManagerCompat.from(context, handler));
    }

    /** The characteristics of camera {@code cameraId}. */
    public Characteristics b(String cameraId) throws CameraAccessExceptionCompat {
        return new Characteristics(compat.getCameraCharacteristicsCompat(cameraId));
    }

    /** A camera's characteristics: {@link #a} reads one of them. */
    public static final class Characteristics {
        public final CameraCharacteristicsCompat compat;

        public Characteristics(CameraCharacteristicsCompat compat) {
            this.compat = compat;
        }

        public <T> T a(CameraCharacteristics.Key<T> key) {
            return compat.get(key);
        }
    }
}
