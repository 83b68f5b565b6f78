package tracking

/** An event or user attribute that was tracked: its [name] and its [attributes]. */
data class TrackedData(
    val name: String,
    val attributes: Map<String, Any?> = emptyMap(),
)
