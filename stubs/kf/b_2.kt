package kf

import androidx.compose.ui.graphics.Color

/**
 * Stands in for Stream Video's Compose button and dialog styles under their obfuscated holder:
 * [a] the dialog's style, [d] a primary button's and [f] a secondary button's, in [size], and
 * [b] a toggle button's base style.
 */
object b_2 {
    @JvmStatic
    fun a(): ButtonStyle = ButtonStyle(Color(0xFF1B1D1F), Color.White, m_2.S)

    @JvmStatic
    fun d(size: m_2): ButtonStyle = ButtonStyle(Color(0xFF005FFF), Color.White, size)

    @JvmStatic
    fun f(size: m_2): ButtonStyle = ButtonStyle(Color(0xFF2C2F33), Color.White, size)

    /** A toggle button's base style in [size]; the three slots between are left at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(size: m_2, shape: Any?, padding: Any?, border: Any?, composer: androidx.compose.runtime.Composer, defaults: Int): ButtonStyle =
        ButtonStyle(Color(0xFF2C2F33), Color.White, size)
}

/** The colours a button or dialog is drawn in, and its [size]. */
class ButtonStyle(val background: Color, val content: Color, val size: m_2)
