package app.call.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Stands in for Compose UI's string resource lookup under the shrunk name that decompiled Java
 * composables call: {@code c} reads string {@code id} in the given composer.
 */
public final class x0_2 {

    private x0_2() {
    }

    /** The text of string resource {@code id}. */
    public static String c(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
