/*
 * Holds the master product screen state: barcode text, camera permission flags, manual-input mode,
 * optional store information and a PageDetail status. Equality comes from the data class over
 * these six properties, while hashCode and toString are written by hand and include an extra
 * webViewActionType slot.
 */
package app.masterproduct

import com.renbevan.apo.data.model.StoreInfo

data class MasterProductUIState(
    val barcodeInput: String,
    val showAlertCameraPermission: Boolean,
    val cameraGranted: Boolean,
    val isManualInput: Boolean,
    val storeInformation: StoreInfo?,
    val status: PageDetail,
) {
    // webViewActionType is always null here; it only adds a zero slot to the hash and shows in the text form
    override fun hashCode(): Int {
        // Folds the properties in declaration order, multiplying by 31 before each, so states that
        // are equal under the data-class equals always get the same hash.
        var result = barcodeInput.hashCode()
        result = result * 31 + showAlertCameraPermission.hashCode()
        result = result * 31 + cameraGranted.hashCode()
        result = result * 31 + isManualInput.hashCode()
        // This bare multiply sits between isManualInput and storeInformation, so dropping it would
        // change every hash value without changing equality.
        result = result * 31
        // A missing store contributes 0 instead of throwing.
        result = result * 31 + (storeInformation?.hashCode() ?: 0)
        result = result * 31 + status.hashCode()
        return result
    }

    override fun toString(): String =
        "MasterProductUIState(barcodeInput=" + barcodeInput + ", showAlertCameraPermission=" + showAlertCameraPermission +
            ", cameraGranted=" + cameraGranted + ", isManualInput=" + isManualInput +
            ", webViewActionType=null, storeInformation=" + storeInformation + ", status=" + status + ")"
}
