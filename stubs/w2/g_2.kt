package w2

/**
 * androidx's ExifInterface under its shrunk name.
 */
typealias g_2 = androidx.exifinterface.media.ExifInterface
