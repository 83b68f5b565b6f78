// Plain stand-in for the composable content block of the call UI's placeholder surface, a shrunk lambda nothing in the tree shows.
package chat.ui.attachment

import androidx.compose.runtime.Composer

/** The placeholder surface's content: an empty surface draws nothing inside. */
object Modifier2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
