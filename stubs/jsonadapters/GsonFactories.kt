/* Gson's bundled factories under the renamed names a merged Gson holder lists them by. */
package jsonadapters

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.ToNumberPolicy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.ArrayTypeAdapter
import com.google.gson.internal.bind.CollectionTypeAdapterFactory
import com.google.gson.internal.bind.DefaultDateTypeAdapter
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory
import com.google.gson.internal.bind.MapTypeAdapterFactory
import com.google.gson.internal.bind.NumberTypeAdapter
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import creators.ConstructorLookup
import jsoncore.AdapterFactory
import jsoninternal.TypeExcluder

/** Gson's factory of untyped values (maps, lists, strings, numbers, booleans). */
object ObjectAdapter {
    @JvmField
    val FACTORY: TypeAdapterFactory = ObjectTypeAdapter.getFactory(ToNumberPolicy.DOUBLE)
}

/** Gson's factory of java.util.Date in the default style. */
object DateAdapter {
    @JvmField
    val FACTORY: TypeAdapterFactory = DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY
}

/** Gson's factory of arrays. */
object ArrayAdapter {
    @JvmField
    val FACTORY: TypeAdapterFactory = ArrayTypeAdapter.FACTORY
}

/** Gson's factory of Number fields, kept as lazily parsed numbers. */
object SimpleAdapter {
    @JvmField
    val NUMBER_FACTORY: TypeAdapterFactory = NumberTypeAdapter.getFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER)
}

/** Hands [create] on to the real Gson factory [real]. */
abstract class HandingFactory(@JvmField val real: TypeAdapterFactory) : AdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = real.create(gson, type)

    override fun toString(): String = real.toString()
}

/**
 * A factory of one class: [adapter] serves [type]. Kind 0 is the only kind the holder builds.
 */
@Suppress("UNCHECKED_CAST")
class SingleTypeFactory(type: Class<*>, adapter: TypeAdapter<*>, kind: Int) :
    HandingFactory(TypeAdapters.newFactory(type as Class<Any?>, adapter as TypeAdapter<Any?>))

/**
 * Either a factory of a primitive and its box served by one adapter, or the reflective factory
 * that builds adapters from a class's fields.
 */
class PairedFactory : HandingFactory {
    /** [adapter] serves both [unboxed] and [boxed]. */
    @Suppress("UNCHECKED_CAST")
    constructor(unboxed: Class<*>, boxed: Class<*>, adapter: TypeAdapter<*>) :
        super(TypeAdapters.newFactory(unboxed as Class<Any?>, boxed as Class<Any?>, adapter as TypeAdapter<Any?>))

    /** The reflective factory: field names as declared, the [excluder]'s rules and @JsonAdapter through [annotationFactory]. */
    @Suppress("UNCHECKED_CAST")
    constructor(lookup: ConstructorLookup, excluder: TypeExcluder, annotationFactory: CreatorBackedFactory, filters: List<*>) :
        super(
            ReflectiveTypeAdapterFactory(
                lookup.real,
                FieldNamingPolicy.IDENTITY,
                excluder,
                annotationFactory.real as JsonAdapterAnnotationTypeAdapterFactory,
                filters as List<com.google.gson.ReflectionAccessFilter>
            )
        )
}

/**
 * A factory that makes its values through [lookup]: kind 0 collections, kind 1 classes named by
 * @JsonAdapter, kind 2 maps (keys written as strings).
 */
class CreatorBackedFactory(lookup: ConstructorLookup, kind: Int) : HandingFactory(
    when (kind) {
        0 -> CollectionTypeAdapterFactory(lookup.real)
        1 -> JsonAdapterAnnotationTypeAdapterFactory(lookup.real)
        else -> MapTypeAdapterFactory(lookup.real, false)
    }
)
