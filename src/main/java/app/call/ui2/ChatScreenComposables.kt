/*
 * Builds the chat room screen in Compose and holds a small bucketed hash table helper.
 * ChatRoomRoute gets the room view model and three Stream view models from one shared factory,
 * then hands them all to the room content. ChatRoomContent collects the room state, passes each
 * value to the terms collector, and draws the scaffold, an error dialog with retry and the room's
 * other dialogs. MessageItem lays out the message list with an optional source overlay and sends a
 * picked attachment at once. findHashEntry walks chains whose links live in the low bits of each
 * entry, using bucket heads that readHashSlot and writeHashSlot handle on a table made by
 * createHashTable.
 */
package app.call.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.presentation.compose.ComposeLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.skydoves.landscapist.ImageOptions as ImageSource
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel as EventHandler
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel as MediaHelper
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory as MessageCallback
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel as StreamHelper
import chat.sync.findMemberUser
import chat.sync.withCrewStoreData
import app.chatroom.internal.ChatErrorState
import app.chatroom.internal.ChatState
import app.chatroom.internal.TncChatCollector
import kotlinx.coroutines.flow.collectLatest
import app.chatroom.internal.ChatMessageWrapper
import app.chatroom.internal.ChatRoomCallbacks
import io.getstream.chat.android.client.ChatClient as StreamClient
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import hints.ChatHintController
import androidx.compose.runtime.Composer
import app.ui.theme.ChatStyleLocal.LOCAL_CHAT_STYLE
import composecall.callComposable
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import messages.MessageTask
import io.getstream.chat.android.compose.ui.messages.list.rememberMessageListState
import od.k
import app.chat.ui2.ChatMessageSource

@Composable
fun ChatRoomRoute(
    navController: NavController,
    channelId: String,
    messageId: String
) {
    // Hilt scopes this to the current ViewModelStoreOwner, so the same instance survives
    // recomposition of this route.
    val model: ChatRoomViewModel = hiltViewModel()

    val context = LocalContext.current

    // Keyed on Unit, so initialize runs once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.initialize(context) }

    // remember has no key, so this factory, and the channelId in it, stays fixed while the route
    // stays in composition.
    val helper = remember { MessageCallback(context, channelId) }
    // All three view models share this factory and owner, so they work on the same channelId; on
    // recomposition viewModel returns the existing instance without calling the factory again.
    val streamHelper: StreamHelper = viewModel(StreamHelper::class.java, factory = helper)
    val eventHandler: EventHandler = viewModel(EventHandler::class.java, factory = helper)
    val mediaHelper: MediaHelper = viewModel(MediaHelper::class.java, factory = helper)

    // The room's content (ComposeLambda kind 1): the screen, its event collector, the progress
    // overlay and the panels, with the back action popping the back stack.
    ContentContainer {
        ComposeLambda(messageId, navController, model, streamHelper, eventHandler, mediaHelper, 1)
            .invoke(currentComposer, 0)
    }
}

@Composable
fun ImageSource.ImagePainterContent(
    modifier: Modifier,
    painter: Painter
) {
    val label = this.contentDescription
    val tint = this.alignment
    val alpha = this.contentScale
    val size = this.alpha
    val filter = this.colorFilter

    // Image takes these positionally as content description, modifier, alignment, content scale,
    // alpha and color filter, so reordering the locals above changes which option lands where.
    Image(painter, label, modifier, tint, alpha, size, filter)
}

