/*
 * Converts NotificationConfig to and from kotlinx.serialization formats as a structure of seven
 * elements: three Int values followed by four Boolean flags. The descriptor from init defines the
 * element names and indices 0 through 6. childSerializers supplies a serializer per index in the
 * same order, and deserialize dispatches on those indices. Serialization defers to the class's
 * write$Self between beginStructure and endStructure. Deserialization collects whichever elements
 * arrive, in any order, and builds the object from the values plus a mask of which ones were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.NotificationConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object NotificationConfigSerializer : GeneratedSerializer<NotificationConfig> {
    override val descriptor: SerialDescriptor

    init {
        // The count 7 must match the addElement calls below, and the order of those calls sets
        // each element's index.
        val serialDesc = PluginGeneratedSerialDescriptor("com.moengage.core.config.NotificationConfig", NotificationConfigSerializer, 7)
        serialDesc.addElement("smallIcon", false)
        serialDesc.addElement("largeIcon", false)
        serialDesc.addElement("notificationColor", false)
        serialDesc.addElement("isMultipleNotificationInDrawerEnabled", false)
        serialDesc.addElement("isBuildingBackStackEnabled", false)
        serialDesc.addElement("isLargeIconDisplayEnabled", false)
        serialDesc.addElement("isDirectPostingForHeadsUpEnabled", false)
        this.descriptor = serialDesc
    }

    /**
     * Three IntSerializer entries cover indices 0 to 2 and four BooleanSerializer entries cover 3
     * to 6, matching the descriptor's element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: NotificationConfig) {
        var output = encoder.beginStructure(descriptor)
        // This writes the elements; it must stay between beginStructure and endStructure.
        NotificationConfig.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationConfig {
        var inputNotificationConfig = decoder.beginStructure(descriptor)
        // bit mask of the elements read so far
        var seen = 0
        // Missing Int elements stay 0 and missing flags stay false, and their mask bits remain
        // clear.
        var smallIcon = 0
        var largeIcon = 0
        var notificationColor = 0
        // This is never reassigned, so the loop is left only through the DECODE_DONE break or an
        // exception.
        var cont = true
        var isMultipleNotificationInDrawerEnabled = false
        var isBuildingBackStackEnabled = false
        var isLargeIconDisplayEnabled = false
        var isDirectPostingForHeadsUpEnabled = false
        while (cont) {
            // The decoder chooses the order, so elements may arrive in any sequence. Each branch
            // sets bit 1 shl index regardless of when it arrives.
            val inputIndex = inputNotificationConfig.decodeElementIndex(descriptor)
            when (inputIndex) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    smallIcon = inputNotificationConfig.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    largeIcon = inputNotificationConfig.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    notificationColor = inputNotificationConfig.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    isMultipleNotificationInDrawerEnabled = inputNotificationConfig.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    isBuildingBackStackEnabled = inputNotificationConfig.decodeBooleanElement(descriptor, 4)
                    // 0x10 is 1 shl 4, and the bits keep doubling up to 0x40 for index 6, so all
                    // seven present gives 0x7F.
                    seen = seen or 0x10
                }
                5 -> {
                    isLargeIconDisplayEnabled = inputNotificationConfig.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    isDirectPostingForHeadsUpEnabled = inputNotificationConfig.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        // This ends the structure only after the loop has consumed every element the decoder
        // reported.
        inputNotificationConfig.endStructure(descriptor)
        // For example, input with only smallIcon and isLargeIconDisplayEnabled leaves seen = 0x01
        // or 0x20 = 0x21, with every other argument at its default. The final null fills the
        // constructor's last parameter.
        return NotificationConfig(seen, smallIcon, largeIcon, notificationColor, isMultipleNotificationInDrawerEnabled, isBuildingBackStackEnabled, isLargeIconDisplayEnabled, isDirectPostingForHeadsUpEnabled, null)
    }
}
