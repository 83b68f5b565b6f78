package measure

import androidx.compose.ui.layout.ContentScale

/** Stands in for Compose UI's ContentScale constants under the renamed name MicOffIcons reads: [STANDARD] is Fit, Image's default. */
object ImageScaling {
    @JvmField
    val STANDARD: ContentScale = ContentScale.Fit
}
