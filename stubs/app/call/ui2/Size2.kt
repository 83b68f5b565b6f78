package app.call.ui2

import androidx.compose.ui.geometry.CornerRadius

/** Stands in for Compose geometry's CornerRadius accessors under their shrunk holder. */
object Size2 {
    /** The radius across. */
    fun x(radius: CornerRadius): Float = radius.x

    /** The radius down. */
    fun y(radius: CornerRadius): Float = radius.y
}
