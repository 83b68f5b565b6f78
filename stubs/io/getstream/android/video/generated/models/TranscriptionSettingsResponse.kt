package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's transcription settings model (the SDK is not served): only its
 * closed-caption mode, which the captions view model starts from.
 */
class TranscriptionSettingsResponse {
    /** Whether a call's closed captions are off, on, or turned on automatically, by wire [value]. */
    sealed class ClosedCaptionMode(val value: String) {
        /** Closed captions are off. */
        object Disabled : ClosedCaptionMode("disabled")

        /** Closed captions may be turned on. */
        object Available : ClosedCaptionMode("available")

        /** Closed captions start with the call. */
        object AutoOn : ClosedCaptionMode("auto-on")

        override fun toString(): String = value
    }
}
