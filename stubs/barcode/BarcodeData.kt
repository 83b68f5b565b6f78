package barcode

import android.graphics.Point

/**
 * Stands in for ML Kit's obfuscated barcode record: the values a detected barcode reports through
 * its BarcodeSource.
 */
class BarcodeData(
    @JvmField val cornerPoints: Array<Point>?,
    @JvmField val format: Int,
    @JvmField val rawValue: String?,
    @JvmField val valueType: Int,
)
