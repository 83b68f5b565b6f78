package hi

/** Kotlin's KVariance (a type projection's variance) under its obfuscated name. */
typealias X_2 = kotlin.reflect.KVariance
