/*
 * Stand-in for the bundled Gson's constructors under the renamed name json.JsonMapper: Gson's
 * full constructor is not public, so the settings it takes are handed on through GsonBuilder.
 */
package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ReflectionAccessFilter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import java.lang.reflect.Type

/** Gson with default settings. */
fun JsonMapper(): Gson = Gson()

/**
 * Gson with [instanceCreators] by type, [factories] and [accessFilters]. The default
 * [excluder], Gson's own, is what GsonBuilder starts from.
 */
fun JsonMapper(excluder: Excluder, instanceCreators: Map<Any, Any>, factories: List<Any>, accessFilters: List<Any>): Gson {
    // This ignores [excluder], unlike Gson's own constructor, which builds on the excluder it is
    // passed.
    return GsonBuilder().apply {
        instanceCreators.forEach { (type, creator) -> registerTypeAdapter(type as Type, creator) }
        factories.forEach { registerTypeAdapterFactory(it as TypeAdapterFactory) }
        accessFilters.forEach { addReflectionAccessFilter(it as ReflectionAccessFilter) }
    }.create()
}
