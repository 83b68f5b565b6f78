package actions

/** Stands in for a bundled library's work that gives no value under its renamed name. */
fun interface UnitAction {
    fun invoke()
}
