package T0

/**
 * Stands in for Compose's graphics layer under its obfuscated name: [d] the block that draws its
 * content, [l] the path it clips to, [n] whether it clips and [v] whether its outline is a path.
 */
class b_2 {
    @JvmField var d: Any? = null
    @JvmField var l: androidx.compose.ui.graphics.Path? = null
    @JvmField var n: Boolean = false
    @JvmField var v: Boolean = false
}
