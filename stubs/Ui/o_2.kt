package Ui

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Stands in for kotlinx.serialization's deferred descriptor (the JSON element serializers'
 * `defer`) under its obfuscated name: a descriptor that asks [deferred] for the real one only
 * when first read, so that descriptors of recursive types (a JSON object holds JSON elements)
 * can name each other.
 */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class o_2(deferred: () -> Any?) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { deferred() as SerialDescriptor }

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/**
 * Stands in for the JSON element serializer's descriptor suppliers under their obfuscated name:
 * kind 0 gives the JSON object's descriptor, any other kind the JSON array's.
 */
class m_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) JsonObject.serializer().descriptor else JsonArray.serializer().descriptor
}
