package u0

import androidx.compose.foundation.gestures.DraggableAnchors

/*
 * Stand-ins for Material 3's own (internal) copy of the anchored-draggable anchors under the
 * names the decompiled sheet lambda uses: the config its anchor builders fill in, and the anchors
 * made from that map, which hand on to foundation's DraggableAnchors.
 */

/** The positions a builder gives each anchor ([at]), collected in [anchors] in that order. */
class AnchorsConfig {
    @JvmField
    val anchors: MutableMap<Any, Float> = LinkedHashMap()

    /** Puts this anchor at [position]. */
    infix fun Any.at(position: Float) {
        anchors[this] = position
    }
}

/** The anchors at the positions of [anchors], as foundation's DraggableAnchors. */
class MapAnchors(anchors: Map<Any, Float>) :
    DraggableAnchors<Any> by DraggableAnchors<Any>({ anchors.forEach { (anchor, position) -> anchor at position } })
