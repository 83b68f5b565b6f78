package serialization

import kotlinx.serialization.DeserializationStrategy

/** Stands in for kotlinx.serialization's deserializer under its renamed name. */
typealias PayloadDeserializer = DeserializationStrategy<Any?>
