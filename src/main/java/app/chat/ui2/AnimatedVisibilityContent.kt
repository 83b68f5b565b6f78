/*
 * Renders one of two composable bodies, chosen by kind, by driving the Composer directly. Kind 0
 * reads first as a VideoStyle and shows loading, loaded or retry content, each in its own
 * replaceable group. Any other kind takes the receiver as PaddingValues and trims the inset from
 * its top and bottom. It then emits a column node with background, padding and a remembered touch
 * handler, holding a BoxWithConstraints built from the actions and second, and invokes third with
 * second once that node closes. The constructor arguments are untyped, so each branch casts them,
 * and a mismatch with kind throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import composecall.ComposeUiNodes as ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.call.member.CallState
import app.call.ui2.TemplateComposables
import app.chat.ui.ContentSlotsLambda
import app.input.TouchStateHandler
import app.theme.LocalColors
import app.theme.LocalDimens

// === AnimatedVisibilityScope Content Lambdas ===

class AnimatedVisibilityContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val primaryAction: Function<*>,
    private val secondaryAction: Function<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // Any kind other than 0 takes the padding branch, and the receiver is read only there.
        when (kind) {
            0 -> {
                val s = first as VideoStyle
                val modifier = second as Modifier
                if (s is Loading) {
                    // Each case opens a group with its own key, so a change of VideoStyle replaces
                    // the earlier content instead of reusing its slots.
                    composer.startReplaceableGroup(-1605563070)
                    TemplateComposables.LoadingContent(modifier, composer, 0)
                    composer.endReplaceableGroup()
                } else if (s is LoadedState) {
                    composer.startReplaceableGroup(-1605562992)
                    TemplateComposables.LoadedContent(
                        second as Modifier, s.templateChatCategory, third as MutableState<*>,
                        primaryAction as Function1<*, *>, composer, 64,
                    )
                    composer.endReplaceableGroup()
                } else if (s is ChatScrollToBottomEvent) {
                    composer.startReplaceableGroup(-1605562748)
                    TemplateComposables.RetryContent(modifier, secondaryAction as Function0<*>, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    // An unmatched style still opens and closes an empty group and shows nothing.
                    composer.startReplaceableGroup(-1605562701)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                val paddingValues = receiver as PaddingValues
                var dirty = changed
                // (changed and 0xe) is zero when the caller passed nothing about the padding, so
                // it is compared here: 4 if it differs from the last composition, 2 if not. With
                // changed = 0 and equal padding, dirty = 2, and 2 and 0x5b is 2, not 18, so the
                // body below still runs.
                if (changed and 0xe == 0) {
                    dirty = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (dirty and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val top = paddingValues.calculateTopPadding()
                    composer.startReplaceableGroup(1482649311)
                    val dimens = composer.consume(LocalDimens)
                    composer.endReplaceableGroup()
                    // Subtracts the inset and clamps at zero: top 24.dp with insetPadding 16.dp
                    // gives 8.dp, while top 10.dp gives 0.dp rather than a negative padding.
                    val topPadding = (top - dimens.insetPadding).coerceAtLeast(0.dp)
                    val start = paddingValues.calculateStartPadding(composer.consume(LocalLayoutDirection))
                    val end = paddingValues.calculateEndPadding(composer.consume(LocalLayoutDirection))
                    val bottom = paddingValues.calculateBottomPadding()
                    composer.startReplaceableGroup(1482649311)
                    val bottomDimens = composer.consume(LocalDimens)
                    composer.endReplaceableGroup()
                    val bottomPadding = (bottom - bottomDimens.insetPadding).coerceAtLeast(0.dp)
                    val contentPadding = PaddingValues(start, topPadding, end, bottomPadding)

                    composer.startReplaceableGroup(126648502)
                    // rememberedValue returns Composer.Empty only while the slot has never been
                    // written, so the MutableState is created once and the same instance is read
                    // back on every recomposition.
                    var touchState = composer.rememberedValue()
                    if (touchState === Composer.Empty) {
                        touchState = mutableStateOf(false)
                        composer.updateRememberedValue(touchState)
                    }
                    val pressedState = touchState as MutableState<Boolean>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1755503827)
                    val colors = composer.consume(LocalColors)
                    composer.endReplaceableGroup()
                    val backgroundModifier = (first as Modifier)
                        .background(colors.baseSheetPrimary, RectangleShape)
                        .padding(contentPadding)

                    composer.startReplaceableGroup(126657130)
                    // The handler is built once around pressedState, and because pointerInput is
                    // keyed on Unit, recomposition does not restart the gesture block.
                    var handler = composer.rememberedValue()
                    if (handler === Composer.Empty) {
                        handler = TouchStateHandler(pressedState, null)
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceableGroup()
                    val modifier = backgroundModifier.pointerInput(Unit, handler as suspend PointerInputScope.() -> Unit)

                    // Column layout node, emitted by hand
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // createNode runs only while inserting; on recomposition useNode picks up the
                    // existing node, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setIfChanged(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    setIfChanged(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The same compare-and-apply as setIfChanged, written out for the key hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    setIfChanged(composer, materialized, ComposeUiNode.SetModifier)
                    val callState: CallState
                    // BoxWithConstraints is emitted inside the column node, before endNode closes
                    // it, and second is cast to CallState here so it can be passed to third after
                    // the node.
                    BoxWithConstraints(
                        null, null, false,
                        rememberComposableLambda(
                            307915637, true,
                            ContentSlotsLambda(primaryAction as ComposableLambda, second.also { callState = it as CallState } as CallState, secondaryAction as ComposableLambda, 7),
                            composer,
                        ),
                        composer, 3072, 7,
                    )
                    composer.endNode()
                    composer.startReplaceableGroup(126679729)
                    composer.endReplaceableGroup()
                    (third as ComposableLambda).invoke(callState, composer, 0)
                }
            }
        }
    }

    /**
     * Each call reads the next slot, so these setters must run in the same order in every
     * composition. The value is stored and its block is queued on the node only on insert, or when
     * the value no longer equals the stored one.
     */
    private fun <T> setIfChanged(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
