package composition

/** Stands in for Compose's `State` under the renamed name: a read-only observable value of any type. */
typealias ValueState = androidx.compose.runtime.State<Any?>
