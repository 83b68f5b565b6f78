// Stands in for the compiled remember { MutableInteractionSource() } step under a renamed holder.
package interactions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** The compiled form of `remember { MutableInteractionSource() }` after an empty slot. */
object InteractionSources {
    /** A new interaction source, remembered in [composer]'s current slot. */
    @JvmStatic
    fun create(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
