package suppliers

/** Stands in for a bundled JSON library's map maker under its renamed name. */
interface MapSupplier {
    /** A new, empty map. */
    fun createMap(): Any
}
