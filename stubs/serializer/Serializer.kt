package serializer

/** Stands in for kotlinx.serialization's KSerializer under its renamed name, of any value type. */
typealias Serializer = kotlinx.serialization.KSerializer<*>
