/*
 * Session record whose traffic source and last interaction time can change.
 */
package app.session.analytics

import com.moengage.core.internal.model.analytics.TrafficSource

data class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: TrafficSource?,
    var lastInteractionTime: Long
)
