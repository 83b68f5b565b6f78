package app.composition

/**
 * Stands in for the bundled Compose runtime's composable lambda instance under its renamed name:
 * [block] kept under group [key], [tracked] saying whether recompositions are tracked.
 */
class TrackedContentLambda(val block: Any?, val key: Int, val tracked: Boolean)
