package app.call.ui2

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.internal.immutableCopyOf as wireImmutableCopyOf
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.redactElements as wireRedactElements

/**
 * Stands in for Wire's internal list helpers under their shrunk name: generated messages copy
 * their repeated and struct fields into immutable values, and redact each element of a list.
 */
object ImmutableLists {
    fun <T> copyOf(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)

    fun <T> immutableCopyOf(name: String, list: List<T>): List<T> = wireImmutableCopyOf(name, list)

    /**
     * Wire's helper puts the passed name in the error for a value that is not a JSON type; this
     * one always passes "custom".
     */
    fun <T> copyOfStruct(value: T): T = immutableCopyOfStruct("custom", value)

    fun <T> redactElements(list: List<T>, adapter: ProtoAdapter<T>): List<T> = list.wireRedactElements(adapter)
}
