/*
 * Draws a full-width button padded by 8dp whose click pops the back stack of the navController it
 * was given.
 */
package app.ui.messages

import N2.F_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import composecall.callComposable

/**
 * The content of the terms screen's bottom bar (kind 1): a full-width button that closes the
 * terms and goes back to the screen before.
 */
class ChatFragmentLambda(private val kind: Int, private val navController: F_2) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed mask is passed straight through to callComposable, unlike the
        // barcode wrappers, which pass 0.
        callComposable(composer, changed) {
            Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Text(stringResource(R.string.tnc_close))
            }
        }
    }
}
