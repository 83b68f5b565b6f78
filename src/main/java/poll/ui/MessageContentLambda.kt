/*
 * Builds several pieces of Compose UI and one comparison, choosing by `kind`: a padded box around
 * content, a row of leading content followed by message content, an equality test of two
 * references, a themed text button, and a full-size rounded panel holding a card with a title, a
 * body text and two clickable action labels. Each UI branch either skips its group or emits layout
 * nodes in a fixed order: start or reuse the node, set its policy, locals, key hash and modifier,
 * compose its children, then end it. `payload` and `extra` carry the inputs for each branch, and
 * their types must match `kind` because every branch casts them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package poll.ui

import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxMeasurePolicies
import androidx.compose.foundation.layout.BoxScopes as BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicies
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.shape.RoundedCornerShapes
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Buttons
import androidx.compose.material3.Texts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NodeUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdas
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipModifiers
import androidx.compose.ui.graphics.RectangleShape
import composecall.ComposeUiNodes as ComposeUiNode
import androidx.compose.ui.text.font.FontWeights

import chat.preview.ClickAction
import app.ui.theme.ChatStyleLocal
import app.ui.theme.ChatTextStyle

import compose.keyhash.KeyHashUpdater
import compose.nodes.NodeEnder

import io.getstream.chat.android.models.Message

import poll.components.ComposableLambdaHelper

import app.call.ui.StringResources
import app.call.ui.TextUnits

import typing.ClassReference
import typing.TypeReference

/**
 * Holds the inputs for one branch. `payload` is PaddingValues for kind 0, a Message for kind 1, a
 * ClassReference for kind 2, and a click action for kind 3 and above. `extra` is a
 * ComposableLambda for kinds 0 and 1, a ClassReference for kind 2, a String label for kind 3, and
 * a second click action for the rest. A pair that does not match its kind fails with
 * ClassCastException when invoked.
 */
