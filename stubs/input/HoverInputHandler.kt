// Stands in for a bundled library's posted hover-input handler (shrunk; nothing names the library).
package input

/** Handles a hover event that was posted to run later. */
class HoverInputHandler(private val onHover: () -> Unit) {
    fun handle() {
        onHover()
    }
}
