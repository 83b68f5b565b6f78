package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Stands in for Compose's MutableInteractionSource under the name the decompiled nodes use: it
 * hands every call on to [source].
 */
class InteractionStream(val source: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by source
