/*
 * Stands in for the bundled Compose graphics' model types under their renamed package: each is
 * the served Compose type it was renamed from.
 */
package app.graphics.model

/** What a shape is painted with: the served Compose brush. */
typealias Brush = androidx.compose.ui.graphics.Brush

/** A brush of one colour: the served Compose solid colour. */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

/** A colour filter applied while drawing: the served Compose one. */
typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter

/** An image to draw: the served Compose image bitmap. */
typealias ImageResource = androidx.compose.ui.graphics.ImageBitmap

/** A path drawn with a brush: the served Compose path. */
typealias Path2 = androidx.compose.ui.graphics.Path

/** A path drawn with a colour: the served Compose path. */
typealias DrawPath = androidx.compose.ui.graphics.Path
