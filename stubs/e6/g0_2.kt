package e6

/**
 * Stands in for the Kotlin standard library's result check of compiled coroutine bodies under its
 * obfuscated holder: [f] throws the exception of a failed result and lets any other value pass.
 */
object g0_2 {
    @JvmStatic
    fun f(result: Any?) {
        when {
            result is Result<*> -> result.getOrThrow()
            result != null && result.javaClass.name == "kotlin.Result\$Failure" ->
                throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
