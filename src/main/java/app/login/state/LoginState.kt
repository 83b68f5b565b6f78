package app.login.state

import com.renbevan.apo.data.model.AuthDataResponseModel

/**
 * Immutable snapshot of the login screen; every field except hasHandledGpsInactive must be
 * supplied, so new fields need a value at each construction site.
 */
data class LoginState(
    val nik: String,
    val pin: String,
    val otp: String,
    val isNIKError: Boolean,
    val isPINError: Boolean,
    val isOTPError: Boolean,
    val isFormLoginValid: Boolean,
    val validationErrorMessage: String,
    val shouldShowLoadingProgress: Boolean,
    val authResponseModel: AuthDataResponseModel?,
    val messageError: String,
    val headerMessageError: String,
    val isAnySessionActive: Boolean,
    val isAnyTripActive: Boolean,
    val isGpsInactive: Boolean,
    val isValidateLogin: Boolean,
    val hasHandledSessionActive: Boolean,
    val hasHandledGpsInactive: Boolean = false,
    val isErrorSSO: Boolean,
    val isConsentPermission: Boolean,
    val additionalErrorMessage: String = "",
    val isPinVisible: Boolean = false,
    val showTncDialog: Boolean = false,
    val isTripDialogHandled: Boolean = false,
    val isWarningVisible: Boolean = false,
    /** Whether the user chose to remember this device; the login registers it as trusted. */
    val deviceTrusted: Boolean = false,
) {
    /** The body of a server error; the error handler keeps it in [additionalErrorMessage]. */
    val bodyMessageError: String get() = additionalErrorMessage

    /** The empty form: no input, no error, nothing loading and no dialog. */
    constructor() : this(
        "", "", "", false, false, false, false, "", false, null, "", "", false, false, false,
        false, false, false, false, false,
    )
}
