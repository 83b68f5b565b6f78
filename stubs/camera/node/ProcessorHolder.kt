package camera.node

/**
 * Stands in for CameraX's surface processor node under its renamed name: the [processor] that the
 * node's output surfaces are sent to.
 */
class ProcessorHolder(val processor: Any)
