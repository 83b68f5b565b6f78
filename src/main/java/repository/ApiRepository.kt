/*
 * Wraps the auth service for the login screen: the view model reaches login through
 * ApiRepository's repository, which turns a request into a form-field map and emits the reply as a
 * flow.
 */
package repository

import app.api.AuthService
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.AuthDataRequestModel
import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.toFieldMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The backend as the login view model sees it: [repository] holds the auth calls.
 */
class ApiRepository(val repository: LoginRepository)

/**
 * Auth calls of the login screen, over [AuthService].
 */
class LoginRepository(private val authService: AuthService) {

    /**
     * Sends the credentials form-encoded and emits the server's answer once. A failed call (an
     * HTTP error or no connection) is not caught here: it ends the flow with its exception, for
     * the caller's error handler.
     */
    fun submitLogin(request: AuthDataRequestModel): Flow<GeneralResponseModel<AuthDataPayloadResponseModel>> = flow {
        // The flow is cold: no request is sent until it is collected, and every new collection
        // sends the credentials again.
        emit(authService.submitAuthData(request.toFieldMap()))
    }
}
