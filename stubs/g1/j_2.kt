// Stands in for Compose UI's ContentScale companion (its named scales) under its obfuscated name.
package g1

import androidx.compose.ui.layout.ContentScale

/**
 * ContentScale's named scales as the decompiled image calls read them. The label icons show only
 * that [Z] is a content scale, not which one, so it is Fit, the scale Image uses by default.
 */
object j_2 {
    @JvmField
    val Z: ContentScale = ContentScale.Fit

    /** ContentScale.Crop, as a link preview's image fills its box. */
    @JvmField
    val Y: ContentScale = ContentScale.Crop

    /** ContentScale.FillBounds, as the product card's background image stretches over the card. */
    @JvmField
    val i0: ContentScale = ContentScale.FillBounds
}
