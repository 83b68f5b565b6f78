package za

import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions

/** Landscapist's image options under the obfuscated name the link preview passes them by. */
typealias m_2 = ImageOptions

/**
 * Landscapist's ImageOptions in its compiled-constructor form, as the link preview makes it: only
 * [contentScale] is given; [packed] and the other options take their defaults ([defaults]).
 */
@Suppress("UNUSED_PARAMETER")
fun m_2(contentScale: ContentScale, packed: Long, defaults: Int): ImageOptions =
    ImageOptions(contentScale = contentScale)
