/*
 * Unlike the serialization plugin's own constructor, this stub throws a plain
 * SerializationException for the first missing field only. The plugin's constructor throws
 * MissingFieldException, a subclass that names every missing field.
 */
package com.moengage.core.internal.model

import app.moengage.JsonObjectSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import org.json.JSONObject

/**
 * Stands in for the MoEngage SDK's `Event`: one tracked event, its name, its attributes, when it
 * was tracked and whether it counts as user interaction. The serialization plugin's members are
 * written out, because the first commit's `EventSerializer` calls them.
 */
class Event(
    val name: String,
    val attributes: JSONObject,
    val time: Long = System.currentTimeMillis(),
    val isInteractiveEvent: Boolean = true,
) {

    /** The serialization plugin's constructor: name and attributes are required. */
    constructor(seen: Int, name: String?, attributes: JSONObject?, time: Long, isInteractiveEvent: Boolean, marker: Any?) : this(
        if (seen and 1 != 0 && name != null) name else throw SerializationException("Field 'name' is required, but it was missing"),
        if (seen and 2 != 0 && attributes != null) attributes else throw SerializationException("Field 'attributes' is required, but it was missing"),
        if (seen and 4 != 0) time else System.currentTimeMillis(),
        if (seen and 8 != 0) isInteractiveEvent else true,
    )

    override fun toString(): String = "Event(name='$name', attributes=$attributes, time=$time, isInteractiveEvent=$isInteractiveEvent)"

    /** The event as the data point that the SDK batches: its name, attributes, time and interactivity as JSON text. */
    val dataPoint: String
        get() = JSONObject()
            .put("name", name)
            .put("attributes", attributes)
            .put("time", time)
            .put("interactive", isInteractiveEvent)
            .toString()

    companion object {
        /** The attributes' serializer, by element index (the primitive ones too). */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(String.serializer(), JsonObjectSerializer(), Long.serializer(), Boolean.serializer())

        /** Writes the four fields in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: Event, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.name)
            output.encodeSerializableElement(descriptor, 1, JsonObjectSerializer(), self.attributes)
            output.encodeLongElement(descriptor, 2, self.time)
            output.encodeBooleanElement(descriptor, 3, self.isInteractiveEvent)
        }
    }
}
