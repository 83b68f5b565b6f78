package E1

/**
 * Compose's Constraints boxed under their obfuscated name, as bundled flows carry them: [a] is the
 * packed value, and the companion reads a packed value the way Constraints does.
 */
class a_2(@JvmField val a: Long) {
    companion object {
        private fun of(packed: Long) = androidx.compose.ui.unit.Constraints(packed)

        /** Packs constraints from the given bounds, as the Constraints factory does. */
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight).value

        /** Whether the packed constraints allow only a zero size. */
        @JvmStatic
        fun l(packed: Long): Boolean = of(packed).isZero

        /** Whether the packed constraints bound the width. */
        @JvmStatic
        fun e(packed: Long): Boolean = of(packed).hasBoundedWidth

        /** Whether the packed constraints bound the height. */
        @JvmStatic
        fun d(packed: Long): Boolean = of(packed).hasBoundedHeight

        /** The largest width the packed constraints allow. */
        @JvmStatic
        fun i(packed: Long): Int = of(packed).maxWidth

        /** The largest height the packed constraints allow. */
        @JvmStatic
        fun h(packed: Long): Int = of(packed).maxHeight
    }
}
