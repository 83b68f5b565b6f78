package w0

/** The Compose runtime's Composer under the obfuscated name that the decompiled lambdas use. */
typealias o_2 = androidx.compose.runtime.Composer
