/*
 * Holds a success flag, a nullable token and the response code.
 */
package app.network.model

internal data class DeviceAuthorizationResponse(
    val isSuccess: Boolean,
    val token: String?,
    val responseCode: Int
)
