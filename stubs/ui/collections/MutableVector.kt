package ui.collections

/** Compose runtime's MutableVector under its renamed name, holding any element. */
typealias MutableVector = androidx.compose.runtime.collection.MutableVector<Any?>
