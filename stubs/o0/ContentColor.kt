package o0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * Stands in for Material 3's content colour local under the name the decompiled lambdas use:
 * [local] is [LocalContentColor].
 */
object ContentColor {
    @JvmField
    val local: ProvidableCompositionLocal<Color> = LocalContentColor
}
