package app.core

/** Stands in for a bundled library's observer of a value under its renamed name: told each new value. */
fun interface DataObserver {
    fun onChanged(value: Any?)
}
