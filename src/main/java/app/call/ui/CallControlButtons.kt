/*
 * Builds the call screen's single controls from one round button drawn in the theme's colours.
 * Each control, plus a toggle control and the poll back button, is also offered as a static
 * function that takes an explicit Composer and mask. Each of these functions passes the caller's
 * changed mask to callComposable and wraps the click so its result is dropped.
 */
package app.call.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Dialpad
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.components.PollBackButton
import composecall.callComposable
import theme.AppTheme

/*
 * The call screen's single controls (mute, speaker, hang up, keypad), each a round
 * [CallControlButton] that runs its click action, and [CallControls], which holds them in the
 * compiled form (explicit Composer and changed mask) that the call screen's restart lambda
 * (app.compose.wrappers.ComposeLambdaC) calls.
 */

/** A round call control showing [icon] on the call's control background; a tap runs [onClick]. */
@Composable
private fun CallControl(icon: ImageVector, onClick: () -> Unit) {
    // All the plain controls share the label background and the icon colour, and none carries a
    // content description.
    CallControlButton(Modifier, icon, AppTheme.colors.labelBackground, AppTheme.colors.iconColor, null, onClick)
}

/** The control that mutes the microphone. */
@Composable
fun MuteButton(onClick: () -> Unit) = CallControl(Icons.Filled.MicOff, onClick)

/** The control that turns the loudspeaker on. */
@Composable
fun SpeakerButton(onClick: () -> Unit) = CallControl(Icons.AutoMirrored.Filled.VolumeUp, onClick)

/** The control that ends the call, on the alert colour as the call's leave button is. */
@Composable
fun HangUpButton(onClick: () -> Unit) {
    // It calls CallControlButton directly, because CallControl fixes the background to the label
    // colour.
    CallControlButton(Modifier, Icons.Filled.CallEnd, AppTheme.colors.alertColor, AppTheme.colors.iconColor, null, onClick)
}

/** The control that opens the keypad. */
@Composable
fun KeypadButton(onClick: () -> Unit) = CallControl(Icons.Filled.Dialpad, onClick)

/** The call controls in their compiled form; each runs [onClick] on a tap. */
object CallControls {

    /** [MuteButton] on [composer]. */
    @JvmStatic
    fun showMuteButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        // The caller's click returns a value, and the wrapper drops it to fit the Unit-returning
        // click; the other three functions below do the same.
        callComposable(composer, changed) { MuteButton { onClick() } }
    }

    /** [SpeakerButton] on [composer]. */
    @JvmStatic
    fun showSpeakerButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        callComposable(composer, changed) { SpeakerButton { onClick() } }
    }

    /** [HangUpButton] on [composer]. */
    @JvmStatic
    fun showHangUpButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        callComposable(composer, changed) { HangUpButton { onClick() } }
    }

    /** [KeypadButton] on [composer]. */
    @JvmStatic
    fun showKeypadButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        callComposable(composer, changed) { KeypadButton { onClick() } }
    }

    /** [CallControl] (a call control on a toggle button) with its defaults mask. */
    @Suppress("UNUSED_PARAMETER")
    fun controls(
        modifier: Modifier?,
        icon: ImageVector?,
        onColor: Color?,
        offColor: Color?,
        state: ToggleableState?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The six arguments select the public CallControl beside CallPanelRow, not the private
        // two-argument one above. That control draws nothing when icon is null, and a null
        // modifier becomes the empty Modifier.
        callComposable(composer, changed) { CallControl(modifier ?: Modifier, icon, onColor, offColor, state, onClick) }
    }
}

/** The poll screens' back button in its compiled form. */
object PollUi {

    /** [PollBackButton] on [composer]; a tap runs [onClick]. */
    @JvmStatic
    fun backButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        // The caller's result is dropped the same way as for the call controls.
        callComposable(composer, changed) { PollBackButton { onClick() } }
    }
}
