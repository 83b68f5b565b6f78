/*
 * Shared Compose pieces for the stream UI: default card style colors, two shadowed circular play
 * controls, a lazily created main-thread Handler, and a helper that adds a scheme to bare URLs.
 * The composables read theme values when called inside composition, while the handler getter locks
 * so that any thread can call it.
 */
package streamui

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults
import controls.StreamControlIcon
import defaults.DefaultValues
import dialog.style.StyleColor
import dialog.style.StyleColors
import util.HandlerFactory
import util.dropShadow

object StreamUiUtils {

    @Composable
    public fun defaultCardColors(
        padding: PaddingValues = ThemeDefaults.secondaryStyle.current.spacingM.dp.let {
            PaddingValues(
                it,
                it,
                it,
                it
            )
        },
        enabled: Color = Color(ThemeDefaults.buildTheme.current.basePrimary.toULong()),
        pressed: Color = Color(ThemeDefaults.buildTheme.current.basePrimary.toULong()),
        disabled: Color = Color(ThemeDefaults.buildTheme.current.baseQuaternary.toULong())
    ): StyleColors =
        StyleColors(
            StyleColor(enabled, padding),
            StyleColor(pressed, padding),
            StyleColor(disabled, padding)
        )

    @Composable
    fun PlayButton() {
        val shape = CircleShape
        // The test tag lets UI tests find this control.
        StreamControlIcon(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.m(Modifier, 2)
                    .dropShadow(6, shape)
                    .background(DefaultValues.buttonBackground, shape),
                0.25f
            )
                .aspectRatio(1f, false)
                .testTag("Stream_PlayButton")
        )
    }

    @Composable
    fun PlayButtonBackground() {
        // Same shadowed circle as PlayButton but without its aspect ratio or test tag.
        val shape = CircleShape
        StreamControlIcon(
            androidx.compose.foundation.layout.c_2.c(
                Modifier
                    .dropShadow(6, shape)
                    .background(DefaultValues.buttonBackground, shape),
                0.25f
            )
        )
    }

    @Volatile
    private var mainHandler: Handler? = null

    fun getMainHandler(): Handler {
        // Double-checked locking: once the field is set, the volatile read skips the lock, and the
        // second check inside stops two threads that both saw null from each creating a handler.
        if (mainHandler == null) {
            synchronized(StreamUiUtils::class.java) {
                if (mainHandler == null) {
                    mainHandler =
                        HandlerFactory.create(Looper.getMainLooper())
                }
            }
        }
        // The value is non-null here because the field is only ever assigned, never cleared.
        return mainHandler!!
    }
    fun withHttpScheme(url: String): String {
        return if (!url.startsWith("mailto:") &&
            !url.startsWith("http://") &&
            !url.startsWith("https://")
        ) {
            "http://$url"
        } else {
            url
        }
    }

}
