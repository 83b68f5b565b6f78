/*
 * Builds the permission-related panels of the call UI. PermissionSection is a padded,
 * background-colored box that shows only a small loading spinner. PermissionItem picks its title
 * and description strings from the permission's name. It offers a button that calls
 * openSettingsAction on the current context. This differs from RequestAccessButton, which always
 * shows the storage texts and leaves the click to its caller.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import permission.Permission
import theme.LocalChatColors
import theme.LocalChatTypography

@Composable
internal fun PermissionSection(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(
                color = LocalChatColors.current.background,
                shape = RectangleShape
            )
            .padding(top = 8.dp, bottom = 48.dp)
    ) { LoadingIndicator(modifier = Modifier.size(16.dp).align(Alignment.Center)) }
}

/**
 * The text choice depends only on permission.name compared as exact strings; any other name,
 * including other storage-related ones, gets the media texts.
 */
@Composable
internal fun PermissionItem(
    permission: Permission,
    modifier: Modifier = Modifier
) {
    // Storage permissions get the storage texts, everything else the media texts.
    val titleId = when (permission.name) {
        "android.permission.READ_EXTERNAL_STORAGE" -> R.string.chat_call_permission_description_title_storage
        "android.permission.READ_MEDIA_IMAGES" -> R.string.chat_call_permission_description_title_storage
        "android.permission.READ_MEDIA_AUDIO" -> R.string.chat_call_permission_description_title_storage
        "android.permission.READ_MEDIA_VIDEO" -> R.string.chat_call_permission_description_title_storage
        else -> R.string.chat_call_permission_description_title_media
    }

    // This must list the same four names as titleId above, or a permission could show a storage
    // title with a media description.
    val descriptionId = when (permission.name) {
        "android.permission.READ_EXTERNAL_STORAGE" -> R.string.chat_call_permission_description_description_text_storage
        "android.permission.READ_MEDIA_IMAGES" -> R.string.chat_call_permission_description_description_text_storage
        "android.permission.READ_MEDIA_AUDIO" -> R.string.chat_call_permission_description_description_text_storage
        "android.permission.READ_MEDIA_VIDEO" -> R.string.chat_call_permission_description_description_text_storage
        else -> R.string.chat_call_permission_description_description_text_media
    }

    // The context is read here during composition because LocalContext.current cannot be read
    // inside the onClick lambda, which runs outside composition.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = titleId),
            modifier = Modifier.padding(16.dp),
            color = LocalChatColors.current.textPrimary,
            style = LocalChatTypography.current.title,
        )

        Spacer(Modifier.size(16.dp))

        Text(
            text = stringResource(id = descriptionId),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalChatColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalChatTypography.current.body,
        )

        Spacer(Modifier.size(16.dp))

        // The label uses the settings string, not the request-access string that
        // RequestAccessButton shows.
        TextButton(
            onClick = { context.openSettingsAction() },
            colors = ButtonDefaults.textButtonColors(contentColor = LocalChatColors.current.accent),
        ) {
            Text(text = stringResource(id = R.string.chat_call_permission_description_button_settings))
        }
    }
}
