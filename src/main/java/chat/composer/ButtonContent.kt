package chat.composer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import composecall.callComposable

/**
 * The contents of the composer's attachments button, in the compiled form of a composable lambda
 * (composer and changed mask), so the button styles wrap them as composable lambdas: a plus while
 * the pickers are closed, a cross while they show, as the picker's toggle draws them.
 */
class ButtonContent private constructor(private val icon: ImageVector) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, 0) { Icon(icon, contentDescription = null) }
    }

    companion object {
        /** The pickers are closed: the button opens them. */
        @JvmField
        val DEFAULT = ButtonContent(Icons.Filled.Add)

        /** The pickers show: the button closes them. */
        @JvmField
        val ALT = ButtonContent(Icons.Filled.Close)
    }
}
