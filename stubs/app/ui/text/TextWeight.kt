package app.ui.text

import androidx.compose.ui.text.font.FontWeight

/** Stands in for Compose UI's font weights under the holder name the toolbar title reads. */
object TextWeight {
    /** The weight of toolbar titles. */
    val titleWeight: FontWeight = FontWeight.Bold
}
