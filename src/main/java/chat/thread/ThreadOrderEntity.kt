package chat.thread

/** One row of the offline store's thread-order table: the thread ids of list [id], in their order. */
data class ThreadOrderEntity(
    @JvmField val id: String,
    @JvmField val order: List<String>,
)
