// The pieces of the chat room route (ChatScreenComposables.kt): its frame, top and bottom bars,
// message area, dialogs and message rows.
package app.call.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core2.LocationContent
import Ef.l1_2
import app.chat.ui2.ChatMessageSource
import app.ui.messages.CallLauncher
import app.call.ui.AppDialog
import app.call.ui.DialogHost
import callstate.CallViewState
import app.chatroom.internal.ChatLoadingState
import app.chatroom.internal.ChatMessageWrapper
import app.chatroom.internal.ChatState
import app.chatroom.internal.Loaded
import chat.sync.findMemberUser
import chat.sync.withCrewStoreData
import com.renbevan.apo.R
import com.renbevan.apo.data.model.TemplateChatRequestModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import handler.ErrorHandler
import shipment.chat.ui.ChatRoomEffectHandler
import hints.ChatHintController
import io.getstream.chat.android.models.Attachment
import location.LocationFailed
import location.LocationFound
import location.LocationUiState
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import od.k
import viewmodel.LocationViewModel
import shipment.chat.ui.CallAttachmentContent

/** The room's frame: a plain surface filling the screen. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    // The content is passed straight to a Surface that fills the screen, so it takes the Surface's
    // theme colours.
    Surface(modifier = Modifier.fillMaxSize(), content = content)
}

/**
 * The room's top bar: a back button, the name of the other member of the channel, the call button,
 * "share store location", and the chat terms, which the room fetches and then opens in the `tnc`
 * route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRoomTopBar(
    listViewModel: MessageListViewModel,
    model: ChatRoomViewModel,
    onBack: () -> Unit,
    state: ChatState,
) {
    // The channel is read straight from the list view model rather than collected as state.
    val channel = listViewModel.channel
    // The other member is looked up against the current user collected from the list view model,
    // so this line recomposes when that user changes.
    val other = k(channel).findMemberUser(listViewModel.user.collectAsState().value)
    // The title falls back to the channel's own name when no other member is found, or when that
    // member's name is null or empty.
    TopAppBar(
        title = { Text(other?.name?.takeIf { it.isNotEmpty() } ?: channel.name) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.chat_room_back))
            }
        },
        actions = {
            // The call button shows while the video client is set up and the channel is not
            // frozen; a tap places a call to the room (see CallLauncher).
            val context = LocalContext.current
            val activeCall = l1_2.c.collectAsState()
            val callState = remember { derivedStateOf { if (activeCall.value == null) CallViewState.Idle else CallViewState.InCall } }
            if (l1_2.b != null && !channel.frozen) {
                // The button shows only while l1_2.b is non-null and the channel is not frozen.
                // callState is Idle while the collected l1_2.c value is null and InCall for any
                // other value, and it is kept by a keyless remember. Each tap builds a new
                // CallLauncher with the channel id, the model and that state.
                IconButton(onClick = { CallLauncher(context, channel.id, model, callState).onCallClick() }) {
                    // The icon's description comes from a string resource.
                    Icon(Icons.Filled.Call, contentDescription = stringResource(R.string.chat_room_call))
                }
            }
            // The button's own dialog (a call already in progress, or the permission rationale).
            DialogHost(model.dialogController) { AppDialog(it) }
            IconButton(onClick = { model.requestStoreLocation() }) {
                // The tap only asks the model for the store location; nothing here waits for or
                // shows the result.
                Icon(Icons.Filled.LocationOn, contentDescription = stringResource(R.string.chat_room_share_location))
            }
            IconButton(onClick = { model.getTncChat() }) {
                // The tap only asks the model to fetch the terms.
                Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.chat_room_terms))
            }
        },
    )
}

/**
 * The room's composer: the attachment button, which shows the picker through [pickerViewModel],
 * a text field and a send button, shown once the room is loaded and while the channel is not
 * frozen. A sent message carries the crew's store data.
 */
@Composable
fun ChatRoomBottomBar(
    composerViewModel: MessageComposerViewModel,
    pickerViewModel: AttachmentsPickerViewModel,
    listViewModel: MessageListViewModel,
    state: ChatState,
) {
    // Before the room is Loaded, or while the channel is frozen, no composer is composed at all,
    // so nothing can be typed or sent.
    if (state !is Loaded || listViewModel.channel.frozen) return
    // The context is needed to attach the crew's store data to outgoing messages.
    val context = LocalContext.current
    // The field's value always comes from messageInput, so each keystroke goes through
    // setMessageInput and comes back through this flow.
    val input = composerViewModel.messageInput.collectAsState().value
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tap opens the picker by setting the picker view model's state; the picker's submit
        // callback sets it back to false.
        IconButton(onClick = { pickerViewModel.changeAttachmentState(true) }) {
            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.chat_room_attach))
        }
        // weight(1f) gives the field whatever width is left after the two icon buttons.
        OutlinedTextField(
            value = input,
            onValueChange = composerViewModel::setMessageInput,
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(R.string.chat_room_input_hint)) },
        )
        // The message is sent trimmed and without attachments, so "  hi " goes out as "hi". The
        // button is enabled only for input that is not blank, so whitespace alone cannot be sent.
        IconButton(
            onClick = {
                composerViewModel.sendMessage(composerViewModel.buildNewMessage(input.trim(), emptyList()).withCrewStoreData(context))
            },
            enabled = input.isNotBlank(),
        ) {
            // The send icon is auto-mirrored, so it flips in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.chat_room_send))
        }
    }
}

