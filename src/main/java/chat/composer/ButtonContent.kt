package chat.composer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import composecall.callComposable

/**
 * The contents of the composer's attachments button, in the compiled form of a composable lambda
 * (composer and changed mask), so the button styles wrap them as composable lambdas: the attach
 * icon while the pickers are closed, the close icon while they show.
 */
class ButtonContent private constructor(private val icon: ImageVector) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, 0) { Icon(icon, contentDescription = null) }
    }

    companion object {
        /** The pickers are closed: the button opens them. */
        @JvmField
        val DEFAULT = ButtonContent(Icons.Outlined.AttachFile)

        /** The pickers show: the button closes them. */
        @JvmField
        val ALT = ButtonContent(Icons.Outlined.Close)
    }
}
