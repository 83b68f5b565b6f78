/*
 * Singleton page detail with no data; toString returns its plain name rather than an object hash.
 */
package productui

import app.masterproduct.PageDetail

/** No product is asked for or shown: the state before the first look-up and after a clear. */
object ProductIdle : PageDetail {
    override fun toString(): String = "ProductIdle"
}
