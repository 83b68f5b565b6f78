package modifier

import androidx.compose.ui.Alignment

/** Stands in for Compose UI's Alignment constants under the renamed name the audio call content reads. */
object Alignments {
    /** Alignment.Start. */
    @JvmField
    val columnStart: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally. */
    @JvmField
    val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
}
