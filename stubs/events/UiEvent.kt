package events

/**
 * An event posted into CompositeDelegate's kind-7 state holder. Nothing in the tree shows more of
 * it than that it can be posted, so it is a marker.
 */
interface UiEvent
