package app.ui.text

/**
 * A fixed list of values read by position, such as the options a picker offers.
 */
class IndexedSource(private val values: List<Any?>) {

    /** The value at [index]; an index outside the list throws. */
    fun valueAt(index: Int): Any? = values[index]
}
