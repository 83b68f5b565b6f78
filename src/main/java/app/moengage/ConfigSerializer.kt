/*
 * Serializes configuration and location values to a kotlinx.serialization encoder, choosing one of
 * three shapes from the kind passed to the constructor. The descriptor getter builds a fresh
 * descriptor for that kind on every access. The serialize method writes elements into that
 * descriptor by index, so the element order declared in the descriptor and the indices used in
 * serialize must stay in step. Decoding reads nothing and returns a placeholder or a factory
 * default.
 */
package app.moengage

import android.location.Location
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.ScreenNameTrackingConfig
import com.moengage.core.config.TrackingOptOutConfig
import com.moengage.core.model.GeoLocation
import config.InAppConfigFactory
import config.TrackingOptOutConfigFactory
import json.JsonConversions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonElement

// kind 0: any value (location or JSON), 1: InAppConfig, otherwise: TrackingOptOutConfig
class ConfigSerializer(val kind: Int) : KSerializer<Any> {

    /**
     * Kind 0 declares no elements because its values are written whole through other serializers,
     * not as a structure.
     */
    override val descriptor: SerialDescriptor
        get() = when(kind) {
            0 -> buildClassSerialDescriptor("JSONObject")
            // Element 0 is the list of opt-out names and element 1 the flag, matching the indices
            // used in the kind 1 branch of serialize.
            1 -> buildClassSerialDescriptor("InAppConfig") {
                element("optOutActivities", ListSerializer(String.serializer()).descriptor)
                element<Boolean>("shouldShowInAppInNewActivity")
            }
            else -> buildClassSerialDescriptor("TrackingOptOutConfig") {
                // Indices 0 to 3 here must match the encode calls in the else branch of serialize.
                element<Boolean>("isCarrierTrackingEnabled")
                element<Boolean>("isDeviceAttributeTrackingEnabled")
                element("optOutActivities", ListSerializer(String.serializer()).descriptor)
                element("screenNameTrackingConfig", ScreenNameTrackingConfig.serializer().descriptor)
            }
        }

    override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            // Both location types are written as GeoLocation, so an Android Location keeps only
            // its latitude and longitude. Any other value is converted by JsonConversions and
            // written as a JsonElement.
            0 -> when (value) {
                is GeoLocation -> {
                    encoder.encodeSerializableValue(GeoLocation.serializer(), value)
                }
                is Location -> encoder.encodeSerializableValue(
                    GeoLocation.serializer(), GeoLocation(value.latitude, value.longitude)
                )
                else -> {
                    encoder.encodeSerializableValue(JsonElement.serializer(), JsonConversions.toJsonElement(value))
                }
            }
            1 -> {
                // Throws ClassCastException when the value is not an InAppConfig.
                val config = value as InAppConfig
                encoder.encodeStructure(descriptor) {
                    // Each opt-out entry is written by its name, and a null list becomes an empty
                    // one, so the element is always present.
                    encodeSerializableElement(
                        descriptor,
                        0,
                        ListSerializer(String.serializer()),
                        config.optOutActivities?.map { it.name } ?: emptyList()
                    )
                    encodeBooleanElement(descriptor, 1, config.isShowInAppInNewActivityEnabled)
                }
            }
            else -> {
                val config = value as TrackingOptOutConfig
                encoder.encodeStructure(descriptor) {
                    encodeBooleanElement(descriptor, 0, config.isCarrierTrackingEnabled)
                    encodeBooleanElement(descriptor, 1, config.isDeviceAttributeTrackingEnabled)
                    encodeSerializableElement(
                        descriptor,
                        2,
                        ListSerializer(String.serializer()),
                        config.optOutActivities?.map { it.name } ?: emptyList()
                    )
                    encodeSerializableElement(
                        descriptor,
                        3,
                        ScreenNameTrackingConfig.serializer(),
                        config.screenNameTrackingConfig
                    )
                }
            }
        }
    }

    /**
     * Ignores the decoder's input entirely, so encoded values do not round-trip: kind 0 yields a
     * bare Any and the other kinds yield factory defaults.
     */
    override fun deserialize(decoder: Decoder): Any {
        return when (kind) {
            0 -> Any()
            1 -> InAppConfigFactory.defaultConfig()
            else -> TrackingOptOutConfigFactory.defaultConfig()
        }
    }
}
