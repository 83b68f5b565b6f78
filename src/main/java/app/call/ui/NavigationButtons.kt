/*
 * Supplies a back-arrow icon button for callers that pass the Composer and changed mask directly;
 * the arrow's spoken description comes from the chat_room_back string.
 */
package app.call.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import composecall.callComposable

/** The screens' navigation buttons, in the compiled form that the decompiled headers call. */
object NavigationButtons {
    /** A back arrow button that runs [onBack]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun backButton(onBack: () -> Unit, composer: Composer, changed: Int) {
        // The caller's changed mask is not forwarded; 0 is passed in its place.
        callComposable(composer, 0) {
            IconButton(onClick = onBack) {
                // The auto-mirrored arrow flips in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.chat_room_back))
            }
        }
    }
}
