package support

import kotlin.reflect.KProperty

/** Stands in for kotlin-reflect's storage helper that reads a lazily computed property. */
object LazyValues {
    /** The value of [lazy], computed on first read; [property] names what it is read for. */
    @JvmStatic
    fun getValue(lazy: Lazy<*>, property: KProperty<*>): Any? = lazy.value
}
