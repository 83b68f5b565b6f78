package Kh

/** The coroutine scope type under the obfuscated name that a bundled holder takes. */
typealias e_2 = kotlinx.coroutines.CoroutineScope
