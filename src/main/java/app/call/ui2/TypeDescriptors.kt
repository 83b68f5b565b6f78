/*
 * Declares small value types for nested type descriptors. A TypeDescriptor pairs a class with one
 * argument, either a numbered leaf or another descriptor. For example,
 * descriptor(SampleMessage::class.java, FieldWrapper(1)) describes a message around field 1, and
 * field(that, 2) places it at field 2 of an outer descriptor. DescriptorExt only builds these
 * values.
 */
package app.call.ui2

/**
 * The message type that the throwing encoders and serializers of this package describe: each
 * registers, when its class loads, a nesting of this type around one numbered leaf.
 */
class SampleMessage

/** The innermost argument of a registered descriptor: the field number it stands for. */
open class DescriptorLeaf(val number: Int)

/** A leaf that stands for a plain field. */
class FieldWrapper(number: Int) : DescriptorLeaf(number)

/** A leaf that stands for a field whose value is an error. */
class ErrorContent(number: Int) : DescriptorLeaf(number)

/** A leaf that stands for a tagged field. */
class Tag(number: Int) : DescriptorLeaf(number)

/** A type with its one argument: a leaf, or an inner descriptor at its field number. */
data class TypeDescriptor(val type: Class<*>, val argument: Any)

/** An inner descriptor with the field number it sits at in the outer one. */
data class TaggedDescriptor(val descriptor: TypeDescriptor, val tag: Int)

/**
 * Builds the descriptors that the codecs register: [descriptor] pairs a type with its argument,
 * [field] places a descriptor at a field number of the one around it.
 */
object DescriptorExt {
    /**
     * Accepts any argument; nothing checks that it is a leaf or a TaggedDescriptor.
     */
    @JvmStatic
    fun descriptor(type: Class<*>, argument: Any): TypeDescriptor = TypeDescriptor(type, argument)

    @JvmStatic
    fun field(descriptor: TypeDescriptor, tag: Int): TaggedDescriptor = TaggedDescriptor(descriptor, tag)
}
