package app.host

/** Stands in for the bundled Compose draw transform: the draw context it acts on. */
interface DrawTransform {
    val drawState: Any?
}
