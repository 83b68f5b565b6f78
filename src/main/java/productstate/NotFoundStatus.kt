/*
 * Singleton page detail with no fields; toString gives its fixed name.
 */
package productstate

import app.masterproduct.PageDetail

/** The look-up finished without a product for the barcode. */
object NotFoundStatus : PageDetail {
    override fun toString(): String = "NotFoundStatus"
}
