// Stands in for CameraX's internal surface processing pieces that the merged runnable reaches (the surface handle, processor, tracker, node and its edges).
package surface

/** A surface that can be closed once. */
class SurfaceHandle {
    var closed = false
        private set

    fun close() {
        closed = true
    }
}

/** Processes surfaces until released; the release waits until no surface is in use. */
class SurfaceProcessor {
    var released = false

    /** Surfaces in use. */
    var inUse = 0

    var shutDown = false
        private set

    /** Shuts down once released and no surface is in use. */
    fun releaseIfReady() {
        if (released && inUse == 0) {
            shutDown = true
        }
    }
}

/** Tracks one piece of surface work until it is done. */
class SurfaceTracker {
    var done = false
        private set

    fun notifyDone() {
        done = true
    }
}

/** One output edge of a surface node; once closed it takes no more frames. */
class SurfaceEdge {
    var closed = false

    var connected = true
        private set

    fun disconnect() {
        connected = false
    }
}

/** The output edges of a surface node, by output. */
class SurfaceEdgeMap {
    val edges = LinkedHashMap<Any, SurfaceEdge>()

    val values: Collection<SurfaceEdge> get() = edges.values
}

/** A node that turns one input surface into outputs; [edges] is null until it has outputs. */
class SurfaceNode {
    var edges: SurfaceEdgeMap? = null
}
