package D

/**
 * Stands in for the input of CameraX's image-to-JPEG step under its shrunk name: the packet [a]
 * to encode and the JPEG quality [b] (1-100).
 */
class c_2(@JvmField val a: M.c_2, @JvmField val b: Int)
