/*
 * Bridges org.json JSONObject to kotlinx.serialization. Encoding converts the object with
 * JsonConversions and writes it as a JsonElement, while decoding reads a single string and parses
 * it as JSON text.
 */
package app.moengage

import json.JsonConversions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject

class JsonObjectSerializer : KSerializer<JSONObject> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("JSONObject")

    override fun serialize(encoder: Encoder, value: JSONObject) {
        val jsonObject = JsonConversions.toJsonObject(value)
        encoder.encodeSerializableValue(JsonElement.serializer(), jsonObject)
    }

    override fun deserialize(decoder: Decoder): JSONObject {
        // Expects the encoded form to arrive as one string value.
        return JSONObject(decoder.decodeString())
    }
}
