/*
 * A single-method tap callback that Kotlin callers can pass as a lambda.
 */
package app.state

/**
 * What a call status line does when it is tapped (the status views' onClick).
 */
fun interface ListStateHolder {
    fun onClick()
}
