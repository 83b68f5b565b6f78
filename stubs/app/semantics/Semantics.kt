/*
 * Keys here carry only a name, with no merge policy as Compose's SemanticsPropertyKey has; assign
 * and setDescription just put the value on the receiver.
 */
package app.semantics

/*
 * Stand in for the bundled Compose semantics under the renamed names ActionLambda kind 22 uses: a
 * receiver that properties are put on, the keys, and a click action.
 */

/** A node's semantics that properties and actions are put on. */
interface HostScope {
    fun put(key: PropertyKey, value: Any?)
}

/** A semantics property or action named [name]. */
class PropertyKey(val name: String) {
    /** Puts [value] under this key on [receiver]. */
    fun assign(receiver: HostScope, value: Any?) {
        receiver.put(this, value)
    }
}

/** The semantics properties kind 22 sets. */
object PropertyKeys {
    /** The traversal index, a float. */
    @JvmField
    val floatProperty = PropertyKey("TraversalIndex")

    /** The content description, a list of strings. */
    @JvmField
    val contentDescription = PropertyKey("ContentDescription")
}

/** The semantics actions kind 22 sets. */
object ActionKeys {
    @JvmField
    val click = PropertyKey("OnClick")
}

/** An accessibility action: its optional [label] and the [action] it runs. */
data class ActionHolder(val label: String?, val action: (() -> Any?)?)

/** The delegated semantics properties' table and the description setter. */
object Tokens {
    /**
     * The delegated properties' table as kind 22 indexes it: entry 9 is the traversal index; the
     * nine before it are properties kind 22 does not set, and nothing shows their names.
     */
    @JvmField
    val properties: List<PropertyKey> = List(9) { PropertyKey("Property$it") } + PropertyKeys.floatProperty

    /** Sets [description] as [receiver]'s content description. */
    @JvmStatic
    fun setDescription(receiver: HostScope, description: String) {
        receiver.put(PropertyKeys.contentDescription, listOf(description))
    }
}
