package f6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage
import composecall.callComposable
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stands in for Compose's auto-mirroring of icons under its obfuscated holder: [g] flips
 * [modifier]'s content horizontally in a right-to-left layout and leaves it as it is otherwise.
 * [d] is the chat's image composable in its compiled form.
 */
object o4 {
    @JvmStatic
    fun g(modifier: Modifier, layoutDirection: LayoutDirection): Modifier =
        if (layoutDirection == LayoutDirection.Rtl) modifier.scale(-1f, 1f) else modifier

    /**
     * Draws the image that [data] gives (an address or request) in [modifier] with [options],
     * through landscapist's Coil image; the two slots the caller leaves null ([p2], [p4]) and the
     * masks take their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        data: () -> Any?,
        modifier: Modifier,
        p2: Any?,
        options: ImageOptions,
        p4: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer, 0) { CoilImage(imageModel = data, modifier = modifier, imageOptions = options) }
    }
}
