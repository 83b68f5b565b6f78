package compat;

import android.view.View;

/** AndroidX core's ViewCompat elevation read under the renamed name that app.call.ui2.ViewUtils calls. */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** The base elevation of [view] (ViewCompat.getElevation). */
    public static float getElevation(View view) {
        return androidx.core.view.ViewCompat.getElevation(view);
    }
}
