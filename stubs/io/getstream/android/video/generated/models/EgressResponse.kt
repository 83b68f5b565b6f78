package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's EgressResponse (the SDK is not served): how a call is sent out of
 * the call, here only its HLS stream ([hls]), null while the call isn't broadcast.
 */
data class EgressResponse(val hls: EgressHLSResponse? = null)

/** Stands in for Stream Video's EgressHLSResponse: the [playlistUrl] of the call's HLS stream. */
data class EgressHLSResponse(val playlistUrl: String)
