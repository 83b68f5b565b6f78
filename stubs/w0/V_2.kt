package w0

/**
 * The Compose runtime's MutableState under the shrunk name that the call's selectors read and the
 * picture-in-picture listener writes.
 */
typealias V_2<T> = androidx.compose.runtime.MutableState<T>
