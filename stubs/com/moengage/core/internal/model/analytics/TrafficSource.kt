/*
 * Stands in for the MoEngage SDK's TrafficSource model (not served): where a session's user came
 * from, with the fields of the SDK's serialized form.
 */
package com.moengage.core.internal.model.analytics

data class TrafficSource(
    val source: String? = null,
    val medium: String? = null,
    val campaignName: String? = null,
    val campaignId: String? = null,
    val sourceUrl: String? = null,
    val content: String? = null,
    val term: String? = null,
    val extras: Map<String, String> = emptyMap(),
)
