package paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.SolidColor

/**
 * Stands in for the bundled Compose graphics' path, brush and colour helpers under the shrunk
 * holders the scanner overlay drawers call; each hands on to the served Compose graphics.
 */

/** A brush of one colour: the served Compose one. */
typealias SolidBrush = SolidColor

/** Makes the empty path that a drawer fills with shapes. */
object PathFactory {
    fun newPath(): Path = Path()
}

/** Adds shapes to a path (the holder's shrunk name is kept). */
object ImageBitmap {
    /** Adds [rect] with its rounded corners to [path]. */
    fun addRoundRect(path: Path, rect: RoundRect) {
        path.addRoundRect(rect)
    }
}

/** Colours of the scanner overlay and its back icon. */
object Color2 {
    /** The back icon's tint: none (Color.Unspecified), so the icon keeps its drawable's own colours. */
    val contentColor: Color = Color.Unspecified

    /** The overlay's base colour, before its alpha is set: black, which dims the camera view. */
    val overlayBase: Color = Color.Black

    /** [color] with its alpha set to [alpha]. */
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
