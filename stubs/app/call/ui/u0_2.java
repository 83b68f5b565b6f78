package app.call.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Stands in for Compose UI's painter resource loader under the shrunk name that decompiled Java
 * composables call: {@code i} loads the drawable {@code id} as a painter in the given composer.
 */
public final class u0_2 {

    private u0_2() {
    }

    /** The painter of drawable {@code id}; the middle argument is the unused changed mask. */
    public static Painter i(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
