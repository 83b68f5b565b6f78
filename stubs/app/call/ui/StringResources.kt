package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composecall.callComposable

/**
 * Stands in for Compose UI's string resource reader in its compiled form (explicit Composer); the
 * call screen's restart lambda also reaches the app's [CallScreen] through this holder.
 */
object StringResources {
    /** The text of string resource [id]. */
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    /** The text of string resource [id], read on [composer]. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = callComposable(composer, 0) { stringResource(id) }

    /** [stringResource] in its compiled form, under the short name the restart lambdas call. */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = stringResource(id, composer)

    /** [stringResource] in its compiled form, under the name the Java restart lambdas call. */
    @JvmStatic
    fun getString(id: Int, composer: Composer): String = stringResource(id, composer)

    /** [stringResource] in its compiled form, under the name the option rows call. */
    @JvmStatic
    fun text(id: Int, composer: Composer): String = stringResource(id, composer)

    /** [stringResource] in its compiled form, under the name the audio call content calls. */
    @JvmStatic
    fun load(id: Int, composer: Composer): String = stringResource(id, composer)

    /** The call screen ([CallScreen]) in its compiled form, under the holder the restart lambdas call. */
    @Suppress("UNUSED_PARAMETER")
    fun callScreen(
        call: app.call.member.CallState?,
        modifier: androidx.compose.ui.Modifier?,
        onBack: (() -> Any?)?,
        onAction: ((Any?) -> Any?)?,
        title: String?,
        content: androidx.compose.runtime.internal.ComposableLambda?,
        overlay: androidx.compose.runtime.internal.ComposableLambda?,
        bottomBar: androidx.compose.runtime.internal.ComposableLambda?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        callComposable(composer!!, changed) {
            CallScreen(call, modifier ?: androidx.compose.ui.Modifier, onBack, onAction, title, content, overlay, bottomBar)
        }
    }
}
