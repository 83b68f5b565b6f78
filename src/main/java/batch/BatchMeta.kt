package batch

/**
 * The identity of one batch send, read from the batch payload's "meta": its [batchId], the
 * [requestTime] it was prepared at and its [batchNumber] in the instance's send order.
 */
data class BatchMeta(val batchId: String, val requestTime: String, val batchNumber: Int)
