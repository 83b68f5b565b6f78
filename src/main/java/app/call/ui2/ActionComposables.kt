/*
 * Provides two icon buttons for the chat screens, a more-actions button and a back arrow, each
 * also reachable from a plain call that takes a composer. Both objects run their composable
 * through callComposable with the given composer and a changed mask of 0.
 */
package app.call.ui2

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * The chat screens' action buttons: [ActionContent] opens a screen's further actions, and
 * [ActionBarContent] is the action bar's way back. [ActionComposables] and [ActionBarComposables]
 * hold them in the compiled form that their restart lambdas call.
 */

/** A button that opens the further actions; a tap runs [onAction]. */
@Composable
fun ActionContent(onAction: () -> Unit) {
    IconButton(onClick = onAction) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}

/** The action bar's back button; a tap runs [onAction]. */
@Composable
fun ActionBarContent(onAction: () -> Unit) {
    IconButton(onClick = onAction) {
        // The auto-mirrored arrow flips to point right in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/** [ActionContent] in its compiled form (explicit Composer and changed mask). */
object ActionComposables {
    fun ActionContent(action: () -> Unit, composer: Composer, changed: Int) {
        // The package-qualified name picks the top-level composable, not this object's member of
        // the same name.
        callComposable(composer, 0) { app.call.ui2.ActionContent(action) }
    }
}

/** [ActionBarContent] in its compiled form (explicit Composer and changed mask). */
object ActionBarComposables {
    fun ActionBarContent(action: () -> Unit, composer: Composer, changed: Int) {
        // As in ActionComposables, the qualified name reaches the top-level composable rather than
        // this member.
        callComposable(composer, 0) { app.call.ui2.ActionBarContent(action) }
    }
}
