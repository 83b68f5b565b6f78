package app.sync

/**
 * Whether the user opted out of data tracking; an opted-out device's reports leave out its app
 * version name and advertising id (see app.call.ui.SdkUtils2).
 */
data class DataTrackingState(val isOptedOut: Boolean)

/** Whether the device's advertising id may be sent with the analytics SDK's reports. */
data class DeviceIdentifierState(val isAdIdTrackingEnabled: Boolean)
