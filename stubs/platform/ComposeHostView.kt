package platform

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import interop.InteropHolder
import interop.InteropView
import layout.PlacementHelper
import nodes.UiNode

/*
 * Stand-in for Compose UI's Android host view under the renamed name the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 4, 10 and 11) places in, sends keys to and removes
 * interop views from.
 */

/** The group that holds the Android views embedded in the composition, and which node holds each. */
class ViewsHandler(context: Context) : FrameLayout(context) {
    val layoutNodeToHolder = HashMap<UiNode, InteropHolder>()
    val holderToLayoutNode = HashMap<InteropView, UiNode>()
}

/** The view that hosts a composition: its placement scope and its embedded Android views. */
class ComposeHostView(context: Context) : FrameLayout(context) {
    val placementScope = PlacementHelper()
    val androidViewsHandler = ViewsHandler(context).also { addView(it) }

    companion object {
        /** Sends [event] to [host]'s views; true when one of them handled it. */
        fun handleKey(host: ComposeHostView, event: KeyEvent): Boolean = host.dispatchKeyEvent(event)
    }
}
