/*
 * Chooses the enter transition (caseId 0) or the exit transition (any other caseId) for an
 * AnimatedContent switch between ChatFragmentHost entries. Enter looks at the target state's
 * destination and exit at the initial state's. navigator.isPop picks which destination member is
 * invoked. The search runs over the elements HierarchyKt.hierarchy returns and takes the first
 * non-null result. If none yields one, the shared 700 ms fade from NavTransitionLambda is used.
 */
package app.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.compose.ComposeNavigator
import app.call.ui2.HierarchyKt
import navigation.ChatFragmentHost

class ResolvePickerContent(
    private val navigator: NavigatorHolder,
    private val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = when (caseId) {
        0 -> {
            val scope = item as AnimatedContentTransitionScope<*>
            // The destination must be a ComposeNavigator.Destination, or this cast throws.
            val dest = (scope.targetState as ChatFragmentHost).destination
            val h = dest as ComposeNavigator.Destination
            val isPop = navigator.isPop.value
            val fallback = NavTransitionLambda.ENTER_SPEC
            // A pop invokes n0 and forward navigation invokes l0. A GraphDestination element
            // contributes null, so the search moves on to the next element.
            if (isPop) {
                HierarchyKt.hierarchy(h).firstNotNullOfOrNull {
                    (it as? ComposeNavigator.Destination)?.n0?.invoke(scope) as EnterTransition?
                        ?: (it as? GraphDestination)?.let { null }
                } ?: fallback.invoke(scope) as EnterTransition
            } else {
                HierarchyKt.hierarchy(h).firstNotNullOfOrNull {
                    (it as? ComposeNavigator.Destination)?.l0?.invoke(scope) as EnterTransition?
                        ?: (it as? GraphDestination)?.let { null }
                } ?: fallback.invoke(scope) as EnterTransition
            }
        }
        else -> {
            val scope = item as AnimatedContentTransitionScope<*>
            val dest = (scope.initialState as ChatFragmentHost).destination
            val h = dest as ComposeNavigator.Destination
            val isPop = navigator.isPop.value
            val fallback = NavTransitionLambda.EXIT_SPEC
            // Runs the same search as the enter case, invoking o0 when popping and m0 otherwise,
            // with the fade-out as the fallback.
            if (isPop) {
                HierarchyKt.hierarchy(h).firstNotNullOfOrNull {
                    (it as? ComposeNavigator.Destination)?.o0?.invoke(scope) as ExitTransition?
                        ?: (it as? GraphDestination)?.let { null }
                } ?: fallback.invoke(scope) as ExitTransition
            } else {
                HierarchyKt.hierarchy(h).firstNotNullOfOrNull {
                    (it as? ComposeNavigator.Destination)?.m0?.invoke(scope) as ExitTransition?
                        ?: (it as? GraphDestination)?.let { null }
                } ?: fallback.invoke(scope) as ExitTransition
            }
        }
    }
}
