package com.renbevan.apo.presentation.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.renbevan.apo.data.model.AuthDataRequestModel
import ui.LoginEvent as LoginInputEvent
import app.sdp.LoginErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.login.state.LoginState
import app.login.state.NIKChanged as NikChanged
import app.login.state.OTPChanged as OtpChanged
import app.login.state.PINChanged as PinChanged
import loginstate.SubmitClicked
import loginstate.SubmitResultHandler
import app.prefs.AppPrefsUtil
import repository.ApiRepository
import repository.LocalStore
import app.ui.content.ExpandState

class LoginViewModel(val authRepository: ApiRepository, val localStore: LocalStore, val apiRepository: ApiRepository) : ViewModel() {

    val uiState =
        MutableStateFlow(LoginState())
    val uiStateHolder = uiState.asStateFlow()

    val pendingJobs = ExpandState()

    /**
     * Retries on compareAndSet so a concurrent write between reading and writing is never lost; a
     * null argument keeps the current field value.
     */
    fun updateState(model: LoginViewModel, nik: String? = null, pin: String? = null, otp: String? = null) {
        val state = model.uiState
        while (true) {
            val currentState = state.value
            val newNik = nik ?: currentState.nik
            val newPin = pin ?: currentState.pin
            val newOtp = otp ?: currentState.otp
            // An empty field is not flagged as an error, only a partial one: NIK of 1 to 7
            // characters, PIN or OTP of 1 to 5.
            val nikError = newNik.isNotEmpty() && newNik.length < 8
            val pinError = newPin.isNotEmpty() && newPin.length < 6
            val otpError = newOtp.isNotEmpty() && newOtp.length < 6
            // Valid only when all three fields are non-blank and none is too short, e.g. NIK of 8,
            // PIN of 6 and OTP of 6 characters.
            val isFormLoginValid = newNik.isNotBlank() && newPin.isNotBlank() && newOtp.isNotBlank() && !nikError && !pinError && !otpError
            // Any non-empty message becomes empty and an empty one stays empty, so both messages
            // are cleared on every edit.
            val _validationErrorMessage = if (currentState.validationErrorMessage.isNotEmpty()) "" else currentState.validationErrorMessage
            val _messageError = if (currentState.headerMessageError.isNotEmpty()) "" else currentState.headerMessageError

            val _state = currentState.copy(nik = newNik, pin = newPin, otp = newOtp, isNIKError = nikError, isPINError = pinError, isOTPError = otpError,
                isFormLoginValid = isFormLoginValid, validationErrorMessage = _validationErrorMessage, headerMessageError = _messageError); if (state.compareAndSet(currentState, _state)) return
        }
    }

    /**
     * Clears stored preferences before resetting the session flags, so nothing read from prefs
     * afterwards can restore the old session.
     */
    fun logout(context: Context) {
        AppPrefsUtil.run { context.clearPrefs() }
        setLoading(false)

        val currentState = uiStateHolder.value
        uiState.value = currentState.copy(
            validationErrorMessage = "",
            authResponseModel = null,
            headerMessageError = "",
            isAnySessionActive = false
        )
    }

    fun clearErrors() {
        val currentState = uiStateHolder.value
        uiState.value =
            currentState.copy(
                validationErrorMessage = "",
                messageError = "",
                headerMessageError = "",
            )
    }

    /**
     * Each field edit clears shown errors first, then recomputes validation for that field only.
     */
    fun onEvent(context: Context, event: LoginInputEvent, navController: NavHostController) { when(event) {
        is OtpChanged -> {
            clearErrors()
            updateState(this, otp = event.otp)
        }

        is PinChanged -> {
            clearErrors()
            updateState(this, pin = event.pin)
        }

        is NikChanged -> {
            clearErrors()
            updateState(this, nik = event.nik)
        }

        is SubmitClicked -> {
            // Login is blocked behind the terms dialog until the "tnc_location" flag is true in
            // these preferences; a missing flag counts as not accepted.
            val prefs = context.getSharedPreferences("before_login_environments", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("tnc_location", false)) {
                setTncDialog(true)
            } else {
                submitLogin(context)
            }
        }

        else -> {}
    } }

    fun setLoading(showSessionActive: Boolean) {
        val currentState = uiStateHolder.value
        uiState.value =
            currentState.copy(
                isGpsInactive = showSessionActive
            )
    }

    fun setShowDialog(showDialog: Boolean) {
        val currentState = uiStateHolder.value
        uiState.value =
            currentState.copy(
                isValidateLogin = showDialog
            )
    }

    fun setPinVisible(isPinVisible: Boolean) {
        val currentState = uiStateHolder.value
        uiState.value =
            currentState.copy(
                isPinVisible = isPinVisible
            )
    }

