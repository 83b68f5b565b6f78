/*
 * Routes a single-argument call to one of many operations, chosen by caseIndex and run against the
 * bound receiver kept by the function reference base class. Each branch casts receiver and
 * argument to the types it expects, so a wrong pairing fails with ClassCastException only when
 * invoked. Branches return Unit for side effects, a Boolean for checks, or a mapped value. They
 * cover master product and BrabeTra view model events, regex and membership tests, hardware key
 * editing, focus search, chat message and attachment filters, downloads and audio preview state.
 */
package app.masterproduct

import android.app.DownloadManager
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import app.brabetra.OnBaseUrlChanged
import app.brabetra.OnGatewayUrlChanged
import app.brabetra.OnSaveClicked
import app.brabetra.OnWebUrlChanged
import app.brabetra.BrabeTraAction
import app.brabetra.BrabeTraUiState
import attachments.AttachmentFilter
import audiostate.AudioState
import audiostate.OverviewState
import audioui.AudioPreviewController
import channels.ChannelMapper
import collections.ArrayLookup
import collections.ListFactory
import com.renbevan.apo.data.model.BrabeTraModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import com.renbevan.apo.presentation.brabetra.BrabeTraViewModel
import downloads.DownloadHandler
import androidx.compose.ui.text.input.CommitTextCommand
import editing.TextValue
import focus.FocusDirectionValue
import focus.FocusHelpers
import graphics.RectConversions
import hostview.HostView
import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import jobs.JobHandle
import keycommands.KeyCommandAction
import keyinput.KeyEventTypes
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import io.getstream.log.Priority as LogPriority
import kotlin.text.Regex as TextPattern
import messagefilter.MessageDates
import messages.MessageListState
import playback.PlaybackProgress
import playback.PlaybackState
import selection.PreparedSelection
import textinput.KeyInputHandler
import textrange.TextRanges
import util.IntValues
import app.service2.BaseUrlProvider as AppContextProvider

/**
 * caseIndex alone selects the branch; the other constructor arguments pass straight to the
 * function reference base, which supplies receiver.
 */
class ReceiverDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            // Forwards the action to the view model and yields Unit.
            0 -> {
                (receiver as MasterProductViewModel).onEvent(p0 as MasterProductAction2)
                Unit
            }
            // Cases 1 to 6 behave identically: matches succeeds only when the pattern covers the
            // whole string, not a substring.
            1 -> (receiver as TextPattern).matches(p0 as String)
            2 -> (receiver as TextPattern).matches(p0 as String)
            3 -> (receiver as TextPattern).matches(p0 as String)
            4 -> (receiver as TextPattern).matches(p0 as String)
            5 -> (receiver as TextPattern).matches(p0 as String)
            6 -> (receiver as TextPattern).matches(p0 as String)
            // Each URL change copies the current state with one field replaced; save persists all
            // three URLs; any other action changes nothing.
            7 -> {
                val action = p0 as BrabeTraAction
                val viewModel = receiver as BrabeTraViewModel
                val state = viewModel.uiState
                if (action is OnWebUrlChanged) {
                    state.updateState(null, (state.value as BrabeTraUiState).copy(webUrl = action.value))
                } else if (action is OnBaseUrlChanged) {
                    state.updateState(null, (state.value as BrabeTraUiState).copy(baseUrl = action.value))
                } else if (action is OnGatewayUrlChanged) {
                    state.updateState(null, (state.value as BrabeTraUiState).copy(gatewayUrl = action.value))
                } else if (action is OnSaveClicked) {
                    // The save writes whatever the state holds at this moment, including URLs that
                    // were never edited.
                    val baseUrl = (state.value as BrabeTraUiState).baseUrl
                    val webUrl = (state.value as BrabeTraUiState).webUrl
                    val gatewayUrl = (state.value as BrabeTraUiState).gatewayUrl
                    val model = BrabeTraModel(baseUrl, webUrl, gatewayUrl)
                    // The URL source must be an AppContextProvider, otherwise the cast throws
                    // before anything is saved.
                    val context = (viewModel.environment.urlSource as AppContextProvider).context
                    // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously on the calling
                    // thread and its success flag is discarded.
                    context.applicationContext.getSharedPreferences("pref_debug", 0).edit()
                        .putString("base_url", model.baseUrl).putString("web_url", model.webUrl)
                        .putString("gateway_url", model.gatewayUrl).commit()
                }
                Unit
            }
            // Cases 8, 10 and 11 test array membership, case 9 tests set membership; all return a
            // Boolean.
            8 -> ArrayLookup.contains(p0 as String, receiver as Array<Any?>)
            9 -> (receiver as Set<*>).contains(p0 as String)
            10 -> ArrayLookup.contains(p0 as String, receiver as Array<Any?>)
            11 -> ArrayLookup.contains(p0 as String, receiver as Array<Any?>)
            12 -> {
                val event = (p0 as KeyEventWrapper).nativeKeyEvent
                val input = receiver as KeyInputHandler
                val action = event.action
                var handled = true
                // Text is built only on key down (action 0) with a non-control character; keys
                // without a character report unicodeChar 0, which counts as control, so they go to
                // the key-command path.
                val command: CommitTextCommand?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    // The combiner keeps a pending dead key across events, so accent and letter
                    // may arrive in separate calls.
                    val combiner = input.deadKeyCombiner
                    val unicodeChar = event.unicodeChar
                    var codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // Remember the dead key and wait for the next character
                        combiner.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        // A dead key itself commits nothing; it only arms the combiner.
                        codePoint = null
                    } else {
                        val deadChar = combiner.pendingDeadChar
                        if (deadChar != null) {
                            combiner.pendingDeadChar = null
                            // getDeadChar returns the combined character or 0, e.g. acute plus e
                            // gives é; on 0 the plain character is committed and the accent is
                            // dropped.
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            codePoint = combined
                            if (combined == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // Cursor position 1 places the cursor just after the inserted text.
                    command = if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        CommitTextCommand(text, 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val selectionMemory = input.selectionMemory
                val editable = input.editable
                var result = false
                // A read-only field leaves handled false, so the event is reported as unconsumed
                // and other handlers can see it.
                if (command != null) {
                    if (editable) {
                        input.applyCommands(ListFactory.of(command))
                        // cachedX is cleared after typing so a later command starts from the new
                        // text rather than a remembered value.
                        selectionMemory.cachedX = null
                    } else {
                        handled = false
                    }
                    result = handled
                } else if (IntValues.areEqual(KeyEventTypes.typeOf(event), 2)) {
                    val keyCommand = input.keyMapping.commandFor(event)
                    // A command of 0 means the event maps to nothing and is not consumed.
                    if (keyCommand != 0) {
                        // Commands in the second group change the text and need an editable field
                        var editsText = true
                        // Commands 1 to 17 and 26 to 43 run on any field; 18 to 25 and 44 to 48
                        // run only when editable; any other value throws. For example command 20
                        // on a read-only field is skipped and returns false.
                        when (keyCommand) {
                            in 1..17, in 26..43 -> editsText = false
                            in 18..25, in 44..48 -> {}
                            else -> throw NullPointerException()
                        }
                        if (!editsText || editable) {
                            // The action receives this flag and may clear it to report the event
                            // as not handled.
                            val handledRef = kotlin.jvm.internal.Ref.BooleanRef()
                            handledRef.element = true
                            val commandAction = KeyCommandAction(keyCommand, input, handledRef)
                            val layout = input.fieldState.layoutResult()
                            val value = input.value
                            val offsetMapping = input.offsetMapping
                            // The command works on a mutable snapshot of value, selection, layout
                            // and selection memory, so the field is untouched until the comparison
                            // below.
                            val prepared = PreparedSelection(value, offsetMapping, layout, selectionMemory)
                            commandAction.invoke(prepared)
                            // onValueChange fires only when the selection or text actually
                            // changed, avoiding redundant updates for no-op commands.
                            if (!TextRanges.same(prepared.selection, value.selection) || prepared.text != value.text) {
                                val newSelection = prepared.selection
                                val newValue = TextValue.copyWith(value, prepared.text, newSelection, 4)
                                input.onValueChange.invoke(newValue)
                            }
                            // The history snapshot is forced after every executed command, even
                            // one that changed nothing.
                            val history = input.history
                            if (history != null) {
                                history.forceSnapshot = true
                            }
                            result = handledRef.element
                        }
                    }
                }
                // True only if a character was committed or a command ran and left its flag set.
                result
            }
            // Adds the callback once; a repeat, including a repeated null, is ignored.
            13 -> {
                val callback = p0 as Function0<*>?
                val pending = (receiver as HostView).pendingCallbacks
                if (!pending.contains(callback)) {
                    pending.add(callback)
                }
                Unit
            }
            14 -> {
                val direction = (p0 as FocusDirectionValue).value
                val view = receiver as HostView
                // Directions 7 and 8 skip the search and return false.
                val isSeven = FocusDirectionValue.same(direction, 7)
                var moved = false
                if (!isSeven && !FocusDirectionValue.same(direction, 8)) {
                    // Any other direction without an Android equivalent throws rather than
                    // returning false.
                    val androidDirection = FocusHelpers.toAndroidDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val directionCode: Int = androidDirection
                    // With known focused bounds the search starts from that rectangle; otherwise
                    // it starts from the currently focused child, which findFocus may return as
                    // null.
                    val bounds = view.focusedBounds()
                    val rect: Rect? = if (bounds != null) {
                        RectConversions.toAndroidRect(bounds)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), directionCode)
                    } else {
                        finder.findNextFocusFromRect(view, rect, directionCode)
                    }
                    // No candidate in that direction leaves moved false.
                    if (next != null) {
                        moved = FocusHelpers.requestFocus(next, directionCode, rect)
                    }
                }
                moved
            }
            15 -> {
                val message = p0 as Message
                val date = (receiver as MessageListState).startDate
                // With no start date every message passes; otherwise only messages after it.
                date == null || MessageDates.isAfter(message, date)
            }
            // Cases 16 and 22 run the same attachment filter.
            16 -> (receiver as AttachmentFilter).accepts(p0 as Attachment)
            // Case 17 and every index outside 0 to 22 hand the request to the download handler.
            17 -> {
                (receiver as DownloadHandler).enqueue(p0 as DownloadManager.Request)
                Unit
            }
            // Returns whatever the mapper produces for the channel response.
            18 -> (receiver as ChannelMapper).mapResponse(p0 as ChannelResponse)
            // Progress updates apply only in the overview state; other states ignore them.
            19 -> {
                val progress = p0 as PlaybackProgress
                val controller = receiver as AudioPreviewController
                val state = controller.state.value as AudioState?
                if (state is OverviewState) {
                    val duration = progress.duration
                    var knownDuration: Int? = duration
                    // A duration of 0 or less counts as unknown, so the stored duration is kept;
                    // for example 0 keeps the old value and 12000 replaces it.
                    if (duration <= 0) {
                        knownDuration = null
                    }
                    controller.setState(
                        OverviewState.copyWith(state, knownDuration ?: state.duration, true, progress.progress, 0, 38),
                    )
                }
                Unit
            }
            // Logs and then updates only in the overview state; any other state is logged as
            // rejected and left unchanged.
            20 -> {
                val playbackState = p0 as PlaybackState
                val controller = receiver as AudioPreviewController
                val state = controller.state.value as AudioState?
                val isOverview = state is OverviewState
                val logger = controller.logger
                if (!isOverview) {
                    val validator = logger.validator
                    val priority = LogPriority.DEBUG
                    val tag = logger.tag
                    // The message string is built only when debug logging is enabled for this tag.
                    if (validator.isLoggable(priority, tag)) {
                        val text = "[onAudioStateChanged] rejected (state is not Overview): $state"
                        logger.output.log(priority, tag, text, null)
                    }
                } else {
                    val validator = logger.validator
                    val priority = LogPriority.DEBUG
                    val tag = logger.tag
                    if (validator.isLoggable(priority, tag)) {
                        val text = "[onAudioStateChanged] playbackState: $playbackState"
                        logger.output.log(priority, tag, text, null)
                    }
                    val overview = state as OverviewState
                    // Only PLAYING sets the playing flag; every other playback state clears it.
                    val playing = playbackState == PlaybackState.PLAYING
                    // Progress is kept only for ordinals 3 and 4; any other state resets it, e.g.
                    // ordinal 3 keeps 0.4 while ordinal 1 sets 0.0.
                    val ordinal = playbackState.ordinal
                    controller.setState(
                        OverviewState.copyWith(
                            overview,
                            0,
                            playing,
                            if (ordinal != 3 && ordinal != 4) 0.0f else overview.progress,
                            0,
                            39,
                        ),
                    )
                }
                Unit
            }
            // The throwable may be null, and the job handle receives it as is.
            21 -> {
                (receiver as JobHandle).handleFailure(p0 as Throwable?)
                Unit
            }
            22 -> (receiver as AttachmentFilter).accepts(p0 as Attachment)
            else -> {
                (receiver as DownloadHandler).enqueue(p0 as DownloadManager.Request)
                Unit
            }
        }
}
