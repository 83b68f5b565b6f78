package scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * Stands in for Compose foundation's animated scroll-by block under its bundled name: it scrolls
 * by [value] along [spec] and adds what the scrollable consumed into [consumed].
 */
class FloatBlock(
    private val value: Float,
    private val spec: AnimationSpec<Float>,
    private val consumed: Ref.FloatRef,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        animate(0f, value, animationSpec = spec) { current, _ ->
            consumed.element += scope.scrollBy(current - consumed.element)
        }
    }
}

/**
 * Stands in for Compose foundation's immediate scroll-by block under its bundled name: it scrolls
 * by [value] at once and writes what the scrollable consumed into [consumed].
 */
class FloatAsyncBlock(
    private val consumed: Ref.FloatRef,
    private val value: Float,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        consumed.element = scope.scrollBy(value)
    }
}
