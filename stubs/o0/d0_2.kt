package o0

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import composecall.callComposable

/** Stands in for Material's circular progress indicator under its obfuscated holder. */
object d0_2 {
    /**
     * An indeterminate circular progress indicator in [color]; [defaults] marks the slots left at
     * their defaults (bit 1 [modifier], bit 4 [strokeWidth], bit 8 [trackColor], bit 16 [strokeCap]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, 0) {
        // Bit 2 (default color) is ignored, and any given cap draws Round; Material uses its
        // primary colour and draws the cap passed.
        CircularProgressIndicator(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            color = Color(color.toULong()),
            strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
            backgroundColor = if (defaults and 8 != 0) Color.Transparent else Color(trackColor.toULong()),
            strokeCap = if (defaults and 16 != 0) StrokeCap.Square else StrokeCap.Round,
        )
    }
}
