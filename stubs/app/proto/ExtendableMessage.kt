// Stands in for protobuf-lite's extendable message (GeneratedMessageLite.ExtendableMessage) under its renamed name.
package app.proto

/**
 * A message that can carry extensions: [extensions] holds each set extension's value by its
 * descriptor (a repeated one as a list, in field-set form). The served protobuf-lite runtime keeps
 * these members package-private, so the renamed copy that the composer input reads keeps its own.
 */
open class ExtendableMessage {
    val extensions = FieldSet()

    /** Whether [extension] (which must be one of this message's) is set. */
    fun hasExtension(extension: GeneratedExtension): Boolean {
        verifyExtensionContainingType(extension)
        // Answers for a repeated extension too, where protobuf-lite's field set throws
        // IllegalArgumentException, because its hasField takes only non-repeated fields.
        return extensions.fields.containsKey(extension.descriptor)
    }

    /** The value of the set [extension], in its declared Java type. */
    fun readExtension(extension: GeneratedExtension): Any? {
        verifyExtensionContainingType(extension)
        val value = extensions.fields[extension.descriptor] ?: return extension.defaultValue
        return if (extension.descriptor.isRepeated) {
            (value as List<*>).map { extension.fromFieldSetType(it) }
        } else {
            extension.fromFieldSetType(value)
        }
    }

    /** Sets [extension] to [value] (a list for a repeated one), as a parser or builder would. */
    fun putExtension(extension: GeneratedExtension, value: Any) {
        verifyExtensionContainingType(extension)
        extensions.fields[extension.descriptor] = value
    }

    /** Throws when [extension] extends another message type than this one. */
    fun verifyExtensionContainingType(extension: GeneratedExtension) {
        if (!extension.containingType.isInstance(this)) {
            throw IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.",
            )
        }
    }
}

/** The extension values of one message, by descriptor. */
class FieldSet {
    val fields: MutableMap<ExtensionDescriptor, Any> = LinkedHashMap()
}

/** An extension's field: its [number] and whether it is [isRepeated]. */
data class ExtensionDescriptor(val number: Int, val isRepeated: Boolean)

/**
 * One extension of the message type [containingType]: its [descriptor], the value it reads as
 * while unset ([defaultValue]), and, for an enum extension, [enumValues] to turn a stored number
 * back into its constant.
 */
class GeneratedExtension(
    val containingType: Class<out ExtendableMessage>,
    val descriptor: ExtensionDescriptor,
    val defaultValue: Any? = null,
    private val enumValues: Map<Int, Any>? = null,
) {
    /** [value] as stored in the field set, in the extension's declared Java type. */
    fun fromFieldSetType(value: Any?): Any? =
        if (enumValues != null && value is Int) enumValues[value] else value
}
