/*
 * Builds a fresh ApoHolder per call; AnalyticsTracker uses it as its lazy initializer.
 */
package app.analytics2

import app.holder.ApoHolder

internal object CacheSupplier : Function0<ApoHolder> {
    override fun invoke(): ApoHolder = ApoHolder()
}
