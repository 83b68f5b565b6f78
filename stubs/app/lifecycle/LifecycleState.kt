package app.lifecycle

/** Lifecycle states under the renamed name; the served androidx lifecycle's states. */
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
