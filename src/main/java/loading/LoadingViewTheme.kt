/*
 * A single-method callback, so callers can pass it as a lambda.
 */
package loading

/**
 * What a loading screen tells its host: [onAnimationFinished] once its loading animation has
 * played to the end, so the host can move on.
 */
fun interface LoadingViewTheme {
    fun onAnimationFinished()
}