    fun setTncDialog(tncDialog: Boolean) {
        val currentState = uiStateHolder.value
        uiState.value = currentState.copy(
            showTncDialog = tncDialog
        )
    }

    fun submitLogin(context: Context) {
        val currentState = uiStateHolder.value

        // Order matters: the combined case must be checked before the single-field cases, or an
        // empty NIK and PIN would report only the NIK. OTP emptiness is not checked here.
        when {
            currentState.nik.isEmpty() && currentState.pin.isEmpty() -> {
                uiState.value = currentState.copy(isNIKError = true, isPINError = true, validationErrorMessage = "Masukkan NIK dan PIN Anda")
                return
            }
            currentState.nik.isEmpty() -> {
                uiState.value = currentState.copy(isNIKError = true, isPINError = false, validationErrorMessage = "Masukkan NIK Anda")
                return
            }
            currentState.pin.isEmpty() -> {
                uiState.value = currentState.copy(isNIKError = false, isPINError = true, validationErrorMessage = "Masukkan PIN Anda")
                return
            }
        }


        // The last argument is true only when the GPS provider is enabled and location mode is not
        // off; a missing LocationManager or a failing settings read yields false.
        val authDataRequestModel = AuthDataRequestModel(currentState.nik, currentState.pin, currentState.otp, currentState.isPinVisible, context.let {
            val lm = it.getSystemService(android.content.Context.LOCATION_SERVICE) as? android.location.LocationManager
            lm?.let { manager ->
                val gpsEnabled = manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                val modeEnabled = try {
                    android.provider.Settings.Secure.getInt(it.contentResolver, android.provider.Settings.Secure.LOCATION_MODE) != android.provider.Settings.Secure.LOCATION_MODE_OFF
                } catch (e: Exception) { false }
                gpsEnabled && modeEnabled
            } ?: false
        })

        // clearErrors writes uiState, but the next line copies the state read before it, so the
        // loading flag is set on top of that earlier snapshot.
        clearErrors()
        uiState.value = currentState.copy(shouldShowLoadingProgress = true)


        // Results are handled by the onEach stage and errors by the catch stage after it, and collection is
        // tied to viewModelScope so it stops when the ViewModel is cleared.
        authRepository.repository.submitLogin(authDataRequestModel).onEach(SubmitResultHandler(this)).catch { LoginErrorHandler(this@LoginViewModel, context)(it) }.launchIn(viewModelScope)

    }

    /** The dialog slot of the login screen; the screen shows whatever model it holds. */
    val dialogState = dialog.DialogState()

    /** The writable state under the name the login screen uses. */
    val mutableUiState get() = uiState

    /**
     * Marks the device's location as checked before a login goes on, so the GPS-off prompt is not
     * raised again for it.
     */
    fun setLocationChecked(checked: Boolean) {
        uiState.value = uiStateHolder.value.copy(hasHandledGpsInactive = checked)
    }

    /**
     * Shows or hides the prompt that asks for the device's location, which the screen shows while
     * isConsentPermission is set.
     */
    fun setLocationPrompt(show: Boolean) {
        uiState.value = uiStateHolder.value.copy(isConsentPermission = show)
    }

    /**
     * Drops the login's answer, its shown errors and any session that answer saved, so the form
     * waits for a fresh submit.
     */
    fun reload(context: Context) {
        logout(context)
        uiState.value = uiStateHolder.value.copy(isPINError = false)
        clearErrors()
    }

    /** Shows or hides the login's progress indicator. */
    fun setProcessing(processing: Boolean) {
        uiState.value = uiStateHolder.value.copy(shouldShowLoadingProgress = processing)
    }

    /**
     * Marks whether a trip still running on the account waits for the user's answer; false
     * settles the trip dialog so it is not shown again.
     */
    fun setPending(pending: Boolean) {
        uiState.value = uiStateHolder.value.copy(isAnyTripActive = pending, isTripDialogHandled = !pending)
    }

    /** Hides the warning dialog without acting on it. */
    fun dismissWarning() {
        dialogState.dismiss()
        uiState.value = uiStateHolder.value.copy(isWarningVisible = false)
    }

    /** Hides the warning dialog after the user confirmed it. */
    fun confirmWarning() {
        dismissWarning()
    }

    /**
     * Keeps the trip the server reports as still running. saveTripInformation commits
     * synchronously, so it runs off the main thread.
     */
    fun saveActiveTrip(payload: com.renbevan.apo.data.model.AuthDataPayloadResponseModel, context: Context) {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            AppPrefsUtil.run { context.saveTripInformation(com.renbevan.apo.data.model.TripInformationModel(payload.tripId, payload.shipmentActive)) }
        }
    }
}
