package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.call.member.CallInfo
import composecall.callComposable

/**
 * Shown when joining [call] failed: a short message and a button that runs [retryJoin] to try
 * joining again. Called in the compiled form, with an explicit [composer].
 */
fun JoinRetryContent(call: CallInfo, retryJoin: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "Gagal bergabung ke panggilan")
            TextButton(onClick = retryJoin) { Text(text = "Coba lagi") }
        }
    }
}
