package util

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** kotlinx.serialization's buildSerialDescriptor under the holder name that bundled callers use. */
@OptIn(InternalSerializationApi::class)
object DescriptorFactory {
    /** A descriptor of [serialName] and [kind] with [typeParameters], whose elements [builder] adds. */
    fun build(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
