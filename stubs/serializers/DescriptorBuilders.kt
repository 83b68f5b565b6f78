package serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/*
 * kotlinx.serialization's serializer and a descriptor's builder action under the names that bundled
 * callers use; both hand on to the served library.
 */

/** A served serializer, whose descriptor a built descriptor takes its elements from. */
typealias SerializerBase = KSerializer<*>

/**
 * Adds the elements of [serializer]'s descriptor (a sealed class's "type" and "value") and its
 * annotations to the descriptor being built; [kind] 0 is the only builder action its callers pick.
 */
@OptIn(ExperimentalSerializationApi::class)
class DescriptorBuilderAction(private val serializer: SerializerBase, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val descriptor = serializer.descriptor
        for (i in 0 until descriptor.elementsCount) {
            builder.element(
                descriptor.getElementName(i),
                descriptor.getElementDescriptor(i),
                descriptor.getElementAnnotations(i),
                descriptor.isElementOptional(i),
            )
        }
        builder.annotations = descriptor.annotations
    }
}

/** A served serializer, whose descriptor a map entry's value element takes. */
typealias ValueSerializer = KSerializer<*>
