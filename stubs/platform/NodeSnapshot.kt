// Stands in for Compose UI's semantics node, its copy kept between content-capture passes and the node with its adjusted bounds.
package platform

import android.graphics.Rect
import semantics.SemanticsConfig

/** One semantics node: its id, properties and children. */
class SemanticNode(val id: Int, val config: SemanticsConfig, val children: List<SemanticNode> = emptyList())

/** A node as the last content-capture pass saw it; its properties are copied so later changes show. */
class NodeSnapshot(node: SemanticNode, currentNodes: NodeTable) {
    val config = SemanticsConfig().also { it.props.putAll(node.config.props) }

    /** The ids of the node's children that were on screen. */
    val children: Set<Int> = node.children.map { it.id }.filter { currentNodes.get(it) != null }.toSet()
}

/** A node on screen with its bounds in the root. */
class NodeWithBounds(val node: SemanticNode, val adjustedBounds: Rect)

/**
 * The nodes on screen by id, as an open-addressed table: [metadata] has one byte per slot (below
 * 0x80 a used slot, 0x80 an empty one) packed eight to a word, followed by one sentinel word; [keys] and [values] hold
 * each used slot's id and node.
 */
class NodeTable(nodes: List<NodeWithBounds> = emptyList()) {
    private val groups = nodes.size / 8 + 1

    /** Eight slots a group, less one in the last group, so the table always has a free slot. */
    val keys = IntArray(groups * 8 - 1)
    val values = arrayOfNulls<Any?>(keys.size)

    /** Every slot starts empty (0x80). */
    val metadata = LongArray(groups + 1) { -9187201950435737472L }

    init {
        nodes.forEachIndexed { index, item ->
            keys[index] = item.node.id
            values[index] = item
            val shift = (index % 8) * 8
            // Slots are filled in list order, and each slot's byte is set to 0.
            // androidx.collection's IntObjectMap instead places each key by its hash and stores
            // seven bits of that hash in the slot's byte.
            metadata[index / 8] = metadata[index / 8] and (0xffL shl shift).inv()
        }
    }

    /** The node with [id], or null. */
    fun get(id: Int): Any? {
        for (index in keys.indices) {
            if (values[index] != null && keys[index] == id) return values[index]
        }
        return null
    }
}
