package app.size

import android.content.Context
import coil.size.Dimension

/**
 * A [SizeResolver] that resolves to [Context.getResources]'s display metrics, using the larger of
 * the display's width and height for both sides.
 *
 * @param context The context to use for getting the display metrics.
 */
internal data class ContextSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun resolve(): Size {
        val displayMetrics = context.resources.displayMetrics

        // Using the larger side for both makes the result independent of orientation, e.g.
        // 1080x2340 resolves to 2340x2340.
        val maxSize = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)

        val maxDimension = Dimension.Pixels(maxSize)
        return Size(maxDimension, maxDimension)
    }
}
