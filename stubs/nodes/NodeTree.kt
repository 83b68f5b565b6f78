package nodes

import androidx.compose.ui.Modifier
import chains.NodeChain
import graphics.DrawLayer
import layout.PlaceableBase
import layout.PlacementHelper
import modifiers.ModifierNode
import semantics.SemanticsConfig

/*
 * Stand-ins for Compose UI's layout-node tree under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kinds 2 to 5) walks and places: the node, its modifier chain,
 * its coordinator and the placement data the lambda reads.
 */

/** A node of the UI tree: its modifier [chain] and the [owner] view it is attached to. */
class UiNode(val chain: NodeChain = NodeChain(), var owner: Any? = null)

/** The last node of a modifier chain, which every chain has. */
class TailNode : ModifierNode()

/** A modifier node that hands its work to a chain of delegates, starting at [delegate]. */
abstract class DelegatingNode : ModifierNode() {
    var delegate: ModifierNode? = null
}

/** A modifier node that adds semantics to its layout node. */
interface SemanticsProvider {
    /** Whether this node merges the semantics of its descendants into its own. */
    fun mergesDescendants(): Boolean

    /** Whether this node clears the semantics its descendants set. */
    fun clearsSemantics(): Boolean

    /** Writes this node's semantics properties into [config]. */
    fun applySemantics(config: SemanticsConfig)
}

/** The part of a coordinator that lays out ahead of the real pass, placing in its own [placementScope]. */
class LookaheadPart(val placementScope: PlacementHelper)

/** The scope rulers are provided in, for the lookahead part being placed. */
class RulerScope(val part: LookaheadPart)

/** The result of a measure pass; [rulerProvider] gives the rulers it provides, or null for none. */
class MeasuredResult(private val rulers: ((RulerScope) -> Unit)? = null) {
    fun rulerProvider(): ((RulerScope) -> Unit)? = rulers
}

/** A node whose last [measureResult] is kept for placing. */
class ResultOwner(val measureResult: MeasuredResult)

/**
 * Measures and places one layout node and its modifier chain: the chain's [tail], the size it
 * measured ([measuredSize], packed ints) and its [lookahead] part when a lookahead pass runs.
 */
class Coordinator(
    private val tail: Modifier.Node,
    var measuredSize: Long = 0L,
    val lookahead: LookaheadPart? = null,
) : PlaceableBase() {
    /** The layer it was last placed with, if any. */
    var placedLayer: DrawLayer? = null
        private set

    fun tailNode(): Modifier.Node = tail

    /** Places at [position] with [zIndex], drawing into [layer]. */
    fun placeWithLayer(position: Long, zIndex: Float, layer: DrawLayer) {
        placedLayer = layer
        placeAt(position, zIndex, null)
    }
}

/** A pending placement of [node], measured by [coordinator]. */
class PlacementRecord(val node: UiNode, private val coordinator: Coordinator) {
    fun coordinator(): Coordinator = coordinator
}

/** Where and how to place: packed [position], [zIndex], and a [layer] or a [layerBlock] to draw in. */
class PlacementData(
    val position: Long,
    val zIndex: Float,
    val layer: DrawLayer? = null,
    val layerBlock: ((Any?) -> Unit)? = null,
)

/** Finds the owner (the host view) a node is attached to. */
object OwnerLookup {
    /** The owner of [node]; a node that is not attached has none, which is a caller's error. */
    fun require(node: UiNode): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
