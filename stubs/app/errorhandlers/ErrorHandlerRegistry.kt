package app.errorhandlers

/**
 * Stands in for the bundled handler of elements a closed channel could not deliver: [handler]
 * gets each element with the cause; by default it drops them.
 */
object ErrorHandlerRegistry {
    @JvmStatic
    var handler: (Any?, Throwable?) -> Unit = { _, _ -> }
}
