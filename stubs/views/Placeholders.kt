package views

import androidx.compose.runtime.Composer

/**
 * Plain stand-in for a no-argument placeholder composable of the bundled chat UI that no file
 * holds, under the renamed name whose restart lambda app.dispatch2.ActionDispatcher (kind 7)
 * replays, in its compiled form (explicit Composer and changed mask). Nothing in the tree shows
 * what it draws, so it draws nothing.
 */
object Placeholders {
    @JvmStatic
    fun Placeholder(changed: Int, composer: Composer) = Unit
}
