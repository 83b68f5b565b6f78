package hooks

/** Stands in for the saved-state helper's attach step: run once when the registry attaches. */
fun interface AttachCallback {
    fun invoke()
}
