/*
 * Three fill modes for video tiles, chosen per tile through its renderer config.
 */
package app.video.render

/**
 * How a participant's video fills its tile: cropped to fill, fitted whole, or balanced between
 * the two. toScalingType maps it to WebRTC's renderer scaling.
 */
enum class ScalingType {
    FILL,
    FIT,
    SCALE_BALANCED,
}
