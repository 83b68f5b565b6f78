package androidx.compose.animation

import androidx.compose.ui.Modifier

/**
 * Stands in for Compose animation's size animation (AnimationModifierKt) under the obfuscated
 * name that the poll switch row calls.
 */
object a_2 {
    /** [modifier] that animates its size when its content's size changes (animateContentSize). */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
