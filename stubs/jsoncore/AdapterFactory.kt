/* Gson's TypeAdapterFactory under the renamed name a merged Gson holder asks for adapters. */
package jsoncore

import com.google.gson.Gson
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * A factory that gives the adapter for a type, or null when it doesn't handle it. It is a Gson
 * TypeAdapterFactory; [create] with an untyped owner hands on to it when the owner is a Gson.
 */
interface AdapterFactory : TypeAdapterFactory {
    /** The adapter for [type] made for [owner], or null when this factory doesn't handle it. */
    @Suppress("UNCHECKED_CAST")
    fun create(owner: Any, type: TypeToken<*>?): ValueAdapter? =
        if (owner is Gson) create(owner, type as TypeToken<Any?>) as ValueAdapter? else null
}
