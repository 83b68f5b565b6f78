package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImageComponent;
import com.skydoves.landscapist.components.ImageComponentExtensionsKt;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for landscapist's state plugins (ImageComponentExtensionsKt) under the renamed name the
 * decompiled image slot calls: each composes the plugins of [component] for one load state, in
 * their compiled form (explicit Composer), which Kotlin code outside Compose can't name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImageStateContent {
    /** The loading-state plugins; [content] draws what shows while loading, at the size it gets. */
    public static void Loading(ImageComponent component, Modifier modifier, ImageOptions options, Function3 content, Composer composer, int changed) {
        ImageComponentExtensionsKt.ComposeLoadingStatePlugins(component, modifier, options, content, composer, changed);
    }

    /** The success-state plugins, given the request's model and the loaded image. */
    public static void Success(ImageComponent component, Modifier modifier, Object model, ImageOptions options, ImageBitmap image, Composer composer, int changed) {
        ImageComponentExtensionsKt.ComposeSuccessStatePlugins(component, modifier, model, options, image, composer, changed);
    }

    /** The failure-state plugins, given why the load failed. */
    public static void Failure(ImageComponent component, Modifier modifier, ImageOptions options, Throwable reason, Composer composer, int changed) {
        ImageComponentExtensionsKt.ComposeFailureStatePlugins(component, modifier, options, reason, composer, changed);
    }

    private ImageStateContent() {
    }
}
