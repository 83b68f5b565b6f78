@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p2

import androidx.datastore.core.InitializerApi

/**
 * Stands in for DataStore's initializer API under its obfuscated name; [a] hands on to the
 * DataStore `InitializerApi.updateData` of [api] (held untyped, since DataStore keeps that type to
 * itself).
 */
class k(private val api: Any) {
    /** Replaces the stored data with what [transform] makes of it and returns the new data. */
    @Suppress("UNCHECKED_CAST")
    suspend fun a(transform: suspend (Any?) -> Any?): Any? = (api as InitializerApi<Any?>).updateData(transform)
}
