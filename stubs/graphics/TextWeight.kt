package graphics

import androidx.compose.ui.text.font.FontWeight

/* Not in package `fonts`: Robolectric reads its system fonts from the class path's `fonts/`. */
/** Stands in for Compose UI's font weights under the holder name the toolbar title reads. */
object TextWeight {
    /** The weight of toolbar titles. */
    val titleWeight: FontWeight = FontWeight.Bold
}
