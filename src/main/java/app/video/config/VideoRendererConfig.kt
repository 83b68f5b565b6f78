package app.video.config

import app.video.render.ScalingType

/**
 * How a participant's video tile draws its track: [mirror] flips it (the local front camera), and
 * [scalingType] says how the picture fills the tile.
 */
data class VideoRendererConfig(
    val mirror: Boolean = false,
    val scalingType: ScalingType = ScalingType.FILL,
)
