/*
 * Holds the message list's shared composable bodies in one object, so each use reads the same
 * instance from a static field rather than building a new lambda.
 */
package app.chat.avatar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.ComposableLambda
import composecall.callComposable
import kotlin.jvm.internal.Lambda

/** The composable lambdas that the message list ([MessageListContent]) shares between its uses. */
object MessageListSingletons {
    /**
     * The list's fixed first item, one dp high and empty: the list's first position stays with it,
     * so entries that arrive at the top come in below it rather than moving the view.
     */
    @JvmField
    val headerItem: ComposableLambda = ComposableLambda(HeaderItem(), 1284394470, false)

    /** The body of [headerItem]. */
    private class HeaderItem : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            // HeaderItem ignores the item scope and the changed mask; the Spacer takes the full
            // width at 1 dp high, so the slot exists but shows nothing.
            callComposable(composer, 0) { Spacer(Modifier.fillMaxWidth().height(1.dp)) }
        }
    }
}
