package events

import java.util.concurrent.atomic.AtomicInteger

/**
 * The source of [EventBatch] ids, shared by all batches, so each batch gets the next number.
 */
internal val batchIdCounter = AtomicInteger()
