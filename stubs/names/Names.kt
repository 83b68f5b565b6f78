package names

/*
 * Stand-ins for the Kotlin compiler's name types as kotlin-reflect's metadata reader (bundled into
 * CompositeDelegate's annotation-visitor branch) passes them. kotlin-reflect is not on the class path.
 */

/** A simple name. */
class Identifier(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name
}

/** A class id: the package and the relative class name, "/"-separated as in metadata. */
class ClassIdentifier(@JvmField val packageName: String, @JvmField val relativeName: String) {
    fun asString(): String = if (packageName.isEmpty()) relativeName else "$packageName/$relativeName"

    override fun toString(): String = asString()
}
