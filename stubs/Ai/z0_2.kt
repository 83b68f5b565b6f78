package Ai

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bundled kotlinx.coroutines mutable state flow under its obfuscated name, as the untyped
 * flow its callers hold.
 */
typealias z0_2 = MutableStateFlow<Any?>
