package enums

import actionstate.MessageSupplier
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * kotlinx.serialization's generated descriptor and its enum serializer and descriptor, under the
 * names that bundled callers use; the library keeps its own ones internal, so they are written
 * plainly on its public SerialDescriptor.
 */

/** A descriptor of [elementsCount] elements, added by name in order. */
@OptIn(SealedSerializationApi::class)
abstract class GeneratedDescriptor(override val serialName: String, final override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = BooleanArray(elementsCount)

    /** Adds the next element under [name]. */
    fun addElement(name: String, isOptional: Boolean = false) {
        optional[names.size] = isOptional
        names.add(name)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int =
        names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

/** An enum's descriptor: each constant is an element whose own descriptor is an object's. */
@OptIn(InternalSerializationApi::class)
class EnumValuesDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${getElementName(index)}", StructureKind.OBJECT)
}

/**
 * Writes a constant of [values] as its index. The descriptor is [customDescriptor] when one is
 * given, else one built on first use by the log-and-action supplier's default kind, which adds the
 * constants by name.
 */
class EnumValuesSerializer(
    serialName: String,
    @JvmField val values: Array<out Enum<*>>,
    @JvmField val customDescriptor: EnumValuesDescriptor? = null,
) : KSerializer<Enum<*>> {
    /**
     * customDescriptor is never read: the descriptor always comes from the supplier, while the
     * library's enum serializer uses a given one.
     */
    override val descriptor: SerialDescriptor by lazy {
        MessageSupplier(this, 29, serialName).invoke() as SerialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // A value not in values hands index -1 to the encoder here; the library's enum serializer
        // throws a SerializationException.
        encoder.encodeEnum(descriptor, values.indexOf(value))
    }

    /**
     * An index out of range throws ArrayIndexOutOfBoundsException here, not the library's
     * SerializationException.
     */
    override fun deserialize(decoder: Decoder): Enum<*> = values[decoder.decodeEnum(descriptor)]
}
