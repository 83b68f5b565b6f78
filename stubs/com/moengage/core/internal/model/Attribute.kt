/*
 * Unlike the serialization plugin's own constructor, this stub throws a plain
 * SerializationException for the first missing field only. The plugin's constructor throws
 * MissingFieldException, a subclass that names every missing field.
 */
package com.moengage.core.internal.model

import app.moengage.ConfigSerializer
import core.model.serializers.AttributeType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's `Attribute`: one tracked user attribute, its name, its value
 * and its kind. The serialization plugin's members (the mask constructor, `$childSerializers` and
 * `write$Self`) are written out, because the first commit's `AttributeSerializer` calls them.
 */
class Attribute(val name: String, val value: Any, val attributeType: AttributeType) {

    /** The serialization plugin's constructor: all three fields are required. */
    constructor(seen: Int, name: String?, value: Any?, attributeType: AttributeType?, marker: Any?) : this(
        if (seen and 1 != 0 && name != null) name else throw SerializationException("Field 'name' is required, but it was missing"),
        if (seen and 2 != 0 && value != null) value else throw SerializationException("Field 'value' is required, but it was missing"),
        if (seen and 4 != 0 && attributeType != null) attributeType else throw SerializationException("Field 'attributeType' is required, but it was missing"),
    )

    override fun toString(): String = "Attribute(name='$name', value=$value, attributeType=$attributeType)"

    companion object {
        /** The value's serializer (any value) and the kind's, by element index (the primitive ones too). */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(String.serializer(), ConfigSerializer(0), AttributeType.serializer())

        /** Writes the three fields in descriptor order. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$core_defaultRelease`(self: Attribute, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.name)
            output.encodeSerializableElement(descriptor, 1, `$childSerializers`[1] as KSerializer<Any>, self.value)
            output.encodeSerializableElement(descriptor, 2, AttributeType.serializer(), self.attributeType)
        }
    }
}
