/*
 * Lets the home screen hear that the page behind its bridge has started sending commands.
 */
package app.ui.compose3

/**
 * Told by [HomeDataCollector] once the home view model's bridge flow has given its first command,
 * so the screen knows the page has started talking to the app.
 */
fun interface HomeDataCallback {
    fun onDataCollected()
}
