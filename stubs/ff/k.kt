package ff

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Stands in for Stream Video's Compose theme under its obfuscated name: [a] the colours of the
 * call screens, [c] their typography. Nothing in the tree provides other values, so the defaults
 * are what the screens read.
 */
object k {
    @JvmField
    val a = staticCompositionLocalOf { VideoColors() }

    @JvmField
    val c = staticCompositionLocalOf { VideoTypography() }

    @JvmField
    val b = staticCompositionLocalOf { b_2() }

    /** The call screens' shapes. */
    @JvmField
    val d = staticCompositionLocalOf { d_2() }
}

/** The call screens' colours: [t] the call background, [u] the background behind a dialog. */
class VideoColors(
    val t: Color = Color(0xFF101213),
    val u: Color = Color(0xFF000000),
) {
    /** The text and icon colour on the call background. */
    val n: Color get() = Color.White
}

/** The call screens' text styles: [h] the body text on the call background. */
class VideoTypography(
    val h: TextStyle = TextStyle(color = Color.White, fontSize = 16.sp),
)
