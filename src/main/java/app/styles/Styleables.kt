package app.styles

import com.google.android.material.R

/**
 * The styleable attribute sets that the app reads from Material's resources.
 */
object Styleables {
    /**
     * The attributes of a calendar item style: insets left, right, top and bottom, then fill
     * color, shape appearance and its overlay, stroke color, stroke width and text color.
     */
    @JvmField
    val calendarItem: IntArray = R.styleable.MaterialCalendarItem
}
