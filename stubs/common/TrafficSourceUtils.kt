package common

import app.call.ui.TimestampFormatter
import com.moengage.core.internal.model.analytics.TrafficSource

/**
 * Stands in for the analytics SDK's traffic source helpers under their renamed name; the check
 * itself is the first commit's [TimestampFormatter.isTrafficSourceEmpty].
 */
object TrafficSourceUtils {

    /** True when [source] is null or carries no field and no extras. */
    @JvmStatic
    fun isEmptySource(source: TrafficSource?): Boolean = TimestampFormatter.isTrafficSourceEmpty(source)
}
