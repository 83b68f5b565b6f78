package w0

/**
 * The Compose runtime's MutableState under the name the decompiled lambdas use.
 */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
