package serialinternal

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/*
 * Stand-ins for kotlinx.serialization internals under their renamed names, read through the
 * library's public members.
 */

/** The string serializer's descriptor, as a map entry's key element takes it. */
object StringSerializer {
    val descriptor: SerialDescriptor = String.serializer().descriptor
}

/** A plugin-generated descriptor: the element [names] of [descriptor] and their descriptors. */
class GeneratedDescriptor(val descriptor: SerialDescriptor) {
    /** The elements' names, by index. */
    val names: List<String>
        get() = List(descriptor.elementsCount) { descriptor.getElementName(it) }

    /** The descriptor of the element at [index]. */
    fun getElementDescriptor(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)
}

/** An object's serializer: the annotations of the object's class, which its descriptor carries. */
class ObjectTypeSerializer(val classAnnotations: List<Annotation>)
