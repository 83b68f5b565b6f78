package i3

/** Stands in for WorkManager's Data under its obfuscated name: [a] the values, copied from [other]. */
class j_2(other: j_2?) {
    @JvmField
    val a: Map<String, Any?> = LinkedHashMap(other?.a ?: emptyMap())
}
