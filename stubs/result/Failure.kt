package result

/**
 * Stands in for Stream's result library's network error under its renamed name: the [text], the
 * server's error code, the HTTP status and what caused it.
 */
class Failure(
    private val text: String,
    val serverErrorCode: Int,
    val statusCode: Int,
    val cause: Throwable?,
) : Result2() {

    /** The compiled constructor with defaults: [defaults] bit 8 leaves the cause out. */
    constructor(text: String, serverErrorCode: Int, statusCode: Int, defaults: Int) :
        this(text, serverErrorCode, statusCode, null)

    override fun message(): String = text
}
