package P1

/** Stands in for ConstraintLayout's measurer under its obfuscated name: [b] fills a measure record for a widget. */
interface f_2 {
    fun b(widget: M1.d_2, measure: N1.b_2)
}
