/*
 * Puts Google Map markers under a Compose composition. Each MapMarkerNode adds its marker to the
 * applier's map while it is constructed, using the initial position from its MarkerPositionState
 * and its anchor offsets. A node and its marker therefore live and die together, and a missing map
 * throws instead of leaving a node with no marker. MapNodeApplier keeps the nodes in composition
 * order and takes each marker off the map when its node leaves. The owner moves a marker by
 * writing latLng.
 */
package app.call.ui

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Where a [MapMarker] stands on the map. The composable reads [latLng] on each recomposition and
 * moves its marker when the value changes, so the owner moves the marker by writing it.
 */
class MarkerPositionState(position: LatLng = LatLng(0.0, 0.0)) {
    /** The marker's position. */
    val latLng: MutableState<LatLng> = mutableStateOf(position)
}

/**
 * Applies a map composition's [MapMarkerNode]s to [map]. The nodes form a flat list under the map
 * (the null root); a node taken out of the composition takes its marker off the map.
 */
class MapNodeApplier(val map: GoogleMap) : AbstractApplier<MapMarkerNode?>(null) {
    /**
     * The list holds the root's children in the same order as the indexes the composition runtime
     * passes in.
     */
    private val nodes = mutableListOf<MapMarkerNode?>()

    /**
     * A node is inserted at index and later entries shift: inserting at 1 into [a, b] gives [a,
     * new, b].
     */
    override fun insertTopDown(index: Int, instance: MapMarkerNode?) {
        nodes.add(index, instance)
    }

    /** Nodes are placed top-down; each marker is already on the map when its node is made. */
    override fun insertBottomUp(index: Int, instance: MapMarkerNode?) {}

    /**
     * The markers go first, while the indexes still point at the leaving nodes. For example, index
     * 1 and count 2 on [a, b, c, d] take b's and c's markers off the map, then leave [a, d].
     */
    override fun remove(index: Int, count: Int) {
        for (i in index until index + count) nodes[i]?.marker?.remove()
        nodes.remove(index, count)
    }

    /**
     * Only the list entries are reordered; the markers stay where they are on the map.
     */
    override fun move(from: Int, to: Int, count: Int) {
        nodes.move(from, to, count)
    }

    /**
     * When the whole root is cleared, every marker leaves the map and the list empties, so no
     * marker outlives its composition.
     */
    override fun onClear() {
        nodes.forEach { it?.marker?.remove() }
        nodes.clear()
    }
}

/**
 * One marker of a map composition ([MapMarkerContent]'s node). It adds its [marker] to the
 * applier's map, set up from the first values it is given; the update block then writes each
 * later change straight to the marker and swaps in the owner's newest callbacks.
 */
class MapMarkerNode(
    mapApplier: MapNodeApplier?,
    /** The composition the marker's info window content belongs to. */
    val compositionContext: CompositionContext,
    /** The position the owner holds for this marker. */
    val state: MarkerPositionState,
    /** The owner's callback for a new title of the marker. */
    var onTitleChanged: (String?) -> Unit,
    /** The owner's callback for a new snippet of the marker. */
    var onSnippetChanged: (String?) -> Unit,
    /** The owner's callback for a new position of the marker, given as [state]. */
    var onPositionChanged: (MarkerPositionState) -> Unit,
    /** The owner's callback for the marker being shown or hidden. */
    var onVisibleChanged: (Boolean) -> Unit,
    title: String,
    alpha: Float,
    startTime: Offset,
    endTime: Offset,
    visible: Boolean,
) {
    /** The marker on the map; a node exists only while its marker is on a map. */
    val marker: Marker = mapApplier?.map?.addMarker(
        MarkerOptions()
            .position(state.latLng.value)
            .title(title)
            .alpha(alpha)
            .anchor(startTime.x, startTime.y)
            .infoWindowAnchor(endTime.x, endTime.y)
            .visible(visible)
    ) ?: error("A map marker is added only under a MapNodeApplier's map")

    /** The owner's whole info window in place of the map's own; null keeps the map's own. */
    var infoWindow: (@Composable (Marker) -> Unit)? = null

    /** The owner's info window contents in the map's frame; null keeps the title and snippet. */
    var infoContent: (@Composable (Marker) -> Unit)? = null
}
