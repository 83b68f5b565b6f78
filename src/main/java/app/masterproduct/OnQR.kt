/*
 * The master-product action for a scanned QR code: one shared instance with a readable name.
 */
package app.masterproduct

/**
 * The scanner read a QR code. The view model takes no action on it; the caller that sends it
 * tells the user with a toast (see [ShowToastContinuation]).
 */
object OnQR : MasterProductAction2 {
    override fun toString(): String = "OnQR"
}
