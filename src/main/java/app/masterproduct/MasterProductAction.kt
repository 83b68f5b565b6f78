/*
 * A single callback class whose behaviour is chosen by kind. Kind 0 clears the retry value and
 * hides the camera permission alert. Kinds 1 and 2 both set the event flag to false and refetch
 * the product for the barcode held in the current UI state. Any other kind sends BarcodeCleared to
 * the view model.
 */
package app.masterproduct

import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import productui.BarcodeCleared
import state.MutableValue

internal class MasterProductAction(
    private val vm: MasterProductViewModel,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Resets retries and hides the camera permission alert.
                (vm.retryPolicy.target as MutableValue).value = null
                vm.setShowAlertCameraPermission(false)
            }
            1 -> {
                vm.mutableEvents.setValue(false)
                // The barcode is read from the state at invoke time, and the cast throws
                // ClassCastException if the state is another type.
                val barcode = (vm.uiStateFlow.value as MasterProductUIState).barcodeInput
                vm.fetchProduct(barcode)
            }
            2 -> {
                vm.mutableEvents.setValue(false)
                val barcode = (vm.uiStateFlow.value as MasterProductUIState).barcodeInput
                vm.fetchProduct(barcode)
            }
            else -> {
                vm.onEvent(BarcodeCleared)
            }
        }
    }
}
