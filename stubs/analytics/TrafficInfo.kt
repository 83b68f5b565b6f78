package analytics

import com.moengage.core.internal.model.analytics.TrafficSource

/**
 * Stands in for MoEngage's traffic information of a started activity (which no registry serves):
 * [source] is the traffic source read from the activity's launch, null when it carried none.
 */
class TrafficInfo(val source: TrafficSource?)