class MessageContentLambda(
    val payload: Any?,
    val kind: Int,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes `kind` at 1, so invoking composes the leading content and then `content`, and both
     * receive the message.
     */
    constructor(
        message: Message,
        content: ComposableLambda,
    ) : this(message, 1, content) {
        MessageContentSingletons.leadingContent
    }

    /**
     * The UI branches expect a Composer in `a` and a Number of flags in `b`, while kind 2 expects
     * two TypeReferences instead.
     */
    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        // `top` is the empty Modifier companion; every modifier chain below starts from it, so
        // each chain holds only what is added to it.
        var top = Modifier
        when (kind) {
            0 -> {
                val composer = a as Composer
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping. For example, flags 6 gives 6 and 3 = 2, so it may
                // skip; flags 0 or 1 always compose.
                if ((b as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box around the wrapped content, padded by the given insets
                    val insets = payload as PaddingValues
                    // The insets go on the box itself, so the wrapped child is measured inside
                    // them.
                    val modifier = PaddingModifiers.padding(top, insets)
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash and the local map are read before the node starts, then written
                    // onto it by the setters below.
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    // Materializing resolves composed modifier elements against this composer
                    // before the node receives the modifier.
                    val materialized = ComposedModifiers.materializeModifier(modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // When `inserting` is true, a new node is created from the factory; otherwise
                    // the node already at this slot is reused. Each start must be paired with an
                    // endNode or with the NodeEnder call, or later nodes would nest wrongly.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, locals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which skips a redundant update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, composer, hash, setHash)
                    }
                    // The modifier is set last, and then the wrapped content is composed as this
                    // box's only child.
                    NodeUpdater.set(ComposeUiNode.SetModifier, materialized, composer)
                    (extra as ComposableLambda).invoke(composer, 0)
                    // Closes the box; anything emitted after this becomes a sibling instead of a
                    // child.
                    composer.endNode()
                }
            }
            1 -> {
                val composer = a as Composer
                if ((b as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row with the leading content followed by the given content
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    // Unlike kind 0, the row gets the bare empty modifier, so it adds no padding
                    // or size of its own.
                    val materialized = ComposedModifiers.materializeModifier(top, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, locals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, composer, hash, setHash)
                    }
                    NodeUpdater.set(ComposeUiNode.SetModifier, materialized, composer)
                    // The leading content is composed before the caller's content, so the Start
                    // arrangement places it first.
                    val leading = MessageContentSingletons.leadingContent
                    val message = payload as Message
                    // Both children receive the same message and a zero flags value.
                    leading.invoke(message, composer, 0)
                    (extra as ComposableLambda).invoke(message, composer, 0)
                    composer.endNode()
                }
            }
            2 -> {
                val self = a as TypeReference
                val other = b as TypeReference
                // Returns a Boolean instead of Unit: true only when `a` equals `payload` and `b`
                // equals `extra`, each compared with ==.
                return self == payload as ClassReference && other == extra as ClassReference
            }
            3 -> {
                val composer = a as Composer
                if ((b as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentPadding = ButtonDefaults.textButtonContentPadding
                    // The accent color is read from the ChatStyleLocal theme value at this point
                    // of composition.
                    val colors = ButtonDefaults.textButtonColors(
                        0L,
                        composer.consume<ChatTextStyle>(ChatStyleLocal.local).accentColor,
                        0L,
                        composer,
                        13,
                    )
                    // The label is remembered as a composable lambda built from the `extra`
                    // string, so recompositions at this position reuse it.
                    val content = ComposableLambdas.rememberComposableLambda(
                        1355034293,
                        ComposableLambdaHelper(1, extra as String),
                        composer,
                    )
                    // `payload` is the click handler; the button receives the themed colors and
                    // the remembered label.
                    Buttons.textButton(
                        payload as Function0<Unit>,
                        null,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        content,
                        composer,
                        805306368,
                        494,
                    )
                }
            }
            else -> {
                val composer = a as Composer
                if ((b as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // `medium` (16) is the corner radius of both the outer box and the card, and
                    // also the first padding value of the text column.
                    val medium = 16f
                    val styleLocal = ChatStyleLocal.local
                    val rectangle = RectangleShape

                    // Full-size rounded background box
                    val boxModifier = FoundationModifiers.background(
                        ClipModifiers.clip(
                            SizeModifiers.fillMaxSize(top, 1.0f),
                            RoundedCornerShapes.roundedCornerShape(medium),
                        ),
                        composer.consume<ChatTextStyle>(styleLocal).backgroundColor,
                        rectangle,
                    )
                    // The outer box places its children from the top start, but the card sets its
                    // own center alignment through BoxScope.align.
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materializeModifier(boxModifier, composer)
                    // One factory serves all four nodes in this branch, and the setter references
                    // taken below are reused for each of them.
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(setLocals, boxLocals, composer)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashUpdater.update(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(setModifier, boxMaterialized, composer)

                    // Centered card column
                    val cardModifier = FoundationModifiers.background(
                        ClipModifiers.clip(
                            BoxScopeInstance.align(
                                PaddingModifiers.paddingSymmetricDefaults(SizeModifiers.fillMaxWidth(top, 1.0f), 34f, 0.0f, 2),
                                Alignment.Center,
                            ),
                            RoundedCornerShapes.roundedCornerShape(medium),
                        ),
                        composer.consume<ChatTextStyle>(styleLocal).surfaceColor,
                        rectangle,
                    )
                    // The card and the text column share this top-start column policy, so their
                    // children stack downward from the top.
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    val cardPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val cardHash = composer.compoundKeyHash
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = ComposedModifiers.materializeModifier(cardModifier, composer)
                    // The card is opened while the outer box is still open, so it becomes the
                    // box's child. The text column and the button row nest inside the card the
                    // same way.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, cardPolicy, composer)
                    NodeUpdater.set(setLocals, cardLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        KeyHashUpdater.update(cardHash, composer, cardHash, setHash)
                    }
                    NodeUpdater.set(setModifier, cardMaterialized, composer)

                    // Text column
                    val large = 32f
                    // The text block is padded by `medium` (16) and `large` (32).
                    val textsModifier = PaddingModifiers.paddingSymmetric(top, medium, large)
                    val textsPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                    val textsHash = composer.compoundKeyHash
                    val textsLocals = composer.currentCompositionLocalMap
                    val textsMaterialized = ComposedModifiers.materializeModifier(textsModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, textsPolicy, composer)
                    NodeUpdater.set(setLocals, textsLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != textsHash) {
                        KeyHashUpdater.update(textsHash, composer, textsHash, setHash)
                    }
                    NodeUpdater.set(setModifier, textsMaterialized, composer)
                    // Only the title carries its own padding of 8; the body text below has no
                    // modifier.
                    val titleModifier = PaddingModifiers.paddingEdgesDefaults(top, 0.0f, 0.0f, 0.0f, 8f, 7)
                    // Title and body both use 17 sp and the theme text color, and only the title
                    // uses the emphasis weight.
                    val title = StringResources.stringResource(2131952181, composer)
                    val textColor = composer.consume<ChatTextStyle>(styleLocal).textColor
                    val fontSize = TextUnits.sp(17)
                    val weight = FontWeights.emphasis
                    Texts.text(
                        title, titleModifier, textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199728, 0, 131024,
                    )
                    Texts.text(
                        StringResources.stringResource(2131952180, composer), null,
                        composer.consume<ChatTextStyle>(styleLocal).textColor, TextUnits.sp(17), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                    )
                    // Ends the text column only; the card stays open so the button row becomes its
                    // second child.
                    composer.endNode()

                    // Button row
                    val rowModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(top, 1.0f), 20f)
                    // The labels are pushed to the end of the full-width row, which is padded by
                    // 20.
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.End, Alignment.Top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materializeModifier(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, composer)
                    NodeUpdater.set(setLocals, rowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        KeyHashUpdater.update(rowHash, composer, rowHash, setHash)
                    }
                    NodeUpdater.set(setModifier, rowMaterialized, composer)

                    // The first label is the only one of the two with extra padding, built from
                    // `large`.
                    val firstModifier = PaddingModifiers.paddingEdgesDefaults(top, 0.0f, 0.0f, large, 0.0f, 11)
                    // The replace group brackets the remembered slot, keeping the stored handler
                    // at a stable position.
                    composer.startReplaceGroup(-1858017528)
                    val primaryAction = payload as Function0<Unit>
                    val primaryChanged = composer.changedInstance(primaryAction)
                    var primaryRemembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    // A new handler is built only when the action instance changed or nothing is
                    // stored yet (Composer.Empty). Otherwise the stored one is reused, so the
                    // clickable modifier receives the same instance across recompositions.
                    if (primaryChanged || primaryRemembered === empty) {
                        primaryRemembered = ClickAction(8, primaryAction)
                        composer.updateRememberedValue(primaryRemembered)
                    }
                    val primaryClick = primaryRemembered as Function0<Unit>
                    composer.endReplaceGroup()
                    val primaryClickable = FoundationModifiers.clickable(7, firstModifier, primaryClick, null, false)
                    Texts.text(
                        StringResources.stringResource(2131952178, composer), primaryClickable,
                        composer.consume<ChatTextStyle>(styleLocal).accentColor, TextUnits.sp(17), weight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024,
                    )

                    // The second action, taken from `extra`, follows the same remember pattern
                    // under its own group key.
                    composer.startReplaceGroup(-1858004535)
                    val secondaryAction = extra as Function0<Unit>
                    val secondaryChanged = composer.changedInstance(secondaryAction)
                    var secondaryRemembered = composer.rememberedValue()
                    if (secondaryChanged || secondaryRemembered === empty) {
                        secondaryRemembered = ClickAction(9, secondaryAction)
                        composer.updateRememberedValue(secondaryRemembered)
                    }
                    val secondaryClick = secondaryRemembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // The second label has no padding, only the clickable behavior.
                    val secondaryClickable = FoundationModifiers.clickable(7, top, secondaryClick, null, false)
                    Texts.text(
                        StringResources.stringResource(2131952179, composer), secondaryClickable,
                        composer.consume<ChatTextStyle>(styleLocal).accentColor, TextUnits.sp(17), weight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024,
                    )
                    // Closes the row, the card and the outer box
                    NodeEnder.endNodes(composer, true, true, true)
                }
            }
        }
        // Every branch except kind 2 ends here and yields Unit.
        return Unit
    }
}
