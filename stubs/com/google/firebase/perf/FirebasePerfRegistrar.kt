package com.google.firebase.perf

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager

/**
 * Stands in for Firebase Performance's component registrar (the SDK is not served): [a] is the
 * factory of its [FirebasePerformance] component.
 */
class FirebasePerfRegistrar {
    /**
     * Unlike the SDK's registrar, which also takes installations, remote config and transport
     * providers from the container, this builds from the app alone.
     */
    companion object {
        /** Builds the performance monitoring of the app that [container] belongs to. */
        @JvmStatic
        fun a(container: ComponentContainer): FirebasePerformance =
            FirebasePerformance(container.get(FirebaseApp::class.java))
    }
}

/**
 * Stands in for Firebase Performance's entry point (the SDK is not served): the performance
 * monitoring of [app], with the component providers, config sources and session manager that its
 * generated factory (perf.dependencies.PerfDependencyProvider) builds it with; null where it is
 * built from [app] alone. Nothing in the tree calls its members, so it has none more.
 */
class FirebasePerformance @JvmOverloads constructor(
    val app: FirebaseApp,
    val remoteConfigComponent: Provider<*>? = null,
    val installations: FirebaseInstallationsApi? = null,
    val transportFactory: Provider<*>? = null,
    val remoteConfigManager: RemoteConfigManager? = null,
    val configResolver: ConfigResolver? = null,
    val sessionManager: SessionManager? = null,
)
