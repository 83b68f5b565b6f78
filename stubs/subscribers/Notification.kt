package subscribers

/** Stands in for a bundled library's notification: what a subscription delivers to its subscriber. */
interface Notification
