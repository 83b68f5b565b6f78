/*
 * Holds the time of the last failed advertising-id request; the failure listener writes it.
 */
package app.location.tracking

import java.util.concurrent.atomic.AtomicLong

/**
 * What the advertising-id client keeps between requests: [lastFailure] is the time of the last
 * failure that Play services answered with result code 24, which BitSet64's failure listener
 * records.
 */
class AdvertisingIdState {
    /**
     * 0 until the first failure is recorded.
     */
    val lastFailure = AtomicLong()
}
