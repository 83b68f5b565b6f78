package scanning

import android.graphics.Point
import android.graphics.Rect

/**
 * Stands in for ML Kit's internal barcode source, with just the members CompositeDelegate's
 * barcode branch reports.
 */
interface BarcodeSource {
    fun getBoundingBox(): Rect?
    fun getCornerPoints(): Array<Point>?
    fun getRawValue(): String?
    fun getFormat(): Int
    fun getValueType(): Int
}
