/* Plain stand-ins for a renamed drawing node and its layer cache (DispatchLambda kind 11). */
package app.draw

import app.nodes.TreeNode

/** A node that draws through a [layerCache], made on first use. */
open class DrawNode : TreeNode() {
    var layerCache: LayerCache? = null
}

/** The graphics layers a node draws into, bound to the [graphicsContext] that makes them. */
class LayerCache {
    var graphicsContext: Any? = null

    /** Drops the layers made so far, so none of an earlier context is kept. */
    fun release() {
        layers.clear()
    }

    val layers = ArrayList<Any?>()
}
