package Q0

/**
 * Compose's Color under the name the decompiled lambdas use.
 */
typealias ColorValue = androidx.compose.ui.graphics.Color
