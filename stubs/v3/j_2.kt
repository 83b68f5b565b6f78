package v3

/**
 * Coil's ImageLoader under its shrunk name: the image loader that the composition local holds.
 */
typealias j_2 = coil.ImageLoader
