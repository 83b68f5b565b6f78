/*
 * Stands in for the bundled Compose graphics' draw style under its renamed package: how a shape is
 * drawn, filled ([Fill]) or stroked (app.graphics.Stroke).
 */
package app.graphics

/** How a shape is drawn. */
abstract class DrawStyle

/** The shape is filled. */
object Fill : DrawStyle()
