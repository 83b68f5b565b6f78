// Stands in for a resumable continuation of the bundled coroutines library under its obfuscated name.
package Ai

/** [d] resumes the waiting coroutine with [value]. */
fun interface m0_2 {
    fun d(value: Any?)
}
