package graphics

import androidx.compose.ui.graphics.Color

/** Stands in for Compose's colour constants under the holder name the message list reads. */
object ColorValues {
    /** No colour: the composable takes its own default. */
    val unspecified: Color = Color.Unspecified
}
