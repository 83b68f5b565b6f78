// Stands in for Stream Chat Compose's reaction option item under a renamed name.
package chat.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import reactions.ReactionOption

/** One reaction of the message options menu's header, called in its compiled form: its image. */
fun ReactionOptionContent(option: ReactionOption, modifier: Modifier, composer: Composer, changed: Int) {
    callComposable(composer, changed) {
        Image(option.painter, contentDescription = option.type, modifier = modifier)
    }
}
