/*
 * Compose helpers for a call screen: an effect that rebinds the chat configuration of the app
 * environment when its inputs change, a wrapper that forwards a ViewGroup and flag to f3.C_2.b,
 * and a composable that lays out participant avatars by count. EnvironmentEffect reads the
 * environment singleton and a shared preference during composition and hands the rebind to a keyed
 * coroutine. The mutable nativeBlurSupported flag is shared across all calls to the wrapper. An
 * empty participant list draws nothing inside the centered box.
 */
package app.call.ui2

import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import env.AppEnvironment
import model.Participant
import theme.AppTheme

/**
 * Provides a side-effect that rebinds the environment when the key, chat-module flags,
 * the app key or the master chat-module flag change.
 */
@Composable
fun EnvironmentEffect(
    key: Any?,
    onChanged: () -> Unit,
) {
    // The context is read here because the shared-preferences lookup in the effect keys needs it.
    val context = LocalContext.current
    // remember keeps one environment reference across recompositions, so getInstance runs once per
    // composition entry.
    val environment = remember { AppEnvironment.getInstance() }
    val config = environment.chatConfig
    // LaunchedEffect cancels and restarts its coroutine whenever any key differs from the last
    // composition. The preference is read only when this composable recomposes, so a changed
    // master flag takes effect on the next recomposition. Mode 0 is MODE_PRIVATE.
    LaunchedEffect(
        key,
        config.flags(),
        config.keys.appKey(),
        context.getSharedPreferences("environments", 0).getBoolean("master_module_chat", false),
    ) {
        // Runs inside the effect's coroutine, so a key change cancels a rebind still in progress
        // before starting a new one.
        config.rebind(context, onChanged)
    }
}

// Renders one or two participant avatars side by side, or for three and more one large avatar above two small ones.
private val AvatarStackSize = 160.dp

// Before API 29 the hidden suppressLayout is tried until it turns out to be missing.
@JvmField
var nativeBlurSupported = true

/**
 * On API 29 and above the call is made directly and any error propagates. Below 29, the first
 * NoSuchMethodError sets nativeBlurSupported to false, and every later call then does nothing.
 */
fun setSuppressLayoutCompat(group: ViewGroup, value: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        f3.C_2.b(group, value)
    } else if (nativeBlurSupported) {
        try {
            f3.C_2.b(group, value)
        } catch (e: NoSuchMethodError) {
            nativeBlurSupported = false
        }
    }
}

@Composable
fun AvatarStack(
    list: List<Participant>,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Keyed on list, so a new list instance rebuilds the derived state. The passed null key
        // never changes.
        val participants by remember(list, null) { derivedStateOf { list } }
        if (participants.isNotEmpty()) {
            val size = participants.size
            // A single participant gets one avatar at twice the theme size, with initials from
            // name and, when name is null, from id.
            if (size == 1) {
                val participant = participants.first()
                Avatar(
                    modifier = Modifier
                        .size(AppTheme.dimens.avatarSize * 2)
                        .testTag("Stream_ParticipantAvatar"),
                    imageUrl = participant.image,
                    initials = participant.name ?: participant.id,
                )
            } else if (size == 2) {
                val singleSizeAvatars = participants.take(2)
                Row {
                    Avatar(
                        modifier = Modifier
                            .size(AppTheme.dimens.avatarSize)
                            .testTag("Stream_ParticipantAvatar"),
                        imageUrl = singleSizeAvatars[0].image,
                        initials = singleSizeAvatars[0].displayName(),
                    )
                    Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
                    Avatar(
                        modifier = Modifier
                            .size(AppTheme.dimens.avatarSize)
                            .testTag("Stream_ParticipantAvatar"),
                        imageUrl = singleSizeAvatars[1].image,
                        initials = singleSizeAvatars[1].displayName(),
                    )
                }
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // This branch only runs with three or more participants, so three are taken
                    // and indexes 0 to 2 are valid. Participants after the third are not drawn.
                    val sublist = participants.take(if (participants.size < 3) 2 else 3)
                    // Padding is applied after size, so the 160dp box keeps 128dp for the avatar
                    // content.
                    Avatar(
                        modifier = Modifier
                            .size(AvatarStackSize)
                            .padding(all = 16.dp)
                            .testTag("Stream_ParticipantAvatar"),
                        imageUrl = sublist[0].image,
                        initials = sublist[0].displayName(),
                    )
                    Row {
                        Avatar(
                            modifier = Modifier
                                .size(AppTheme.dimens.avatarSize)
                                .testTag("Stream_ParticipantAvatar"),
                            imageUrl = sublist[1].image,
                            initials = sublist[1].displayName(),
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
                        Avatar(
                            modifier = Modifier
                                .size(AppTheme.dimens.avatarSize)
                                .testTag("Stream_ParticipantAvatar"),
                            imageUrl = sublist[2].image,
                            initials = sublist[2].displayName(),
                        )
                    }
                }
            }
        }
    }
}
