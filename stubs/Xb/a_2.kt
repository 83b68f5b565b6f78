package Xb

import kotlinx.coroutines.CoroutineScope

/** The bundled coroutine scope type under its obfuscated name. */
typealias a_2 = CoroutineScope
