/*
 * Master product action carrying a scanned barcode string as its input.
 */
package app.masterproduct

data class OnBarcodeScanned(
    val input: String,
) : MasterProductAction2
