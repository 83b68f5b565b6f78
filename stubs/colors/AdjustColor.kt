package colors

import android.graphics.Color

/**
 * Stands in for the chat SDK's avatar colour helper under its renamed name: scales the colour's
 * brightness (HSV value) by [factor], capped at full brightness, keeping its alpha. 1.3 gives a
 * lighter shade, 0.7 a darker one.
 */
fun adjustColor(color: Int, factor: Float): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    hsv[2] = (hsv[2] * factor).coerceAtMost(1f)
    return Color.HSVToColor(Color.alpha(color), hsv)
}
