/*
 * Unlike the SDK's registrar, which implements ComponentRegistrar and lists its components through
 * getComponents, this class registers nothing.
 */
package com.google.firebase.abt.component

import android.content.Context
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.inject.Provider

/**
 * Stands in for Firebase A/B Testing's component registrar (the SDK is not served): [a] is the
 * factory of its [AbtComponent].
 */
class AbtRegistrar {
    companion object {
        /** Builds the A/B testing component from the app context and analytics connector of [container]. */
        @JvmStatic
        fun a(container: ComponentContainer): AbtComponent =
            AbtComponent(
                container.get(Context::class.java),
                container.getProvider(AnalyticsConnector::class.java),
            )
    }
}

/**
 * Stands in for Firebase A/B Testing's component (the SDK is not served): what the experiments
 * of each origin are reported through, the [appContext] and the [analyticsConnector]. Nothing in
 * the tree calls its members, so it has none more.
 */
class AbtComponent(val appContext: Context, val analyticsConnector: Provider<AnalyticsConnector>)
