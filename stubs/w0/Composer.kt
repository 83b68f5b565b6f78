package w0

/**
 * The Compose runtime's Composer under the name the decompiled lambdas use.
 */
typealias Composer = androidx.compose.runtime.Composer
