package w1

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * Stands in for Compose's platform typeface factory (internal to Compose) under its shrunk name:
 * b makes the default typeface and i a named generic family, at a weight and style (style 0
 * upright, 1 italic).
 */
interface B_2 {
    fun b(style: Int, weight: FontWeight): Typeface

    fun i(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}
