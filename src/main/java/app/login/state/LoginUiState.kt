package app.login.state

import com.renbevan.apo.data.model.AuthDataResponseModel

/** The login screen's state, under the name the after-login GPS flow reads it by. */
typealias LoginUiState = LoginState

/** The login answer the flow goes on with, once the server has given one. */
val LoginState.authData: AuthDataResponseModel? get() = authResponseModel

/** Whether the server refused the login for the GPS being off (GPS_NOT_ACTIVE). */
val LoginState.locationRequired: Boolean get() = isGpsInactive
