package result

/** Stands in for Stream's result library's plain error: what went wrong, as [text], with no cause. */
class GenericError(private val text: String) : Result2() {
    override fun message(): String = text
}
