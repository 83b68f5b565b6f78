package app.protobuf

import app.call.ui.ChatUtils
import okhttp3.MediaType.Companion.toMediaType

/**
 * Stands in for okhttp's media type parser as the protobuf request converter calls it, through
 * ChatUtils (the merged class that the shrinker put it in).
 */
internal fun ChatUtils.toMediaType(value: String): okhttp3.MediaType = value.toMediaType()
