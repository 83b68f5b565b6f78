/*
 * Static helpers that each wrap at most one platform call: one adds a visible line's bounds to a
 * cursor anchor info builder, one creates a measurement deletion request builder, and two have
 * empty bodies.
 */
package app.compat;

import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class ApiCompat {
    public static void ensureInitialized() {
    }

    public static void noOpReset() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void createDeletionRequest() {
        new DeletionRequest.Builder();
    }
}
