/*
 * Adapts a no-argument composable to the lazy list's item slot. invoke ignores the item scope and
 * its changed mask and calls footerContent with changed 0, so no stability information reaches the
 * footer.
 */
package app.chat.avatar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

/**
 * The message list's footer item ([MessageListContent] adds it after every entry while its footer
 * is shown): it draws [footerContent], a composable of no arguments. [variant] is the only one
 * built (0).
 */
class FooterItemContent(
    @JvmField val footerContent: ComposableLambda,
    @JvmField val variant: Int,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        footerContent.invoke(composer, 0)
    }
}
