package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/**
 * Stands in for Compose UI's layout id modifier (LayoutIdKt) under the obfuscated name the
 * decompiled compose lambda calls.
 */
object a_2 {
    /** [modifier] tagged with [layoutId], so the parent layout can find this child. */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
