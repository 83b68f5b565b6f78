package theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * The replaceable parts of the chat lists, which the lists' composable singletons draw through
 * [ThemeLocals.LocalComponentFactory]: the loading state that fills a list's box, the item shown
 * while a further page loads, and the divider that follows an item. A chat theme can provide a
 * subclass that draws them otherwise.
 */
open class ComponentFactory {

    /** A list's loading state: a spinner in the middle of the list's box. */
    @Composable
    open fun BoxScope.LoadingContent() {
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }

    /** The item at a list's end while the next page loads: a small spinner across the row. */
    @Composable
    open fun LazyItemScope.LoadingMoreItem() {
        Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }

    /** The thin line that follows an item of a list. */
    @Composable
    open fun LazyItemScope.DividerItem() {
        HorizontalDivider()
    }

    /** [LoadingContent] in [scope] on [composer], as the compiled slots call it. */
    fun boxContent(scope: BoxScope, composer: Composer) {
        callComposable(composer, 0) { scope.LoadingContent() }
    }

    /** [LoadingMoreItem] in [scope] on [composer], as the compiled slots call it. */
    fun itemContent(scope: LazyItemScope, composer: Composer) {
        callComposable(composer, 0) { scope.LoadingMoreItem() }
    }

    /** [DividerItem] in [scope] on [composer], as the compiled slots call it. */
    fun trailingItemContent(scope: LazyItemScope, composer: Composer) {
        callComposable(composer, 0) { scope.DividerItem() }
    }
}
