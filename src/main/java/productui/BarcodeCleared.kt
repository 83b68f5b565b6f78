/*
 * Singleton action carrying no data; toString returns its plain name.
 */
package productui

import app.masterproduct.MasterProductAction2

/** The user cleared the barcode field. */
object BarcodeCleared : MasterProductAction2 {
    override fun toString(): String = "BarcodeCleared"
}
