/*
 * Stand-in for the backend's auth area (app.api.AuthService): login with NIK, PIN and OTP over
 * the accounts the server holds, and the refresh of a session. Errors answer the events that
 * app/sdp/LoginErrorHandler.kt knows.
 */
package server

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel

/**
 * One account of the auth area: its credentials, whether its PIN has expired, and the store and
 * employee data that a login hands back.
 */
data class Account(
    val nik: String,
    val pin: String,
    val otp: String,
    var pinExpired: Boolean = false,
    val storeCode: String = "S001",
    val storeName: String = "Store $nik",
    val employeeName: String = "Crew $nik",
    val company: String = "APO",
    val branchCode: String = "B01",
    val topic: String = "store-S001",
)

/** Adds an account that can log in with [nik], [pin] and [otp]. */
fun BackendServer.addAccount(nik: String, pin: String, otp: String): Account =
    Account(nik, pin, otp).also { accounts[nik] = it }

/** The session payload of [account] with a new token pair. */
fun BackendServer.sessionOf(account: Account): AuthDataPayloadResponseModel {
    val (access, refresh) = issueTokens(account.nik)
    return AuthDataPayloadResponseModel(
        token = access.first,
        tokenExpired = access.second.expiresAt,
        refreshToken = refresh.first,
        refreshTokenExpired = refresh.second.expiresAt,
        storeCode = account.storeCode,
        nik = account.nik,
        topic = account.topic,
        storeName = account.storeName,
        employeName = account.employeeName,
        company = account.company,
        branchCode = account.branchCode,
    )
}

/** An auth rejection in the shape of GeneralErrorResponseModel. */
private fun authError(status: Int, event: String, message: String): BackendServer.Reply =
    BackendServer.json(status, mapOf("code" to status, "event" to event, "messageHeader" to "Gagal Masuk", "message" to message))

/**
 * Login and refresh. A login is refused while the account still has a live refresh token, unless
 * the app sends isValidate=true to take the session over; the old session's tokens then end.
 */
fun BackendServer.authRoutes() {
    route("POST", "auth/login") { request, _ ->
        val form = request.form
        val nik = form["nik"].orEmpty()
        val account = accounts[nik]
        val now = System.currentTimeMillis() / 1000
        when {
            nik.length > 16 -> authError(400, "AUTH_SSO_NIK_TOO_LONG", "NIK terlalu panjang")
            account == null -> authError(404, "AUTH_SSO_NIK_NOT_VALID", "NIK tidak terdaftar")
            form["pin"] != account.pin -> authError(401, "AUTH_SSO_PIN_NOT_VALID", "PIN yang Anda masukkan salah")
            account.pinExpired -> authError(401, "AUTH_SSO_PIN_EXPIRED", "PIN Anda sudah kedaluwarsa")
            form["otp"] != account.otp -> authError(401, "AUTH_SSO_OTP_NOT_VALID", "OTP yang Anda masukkan salah")
            form["isGPSActive"] != "true" -> authError(400, "GPS_NOT_ACTIVE", "Aktifkan GPS Anda")
            form["isValidate"] != "true" && refreshTokens.values.any { it.nik == nik && it.expiresAt > now } ->
                authError(409, "SESSION_EXIST", "Akun Anda sedang aktif di perangkat lain")
            else -> {
                accessTokens.values.removeIf { it.nik == nik }
                refreshTokens.values.removeIf { it.nik == nik }
                BackendServer.envelope(200, "OK", sessionOf(account))
            }
        }
    }

    route("POST", "auth/refresh-token") { request, _ ->
        val old = request.form["refreshToken"].orEmpty()
        val token = refreshTokens[old]
        val account = token?.let { accounts[it.nik] }
        if (token == null || account == null || token.expiresAt <= System.currentTimeMillis() / 1000) {
            authError(401, "AUTH_FORBIDDEN", "Sesi Anda telah berakhir")
        } else {
            refreshTokens.remove(old)
            BackendServer.envelope(200, "OK", sessionOf(account))
        }
    }
}
