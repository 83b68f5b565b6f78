/*
 * Gives read-only access to one capture's metadata. Every accessor returns a non-null value, and a
 * missing timestamp is -1 rather than null.
 */
package app.core

/**
 * The metadata of one camera capture: its tags, timestamp and the auto-focus, auto-exposure and
 * white-balance states the camera reported for it (CameraX's capture result, under the names the
 * app uses).
 */
interface CaptureInfo {
    /**
     * A capture without tags answers an empty set such as CaptureTags.empty.
     */
    fun tags(): CaptureTags

    /**
     * The sensor timestamp of the capture, or -1 when there is none.
     */
    fun timestamp(): Long

    fun focusState(): FocusState

    fun exposureState(): ExposureState

    fun whiteBalanceState(): WhiteBalanceState
}
