/*
 * A suspend function object given the login response. It reads uiState once and writes back a
 * copy, so fields it does not name keep their values.
 */
package loginstate

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.AuthDataResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.presentation.login.LoginViewModel

/**
 * Takes the server's answer to a login and puts it in the login state. The screen watches
 * `authResponseModel` and, once it is set, saves the session and moves on to home; a trip id in
 * the payload marks a trip still running on this account. An answer without a payload is shown
 * as a validation message instead.
 */
class SubmitResultHandler(
    private val viewModel: LoginViewModel,
) : suspend (GeneralResponseModel<AuthDataPayloadResponseModel>) -> Unit {

    override suspend fun invoke(response: GeneralResponseModel<AuthDataPayloadResponseModel>) {
        val payload = response.payload
        val state = viewModel.uiState.value
        // Both branches clear the loading flag. A null payload leaves authResponseModel as it was
        // and sets only the message.
        viewModel.uiState.value = if (payload == null) {
            state.copy(shouldShowLoadingProgress = false, validationErrorMessage = response.message)
        } else {
            // The response's code and message are wrapped with the payload into the model the
            // screen watches. A payload whose tripId is empty gives isAnyTripActive false.
            state.copy(
                shouldShowLoadingProgress = false,
                authResponseModel = AuthDataResponseModel(response.code, response.message, payload),
                isAnyTripActive = payload.tripId.isNotEmpty(),
            )
        }
    }
}
