package drawcontext

/** Stands in for Compose's draw context under the second shrunk name its callers cast to. */
typealias DrawContext = drawing.DrawContext
