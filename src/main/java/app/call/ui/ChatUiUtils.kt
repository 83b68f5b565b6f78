/*
 * Compose and model helpers for the chat UI: a camera-flip button that builds its vector icon on
 * first use and reuses it afterwards, a check for the system night mode, and a mapper that turns a
 * channel's config and its commands into a state object. The button wraps the caller's click
 * handler before passing it and the icon to ActionButton. The mapper reads only the ChannelConfig
 * it extends.
 */
package app.call.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.ChannelConfig
import io.getstream.chat.android.models.Config

@Composable
fun FlipCameraButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (Any?) -> Unit,
) {
    // The icon is built once and cached.
    val icon = flipCameraIcon ?: ImageVector.Builder(
        name = "Filled.FlipCameraIos",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // Coordinates are in units of the 24 by 24 viewport declared above; the path has three
        // closed subpaths, all filled solid black. This builder runs only while flipCameraIcon is
        // null, and also stores the built vector there, so later calls skip it.
        path(fill = SolidColor(Color.Black)) {
            moveTo(20f, 5f)
            horizontalLineToRelative(-3.17f)
            lineTo(15f, 3f)
            horizontalLineTo(9f)
            lineTo(7.17f, 5f)
            horizontalLineTo(4f)
            curveTo(2.9f, 5f, 2f, 5.9f, 2f, 7f)
            verticalLineToRelative(12f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            horizontalLineToRelative(16f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            verticalLineTo(7f)
            curveTo(22f, 5.9f, 21.1f, 5f, 20f, 5f)
            close()
            moveTo(12f, 18f)
            curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
            horizontalLineTo(5f)
            lineToRelative(2.5f, -2.5f)
            lineTo(10f, 13f)
            horizontalLineTo(8f)
            curveToRelative(0f, 2.21f, 1.79f, 4f, 4f, 4f)
            curveToRelative(0.58f, 0f, 1.13f, -0.13f, 1.62f, -0.35f)
            lineToRelative(0.74f, 0.74f)
            curveTo(13.65f, 17.76f, 12.86f, 18f, 12f, 18f)
            close()
            moveTo(16.5f, 15.5f)
            lineTo(14f, 13f)
            horizontalLineToRelative(2f)
            curveToRelative(0f, -2.21f, -1.79f, -4f, -4f, -4f)
            curveToRelative(-0.58f, 0f, -1.13f, 0.13f, -1.62f, 0.35f)
            lineTo(9.64f, 8.62f)
            curveTo(10.35f, 8.24f, 11.14f, 8f, 12f, 8f)
            curveToRelative(2.76f, 0f, 5f, 2.24f, 5f, 5f)
            horizontalLineToRelative(2f)
            lineTo(16.5f, 15.5f)
            close()
        }
    }.build().also { flipCameraIcon = it }
    // remember is keyed on onClick, so the wrapper is created again only when a different click
    // lambda is passed; an unchanged lambda keeps the same wrapper across recompositions.
    val onButtonClick: () -> Unit = remember(onClick) { i1.b0_2(4, onClick) }
    // The three nulls leave the optional ActionButton arguments unset, so only the modifier, icon
    // and wrapped click reach it.
    ActionButton(modifier, icon, null, null, null, onButtonClick)
}

@Composable
fun isDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Every Config field is copied in a fixed order after the channel type, so the argument order must
 * match the Ed.i_2 constructor exactly.
 */
fun ChannelConfig.toChannelConfigState(): Ed.h_2 {
    val channelConfig: ChannelConfig = this
    val config: Config = channelConfig.config
    return Ed.h_2(
        Ed.i_2(
            channelConfig.type,
            config.createdAt,
            config.updatedAt,
            config.name,
            config.typingEventsEnabled,
            config.readEventsEnabled,
            config.connectEventsEnabled,
            config.searchEnabled,
            config.isReactionsEnabled,
            config.isThreadEnabled,
            config.muteEnabled,
            config.uploadsEnabled,
            config.urlEnrichmentEnabled,
            config.customEventsEnabled,
            config.pushNotificationsEnabled,
            config.messageRetention,
            config.maxMessageLength,
            config.automod,
            config.automodBehavior,
            config.blocklistBehavior
        ),
        channelConfig.config.commands.map { command ->
            Ed.j_2(
                command.name,
                command.description,
                command.args,
                command.set,
                channelConfig.type
            )
        })
}
