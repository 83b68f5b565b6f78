package unit

/** Compose UI's Dp under the renamed name that decompiled callers import. */
typealias Dp = androidx.compose.ui.unit.Dp
