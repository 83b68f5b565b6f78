/*
 * Renders two Compose pieces: a chat message item and a settings screen. The message item shows a
 * notice bubble with a time only to the message's own sender when both the message type and its
 * text match string resources; any other message gets plain centered text. On the settings screen,
 * ShowBrabeTraRoute gets the view model through Hilt, collects its UI state and passes the state,
 * the event handler and the NavController to ShowBrabeTraContent. There, three text fields send
 * each edit to the view model as an event. On save, the screen either queues a toast with the
 * first URL error or sends OnSaveClicked.
 */
package app.call.ui2

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.brabetra.BrabeTraUiState
import app.theme.MessageNoticeColor
import app.brabetra.BrabeTraAction as BrabeTraEvent
import app.brabetra.OnBaseUrlChanged
import app.brabetra.OnGatewayUrlChanged
import app.brabetra.OnSaveClicked
import app.brabetra.OnWebUrlChanged
import com.renbevan.apo.presentation.brabetra.BrabeTraViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.components.DateFormatType
import io.getstream.chat.android.compose.ui.components.Timestamp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import java.util.Locale
import java.util.regex.Pattern

@Composable
fun MessageItemContent(item: MessageItemState) {
    // The display language name is lowercased with the root locale so that the later comparison in
    // OwnMessageNotice does not depend on locale casing rules. It is computed on every call, even
    // when no notice is shown.
    val language = Locale.getDefault().displayLanguage.lowercase(Locale.ROOT)
    val message = item.message
    val type = message.type.lowercase(Locale.ROOT)
    // Both sides are lowercased with Locale.ROOT, so type matching ignores case. A message with
    // any other type falls through to PlainMessageText.
    if (type == stringResource(id = 2131951713).lowercase(Locale.ROOT)) {
        val text = message.text.lowercase(Locale.ROOT)
        // Only text equal to the second resource string, ignoring case, takes the notice path. Any
        // other text of this type is shown plainly.
        if (text == stringResource(id = 2131951715).lowercase(Locale.ROOT)) {
            // If there is no current user, this branch ends and nothing at all is emitted for the
            // item, not even plain text.
            val currentUser = ChatClient.instance().getCurrentUser()
            if (currentUser != null) {
                // Only the sender sees the notice
                if (message.user.id == currentUser.id) {
                    // A viewer who is not the sender gets an empty item here rather than the plain
                    // text fallback.
                    OwnMessageNotice(language, item)
                }
            }
        } else {
            PlainMessageText(item)
        }
    } else {
        PlainMessageText(item)
    }
}

