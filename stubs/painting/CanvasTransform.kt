package painting

/** Compose's graphics Canvas, under the name CompositeDelegate's inset branch uses. */
typealias CanvasTransform = androidx.compose.ui.graphics.Canvas