/**
 * The room's message area inside the scaffold's [padding]: the message list with the quick-reply
 * overlay, posting the loaded room's own attachment when it has one. Once the other member's
 * name is known, the room asks for the quick replies to that customer. The attachments picker
 * and the store location sheet show over the room as its panels (AttachmentsPickerScreen, through
 * the room's content in ComposeLambda).
 */
@Composable
fun ChatRoomMessages(
    model: ChatRoomViewModel,
    composerViewModel: MessageComposerViewModel,
    listViewModel: MessageListViewModel,
    state: ChatState,
    padding: PaddingValues,
) {
    // A keyless remember keeps one hint controller for as long as the message area stays composed.
    val hintController = remember { ChatHintController() }
    // customer is the other member's name, or "" when there is no such member or the name is null.
    val customer = k(listViewModel.channel).findMemberUser(listViewModel.user.collectAsState().value)?.name.orEmpty()
    // The effect restarts whenever the name changes, so a new name asks again, while a change back
    // to "" asks nothing.
    LaunchedEffect(customer) {
        if (customer.isNotEmpty()) model.getTemplateChat(TemplateChatRequestModel(customerName = customer))
    }
    // The wrapper carries the Loaded state's custom attachment, or null in any other state. The
    // area fills the screen inside the scaffold's padding, and the collected template state drives
    // the overlay. onAttachmentSent is the callback that runs after the room's attachment is
    // posted.
    MessageItem(
        ChatMessageWrapper((state as? Loaded)?.customAttachment),
        Modifier.fillMaxSize().padding(padding),
        model.templateState.collectAsState().value,
        composerViewModel,
        listViewModel,
        { model.onAttachmentSent() },
        hintController,
    )
    // While the room shows, its errors (a failed location lookup) show its generic error dialog.
    DisposableEffect(model) { ChatRoomEffectHandler(model, 1)(this) as DisposableEffectResult }
}

/**
 * "Share store location": while the room looks up the device's location, or holds it ([found]),
 * the location screen shows in the room's sheet (see AttachmentsPickerScreen). Its share button
 * keeps the shown location and closes the screen; the room then sends it as a message of the
 * address, with a "location" attachment that carries the coordinates. A failed lookup closes the
 * screen (a location-settings failure first asks the user to fix the settings).
 */
@Composable
fun StoreLocationContent(found: Any, model: ChatRoomViewModel, composerViewModel: MessageComposerViewModel, context: Context) {
    // viewModel() gives the LocationViewModel of the nearest ViewModelStoreOwner, so the same
    // instance, and its savedLocation, outlives recompositions.
    val locationViewModel: LocationViewModel = viewModel()
    // Keyed on found: a new state object is made only when found changes, and the share check at
    // the end depends on that identity.
    val state = remember(found) {
        // ui.LocationFound becomes LocationFound with its first address line, or "" when no
        // address came back. ui.ErrorState becomes LocationFailed. Any other value is cast to
        // LocationUiState, which throws ClassCastException if it is not one.
        when (found) {
            is ui.LocationFound -> LocationFound(found.location, found.addresses.firstOrNull()?.getAddressLine(0).orEmpty())
            is ui.ErrorState -> LocationFailed(found.exception)
            else -> found as LocationUiState
        }
    }
    // Errors from the location screen are cast to Exception and dispatched through the room's
    // event handler.
    LocationContent(state, locationViewModel, ErrorHandler { model.eventHandler.dispatch(it as Exception) }) {
        // The location is dismissed first, so the sheet closes whether or not anything is then
        // sent.
        model.dismissLocation()
        // A message is sent only when the saved location is this very state object (===), that is,
        // the location this screen showed. If nothing was saved, or a different object was saved,
        // the lambda returns without sending.
        val shared = locationViewModel.savedLocation.value?.takeIf { it === state } ?: return@LocationContent
        // A location at 12.5, -3.25 is sent as extra data of {"latitude": 12.5, "longitude":
        // -3.25}.
        val coordinates = mapOf("latitude" to shared.location.latitude, "longitude" to shared.location.longitude)
        val attachment = Attachment(type = "location", extraData = coordinates)
        // The address line becomes the message text, which is "" when the lookup found no address;
        // the one location attachment goes with it, along with the crew's store data.
        composerViewModel.sendMessage(composerViewModel.buildNewMessage(shared.address, listOf(attachment)).withCrewStoreData(context))
    }
}

