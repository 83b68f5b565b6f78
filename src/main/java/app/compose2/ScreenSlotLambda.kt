/*
 * One three-argument lambda type serves as the body of many composable slots. kind selects which
 * body runs, and first, second and third hold the values captured for that body. Callers build it
 * with the constructor that matches their values and usually wrap it in composableLambda. invoke
 * receives the slot's own argument (a scope, padding, modifier or flag) as p1 where the body takes
 * one, the Composer as p2 and the changed flags as p3. Every kind except 2 checks the flags and
 * skips when nothing changed; kind 2 returns a Modifier and all others return Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose2

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.createModifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import c0.RowScope.INSTANCE as RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import composecall.ComposeUiNodes as ComposeUiNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose2.ActionThunk
import app.buttons.DialogButton
import app.call.member.CallState
import app.call.member.ListEntry
import app.callscreen.CallScreenHost
import app.chatlist.ChatListContent
import app.chat.ui.ErrorState
import app.chat.ui.LoadedState
import app.chat.ui.LoadingState
import app.chat.ui.LoggedOutState
import app.chat.ui.NavigationLambda
import app.chat.ui.ViewModelErrorLambda
import app.compose.ComposeLambda
import app.call.ui2.ChatListComponents
import app.components.ChatStateEffect
import app.components.themedBackground
import app.compose6.ButtonStyle
import dialog.style.DialogStyle
import app.masterproduct.MasterProductUIState
import app.permissions.ui.PermissionRequester
import app.call.member.CallSession
import app.viewstate.ChatColorProvider
import app.theme.LocalThemeColors
import app.theme.ThemeColors
import app.video.LocalVideoSize
import app.widgets.CallHeaderContent
import app.widgets.ChannelItem
import app.widgets.ErrorContent
import app.widgets.drawBarcodeScanner
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches the (argument, Composer, flags) shape of a content slot; what first, second and
 * third hold depends entirely on kind.
 */
class ScreenSlotLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    // The style argument is accepted but not kept.
    constructor(
        icon: ComposableLambda?,
        dismissButton: Triple<*, *, *>?,
        style: DialogStyle?,
        confirmButton: Triple<*, *, *>?,
    ) : this(icon, dismissButton, confirmButton, 5)

    /**
     * Stores its second argument in third and its third argument in second. Its parameters are
     * typed ComposableLambda?, which is more specific than the primary constructor's Any?, so a
     * call passing two composable lambdas, as ActionButton does, resolves to this overload.
     */
    constructor(
        first: ComposableLambda?,
        third: Any?,
        second: ComposableLambda?,
        kind: Int,
    ) : this(first, second, third, kind)

    /**
     * Dispatches on kind; a value stored in a field that does not match the cast of its branch
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The label slot skips only when the masked flags equal 16 and the composer is
                // skipping; a set bit 0, as in 17, forces a redraw.
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ComposableLambda).invoke(third as String, composer, 0)
                    val trailingIcon = second as ComposableLambda?
                    if (trailingIcon != null) {
                        trailingIcon.invoke(composer, 0)
                    }
                }
            }

            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Padding is compared only when the caller left its slot at 0.
                val dirty = if (changed and 0xe == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // Unchanged padding (2) plus the slot's 16 gives 18, the only pattern that skips.
                if (dirty and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For this kind, first holds the view model, second the NavHostController and
                    // third the Context.
                    val model = first as ChatListViewModel
                    // Reading the collected state makes this slot recompose each time
                    // chatListState emits.
                    val state = collectAsState(model.chatListState, composer, 8)
                    val uiState = state.value
                    if (uiState is LoadingState) {
                        // Each state branch opens a group with its own key, so switching state
                        // replaces the slot contents instead of reusing the previous branch's
                        // slots.
                        composer.startReplaceableGroup(-951770918)
                        ChatListComponents.EmptyChannelsMessage(0, 0, Modifier.padding(padding), composer)
                        composer.endReplaceableGroup()
                    } else if (uiState is ErrorState) {
                        composer.startReplaceableGroup(-951770834)
                        // Keeps the top inset and adds 6dp below the bottom inset, dropping
                        // horizontal padding; for example, a 48dp bottom inset becomes 54dp.
                        val errorModifier = Modifier.padding(
                            top = padding.calculateTopPadding(),
                            bottom = padding.calculateBottomPadding() + 6.dp,
                        )
                        val errorState = state.value as ErrorState
                        // The retry action passed to the error view is the model's reconnectSdk.
                        ChatListComponents.ErrorView(
                            errorModifier,
                            errorState.error,
                            model::reconnectSdk,
                            composer,
                            64,
                            0,
                        )
                        composer.endReplaceableGroup()
                    } else if (uiState is LoadedState) {
                        composer.startReplaceableGroup(-951770439)
                        // The white background is applied after the padding, so it covers only the
                        // area inside the insets.
                        val contentModifier = Modifier.padding(
                            top = padding.calculateTopPadding(),
                            bottom = padding.calculateBottomPadding(),
                        ).background(Color.White, RectangleShape)
                        val loadedState = state.value as LoadedState
                        ChatListContent(
                            second as NavHostController,
                            contentModifier,
                            loadedState,
                            model,
                            composer,
                            4104,
                        )
                        composer.endReplaceableGroup()
                    } else if (uiState is LoggedOutState) {
                        // A group is still opened so group keys stay consistent across
                        // branches.
                        composer.startReplaceableGroup(-951770216)
                        // Login and navigation run once per entry into LoggedOut; a remembered
                        // slot in this group keeps recompositions from repeating them.
                        if (composer.rememberedValue() == Composer.Empty) {
                            composer.updateRememberedValue(true)
                            // The Context in third is handed to onLogin before the app navigates
                            // to the login route.
                            model.onLogin(third as Context)
                            (second as NavHostController).navigate("login", NavigationLambda.ROUTE_BLOCK)
                        }
                        composer.endReplaceableGroup()
                    } else {
                        // A state outside the four handled types draws nothing but still opens its
                        // own empty group.
                        composer.startReplaceableGroup(-951770011)
                        composer.endReplaceableGroup()
                    }
                    // Error content is taken from the latest state whichever branch ran, and is
                    // emitted after that branch's content when it is not null.
                    val errorContent = state.value.errorContent
                    composer.startReplaceableGroup(-951769978)
                    if (errorContent != null) {
                        ErrorContent(errorContent, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // Runs on every pass that is not skipped, with the current state and an error
                    // callback built from the model.
                    ChatStateEffect(state.value, ViewModelErrorLambda(model, 0), composer, 8)
                }
            }

            2 -> {
                // Works as a modifier factory: p3 is not read, and the combined modifier is
                // returned to the caller in place of Unit.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(1840112047)
                // The transition of the visibility scope in first drives the enter transition in
                // second and the exit transition in third, under the label "animateEnterExit".
                val result = modifier.then(
                    createModifier(
                        (first as AnimatedVisibilityScope).transition,
                        second as EnterTransition,
                        third as ExitTransition,
                        "animateEnterExit",
                        composer,
                        0,
                    )
                )
                composer.endReplaceableGroup()
                return result
            }

            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The scope is compared only when the caller left its slot at 0.
                if (changed and 0xe == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first is a State holding MasterProductUIState, so reading value makes this
                    // slot recompose when that state changes. The flag passed on is the negation
                    // of cameraGranted.
                    val scanEnabled = !((first as State<*>).value as MasterProductUIState).cameraGranted
                    val requester = second as PermissionRequester
                    val viewModel = third as MasterProductViewModel
                    // The action binds the requester in second to the view model in third when it
                    // runs; only the scope's slot bits (0xe) are forwarded.
                    drawBarcodeScanner(scope, scanEnabled, ActionThunk(1) { requester.bind(viewModel) }, composer, changed and 0xe)
                }
            }

            4 -> {
                // Here p1 is a Boolean visibility flag, compared like the scope in the kinds
                // above.
                val visible = p1 as Boolean
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if (changed and 0xe == 0) {
                    changed = changed or (if (composer.changed(visible)) 4 else 2)
                }
                if (changed and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One empty list serves for both list parameters.
                    val empty = emptyList<Nothing>()
                    // The visible flag's slot moves from bits 1–3 to 4–6 (shl 3), so 4 becomes 32,
                    // and fixed bits are ORed in for the other arguments.
                    CallScreenHost.Content(
                        first as CallScreenHost,
                        second as CallSession,
                        visible,
                        third as CallState,
                        empty,
                        empty,
                        composer,
                        changed shl 3 and 0x70 or 0x6C08,
                    )
                }
            }

            5 -> {
                // Builds a dialog body as a column holding an empty header row, an 8dp gap, the
                // optional icon with a 32dp gap after it, a second 8dp gap and a row of buttons.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Children are stacked from the top and centered horizontally.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Every layout node here follows the same sequence: compute its measure
                    // policy, key hash, locals and materialized modifier; create the node when
                    // inserting or reuse the existing one; then push each value into it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and applied to the node only on insertion or when
                    // it differs from the stored hash, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    val headerModifier = Modifier.fillMaxWidth(1.0f)
                    // The header row fills the width and centers children vertically, but the
                    // groups inside it emit nothing, so it has no children.
                    val headerPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = composer.materialize(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        composer.updateRememberedValue(headerHash)
                        composer.apply(headerHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)
                    composer.startReplaceableGroup(1418086123)
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1418096977)
                    composer.endReplaceableGroup()
                    // Closes the header row; the column node stays open for the rest of the body.
                    composer.endNode()

                    val gap = 8.dp
                    Spacer(Modifier.size(gap), composer, 0)
                    composer.startReplaceableGroup(-1773583740)
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1773579138)
                    // The icon in first is optional; when it is present, a 32dp gap follows it.
                    val icon = first as ComposableLambda?
                    if (icon != null) {
                        icon.invoke(composer, 0)
                        Spacer(Modifier.size(32.dp), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The dismiss button is a triple of label String, ButtonStyle and click
                    // callback.
                    val dismissButton = second as Triple<*, *, *>?
                    // A lone confirm button sits at the end; with a dismiss button both are spread apart.
                    val buttonArrangement = if (dismissButton == null) Arrangement.End else Arrangement.SpaceBetween
                    Spacer(Modifier.size(gap), composer, 0)

                    val buttonsModifier = Modifier.fillMaxWidth(1.0f)
                    // The button row aligns its children to the top, with the arrangement chosen
                    // from whether a dismiss button exists.
                    val buttonsPolicy = rowMeasurePolicy(buttonArrangement, Alignment.Top, composer, 0)
                    val buttonsHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsMaterialized = composer.materialize(buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                        composer.updateRememberedValue(buttonsHash)
                        composer.apply(buttonsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonsMaterialized, setModifier)
                    // weight is only available inside RowScope, so the button modifiers are built
                    // within it.
                    val rowScope = RowScopeInstance
                    composer.startReplaceableGroup(1418119751)
                    if (dismissButton != null) {
                        // Both buttons get weight 1 with fill, so when both are present they share
                        // the row width left after the 16dp gap equally.
                        DialogButton(
                            with(rowScope) { Modifier.weight(1.0f, true) },
                            dismissButton.first as String,
                            0,
                            0,
                            false,
                            dismissButton.second as ButtonStyle,
                            null,
                            dismissButton.third as () -> Unit,
                            composer,
                            0,
                            378,
                        )
                        Spacer(Modifier.size(16.dp), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1418129935)
                    // The confirm button in third uses the same triple layout as the dismiss
                    // button.
                    val confirmButton = third as Triple<*, *, *>?
                    if (confirmButton != null) {
                        DialogButton(
                            with(rowScope) { Modifier.weight(1.0f, true) },
                            confirmButton.first as String,
                            0,
                            0,
                            false,
                            confirmButton.second as ButtonStyle,
                            null,
                            confirmButton.third as () -> Unit,
                            composer,
                            0,
                            378,
                        )
                    }
                    composer.endReplaceableGroup()
                    // The first endNode closes the button row and the second closes the outer
                    // column; these calls must balance the three startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Draws a call header from the CallState in first, with the callback in second and
                // the Int callback in third; the remaining optional arguments are null.
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CallHeaderContent(
                        first as CallState,
                        null,
                        second as () -> Unit,
                        third as (Int) -> Unit,
                        null, null, null, null,
                        composer,
                        0, 242,
                    )
                }
            }

            7 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if (changed and 0xe == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if (dirty and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The maximum constraints become the provided size; for example, maxWidth 1080
                    // and maxHeight 2000 give IntSize(1080, 2000).
                    val constraints = scope.constraints
                    val containerSize = IntSize(constraints.maxWidth, constraints.maxHeight)
                    val provided = LocalVideoSize provides containerSize
                    // The nested content is built from the two composable lambdas and the
                    // CallState and runs inside the provider, so LocalVideoSize read within it
                    // yields containerSize.
                    CompositionLocalProvider(
                        provided,
                        composableLambda(
                            composer,
                            -1478361035,
                            true,
                            ComposeLambda(first as ComposableLambda, third as CallState, second as ComposableLambda, 20),
                        ),
                        composer,
                        56,
                    )
                }
            }

            else -> {
                // Handles every kind not matched above, including any value of 8 or more: a
                // channel list item.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = Modifier.fillMaxSize(1.0f)
                    composer.startReplaceableGroup(1920109167)
                    // Theme colors are read from the LocalThemeColors composition local.
                    val themeColors = composer.consume(LocalThemeColors) as ThemeColors
                    composer.endReplaceableGroup()
                    val itemModifier = themedBackground(fillModifier, themeColors.background)
                    // For this kind, first holds the CallState, second the ListEntry and third the
                    // ChatColorProvider.
                    ChannelItem(
                        first as CallState, second as ListEntry, itemModifier,
                        third as ChatColorProvider, null, null, null, null, null, null,
                        composer, 0, 1008,
                    )
                }
            }
        }
        // Shared result for every kind except 2, which returns its modifier early.
        return Unit
    }
}
