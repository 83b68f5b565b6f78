package composeruntime

/** Compose runtime's State under the renamed name that decompiled callers import. */
typealias ObservableValue<T> = androidx.compose.runtime.State<T>
