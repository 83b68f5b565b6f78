package builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable

/*
 * Stand-ins for kotlinx.serialization's built-in collection and nullable serializers under the
 * renamed names that app.serialization's helpers build; each hands on to the library's own.
 */

/**
 * A collection serializer of [elementSerializer]'s values; [kind] 0, the only one the helpers
 * pass, is a list.
 */
@Suppress("UNCHECKED_CAST")
class CollectionSerializer(elementSerializer: KSerializer<*>, kind: Int) :
    KSerializer<Any?> by (ListSerializer(elementSerializer) as KSerializer<Any?>)

/** A set serializer of [elementSerializer]'s values. */
@Suppress("UNCHECKED_CAST")
class WrappingSerializer(elementSerializer: KSerializer<*>) :
    KSerializer<Any?> by (SetSerializer(elementSerializer) as KSerializer<Any?>)

/** A serializer that also takes null, around [serializer] whose descriptor is not nullable. */
@Suppress("UNCHECKED_CAST")
class NullableSerializer(serializer: KSerializer<*>) :
    KSerializer<Any?> by (serializer as KSerializer<Any>).nullable
