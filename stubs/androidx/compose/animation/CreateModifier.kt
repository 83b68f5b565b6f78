/*
 * Ignores composer and changed, and wraps transition in a scope so it can call animateEnterExit.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * Stands in for Compose animation's enter/exit modifier factory in the compiled form decompiled
 * code calls (it no longer exists under that name); it hands on to animateEnterExit.
 */

/**
 * The modifier that animates content with [enter] and [exit] as [transition] moves between
 * visible and hidden, labelled [label].
 */
fun createModifier(
    transition: Transition<EnterExitState>,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    composer: Composer,
    changed: Int,
): Modifier {
    val scope = object : AnimatedVisibilityScope {
        override val transition: Transition<EnterExitState> = transition
    }
    return with(scope) { Modifier.animateEnterExit(enter, exit, label) }
}
