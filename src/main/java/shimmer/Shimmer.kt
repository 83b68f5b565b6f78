package shimmer

/**
 * The shimmer that an image shows while it loads ([ShimmerPlugin]); it is drawn with the sweeping
 * grey band of [chat.ui.shimmerBrush].
 */
class Shimmer
