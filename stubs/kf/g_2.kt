package kf

/** Stands in for a bundled button style's copy under its obfuscated holder. */
object g_2 {
    /**
     * [style] with the colours of [colors] (a toggle's [o0.k.Colors]) when given; the other slots
     * keep the style's own.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(style: ButtonStyle, shape: Any?, colors: Any?, ripple: Any?, defaults: Int): ButtonStyle =
        if (colors is o0.k.Colors) ButtonStyle(colors.background, colors.content, style.size) else style
}
