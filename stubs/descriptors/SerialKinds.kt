package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's descriptor kinds under the holder name that bundled callers use. */
@OptIn(ExperimentalSerializationApi::class)
object SerialKinds {
    /** The kind of a sealed class's descriptor, built by name from its serializer. */
    val standard: SerialKind = PolymorphicKind.SEALED
}
