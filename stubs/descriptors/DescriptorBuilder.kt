package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's class descriptor builder under the name that bundled callers use. */
typealias DescriptorBuilder = ClassSerialDescriptorBuilder

/**
 * Stands in for kotlinx.serialization's internal descriptor of a built class under its renamed
 * name: the element names and descriptors of [descriptor], read through its public members.
 */
class StructDescriptor(val descriptor: SerialDescriptor) {
    /** The elements' names, by index. */
    val elementNames: List<String>
        get() = List(descriptor.elementsCount) { descriptor.getElementName(it) }

    /** The elements' descriptors, by index. */
    val elementDescriptors: List<SerialDescriptor>
        get() = List(descriptor.elementsCount) { descriptor.getElementDescriptor(it) }
}
