package units

/** Stands in for the bundled Compose unit's density: turns dp into pixels at [density] pixels per dp. */
class Density(val density: Float) {
    /** [dp] in pixels. */
    fun toPx(dp: Int): Float = dp * density
}
