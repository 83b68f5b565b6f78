package compat

import collection.LongMap
import shared.InputEvent

/**
 * Stands in for Compose UI's internal pointer event: the per-pointer [changes] keyed by pointer
 * id, with the [event] they were produced from.
 */
class InternalPointerEvent(
    @JvmField val changes: LongMap,
    @JvmField val event: InputEvent,
)
