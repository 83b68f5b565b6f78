package r1

import androidx.compose.ui.text.Paragraph

/**
 * Stands in for Compose's ParagraphInfo under its obfuscated name (the library class is
 * internal): where one paragraph [a] of a multi-paragraph text lies, by character offsets
 * [b] to [c], by line indices [d] to [e] and by its [f] top and [g] bottom, each end exclusive.
 */
class o_2(
    @JvmField val a: Paragraph,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Float,
    @JvmField val g: Float,
)
