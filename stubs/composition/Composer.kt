package composition

/** Compose runtime's Composer under the renamed name that the scanner's compiled lambdas import. */
typealias Composer = androidx.compose.runtime.Composer

/**
 * The runtime's composer helpers ([runtime.ComposeUpdater]) under the renamed name the scanner's
 * restart lambdas call them by, such as changedFlags for a restart's changed mask.
 */
typealias ComposeRecompose = runtime.ComposeUpdater
