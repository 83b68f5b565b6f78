// Stands in for Compose UI's semantics property key and the text property (internal use of the content-capture pass).
package semantics

/** The key of one semantics property, by name. */
class SemanticKey(val name: String) {
    /**
     * Compose's own property key prints "AccessibilityKey: " before the name, so this string
     * differs from the one Compose gives.
     */
    override fun toString(): String = "SemanticKey: $name"
}

/** The semantics keys that the content-capture pass reads. */
object SemanticKeys {
    /** The node's text, a list of styled texts. */
    @JvmField
    val text = SemanticKey("Text")
}

/** The semantics properties of one node, by key; iterating gives each set property. */
class SemanticsConfig : Iterable<Map.Entry<SemanticKey, Any?>> {
    val props = LinkedHashMap<SemanticKey, Any?>()

    /** Whether the node merges its descendants' semantics into this config. */
    var isMergingDescendants: Boolean = false

    /** Whether this config clears the semantics of the node's descendants. */
    var isClearing: Boolean = false

    override fun iterator(): Iterator<Map.Entry<SemanticKey, Any?>> = props.entries.iterator()
}
