package renderer

import androidx.compose.ui.Alignment

/*
 * Stands in for Stream Video's participant video renderer styles (the SDK is not served), under the
 * renamed names that the call screens use: what a participant's tile shows besides the video.
 */

/**
 * What a participant's tile shows: the call's duration and title, the device status indicator, the
 * user's name (at [labelPosition]), whether the tile is focused, and how long and where reactions
 * are shown.
 */
sealed class RendererOptions(
    val showDuration: Boolean,
    val showTitle: Boolean,
    val showDeviceStatusIndicator: Boolean,
    val showUserName: Boolean,
    val isFocused: Boolean,
    val labelPosition: Alignment,
    val reactionDuration: Int,
    val reactionPosition: Alignment,
)

/** The options of a full-size participant tile. */
class RegularRendererOptions(
    showDuration: Boolean,
    showTitle: Boolean,
    showDeviceStatusIndicator: Boolean,
    showUserName: Boolean,
    isFocused: Boolean,
    labelPosition: Alignment,
    reactionDuration: Int,
    reactionPosition: Alignment,
) : RendererOptions(
    showDuration, showTitle, showDeviceStatusIndicator, showUserName, isFocused, labelPosition, reactionDuration,
    reactionPosition,
)

/** The options of a small participant tile. */
class CompactRendererOptions(
    showDuration: Boolean,
    showTitle: Boolean,
    showDeviceStatusIndicator: Boolean,
    showUserName: Boolean,
    isFocused: Boolean,
    labelPosition: Alignment,
    reactionDuration: Int,
    reactionPosition: Alignment,
) : RendererOptions(
    showDuration, showTitle, showDeviceStatusIndicator, showUserName, isFocused, labelPosition, reactionDuration,
    reactionPosition,
)
