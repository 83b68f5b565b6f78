/*
 * Holds fixed composable lambdas of the call screen, built once and shared.
 */
package app.audiocall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The call screen's fixed pieces.
 */
object CallScreenSingletons {

    /** The text of the permission screen: why a call needs the refused permissions. */
    val permissionContent: (Composer, Int) -> Unit = { composer, changed ->
        callComposable(composer, changed) {
            // The text colour comes from the content field of kf.b_2.a(), so it follows that
            // source and is not fixed here.
            Text(text = stringResource(R.string.call_permission_rationale), color = kf.b_2.a().content)
        }
    }
}
