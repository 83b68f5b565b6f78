package L4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.renbevan.apo.R
import composecall.callComposable

/**
 * Stands in for the chat list's top bar lambda under its obfuscated name, in compiled form
 * (Composer, changed mask): the list's title with a back button that leaves the list on
 * [navController]. [kind] and [tag] tell the decompiled lambdas apart and change nothing here.
 */
class ChatListScreenLambda(
    private val navController: NavController,
    private val kind: Int,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            TopAppBar(
                title = { Text(text = stringResource(R.string.chat_list_title)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        }
    }
}
