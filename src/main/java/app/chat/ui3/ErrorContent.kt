/*
 * Renders one Material icon as a function taking a Composer and a changed mask. Three shared
 * instances choose the icon, and the private constructor limits callers to those three.
 */
package app.chat.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.AddReaction
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import composecall.callComposable

/**
 * The shared icon contents of the message reaction styles, in the compiled form of a composable
 * lambda (composer and changed mask), so the style holders wrap them as composable lambdas.
 */
class ErrorContent private constructor(private val icon: ImageVector) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // contentDescription is null, so accessibility services treat the icon as decorative; the
        // surrounding control must carry the label.
        callComposable(composer, 0) { Icon(icon, contentDescription = null) }
    }

    /**
     * Each instance is created once when the companion initialises and is shared by every caller.
     */
    companion object {
        /** A like: the filled thumb. */
        @JvmField
        val LIKE = ErrorContent(Icons.Filled.ThumbUp)

        /** The "add a reaction" entry. */
        @JvmField
        val REACTION = ErrorContent(Icons.Outlined.AddReaction)

        /** A like not yet given: the outlined thumb. */
        @JvmField
        val ALTERNATE = ErrorContent(Icons.Outlined.ThumbUp)
    }
}
