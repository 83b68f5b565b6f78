/*
 * Master product action carrying the barcode string to search for.
 */
package app.masterproduct

data class OnBarcodeSearchClicked(
    val input: String,
) : MasterProductAction2
