package duration

/** Kotlin's Duration under the renamed name that the audio call content reads. */
typealias TimeSpan = kotlin.time.Duration

/** Kotlin's DurationUnit under the renamed name that the audio call content reads. */
typealias TimeSpanUnit = kotlin.time.DurationUnit
