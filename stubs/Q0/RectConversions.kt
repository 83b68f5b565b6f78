package Q0

/** Compose graphics' conversions between platform and Compose rects, under their renamed holder. */
typealias RectConversions = graphics.RectConversions
