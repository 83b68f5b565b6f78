/*
 * Builds the chat input area and adjusts view alpha and visibility at a lower level.
 * messagesContent picks, from the chat state and the channel's frozen flag, either a
 * frozen-channel notice or the message composer. The composer embeds uploadFileButton, whose
 * enabled state is read from the composer view model's state flow. The instance methods prefer an
 * alternative alpha call or a reflected flags field, and fall back or do nothing when these are
 * unavailable. The flags that record those outcomes live in the companion object, so they are
 * shared by every instance and by all threads that call these methods.
 */
package app.call.ui2

import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chatroom.internal.ChatErrorState
import app.chatroom.internal.ChatIdleState
import app.chatroom.internal.ChatLoadingState
import app.chatroom.internal.ChatState
import app.chatroom.internal.Loaded as LoadedState
import app.ui.theme.ChatStyleLocal
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposer
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import state.CachedState
import theme.AppColors
import app.ui.text.TextDefaults
import java.lang.reflect.Field

abstract class ComposeViewUtils {

    companion object {

        /**
         * Starts true and is cleared at the first NoSuchMethodError in getViewAlpha or
         * setViewAlpha, after which both methods go straight to the plain View alpha accessors.
         */
        @JvmField
        var hasAlphaApi = true

        @JvmField
        var cache: CachedState? = null

        /**
         * Shows the attachment button when the user may upload files. The button is disabled
         * while a command is being typed or suggestions are shown.
         */
        @JvmStatic
        @Composable
        fun RowScope.uploadFileButton(
            attachmentsPickerViewModel: AttachmentsPickerViewModel,
            messageComposerViewModel: MessageComposerViewModel,
        ) {
            // Reading the state through collectAsState recomposes the button whenever the composer
            // state changes, so its enabled state follows the typed input.
            val messageComposerState by messageComposerViewModel.messageComposerState.collectAsState()
            val ownCapabilities = messageComposerState.ownCapabilities
            val inputValue = messageComposerState.inputValue
            // The match is case-sensitive; for example, input "/giphy" or an open mention list
            // disables the button, while "hi" with no suggestions enables it.
            val isButtonEnabled = !inputValue.startsWith(
                "/",
                false,
            ) && messageComposerState.commandSuggestions.isEmpty() && messageComposerState.mentionSuggestions.isEmpty()

            // Without the "upload-file" capability nothing is emitted, so the composer's
            // integration slot stays empty.
            if (ownCapabilities.contains("upload-file")) {
                IconButton(
                    onClick = { attachmentsPickerViewModel.changeAttachmentState(true) },
                    modifier = Modifier
                        .padding(
                            start = 5.dp,
                            end = 10.dp,
                        )
                        .size(32.dp)
                        .align(Alignment.CenterVertically),
                    enabled = isButtonEnabled,
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        tint = if (isButtonEnabled) {
                            LocalContentColor.current
                        } else {
                            // The disabled tint keeps the current content color and only lowers
                            // its alpha to 0.38.
                            LocalContentColor.current.copy(alpha = 0.38f)
                        },
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun messagesContent(
            modifier: Modifier,
            uiState: ChatState,
            composerViewModel: MessageComposerViewModel,
            attachmentsPickerViewModel: AttachmentsPickerViewModel,
            listViewModel: MessageListViewModel,
        ) {
            // Error and loading states draw nothing, so the composer area stays empty until the
            // chat is idle or loaded.
            when (uiState) {
                is ChatIdleState, is LoadedState -> {

                    // Comparing with true also handles a null frozen flag, which shows the
                    // composer.
                    if (listViewModel.channel.frozen == true) {
                        frozenChannelNotice()
                    } else {
                        messageComposer(
                            modifier = modifier,
                            composerViewModel = composerViewModel,
                            attachmentsPickerViewModel = attachmentsPickerViewModel,
                            listViewModel = listViewModel,
                        )
                    }
                }
                is ChatErrorState, is ChatLoadingState -> return
            }
        }

        @JvmStatic
        @Composable
        fun frozenChannelNotice() {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.brandPrimary, RectangleShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(2131951709),
                    modifier = Modifier.padding(12.dp),
                    color = AppColors.textPrimary,
                    fontSize = TextDefaults.dimenToSp(TextDefaults.iconSizeMedium),
                    textAlign = TextAlign.Center,
                )
                // The spacer takes the height of the navigation bar inset, so the notice text
                // stays above the system navigation bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }

        @JvmStatic
        @Composable
        fun messageComposer(
            modifier: Modifier,
            composerViewModel: MessageComposerViewModel,
            attachmentsPickerViewModel: AttachmentsPickerViewModel,
            listViewModel: MessageListViewModel,
        ) {
            // The integrations slot holds the upload button. Cancelling dismisses actions in both
            // view models, so the list and the composer leave the message action at the same time.
            MessageComposer(
                viewModel = composerViewModel,
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onSendMessage = { message -> composerViewModel.sendMessage(message) },
                onValueChange = { composerViewModel.setMessageInput(it) },
                onAttachmentRemoved = { composerViewModel.removeSelectedAttachment(it) },
                onCancelAction = {
                    listViewModel.dismissAllMessageActions()
                    composerViewModel.dismissMessageActions()
                },
                integrations = {
                    uploadFileButton(attachmentsPickerViewModel, composerViewModel)
                },
                label = {},
            )
        }

        /**
         * Shows a hint whose text depends on whether the user may send messages.
         */
        @JvmStatic
        @Composable
        fun capabilityText(
            capabilities: Set<String>,
        ) {
            // The capability is matched as the exact string "send-message"; an empty set picks the
            // second string.
            val text = if (capabilities.contains("send-message")) {
                stringResource(2131951710)
            } else stringResource(2131952084)
            Text(
                text = text,
                color = ChatStyleLocal.local.current.textColor,
                fontSize = 14.sp,
            )
        }

        /**
         * Holds the reflected field after a successful lookup and stays null if the lookup failed;
         * viewFlagsFieldFetched makes that lookup happen only once.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched = false
    }

    open fun getViewAlpha(view: View): Float {
        if (hasAlphaApi) {
            try {
                // A NoSuchMethodError here clears hasAlphaApi, and the method then reads the alpha
                // through the View getter.
                return f3.E_2.a(view)
            } catch (e: NoSuchMethodError) {
                hasAlphaApi = false
            }
        }
        return view.getAlpha()
    }

    open fun setViewAlpha(view: View, alpha: Float) {
        if (hasAlphaApi) {
            try {
                // The early return skips the View setter; it is reached only when this call
                // completes without error.
                f3.E_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                hasAlphaApi = false
            }
        }
        view.setAlpha(alpha)
    }

    /**
     * Writes the visibility bits of the view's private flags field directly.
     */
    open fun setViewVisibility(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                // The field is private, so it must be made accessible before getInt and setInt can
                // use it.
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (ignored: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // The flag is set even when the lookup fails, so a missing field is not looked up
            // again and later calls do nothing at the null check.
            viewFlagsFieldFetched = true
        }
        if (viewFlagsField != null) {
            try {
                val currentFlags = viewFlagsField!!.getInt(view)
                // The expression is grouped as (flags and ~0x0C) or visibility; for example, flags
                // 0x05 with View.GONE (8) gives 0x01 then 0x09. The value is stored directly in
                // the field, so no View method runs.
                viewFlagsField!!.setInt(view, currentFlags and 0x0000000C.inv() or visibility)
            } catch (ignored: IllegalAccessException) {}
        }
    }
}
