/*
 * The loading state of the product part: one shared instance.
 */
package app.masterproduct

/** A product request is running. */
object ProductLoading : PageDetail {
    override fun toString(): String = "ProductLoading"
}
