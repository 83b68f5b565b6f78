package app.call.ui2

/**
 * Stands in for the compiled hash helper of Kotlin data classes that Java callers use under this
 * name: it adds a field's hash (0 for null) to a running hash and multiplies by the factor; and
 * for Kotlin's parameter check, which throws when a non-null parameter [name] came in null.
 */
object Descriptors {
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor

    /** The name of a work state stored as its number (WorkManager's WorkInfo.State order). */
    @JvmStatic
    fun stateName(state: Int): String = androidx.work.WorkInfo.State.entries.getOrNull(state)?.name ?: state.toString()

    /** Appends a boolean field and the closing [suffix] of a data class's toString; returns the text. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /**
     * The message names only the parameter, while Kotlin's own check also names the class and
     * method that received the null.
     */
    @JvmStatic
    fun checkParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /** A type with its argument (a leaf or a [TaggedDescriptor]); the encoders register these. */
    @JvmStatic
    fun of(type: Class<*>, argument: Any): TypeDescriptor = TypeDescriptor(type, argument)

    /** The same as [of], under the name the serializers call. */
    @JvmStatic
    fun node(type: Class<*>, argument: Any): TypeDescriptor = TypeDescriptor(type, argument)

    /** Places [descriptor] at field number [tag] of the descriptor around it. */
    @JvmStatic
    fun withTag(descriptor: TypeDescriptor, tag: Int): TaggedDescriptor = TaggedDescriptor(descriptor, tag)

    /** The same as [withTag], under the name the serializers call. */
    @JvmStatic
    fun field(descriptor: TypeDescriptor, tag: Int): TaggedDescriptor = TaggedDescriptor(descriptor, tag)
}
