/*
 * Rebuilds a ScrollingState from the saved value, which it accepts as any Number.
 */
package app.ui.screen

/** The scroll state saver's restore step: a new state starting at the saved scroll value. */
class RestoreLambda private constructor() : (Any) -> Any? {
    override fun invoke(saved: Any): Any? = ScrollingState((saved as Number).toInt())

    companion object {
        @JvmField
        val DEFAULT = RestoreLambda()
    }
}
