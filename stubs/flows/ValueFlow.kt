package flows

/** kotlinx.coroutines' StateFlow under its renamed name. */
typealias ValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>
