/*
 * Holds one stored batch and its retry bookkeeping. retryCount and lastFailedData are mutable so
 * that a failed send can update the same object.
 */
package app.crash.model

import org.json.JSONObject

/**
 * One stored batch of analytics SDK data waiting to be sent: its row [id], the JSON [payload]
 * that is sent, the number of data points it holds ([size]), how often it has been retried and,
 * in [lastFailedData], the JSON array of the response codes of its last failed sends.
 */
class EventBatch(
    val id: Long,
    val payload: JSONObject,
    val size: Int,
    var retryCount: Int = 0,
    var lastFailedData: String = "[]",
) {
    /**
     * Leaves the payload out, so logging a batch never prints the data it carries.
     */
    override fun toString(): String =
        "EventBatch(id=$id, size=$size, retryCount=$retryCount, lastFailedData=$lastFailedData)"
}
