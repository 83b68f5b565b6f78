package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.LandscapistImageKt;

/**
 * Stands in for landscapist's LandscapistImage under the renamed name the image slots call, in its
 * compiled form (explicit Composer), which Kotlin code outside Compose can't name.
 */
public final class ImageWidgets {
    /** Draws [painter] in [modifier] as [options] say (alignment, scale, filter, alpha). */
    public static void PaintedImage(ImageOptions options, Modifier modifier, Painter painter, Composer composer, int changed) {
        LandscapistImageKt.LandscapistImage(options, modifier, painter, composer, changed);
    }

    private ImageWidgets() {
    }
}
