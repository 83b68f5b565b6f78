package maps

/**
 * Stands in for Kotlin's map builder under its renamed name: entries are put in order and
 * [build] gives the map.
 */
class MapAssembler {
    private val map = LinkedHashMap<String, Any?>()

    fun putAll(entries: Map<String, Any?>) {
        map.putAll(entries)
    }

    fun put(key: String, value: Any?) {
        map[key] = value
    }

    /**
     * Gives the live map, so later puts change it, unlike buildMap's read-only result.
     */
    fun build(): Map<String, Any?> = map
}
