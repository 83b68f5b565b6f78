package shared

import input.PointerSample

/**
 * Stands in for Compose UI's internal pointer input event: the [uptime] of the event and the
 * pointer samples it carries as [payload].
 */
class InputEvent(
    @JvmField val uptime: Long,
    @JvmField val payload: List<PointerSample>,
)

/** A pair of untyped values (Kotlin's [Pair]), as CompositeDelegate's database branch takes a where clause. */
typealias ObjectPair = Pair<Any?, Any?>
