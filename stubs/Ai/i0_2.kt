package Ai

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stands in for the bundled kotlinx.coroutines read-only state flow under its obfuscated name,
 * called as its constructor: a read-only view of [flow], as [asStateFlow] gives.
 */
fun i0_2(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()
