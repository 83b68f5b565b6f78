/*
 * Provides two small Compose building blocks for the call screens: a themed, centered progress
 * spinner and a storage-access prompt. The prompt always shows the storage title and description,
 * followed by a text button. The button's click goes straight to the caller, so the composable
 * holds no state and starts no request itself.
 */
package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import theme.LocalChatColors
import theme.LocalChatTypography

@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The spinner has no size of its own here; the caller's modifier sets the box bounds and the
    // spinner is centered inside them, as PermissionSection does with a 16dp box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalChatColors.current.accent, strokeWidth = 2.dp)
    }
}

@Composable
internal fun RequestAccessButton(
    modifier: Modifier = Modifier,
    onRequestAccessClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.chat_call_permission_description_title_storage),
            modifier = Modifier.padding(16.dp),
            color = LocalChatColors.current.textPrimary,
            style = LocalChatTypography.current.title,
        )

        Spacer(Modifier.size(16.dp))

        Text(
            text = stringResource(id = R.string.chat_call_permission_description_description_text_storage),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalChatColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalChatTypography.current.body,
        )

        Spacer(Modifier.size(16.dp))

        // Clicking only invokes onRequestAccessClick; asking for the permission and reacting to
        // the result is left to the caller.
        TextButton(
            onClick = onRequestAccessClick,
            colors = ButtonDefaults.textButtonColors(contentColor = LocalChatColors.current.accent),
        ) {
            Text(text = stringResource(id = R.string.chat_call_permission_description_button_request_access))
        }
    }
}
