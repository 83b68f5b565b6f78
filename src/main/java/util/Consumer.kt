package util

/** The consumer of values that listeners are registered as (AndroidX core's Consumer). */
typealias Consumer<T> = androidx.core.util.Consumer<T>
