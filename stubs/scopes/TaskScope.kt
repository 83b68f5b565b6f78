package scopes

/** kotlinx.coroutines' CoroutineScope under its renamed name. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
