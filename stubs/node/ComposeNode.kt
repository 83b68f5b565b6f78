package node

import composecall.ComposeUiNodes

/*
 * Compose UI's layout-node factory and setters (ComposeUiNode's companion, internal to Compose)
 * under the renamed names that the decompiled recording list reads; each is the one of
 * [ComposeUiNodes].
 */

/** Makes a new layout node. */
typealias NodeFactory = () -> Any?

/** Writes one value into a node (the node, the value). */
typealias NodeSetter = (Any?, Any?) -> Unit

object ComposeNode {
    @JvmField
    val CONSTRUCTOR: NodeFactory = ComposeUiNodes.Constructor

    @JvmField
    val SET_MEASURE_POLICY: NodeSetter = ComposeUiNodes.SetMeasurePolicy

    @JvmField
    val SET_LOCAL_MAP: NodeSetter = ComposeUiNodes.SetResolvedCompositionLocals

    @JvmField
    val SET_COMPOSITE_KEY_HASH: NodeSetter = ComposeUiNodes.SetCompositeKeyHash

    @JvmField
    val SET_MODIFIER: NodeSetter = ComposeUiNodes.SetModifier
}

/** The same factory and setters under the names that the home screen's merged lambda reads. */
object Ui {
    @JvmField
    val CONSTRUCTOR: NodeFactory = ComposeUiNodes.Constructor

    @JvmField
    val SET_MEASURE_POLICY: NodeSetter = ComposeUiNodes.SetMeasurePolicy

    @JvmField
    val SET_COMPOSITION_LOCALS: NodeSetter = ComposeUiNodes.SetResolvedCompositionLocals

    @JvmField
    val SET_KEY_HASH: NodeSetter = ComposeUiNodes.SetCompositeKeyHash

    @JvmField
    val SET_MODIFIER: NodeSetter = ComposeUiNodes.SetModifier
}
