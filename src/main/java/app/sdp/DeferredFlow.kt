package app.sdp

/**
 * A state flow derived from others: its value is computed when read and its updates come from a
 * flow (the bundled derived state flow, Jg.f_2); [T] is the type its builders give it.
 */
@Suppress("unused")
typealias DeferredFlow<T> = Jg.f_2
