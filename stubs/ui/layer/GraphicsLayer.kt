package ui.layer

/** Compose's GraphicsLayer. */
typealias GraphicsLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
