package app.core2

/** A request that a loader answers: the [key] of what is asked for. */
class Request(val key: String)
