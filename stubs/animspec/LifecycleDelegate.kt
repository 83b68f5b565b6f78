package animspec

/** Play services' deferred lifecycle delegate, under the name CompositeDelegate's lifecycle branch uses. */
typealias LifecycleDelegate = com.google.android.gms.dynamic.LifecycleDelegate
