/*
 * Immutable pair of JSON objects: the batch data and the query parameters.
 */
package app.network.model

import org.json.JSONObject

public data class ReportAddPayload(
    val batchData: JSONObject,
    val queryParams: JSONObject
)