/**
 * The room's own dialogs: after a failure other than an expired session the room can't be shown,
 * and closing the dialog calls [onDismiss].
 */
@Composable
fun ChatScreenComposablesDialogs(state: ChatState, onDismiss: () -> Unit) {
    // Only a ChatLoadingState gets this dialog; any other state composes nothing here.
    if (state !is ChatLoadingState) return
    // The same onDismiss runs for both the confirm button and an outside tap or back press, and
    // with no dismiss label there is no second button.
    ChatRoomErrorDialog(
        stringResource(R.string.chat_room_load_failed_title),
        stringResource(R.string.chat_room_load_failed_message),
        onDismiss,
        stringResource(R.string.chat_room_close),
        null,
        onDismiss,
    )
}

/**
 * A dialog with [title] and [message], a confirm button that runs [onConfirm], and a dismiss
 * button when [dismissLabel] is given. Without [onDismiss] it stays until confirmed.
 */
@Composable
fun ChatRoomErrorDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    confirmLabel: String,
    dismissLabel: String?,
    onDismiss: (() -> Unit)?,
) {
    // The dismiss button is null unless a label is given. A label given with a null onDismiss
    // shows a button that does nothing.
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = dismissLabel?.let { label ->
            { TextButton(onClick = { onDismiss?.invoke() }) { Text(label) } }
        },
    )
}

/** Shown while the channel's messages load. */
@Composable
fun LoadingMessages() {
    // A centred spinner fills the area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** Shown when the channel has no messages yet. */
@Composable
fun EmptyMessages() {
    // The empty-state text is centred in the full area.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The colour follows ChatTheme's low-emphasis text colour.
        Text(stringResource(R.string.chat_room_empty), color = ChatTheme.colors.textLowEmphasis)
    }
}

/**
 * One message as a bubble: the connected user's own on the end side, the others' on the start.
 * A message that carries a call's history is drawn as the call's card instead, and one that
 * carries a shipment as the shipment's card.
 */
@Composable
fun MessageListItem(
    item: MessageItemState,
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
) {
    // Call history is checked first and shipments second, with a plain bubble as the last resort.
    // The first match wins, so a message carrying both kinds of attachment is drawn as the call
    // card.
    val callCard = CallAttachmentContent.DEFAULT_CONFIG
    // canHandle checks the message's attachments. The return ends the function, so nothing of the
    // bubble is composed.
    if (callCard.canHandle(item.message.attachments)) return callCard.content(wc.b_2(item.message))
    // A message that carries a shipment is drawn as the shipment's card, which opens it in home.
    if (shipment.chat.ui.defaultConfig.canHandle(item.message.attachments)) return shipment.chat.ui.defaultConfig.content(wc.b_2(item.message))
    // While the current user is null, its id is null and never equals an author id, so every
    // message sits on the start side.
    val own = item.message.user.id == listViewModel.user.collectAsState().value?.id
    // Own messages go to the end side and the others to the start, with 8.dp of horizontal and
    // 4.dp of vertical padding around each row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = if (own) Arrangement.End else Arrangement.Start,
    ) {
        // The bubble's width is capped at ChatTheme's messageItemMaxWidth. Own messages take the
        // own-message background, and others take the low-emphasis colour at 10% alpha. The
        // background is applied before the padding, so the 8.dp lies inside the bubble's colour.
        Text(
            text = item.message.text,
            style = ChatTheme.typography.body,
            color = ChatTheme.colors.textHighEmphasis,
            modifier = Modifier
                .widthIn(max = ChatTheme.dimens.messageItemMaxWidth)
                .background(ChatTheme.ownMessageTheme.backgroundColor.takeIf { own } ?: ChatTheme.colors.textLowEmphasis.copy(alpha = 0.1f))
                .padding(8.dp),
        )
    }
}

/**
 * The quick-reply templates over the message list, once they are loaded: a tap puts the
 * template's text into the composer through [onText]; the close button calls [onClose].
 */
@Composable
fun MessageSourceOverlay(
    modifier: Modifier,
    source: ChatMessageSource,
    onText: (String) -> Unit,
    onClose: () -> Unit,
) {
    // Nothing shows unless the source is a Success with at least one template.
    if (source !is ChatMessageSource.Success || source.category.isEmpty()) return
    Surface(modifier = modifier, tonalElevation = 2.dp) {
        Column(Modifier.padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) pushes the close button to the end of the header row.
                Text(stringResource(R.string.chat_room_templates), modifier = Modifier.weight(1f))
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.chat_room_close))
                }
            }
            // Each template is a full-width row, and clickable comes before padding, so the 6.dp
            // of padding is part of the tap area. A tap passes the template's message to onText
            // but does not close the overlay.
            source.category.forEach { template ->
                Text(
                    text = template.message,
                    modifier = Modifier.fillMaxWidth().clickable { onText(template.message) }.padding(vertical = 6.dp),
                )
            }
        }
    }
}
