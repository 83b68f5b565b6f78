/*
 * Draws the failure message and a retry button centred in a column. The button only calls
 * retryJoin, leaving the join attempt and its state to the caller.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.call.member.CallInfo
import com.renbevan.apo.R
import composecall.callComposable

/**
 * Shown when joining [call] failed: a short message and a button that runs [retryJoin] to try
 * joining again. Called in the compiled form, with an explicit [composer].
 */
fun JoinRetryContent(call: CallInfo, retryJoin: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.call_join_failed))
            // The message and the button label both come from string resources, so they follow the
            // device language.
            TextButton(onClick = retryJoin) { Text(text = stringResource(R.string.call_join_retry)) }
        }
    }
}
