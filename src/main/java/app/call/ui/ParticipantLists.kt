/*
 * Renders a call's participants as lazy lists of tiles, together with the call screen's header,
 * footer and attachment-image grid. Each entry point in CallScreens takes the Composer, changed
 * mask and a defaults mask directly. It swaps null or defaulted arguments for their defaults and
 * then hands off, inside callComposable, to a plain composable further down. Participant tiles get
 * the caller's tile content through tileContent, which adapts the fh.t_2 form to a composable
 * lambda. The image grid draws whatever cells showCards chose for it, either the defaults or the
 * caller's own content.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.member.ListEntry
import app.theme.ThemeDefaults
import app.viewstate.ChatColorProvider
import app.viewstate.DefaultChatColorProvider
import composecall.callComposable
import theme.AppTheme

/*
 * The call's participant lists in their compiled form (explicit Composer, changed mask and a
 * defaults mask), as their restart lambdas (app.login.content.MessageContainerLambda and
 * ReactionsLambda) re-call them. A null argument is one the caller left to its default. The tile
 * content comes as the compiled composable (Modifier, CallState, ListEntry, ChatColorProvider,
 * Composer, Int).
 */

/**
 * The column forms: [CallParticipantsList] and its tile [ParticipantTile]; the call screen's
 * header and footer, [CallHeader] and [CallFooter], which the call screen's restart lambdas
 * (app.compose.wrappers.ComposeLambdaC and ComposeLambdaD) re-call; and the attachment picker's
 * image grid, [ImagesGrid], which app.compose.wrappers.ComposeLambdaB (kind 0) re-calls.
 */
object CallScreens {

    /**
     * [ImagesGrid] of [images] on [composer], as the chat UI's images picker is compiled; each bit
     * of [defaults] leaves its slot (counted from [modifier] as bit 2) at its default: no
     * modifier, [DefaultImageItem] (which hands its item to [onImageSelected]), no "add more" item,
     * and [DefaultAddMoreItem] (which runs [onAddMoreClick]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showCards(
        images: List<*>,
        onImageSelected: (Any?) -> Any?,
        modifier: Modifier?,
        itemContent: ComposableLambda?,
        showAddMore: Boolean,
        onAddMoreClick: (() -> Any?)?,
        addMoreContent: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // This entry point passes 0 for changed, unlike the other four, which forward the caller's
        // mask.
        callComposable(composer, 0) {
            // Worked example: defaults 72 (8 + 64) keeps the caller's modifier and showAddMore but
            // picks DefaultImageItem and DefaultAddMoreItem; since 72 and 32 is 0, the plus still
            // runs onAddMoreClick. When the caller supplies its own itemContent or addMoreContent,
            // onImageSelected or onAddMoreClick is not used, because that content handles its own
            // taps.
            ImagesGrid(
                images,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || itemContent == null) {
                    { item -> DefaultImageItem(item) { onImageSelected(item) } }
                } else {
                    { item -> itemContent.invoke(item, currentComposer, 0) }
                },
                defaults and 16 == 0 && showAddMore,
                if (defaults and 64 != 0 || addMoreContent == null) {
                    { DefaultAddMoreItem { if (defaults and 32 == 0) onAddMoreClick?.invoke() } }
                } else {
                    { addMoreContent.invoke(currentComposer, 0) }
                },
            )
        }
    }

    /** [CallHeader] on [composer]; its back button runs [onBack]. */
    @JvmStatic
    fun showHeader(onBack: () -> Any?, composer: Composer, changed: Int) {
        // onBack's result is dropped; the wrapping lambda turns the () -> Any? form into the () ->
        // Unit that CallHeader takes.
        callComposable(composer, changed) { CallHeader { onBack() } }
    }

    /** [CallFooter] in the packed colour [color] on [composer]. */
    @JvmStatic
    fun showFooter(color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        // color is a packed colour; toULong keeps its bits so Color reads it unchanged.
        callComposable(composer, changed) { CallFooter(Color(color.toULong()), modifier) }
    }

