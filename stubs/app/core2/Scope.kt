package app.core2

import com.google.android.gms.internal.measurement.o_2

/**
 * Plain stand-in for the measurement library's script scope under the name its bundled callers
 * use: named values, where [copy] gives a scope of its own so a binding made in the copy leaves
 * this one as it was.
 */
class Scope(private val values: HashMap<String, o_2> = HashMap()) {
    /** A new scope holding the same bindings as this one. */
    fun copy(): Scope = Scope(HashMap(values))

    /** Binds [value] under [name], replacing an earlier binding of that name. */
    fun put(name: String, value: o_2) {
        values[name] = value
    }
}
