package names

/*
 * Stand-ins for the Kotlin compiler's name types as kotlin-reflect's metadata reader (bundled into
 * CompositeDelegate's annotation-visitor branch) passes them. kotlin-reflect is not on the class path.
 */

/** A simple name. */
class Identifier(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name

    /** Two names are the same name when their text is, as annotation argument maps need. */
    override fun equals(other: Any?): Boolean = other is Identifier && other.name == name

    override fun hashCode(): Int = name.hashCode()

    companion object {
        /** The simple name [name]. */
        @JvmStatic
        fun identifier(name: String): Identifier = Identifier(name)
    }
}

/** A class id: the package and the relative class name, "/"-separated as in metadata. */
class ClassIdentifier(@JvmField val packageName: String, @JvmField val relativeName: String) {
    /**
     * Kotlin's ClassId also carries a local flag that its equality counts; this stub has none.
     */
    fun asString(): String = if (packageName.isEmpty()) relativeName else "$packageName/$relativeName"

    override fun toString(): String = asString()

    /** Two ids name the same class when their package and relative name are the same. */
    override fun equals(other: Any?): Boolean =
        other is ClassIdentifier && other.packageName == packageName && other.relativeName == relativeName

    override fun hashCode(): Int = 31 * packageName.hashCode() + relativeName.hashCode()
}
