package ui.alignment

/** Compose's Alignment under the renamed name the zoomable's gestures read. */
typealias Alignment = androidx.compose.ui.Alignment
