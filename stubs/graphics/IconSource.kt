package graphics

/** Stands in for Compose UI's Painter under the renamed name MicOffIcons's message panel takes its icon as. */
typealias IconSource = androidx.compose.ui.graphics.painter.Painter
