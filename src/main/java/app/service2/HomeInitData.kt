package app.service2

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationTrackConfigModel

/**
 * What the home screen loads once the chat connection is set up: the stored session
 * ([authData]) and the stored location tracking [config]. [StreamVideoManager.observe] sends one
 * each time the connection becomes ready.
 */
data class HomeInitData(
    val authData: AuthDataPayloadResponseModel,
    val config: LocationTrackConfigModel,
)
