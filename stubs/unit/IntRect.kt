package unit

/** Compose UI's IntRect under the renamed name that decompiled callers import. */
typealias IntRect = androidx.compose.ui.unit.IntRect
