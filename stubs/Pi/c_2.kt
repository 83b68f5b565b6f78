package Pi

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** kotlinx.serialization's `KSerializer` under its obfuscated name. */
typealias a_2<T> = KSerializer<T>

/**
 * Stands in for kotlinx.serialization's `SealedClassSerializer` constructor under its obfuscated
 * name: a serializer of [baseClass] by [serialName] whose [subclasses] are written with
 * [subclassSerializers]. The class annotations are carried by the real constructor only inside
 * the library, so [classAnnotations] is not passed on.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun <T : Any> c_2(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<*>>,
    subclassSerializers: Array<KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): KSerializer<T> = SealedClassSerializer(
    serialName,
    baseClass,
    subclasses as Array<KClass<out T>>,
    subclassSerializers as Array<KSerializer<out T>>,
)
