package app.call.ui

/**
 * What one camera/vision component logs under: made once per [request] and shared by all its users.
 */
class CameraFactory(val request: CameraFactoryRequest)

/**
 * Which logging a component asks for: its [key] and the firelog event type it sends.
 */
data class CameraFactoryRequest(
    val key: String,
    val firelogEventType: Int,
)
