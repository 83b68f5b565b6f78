/*
 * Forwards text to the dispatcher. Kind 0 wraps it as OnBarcodeScanned, and any other kind wraps
 * it as OnBarcodeInputChanged.
 */
package app.masterproduct

internal class StringActionHandler(
    private val handler: ReceiverDispatcher,
    private val kind: Int
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        when (kind) {
            0 -> handler.invoke(OnBarcodeScanned(value))
            else -> {
                handler.invoke(OnBarcodeInputChanged(value))
            }
        }
    }
}
