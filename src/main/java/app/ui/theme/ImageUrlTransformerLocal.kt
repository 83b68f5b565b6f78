/*
 * A composition-wide hook for rewriting image addresses. It is a static local, so providing a
 * different transformer recomposes everything below the provider rather than only the places that
 * read it.
 */
package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Rewrites an image address before it is loaded, for example to ask the CDN for a smaller size. */
fun interface ImageUrlTransformer {
    fun transform(url: String): String
}

/** The image address rewriter in effect: by default it leaves addresses as they are. */
val ImageUrlTransformerLocal: ProvidableCompositionLocal<ImageUrlTransformer> =
    staticCompositionLocalOf { ImageUrlTransformer { it } }
