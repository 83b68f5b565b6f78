/*
 * The values follow the order of a trip: STARTING first, then MOVING or IDLE in turn.
 */
package app.compose

/**
 * Where the tracking controller stands with the trip's fixes: STARTING until the first fix is
 * classified, then MOVING, or IDLE while the device stays within the idle distance of its anchor.
 */
enum class TrackingState {
    STARTING,
    MOVING,
    IDLE,
}
