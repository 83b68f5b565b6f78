package palette

import androidx.compose.ui.graphics.Color

/** Colours of the selection controls. */
object Colors {
    /** Tint of the back icon while selection mode is on. */
    val selectedTint: Color = Color(0xFF005FFF)
}
