package events

class EventBatch(val sortedEvents: List<*>, val ascending: Boolean) {
    public final val descending: Boolean
    public final val id: Int
    public final val size: Int

    init {
        // Always the opposite of ascending.
        this.descending = ascending.xor(true)
        // Ids come from a counter shared by all batches.
        this.id = batchIdCounter.incrementAndGet()
        // The size is captured once; later changes to the list are not reflected.
        this.size = sortedEvents.size
    }
}
