/*
 * Unlike the serialization plugin's own constructor, this stub throws a plain
 * SerializationException for the first missing field only. The plugin's constructor throws
 * MissingFieldException, a subclass that names every missing field.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's `ModuleInfo`: one SDK module that reports itself with the
 * device's data, by name and version, and whether it is nested in another module. The
 * serialization plugin's members are written out, because the first commit's
 * `ModuleInfoSerializer` calls them.
 */
class ModuleInfo(val name: String, val version: String, val isNestedModule: Boolean) {

    /** The serialization plugin's constructor: all three fields are required. */
    constructor(seen: Int, name: String?, version: String?, isNestedModule: Boolean, marker: Any?) : this(
        if (seen and 1 != 0 && name != null) name else throw SerializationException("Field 'name' is required, but it was missing"),
        if (seen and 2 != 0 && version != null) version else throw SerializationException("Field 'version' is required, but it was missing"),
        if (seen and 4 != 0) isNestedModule else throw SerializationException("Field 'isNestedModule' is required, but it was missing"),
    )

    companion object {
        /** Writes the three fields in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: ModuleInfo, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.name)
            output.encodeStringElement(descriptor, 1, self.version)
            output.encodeBooleanElement(descriptor, 2, self.isNestedModule)
        }
    }
}
