/*
 * Holds three navigation lambdas in one class, chosen by caseId: case 0 returns a
 * ChatFragmentHost's entryKey, case 1 a 700 ms fade-in and any other value a 700 ms fade-out. The
 * companion holds one shared instance per case, which ResolvePickerContent uses as its fallback
 * transitions.
 */
package app.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import navigation.ChatFragmentHost
import navigation.entryKey

class NavTransitionLambda(private val caseId: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (caseId) {
        0 -> {
            val entry = item as ChatFragmentHost
            entry.entryKey
        }
        1 -> {
            val animScope = item as AnimatedContentTransitionScope<*>
            fadeIn(tween(700))
        }
        else -> {
            val animScope = item as AnimatedContentTransitionScope<*>
            fadeOut(tween(700))
        }
    }

    companion object {
        val KEY_SELECTOR = NavTransitionLambda(0)
        val ENTER_SPEC = NavTransitionLambda(1)
        val EXIT_SPEC = NavTransitionLambda(2)
    }
}
