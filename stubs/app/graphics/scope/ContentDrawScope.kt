/*
 * Stands in for the bundled Compose graphics' content draw scope under its renamed package: the
 * served Compose one (its canvas side, canvasScope, is in app/graphics/ComposeDrawing.kt).
 */
package app.graphics.scope

/** A draw scope that can draw the content it decorates: the served Compose one. */
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
