package io.getstream.android.video.generated.models

/**
 * Stands in for Stream Video's `QueryCallsRequest` (io.getstream.android.video.generated.models):
 * the body of a call listing, with the conditions the calls must meet and how many to return.
 */
data class QueryCallsRequest(
    val filterConditions: Map<String, Any>? = null,
    val limit: Int? = null,
)
