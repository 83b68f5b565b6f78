package lookup

/** Stands in for kotlin-reflect's lookup tracker under its renamed name. */
typealias LookupTracker = kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker

/** Stands in for kotlin-reflect's lookup location under its renamed name. */
typealias LookupLocation = kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
