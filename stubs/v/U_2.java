/*
 * Stands in for CameraX's display info manager under its obfuscated name; it hands on to the
 * served DisplayInfoManager.
 */
package v;

import android.content.Context;

import androidx.camera.camera2.internal.DisplayInfoManager;

public final class U_2 {
    public final DisplayInfoManager manager;

    public U_2(DisplayInfoManager manager) {
        this.manager = manager;
    }

    /** The display info manager shared by the app of {@code context}. */
    public static U_2 b(Context context) {
        return new U_2(DisplayInfoManager.getInstance(context));
    }
}
