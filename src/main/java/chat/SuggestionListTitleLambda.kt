package chat

import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * The suggestion list's title in the compiled form of a composable lambda, which
 * [ComposableSingletons2] wraps once as its shared title lambda: it draws [SuggestionListTitle]
 * unless the composer may skip it.
 */
object SuggestionListTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            callComposable(composer, 0) { SuggestionListTitle() }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
