package D2

/*
 * androidx.lifecycle types under the obfuscated names that the bundled service lifecycle
 * dispatcher uses: n_2 a lifecycle event, w_2 the registry that owns the state, x_2 its owner.
 */

typealias n_2 = androidx.lifecycle.Lifecycle.Event

typealias w_2 = androidx.lifecycle.LifecycleRegistry

typealias x_2 = androidx.lifecycle.LifecycleOwner
