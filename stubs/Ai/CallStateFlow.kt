package Ai

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bundled kotlinx.coroutines mutable state flow under another obfuscated name, as the untyped
 * flow its callers hold.
 */
typealias CallStateFlow = MutableStateFlow<Any?>
