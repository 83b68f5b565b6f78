package com.google.android.gms.internal.measurement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Stands in for an obfuscated, kind-switched class of the bundled libraries that a DAO of the chat
 * database keeps as its converters (kind 27, the thread-order DAO's). Its caller shows one member:
 * [Y], the JSON adapter that the shared insert adapter writes a list of ids with (a thread order).
 */
class DatabaseConverters(@JvmField val kind: Int) {

    @JvmField
    val Y: JsonAdapter<List<String>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))
}
