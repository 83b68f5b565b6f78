package transform

import drawing.DrawContext

/**
 * Stands in for Compose's draw transform of a draw context: it works on [drawContext], so a caller
 * that reaches the context through the transform draws on the same canvas.
 */
class TransformScope(val drawContext: DrawContext)
