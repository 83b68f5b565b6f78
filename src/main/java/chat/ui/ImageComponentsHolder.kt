package chat.ui

import androidx.compose.runtime.Composable

/** The image composables of ImageComponents.kt under one holder, the way the compiled callers name them. */
object ImageComponents {
    /** The framed square image at [imageUrl]. */
    @Composable
    fun ImageContent(imageUrl: String) = chat.ui.ImageContent(image = imageUrl)
}
