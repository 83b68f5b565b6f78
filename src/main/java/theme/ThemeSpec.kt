package theme

/**
 * A themed value with its [variant] (the value the same slot takes in the other state, such as
 * the selected look of a toggle). Selectors pick [value] or the variant's value by a flag.
 */
class ThemeSpec(
    @JvmField val value: Any?,
    @JvmField val variant: ThemeSpec?,
)
