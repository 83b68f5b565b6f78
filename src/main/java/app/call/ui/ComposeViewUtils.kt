/*
 * Connects Android views with Compose. It hosts a resource-backed view inside a composition and
 * adds Compose views to a shared wrapper container. It also stores and looks up a
 * `ViewNavigationState` in view tags. `setOwner` and `findOwner` use the same tag key, so a state
 * set on an ancestor is found from any descendant.
 */
package app.call.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.viewinterop.AndroidView
import app.call.ui2.ViewCleanup
import app.call.ui2.ViewUtils2

@Composable
fun ComposeViewHost(
    modifier: Modifier
) {
    AndroidView({ RawResourceView(it, 2131886080) }, modifier)
}
// Walks up the view tree and returns the first owner stored in a view's tag.
fun View.findOwner(): ViewNavigationState? {
    var current: View? = this
    while (current != null) {
        // The safe cast skips tags holding other types and keeps climbing.
        val owner = current.getTag(2131362367) as? ViewNavigationState
        if (owner != null) return owner
        // A parent that is not a `View` ends the walk and yields null.
        val parent = ViewUtils2.findViewParent(current)
        current = parent as? View
    }
    return null
}
fun ViewGroup.attachComposeView(subView: AbstractComposeView, parentComposition: CompositionContext) {
    // Looks up the wrapper by id so repeated calls reuse one wrapper instead of adding another.
    val wrapper = findViewById<ComposeHostView>(2131362087) ?: ComposeHostView(context).apply {
        id = 2131362087
        this@attachComposeView.addView(this)
    }
    wrapper.addView(subView)
    subView.setParentCompositionContext(parentComposition)
    // Registers a callback with `ViewCleanup` that takes `subView` back out of the wrapper.
    ViewCleanup.release({ wrapper.removeView(subView) }, null)
}
fun View.setOwner(owner: ViewNavigationState) {
    setTag(2131362367, owner)
}
