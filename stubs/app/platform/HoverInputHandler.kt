/* Plain stand-ins for a renamed node owner (its graphics context) and the density local (DispatchLambda kinds 11, 27). */
package app.platform

/** The owner of a node tree; [graphicsContext] makes its graphics layers. */
interface HoverInputHandler {
    val graphicsContext: Any?
}

/** The key under which a node tree's screen density is provided. */
object LocalDensity {
    /**
     * Yields this object itself, unlike Compose's LocalDensity.current, which reads the Density
     * provided in composition.
     */
    val current: Any = this
}
