package graphics

/** Compose's GraphicsLayer under the renamed name a placement draws into. */
typealias DrawLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
