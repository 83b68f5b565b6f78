/*
 * Shows call participants as a vertical, spaced list and pairs this with a Moshi helper that
 * resolves a JSON adapter from a Kotlin type. participantsGrid creates one item per participant
 * and calls callContent for each, always passing the same reference entry. callContent marks an
 * item active only when it matches that entry and the entry's flow reports true. It then hands a
 * color provider adjusted through copyWithOptions to the item renderer the caller supplies.
 */
package app.call.ui

import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui2.LazyColumnHost
import app.theme.ThemeDefaults
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider
import app.widgets.ChannelItem
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.NonNullJsonAdapter
import com.squareup.moshi.internal.NullSafeJsonAdapter
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** Vertical list of call participants, each rendered through [itemContent]. */
@Composable
fun participantsGrid(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    contentModifier: Modifier = Modifier.size(
        ThemeDefaults.dimens.current.componentHeightL.dp * 1.8f,
        ThemeDefaults.dimens.current.componentHeightL.dp,
    ),
    call: CallState,
    participants: List<ListEntry>,
    entry: ListEntry?,
    chatColors: ChatColorProvider = DefaultChatColorProvider(),
    itemContent: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit =
        { tileModifier, tileCall, participant, colors ->
            ChannelItem(tileCall, participant, tileModifier, colors)
        },
) {
    // Every participant's item gets the same entry, so only items whose id equals that entry's id
    // can become active; two participants sharing that id would both qualify.
    LazyColumnHost(
        modifier = modifier,
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(ThemeDefaults.dimens.current.spacingS.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        builder = {
            items(participants) { participant ->
                callContent(call, participant, contentModifier, entry, chatColors, itemContent)
            }
        },
    )
}

/** Renders one participant; it is active when it is [previousEntry] and that entry's flow reports true. */
@Composable
fun  callContent(
    call: CallState,
    entry: ListEntry,
    modifier: Modifier,
    previousEntry: ListEntry?,
    chatColors: ChatColorProvider,
    itemContent: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
) {
    val callEntry = previousEntry
    // Identity is judged by id, not by reference; a null previousEntry makes this false.
    val isSelected = entry.id == previousEntry?.id
    // A null entry or a null flow falls back to a remembered false state, so the value read below
    // is always a State<Boolean>.
    val active = callEntry?.selectedFlow?.collectAsState(initial = false) ?: remember { mutableStateOf(false) }
    // Both conditions must hold: for example, a flow reporting true for an entry whose id differs
    // from this item still yields false.
    val isActive = active.value && isSelected
    itemContent(modifier, call, entry, chatColors.copyWithOptions(isActive))
}

/** Looks up an adapter for [ktype] and applies its nullability unless the adapter already handles it. */
@OptIn(ExperimentalStdlibApi::class)
fun <T> Moshi.jsonAdapterOf(ktype: KType): JsonAdapter<T> {
    // ExperimentalStdlibApi is opted into because KType.javaType needs it.
    val adapter = adapter<T>(ktype.javaType)
    // An adapter that is already null-safe or non-null is returned unchanged, even if the KType's
    // nullability differs.
    if(adapter is NullSafeJsonAdapter<*> || adapter is NonNullJsonAdapter<*>){
        return adapter
    }
    // For String?, JSON null reads as null through nullSafe; for String, nonNull rejects a null
    // with JsonDataException.
    return if (ktype.isMarkedNullable) adapter.nullSafe() else adapter.nonNull()
}
