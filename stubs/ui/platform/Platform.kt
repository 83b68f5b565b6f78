package ui.platform

/** The composition locals of the platform, by key. */
object PlatformLocals {
    /** The key of the view configuration. */
    val localViewConfiguration: Any = Any()
}

/**
 * Compose's view configuration under its renamed name: the fastest fling, in pixels per second,
 * from the platform's own configuration.
 */
class ViewConfiguration(private val configuration: androidx.compose.ui.platform.ViewConfiguration) {
    fun maximumFlingVelocity(): Float = configuration.maximumFlingVelocity
}
