/*
 * Turns a failed login call into a new login UI state. An HTTP error's body is parsed with Gson
 * into an error model. A parse failure or a non-HTTP exception leaves the model null. The model's
 * event code then decides which flags and messages are copied into the view model's state, and
 * every branch turns the loading indicator off.
 */
package app.sdp

import android.content.Context
import com.renbevan.apo.R
import com.renbevan.apo.data.model.GeneralErrorResponseModel
import com.renbevan.apo.presentation.login.LoginViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

class LoginErrorHandler(
    private val viewModel: LoginViewModel,
    private val context: Context
) {
    suspend operator fun invoke(exception: Throwable) {
        // This is null for non-HTTP exceptions and for bodies that fail to parse, which sends the
        // state update to its default branch.
        val generalErrorResponseModel = (exception as? HttpException)?.let { safeException ->
            try {
                val generalErrorResponseType = object : TypeToken<GeneralErrorResponseModel>() {}.type
                Gson().fromJson<GeneralErrorResponseModel>(safeException.response()?.errorBody()?.charStream(), generalErrorResponseType)
            } catch (e: Exception) {
                null
            }
        }
        // Uses the app's general error string when no parsed message exists.
        val errorMessage = generalErrorResponseModel?.message ?: context.getString(R.string.general_error_message)
        // An empty header is stored when the model or its header is missing.
        val errorHeaderMessage = generalErrorResponseModel?.messageHeader ?: ""
        // The event may be null here; null matches neither code, so isServerError is false.
        val isServerError = generalErrorResponseModel?.event.run {
            this == "ERROR_SERVER_SSO" || this == "ERROR_SERVER_INTERNAL"
        }
        // The branches are checked in order, so a server error wins over every event-specific
        // case.
        viewModel.uiState.value = viewModel.uiState.value.run {
            // Any other or missing event, including a non-HTTP exception, ends in the last branch,
            // which shows the message as a validation error.
            when {
                isServerError -> copy(shouldShowLoadingProgress = false, validationErrorMessage = errorMessage)
                generalErrorResponseModel?.event == "SESSION_EXIST" -> {
                    copy(
                        isAnySessionActive = true,
                        shouldShowLoadingProgress = false,
                        additionalErrorMessage = errorMessage,
                        headerMessageError = errorHeaderMessage
                    )
                }

                generalErrorResponseModel?.event == "GPS_NOT_ACTIVE" -> {
                    copy(
                        isGpsInactive = true,
                        shouldShowLoadingProgress = false,
                        additionalErrorMessage = errorMessage,
                        headerMessageError = errorHeaderMessage
                    )
                }

                // Only this group of authentication failures also sets isConsentPermission to
                // false.
                generalErrorResponseModel?.event in listOf(
                    "AUTH_SSO_NIK_TOO_LONG",
                    "AUTH_SSO_PIN_TOO_LONG",
                    "AUTH_SSO_OTP_TOO_LONG",
                    "AUTH_SSO_PIN_BLOCKED",
                    "AUTH_SSO_OTP_MAX_NOT_VALID",
                    "AUTH_SSO_OTP_NOT_VALID",
                    "AUTH_SSO_PIN_NOT_VALID",
                    "AUTH_SSO_NIK_NOT_VALID",
                    "AUTH_SSO_NIK_BLOCKED",
                    "AUTH_SSO_PIN_EXPIRED",
                    "AUTH_SSO_NOT_MATCH",
                    "AUTH_NOT_FOUND",
                    "AUTH_FORBIDDEN"
                ) -> {
                    copy(
                        shouldShowLoadingProgress = false,
                        additionalErrorMessage = errorMessage,
                        headerMessageError = errorHeaderMessage,
                        isConsentPermission = false
                    )
                }

                else -> copy(
                    validationErrorMessage = errorMessage,
                    shouldShowLoadingProgress = false,
                )
            }
        }
    }
}