    /** [CallParticipantsList] of [items] in [call], [selected] highlighted. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun EntryColumn(
        changed: Int,
        defaults: Int,
        call: CallState?,
        selected: ListEntry?,
        modifier: Modifier?,
        contentModifier: Modifier?,
        listState: LazyListState?,
        itemContent: fh.t_2?,
        items: List<*>?,
        style: ChatColorProvider?,
        composer: Composer,
    ) {
        // The defaults mask is not read here; each slot falls back to its default on its own when
        // its argument is null.
        callComposable(composer, changed) {
            // call must be non-null, or !! throws. items is cast without checking its elements, so
            // a null list fails the cast, while an element of another type fails only when it is
            // used.
            CallParticipantsList(
                call!!,
                selected,
                modifier ?: Modifier,
                contentModifier ?: defaultTileModifier(),
                listState ?: rememberLazyListState(),
                tileContent(itemContent),
                items as List<ListEntry>,
                style ?: DefaultChatColorProvider(),
            )
        }
    }

    /** [ParticipantTile] of [entry] in [call]; it is highlighted while it is [selected]. */
    @JvmStatic
    fun EntryColumnItem(
        changed: Int,
        call: CallState?,
        entry: ListEntry?,
        selected: ListEntry?,
        modifier: Modifier?,
        itemContent: fh.t_2?,
        style: ChatColorProvider?,
        composer: Composer,
    ) {
        // As in EntryColumn, the caller's changed mask is forwarded and a null modifier or style
        // falls back to Modifier or DefaultChatColorProvider.
        callComposable(composer, changed) {
            // call and entry must both be non-null or !! throws; selected may be null.
            ParticipantTile(call!!, entry!!, selected, modifier ?: Modifier, tileContent(itemContent), style ?: DefaultChatColorProvider())
        }
    }
}

/**
 * The participants of [call] side by side in a lazy row kept by [listState], the row counterpart
 * of [CallParticipantsList]: each one a [ParticipantTile] of [contentModifier].
 */
@Composable
internal fun CallParticipantsRow(
    call: CallState,
    selected: ListEntry?,
    modifier: Modifier,
    contentModifier: Modifier,
    listState: LazyListState,
    overlayContent: @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit,
    participants: List<ListEntry>,
    colors: ChatColorProvider,
) {
    // Tiles sit apart by the theme's small spacing and are centred vertically when their heights
    // differ.
    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(ThemeDefaults.dimens.current.spacingS.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No key is given, so each tile's remembered state follows its position in participants
        // rather than the participant it shows.
        items(participants) { participant ->
            ParticipantTile(call, participant, selected, contentModifier, overlayContent, colors)
        }
    }
}

/** The default tile size of the participant lists: 1.8 : 1 over the theme's large height. */
@Composable
internal fun defaultTileModifier(): Modifier = Modifier.size(
    ThemeDefaults.dimens.current.componentHeightL.dp * 1.8f,
    ThemeDefaults.dimens.current.componentHeightL.dp,
)

/** The compiled tile content [itemContent] as a composable; with none, the tile draws nothing. */
internal fun tileContent(itemContent: fh.t_2?): @Composable (Modifier, CallState, ListEntry, ChatColorProvider) -> Unit =
    { modifier, call, entry, colors -> itemContent?.invoke(modifier, call, entry, colors, currentComposer, 0) }

/**
 * The strip that closes the bottom of a call screen: the full width, in [color]. The caller passes
 * the colour as a constant, so it is the screen's fixed footer colour.
 */
@Composable
internal fun CallFooter(color: Color, modifier: Modifier) {
    // fillMaxWidth comes before background, so the colour covers the full width at the theme's
    // medium-spacing height.
    Spacer(modifier.fillMaxWidth().height(ThemeDefaults.dimens.current.spacingM.dp).background(color))
}

/** The bar over a call screen: the full width, with the back button that runs [onBack]. */
@Composable
internal fun CallHeader(onBack: () -> Unit) {
    // The row holds only the back button; it spans the width so the bar lines up with the screen
    // edges.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // Unlike NavigationButtons.backButton, this arrow has no content description and takes
            // its tint from AppTheme.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.iconColor)
        }
    }
}

/**
 * The attachment picker's images: three to a row, each drawn by [itemContent], after the
 * [addMoreContent] item when [showAddMore] (the way to pick more of the device's media).
 */
@Composable
internal fun ImagesGrid(
    images: List<*>,
    modifier: Modifier,
    itemContent: @Composable (Any?) -> Unit,
    showAddMore: Boolean,
    addMoreContent: @Composable () -> Unit,
) {
    // Three fixed columns with a 1 dp pad around the grid's content.
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = modifier, contentPadding = PaddingValues(1.dp)) {
        if (showAddMore) {
            // The add-more cell is the grid's first cell. With it shown, the images start one cell
            // later: image 0 sits in row 0, column 1, and image 2 starts row 1.
            item { addMoreContent() }
        }
        // Cells are indexed with no key, so each cell's item is looked up by its position in
        // images, and an element may be of any type, null included.
        items(images.size) { index -> itemContent(images[index]) }
    }
}

/** A square image cell of the grid; a tap runs [onClick]. */
@Composable
internal fun DefaultImageItem(item: Any?, onClick: () -> Unit) {
    // aspectRatio(1f) makes each cell as tall as its column is wide, so every row is three squares
    // across the grid.
    Box(Modifier.aspectRatio(1f).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(Icons.Outlined.Image, contentDescription = null)
    }
}

/** The grid's "add more" cell: a plus that runs [onClick]. */
@Composable
internal fun DefaultAddMoreItem(onClick: () -> Unit) {
    // Same square shape as the image cells, so the add-more cell lines up with them in the first
    // row.
    Box(Modifier.aspectRatio(1f).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}
