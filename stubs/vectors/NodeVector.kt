package vectors

import modifiers.ModifierNode

/** Stands in for Compose's MutableVector of modifier nodes: a growable stack over [content]. */
class NodeVector(private var content: Array<ModifierNode?>) {
    var size: Int = 0
        private set

    fun add(node: ModifierNode?) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = node
    }

    /** Removes and gives the last node, or null when it is empty. */
    fun popOrNull(): ModifierNode? {
        if (size == 0) return null
        val node = content[--size]
        content[size] = null
        return node
    }
}
