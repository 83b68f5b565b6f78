/*
 * A two-state flag for whether location updates are running.
 */
package tracking

/**
 * Whether the trip-tracking service is taking location fixes: TRACKING while updates run,
 * STOPPED before the first start and while GPS or the network is lost.
 */
enum class TrackingState {
    STOPPED,
    TRACKING,
}
