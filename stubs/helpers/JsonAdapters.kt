package helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlin.reflect.KType

/** Moshi's Kotlin adapter look-up under the renamed name the offline store's converters call. */
object JsonAdapters {
    /** The adapter of [registry] for the Kotlin type [type] (Moshi's `adapter(KType)`). */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun adapterFor(registry: Moshi, type: KType): JsonAdapter<Any?> = registry.adapter(type)
}
