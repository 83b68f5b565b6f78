package com.google.firebase.perf

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

/**
 * Stands in for Firebase Performance's component registrar (the SDK is not served): [a] is the
 * factory of its [FirebasePerformance] component.
 */
class FirebasePerfRegistrar {
    companion object {
        /** Builds the performance monitoring of the app that [container] belongs to. */
        @JvmStatic
        fun a(container: ComponentContainer): FirebasePerformance =
            FirebasePerformance(container.get(FirebaseApp::class.java))
    }
}

/**
 * Stands in for Firebase Performance's entry point (the SDK is not served): the performance
 * monitoring of [app]. Nothing in the tree calls its members, so it has none more.
 */
class FirebasePerformance(val app: FirebaseApp)
