package io.getstream.video.android.core.errors

/**
 * Stands in for Stream Video's RtcException (io.getstream.video.android.core.errors), which no
 * registry serves: the failure an SFU signal request reports in its answer, thrown so that callers
 * see only answers without an error.
 */
class RtcException(message: String?, cause: Throwable? = null) : Exception(message, cause)
