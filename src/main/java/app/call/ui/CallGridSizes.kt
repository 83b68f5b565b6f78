package app.call.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.roundToIntSize

/** The call grid's size helpers in their packed form, as the decompiled layout lambdas call them. */
object CallGridUtils {
    /** The packed [size] rounded to whole pixels, as a packed IntSize. */
    fun toPackedIntSize(size: Long): Long = Size(size).roundToIntSize().packedValue
}
