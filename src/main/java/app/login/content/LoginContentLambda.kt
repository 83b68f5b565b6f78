/*
 * Holds the arguments of one of three composable bodies in untyped fields and casts them back
 * inside invoke, with variant choosing the body. Variants 0 and 1 run inside a
 * BoxWithConstraintsScope: they remember a grid state, bind it to the call state, and lay out a
 * vertical grid of 3 or 2 columns whose cells GridContentBuilder fills. Variant 2 runs in an
 * AnimatedVisibilityScope and shows the login content with a FocusClearAction built from the
 * navigator, focus handle, context, view model, keyboard and both states. The constructor used
 * decides what each field holds, so variant and field contents must stay paired.
 */
package app.login.content

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.call.member.CallState
import app.call.member.ListEntry
import app.call.ui.ChatLayouts
import app.call.ui.showLoginContent
import app.call.ui2.VerticalGridKt
import app.viewstate.ChatColorProvider
import androidx.compose.foundation.lazy.grid.GridCells.Fixed as GridColumns
import app.core.lambdas.GridStates
import focus.FocusHandle
import app.login.state.FocusClearAction
import platform.KeyboardHandle
import com.renbevan.apo.presentation.login.LoginViewModel
import kotlin.jvm.internal.Lambda
import navigation.RouteController as ScreenNavigator
import composecall.callComposable
import runtime.WritableState

// Shared by the call grid layouts (variants 0 and 1) and the animated login content (variant 2)
class LoginContentLambda private constructor(
    val variant: Int,
    val owner: Any?,
    val listOrNavigator: Any?,
    val contentOrFocus: Any?,
    val modifierOrKeyboard: Any?,
    val styleOrState: Any?,
    val selectionOrContext: Any?,
    val sharedState: MutableState<*>
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    /**
     * The order of fields here must match the casts in branches 0 and 1, for example itemContent
     * in contentOrFocus and the selection flag in sharedState; a variant of 2 passed here would
     * reach the login branch, whose casts expect other types.
     */
    constructor(
        callState: CallState,
        items: List<ListEntry>,
        itemContent: (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit,
        modifier: Modifier,
        style: ChatColorProvider,
        selectedItem: ListEntry?,
        selectionEnabled: MutableState<Boolean>,
        variant: Int
    ) : this(variant, callState, items, itemContent, modifier, style, selectedItem, selectionEnabled)

    /**
     * variant is fixed at 2, and the states are stored crosswise, firstState in sharedState and
     * secondState in styleOrState; branch 2 reads them back in that pairing.
     */
    constructor(
        navigator: ScreenNavigator,
        focusHandle: FocusHandle,
        context: Context,
        model: LoginViewModel,
        keyboard: KeyboardHandle?,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(2, model, navigator, focusHandle, keyboard, secondState, context, firstState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        composer: Composer,
        i: Int
    ) {
        when (variant) {
            0 -> {
                // The receiver must be a BoxWithConstraintsScope here; it is also handed to
                // GridContentBuilder so cells can size themselves from its maxHeight.
                val scope = p1 as BoxWithConstraintsScope
                // If the caller left bits 0xe empty, 4 records a changed scope and 2 an unchanged
                // one; with i 0 and an unchanged scope, dirty is 2 and the masked value is 2, not
                // 18, so the grid is laid out.
                val dirty = if ((i and 0xe) == 0) i or (if (composer.changed(scope)) 4 else 2) else i
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The grid state is created before the binding call, so one object is both
                    // bound to the call state and given to verticalGrid.
                    val gridState = GridStates.remember(composer)
                    callComposable(composer, 0) { ChatLayouts.bindCallState(owner as CallState, gridState) }
                    val gridModifier = Modifier.fillMaxSize(1.0F)
                    // The column count and the GridContentBuilder variant are the only differences
                    // between this branch and branch 1.
                    val columns = GridColumns(3)
                    val selectedItem = selectionOrContext as ListEntry?
                    val selectionEnabled = sharedState as MutableState<Boolean>
                    val items = listOrNavigator as List<ListEntry>
                    val itemContent = contentOrFocus as (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit
                    val itemModifier = modifierOrKeyboard as Modifier
                    val callState = owner as CallState
                    val style = styleOrState as ChatColorProvider
                    // A new GridContentBuilder is built on each pass, carrying the box scope and
                    // the shared selection flag down to every cell.
                    VerticalGridKt.verticalGrid(
                        columns,
                        gridModifier,
                        gridState,
                        null,
                        null,
                        null,
                        null,
                        false,
                        GridContentBuilder(items, itemContent, itemModifier, callState, style, selectedItem, scope, selectionEnabled, 0),
                        composer,
                        48,
                        504
                    )
                }
                return
            }
            1 -> {
                val scope = p1 as BoxWithConstraintsScope
                val dirty = if ((i and 0xe) == 0) i or (if (composer.changed(scope)) 4 else 2) else i
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val gridState = GridStates.remember(composer)
                    callComposable(composer, 0) { ChatLayouts.bindCallState(owner as CallState, gridState) }
                    val gridModifier = Modifier.fillMaxSize(1.0F)
                    // With builder variant 1, GridContentBuilder takes its else path, so these two
                    // columns get cells a third of the box height, against a half in branch 0.
                    val columns = GridColumns(2)
                    val selectedItem = selectionOrContext as ListEntry?
                    val selectionEnabled = sharedState as MutableState<Boolean>
                    val items = listOrNavigator as List<ListEntry>
                    val itemContent = contentOrFocus as (Modifier, CallState, ListEntry, ChatColorProvider, Composer, Int) -> Unit
                    val itemModifier = modifierOrKeyboard as Modifier
                    val callState = owner as CallState
                    val style = styleOrState as ChatColorProvider
                    VerticalGridKt.verticalGrid(
                        columns,
                        gridModifier,
                        gridState,
                        null,
                        null,
                        null,
                        null,
                        false,
                        GridContentBuilder(items, itemContent, itemModifier, callState, style, selectedItem, scope, selectionEnabled, 1),
                        composer,
                        48,
                        504
                    )
                }
                return
            }
            else -> {
                // The receiver is only cast; nothing from the AnimatedVisibilityScope is used
                // after this line.
                p1 as AnimatedVisibilityScope
                val modifier3 = Modifier.fillMaxWidth(1.0F)
                val viewModel = owner as LoginViewModel
                val focusHandle = contentOrFocus as FocusHandle
                val keyboard = modifierOrKeyboard as KeyboardHandle?
                val firstState = sharedState
                val secondState = styleOrState as MutableState<*>
                val context = selectionOrContext as Context
                val navigator = listOrNavigator as ScreenNavigator
                // This branch has no skip check, so it runs on each invocation; both states are
                // cast to WritableState for FocusClearAction, so the MutableState objects given to
                // the constructor must also be WritableState or the cast throws
                // ClassCastException.
                callComposable(composer, 0x246) { showLoginContent(
                    modifier3,
                    viewModel,
                    navigator,
                    FocusClearAction(navigator, focusHandle, context, viewModel, keyboard, firstState as WritableState, secondState as WritableState)
                ) }
            }
        }
    }
}
