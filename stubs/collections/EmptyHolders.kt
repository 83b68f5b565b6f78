package collections

/** Stands in for Kotlin's shared empty list under its renamed name, typed for any element. */
object EmptyListHolder {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

/** Stands in for Kotlin's shared empty map under its renamed name, typed for text keys. */
object EmptyMapHolder {
    @JvmField
    val INSTANCE: Map<String, Nothing> = emptyMap()
}
