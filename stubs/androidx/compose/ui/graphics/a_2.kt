package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Stands in for Compose UI's graphics layer modifier (GraphicsLayerModifierKt) under the
 * obfuscated name the decompiled zoom modifier calls.
 */
object a_2 {
    /** [modifier] drawn in a graphics layer that [block] sets up (graphicsLayer). */
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.graphicsLayer { block(this) }
}