@Composable
fun ChatRoomContent(
    channelId: String,
    navController: NavController,
    model: ChatRoomViewModel,
    streamHelper: StreamHelper,
    eventHandler: EventHandler,
    mediaHelper: MediaHelper,
    onBack: () -> Unit,
    messageCallback: ChatRoomCallbacks
) {
    // collectAsState gives a State that recomposes every reader of state.value whenever
    // messagesState emits.
    val state = model.messagesState.collectAsState()

    LaunchedEffect(Unit) {
        // Each distinct state value goes to the terms collector, which opens the `tnc` route once a
        // loaded room carries terms; snapshotFlow drops repeats of an equal value.
        snapshotFlow { state.value }.collectLatest(TncChatCollector(navController, null) as suspend (ChatState) -> Unit)
    }

    // The top bar, bottom bar and message list each read state.value, so a new room state
    // recomposes all three.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ChatRoomTopBar(streamHelper, model, onBack, state.value) },
        bottomBar = { ChatRoomBottomBar(eventHandler, mediaHelper, streamHelper, state.value) }
    ) { padding ->
        ChatRoomMessages(model, eventHandler, streamHelper, state.value, padding)
    }

    // Error dialog with a retry action
    val errState = state.value as? ChatErrorState
    // Shown only while the room state is a ChatErrorState; any other state removes the dialog on
    // the next recomposition.
    if (errState != null) {
        val context = LocalContext.current
        val heading = stringResource(2131951770)
        val body = stringResource(2131951777)
        val button = stringResource(2131951664)
        // The retry action captures the context read above and passes it, together with
        // messageCallback, to model.retry.
        ChatRoomErrorDialog(heading, body, { model.retry(context, messageCallback) }, button, null, null)
    }

    // Drawn on every composition with the current state; dismissal passes navController to
    // onDialogDismissed.
    ChatScreenComposablesDialogs(state.value, { model.onDialogDismissed(navController) })
}

@Composable
fun MessageItem(
    message: ChatMessageWrapper,
    modifier: Modifier,
    sourceState: ChatMessageSource,
    streamHelper: EventHandler,
    helper: StreamHelper,
    onOpen: () -> Unit,
    hintController: ChatHintController
) {
    val context = LocalContext.current

    // This runs in the composable body and not in an effect, so it is called on each composition
    // of MessageItem, not just once.
    StreamClient.instance().dismissChannelNotifications(helper.channel.type, helper.channel.id)

    // The name of the channel member that matches the current user; it is empty when no member is
    // found, and that empty name still keys the hint effect and dismissal below.
    val resolvedUser = k(helper.channel).findMemberUser(helper.user.collectAsState().value)
    val userName = resolvedUser?.name ?: ""

    Column(modifier = modifier) {
        // When the list carries an anchor message, a list state built from that id replaces the
        // default one; the default is remembered in both cases.
        val anchorMessageId = helper.listState.anchorMessageId
        val defaultListOptions = rememberMessageListState()
        val listOptions = if (anchorMessageId != null) rememberMessageListState(anchorMessageId) else defaultListOptions

        // A tap on a message's image or video opens the media gallery on that attachment; the
        // room's own items draw the other messages.
        val openGallery = fh.q_2 { message, index, _ ->
            context.startActivity(MediaGalleryPreviewActivity.h0.getIntent(context, (message as Message).id, index as Int))
        }
        // Each item is cast to MessageItemState and drawn by MessageListItem with both Stream view
        // models; the lambda's other parameters are ignored.
        val roomItem = fh.r_2 { item, _, composer, _ ->
            callComposable(composer as Composer, 0) { MessageListItem(item as MessageItemState, helper, streamHelper) }
        }
        // weight(1f) gives the list all the column height left after the overlay below. Reactions
        // are sorted by when each was first added, and the same gallery handler is passed in two
        // handler positions.
        MessageListLayout.render(
            MessageTask(helper.user.collectAsState().value, helper, listOptions), ReactionSortingByFirstReactionAt, null,
            Modifier.weight(1f), LOCAL_CHAT_STYLE.current, null, null, null, null, openGallery, openGallery, null, null,
            null, null, null, null, null, null, null, roomItem, null, null, null, null, currentComposer, 0, 0, 0, 0,
        )

        // A frozen channel gets neither the hint nor the source overlay.
        if (!helper.channel.frozen) {
            // Keyed on userName, so the hint is shown again when the resolved name changes, for
            // example from the empty name to the member's name once the user state loads.
            LaunchedEffect(userName) {
                hintController.show(userName, sourceState)
            }
            // Pinned to the column's end, 300dp wide, with 10dp end and bottom padding. A chosen
            // text replaces the composer input, and closing the overlay dismisses the hint for
            // this user name.
            MessageSourceOverlay(
                Modifier.padding(end = 10.dp, bottom = 10.dp).width(300.dp).align(Alignment.End),
                sourceState,
                { text -> streamHelper.setMessageInput(text) },
                { hintController.dismiss(userName) }
            )
        }
    }

    // A picked attachment is sent as a new message right away
    val attachment = message.attachment
    if (attachment != null) {
        // Keyed on the attachment, so each distinct attachment is sent once and is not resent on
        // recomposition; onOpen runs only after sendMessage has been called.
        LaunchedEffect(attachment) {
            // The new message has empty text and only this attachment, and it goes through
            // withCrewStoreData with the context before it is sent.
            streamHelper.sendMessage(
                streamHelper.buildNewMessage("", listOf(attachment)).withCrewStoreData(context)
            )
            onOpen()
        }
    }
}