@Composable
internal fun PlainMessageText(item: MessageItemState) {
    // Full-width, centered body text in the chat theme's high-emphasis color, used for every
    // message that does not take the notice path.
    Text(
        text = item.message.text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        color = ChatTheme.colors.textHighEmphasis,
        textAlign = TextAlign.Center,
        style = ChatTheme.typography.body,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShowBrabeTraContent(uiState: BrabeTraUiState, onEvent: (BrabeTraEvent) -> Unit, navController: NavController) {
    val context = LocalContext.current
    // Holds a pending toast text, where null means nothing to show. It is remembered, so it
    // survives recomposition but not leaving the screen.
    val toastMessage: MutableState<String?> = remember { mutableStateOf(null) }
    // Keyed on the pending text, so setting a string restarts the effect, which shows the toast
    // and resets the state to null. That reset is what lets the same error string show again on
    // the next click, because the key changes from null back to the string.
    LaunchedEffect(toastMessage.value) {
        val text = toastMessage.value
        if (text != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            toastMessage.value = null
        }
    }

    val baseUrlError = if (!Pattern.compile("^(https://[A-Za-z0-9.-]*\\.apphost\\.example/|https://[A-Za-z0-9.-]*\\.apigate\\.example/)$")
            .matcher(uiState.baseUrl).matches()
    ) stringResource(id = 2131951797) else null
    // Same pattern, applied to the gateway field with its own error string. Both errors are
    // recomputed whenever uiState changes, so they always match the current text.
    val gatewayUrlError = if (!Pattern.compile("^(https://[A-Za-z0-9.-]*\\.apphost\\.example/|https://[A-Za-z0-9.-]*\\.apigate\\.example/)$")
            .matcher(uiState.gatewayUrl).matches()
    ) stringResource(id = 2131951798) else null

    // A vertically scrolling column: the header box holding the form comes first, followed by the
    // box holding the save button.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxHeight().fillMaxWidth()) {
        // The box height comes from a dimension resource. The image, the app bar and the form
        // column are stacked inside it, and later children are drawn on top of earlier ones.
        Box(modifier = Modifier.height(dimensionResource(id = 2131166030)).fillMaxWidth()) {
            Image(
                painter = painterResource(id = 2131230859),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                contentScale = ContentScale.Crop
            )
            TopAppBar(
                title = { Text(text = "Secret Mode") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFFD00B0B),
                    scrolledContainerColor = Color.White,
                    navigationIconContentColor = Color.White,
                    titleContentColor = Color.White,
                    actionIconContentColor = Color.White
                )
            )

            // The 100dp top padding starts the fields below the app bar instead of underneath it.
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 100.dp), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each field displays the view model's value and reports every keystroke as an
                // event. The field keeps no local state, so the text changes only after the view
                // model updates uiState.
                OutlinedTextField(
                    value = uiState.baseUrl,
                    onValueChange = { value -> onEvent(OnBaseUrlChanged(value)) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    label = { Text(text = "Base URL") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.Black, unfocusedTextColor = Color.Black)
                )
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedTextField(
                    value = uiState.gatewayUrl,
                    onValueChange = { value -> onEvent(OnGatewayUrlChanged(value)) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    label = { Text(text = "Gateway URL") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.Black, unfocusedTextColor = Color.Black)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This field is bound to uiState.webUrl and sends OnWebUrlChanged. Unlike the two
                // URL fields, its value is not checked before saving.
                OutlinedTextField(
                    value = uiState.webUrl,
                    onValueChange = { value -> onEvent(OnWebUrlChanged(value)) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(id = 2131166016)),
                    label = { Text(text = "API Key") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.Black, unfocusedTextColor = Color.Black)
                )
            }
        }

        // Inside the scrolling column the available height is unbounded, so this box takes its
        // content's height and the button follows the form.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 10.dp)
                    .align(Alignment.BottomCenter)
            ) {
                Button(
                    onClick = {
                        when {
                            // Errors are checked in order, so when both URLs are invalid only the
                            // base URL message appears. OnSaveClicked is sent only when both
                            // patterns match.
                            baseUrlError != null -> toastMessage.value = baseUrlError
                            gatewayUrlError != null -> toastMessage.value = gatewayUrlError
                            else -> onEvent(OnSaveClicked)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF005DA6))
                ) {
                    Text(text = "Simpan")
                }
            }
        }
    }
}

@Composable
fun ShowBrabeTraRoute(navController: NavController) {
    // hiltViewModel scopes the view model to the current navigation back stack entry, so it
    // outlives recomposition.
    val viewModel = hiltViewModel<BrabeTraViewModel>()
    // Each new value from the view model's state stream recomposes the screen.
    val uiState = viewModel.uiState.collectAsState()

    // The cast throws ClassCastException if the state value is not a BrabeTraUiState.
    ShowBrabeTraContent(uiState = uiState.value as BrabeTraUiState, onEvent = viewModel::onEventChanged, navController = navController)
}

@Composable
fun OwnMessageNotice(language: String, item: MessageItemState) {
    // Right-aligned like an own message, with the notice bubble placed above a row that holds an
    // icon and a time.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).wrapContentHeight(),
        horizontalAlignment = Alignment.End
    ) {
        // The bubble width is capped at the theme's message maximum, and the bubble is clipped and
        // filled with the own-message shape and color.
        val bubbleModifier = Modifier
            .widthIn(max = ChatTheme.dimens.messageItemMaxWidth)
            .clip(ChatTheme.shapes.myMessageBubble)
            .background(ChatTheme.ownMessageTheme.backgroundColor, ChatTheme.shapes.myMessageBubble)
            .padding(horizontal = 12.dp, vertical = 8.dp)
        // The language value arrives lowercased from MessageItemContent, so it matches only if
        // this resource string is also lowercase; otherwise the second label is used.
        val label = if (language == stringResource(id = 2131951766)) {
            stringResource(id = 2131951716)
        } else {
            stringResource(id = 2131951717)
        }
        Text(
            text = label,
            modifier = bubbleModifier,
            color = MessageNoticeColor,
            style = ChatTheme.typography.footnote,
        )
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = 2131230967),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = MessageNoticeColor
            )
            val message = item.message
            var updatedAt = message.updatedAt
            var createdAt = message.createdAt
            // Falls back to the local creation time when the server creation time is null.
            if (createdAt == null) {
                createdAt = message.createdLocallyAt
            }
            // Show the later of the creation and update times
            if (createdAt != null) {
                if (updatedAt == null) {
                    updatedAt = createdAt
                } else if (!updatedAt.after(createdAt)) {
                    updatedAt = createdAt
                }
            }
            // When all three times are null, the row shows only the icon.
            if (updatedAt != null) {
                Timestamp(date = updatedAt, formatType = DateFormatType.TIME)
            }
        }
    }
}
