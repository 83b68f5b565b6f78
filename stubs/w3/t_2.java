package w3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import coil.ImageLoader;

/**
 * Stands in for coil-compose's image loader local under its obfuscated holder: in compiled form
 * LocalImageLoader is the composition local itself, which is what callers read through the composer.
 */
public final class t_2 {
    /** LocalImageLoader: the image loader provided to the composition, null when none is. */
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<ImageLoader> a = coil.compose.LocalImageLoaderKt.getLocalImageLoader();

    private t_2() {
    }
}