// Finds the entry for key (and value, when a value array is given) in a bucketed hash table,
// unlinks it from its bucket chain and returns its index, or -1 when there is none.
fun findHashEntry(
    key: Any?,
    value: Any?,
    segmentCount: Int,
    segmentTable: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // segmentCount works as a bit mask here. Its set bits pick the bucket and hold the chain
    // links, while the other bits of each entry keep the hash's upper bits. For example, with
    // segmentCount 7 and hash 43, the bucket is 43 and 7 = 3 and maskedHash is 40.
    val hash = HashUtils.smearedHash(key)
    val tableIdx = hash and segmentCount
    var slotIdx = readHashSlot(tableIdx, segmentTable)
    // Slot and link values are an entry index plus one, so 0 marks an empty bucket or the end of a
    // chain.
    if (slotIdx == 0) return -1
    val mask = segmentCount.inv()
    val maskedHash = hash and mask
    var prev = -1
    var curr = slotIdx - 1
    while (true) {
        val store = entries[curr]
        // The stored upper hash bits are checked first, and keys are compared with equals only
        // when they match. For example, entry value 45 = 40 or 5 matches maskedHash 40 and links
        // to entry 4.
        if ((store and mask) == maskedHash) {
            val keyMatch = ObjectUtils.equal(key, keys[curr])
            // When a values array is given, the value must match too, so a key stored with a
            // different value is not removed.
            if (keyMatch && (values == null || ObjectUtils.equal(value, values[curr]))) {
                val nextOffset = store and segmentCount
                // A head entry is unlinked by pointing the bucket at its successor. Otherwise the
                // predecessor's link bits are replaced and its hash bits are kept.
                if (prev == -1) {
                    writeHashSlot(tableIdx, segmentTable, nextOffset)
                } else {
                    entries[prev] = (nextOffset and segmentCount) or (entries[prev] and mask)
                }
                return curr
            }
        }
        // No match here, so the walk follows the link held in this entry's low bits.
        slotIdx = store and segmentCount
        if (slotIdx == 0) return -1
        prev = curr
        curr = slotIdx - 1
    }
}

/**
 * Byte and short tables are read as unsigned, so a stored 200 reads back as 200 and not as -56,
 * and short slots can hold values up to 65535.
 */
fun readHashSlot(slot: Int, segmentTable: Any): Int = when (segmentTable) {
    is ByteArray -> segmentTable[slot].toInt() and 0xFF
    is ShortArray -> segmentTable[slot].toInt().toChar().code
    else -> (segmentTable as IntArray)[slot]
}

/**
 * The narrowing conversions keep the low 8 or 16 bits, and readHashSlot reads them back as
 * unsigned.
 */
fun writeHashSlot(slot: Int, segmentTable: Any, value: Int) {
    when (segmentTable) {
        is ByteArray -> segmentTable[slot] = value.toByte()
        is ShortArray -> segmentTable[slot] = value.toShort()
        else -> (segmentTable as IntArray)[slot] = value
    }
}

/**
 * Allocates a bucket table with `required` slots, using the smallest element type that can
 * hold the slot values.
 */
fun createHashTable(required: Int): Any {
    // For example, 256 passes while 300 fails because it is not a power of two; a failure throws
    // IllegalArgumentException.
    require(required in 2..1_073_741_824 && Integer.highestOneBit(required) == required) {
        "must be power of 2 between 2^1 and 2^30: $required"
    }
    return when {
        // Up to 256 slots use bytes, up to 65536 use shorts, and larger tables use ints; for
        // example, 512 gives a ShortArray.
        required <= 256 -> ByteArray(required)
        required <= 65_536 -> ShortArray(required)
        else -> IntArray(required)
    }
}
