package graphics

import androidx.compose.ui.graphics.Color

/** Stands in for the renamed Compose colour constants that the handle-image cache draws with. */
object Colors {

    /** The colour of the rect that clears a reused bitmap (drawn with a clear blend mode). */
    val erase: Color = Color.Black
}
