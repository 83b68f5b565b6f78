/*
 * Renders one entry of a chat message menu inside a Compose composition, called through the
 * four-argument invoke rather than as a composable function. invoke receives the Composer and a
 * changed-flag integer as ordinary arguments, picks a branch by kind, and in each branch brackets
 * its work in replace groups that must open and close in matching pairs. The menu and reaction
 * branches store a click lambda in the composition and rebuild it only when callback or the option
 * instance changes, so recomposing with the same inputs hands the child the same lambda. The
 * channel branch decides from the flags and the composer whether it may skip its body entirely.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package chat.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import channelsend.AlsoSendToChannelState
import chat.compose.ReactionOptionContent
import app.call.ui.StringResources
import contentscope.ContentScope
import interactions.InteractionSources
import lambdas.ComposableLambdas
import menu.MessageOption
import menuicons.OptionIcon
import reactions.ReactionOption
import sendoptions.AlsoSendToChannel
import support.MenuOptionItems
import theme.ThemeLocals

/**
 * Draws one option entry; [kind] selects between a menu option (0),
 * a reaction option (1) and the "also send to channel" row (any other value).
 */
public class OptionContentRenderer(
    public val kind: Int,
    public val callback: (Any?) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * params is read only by the channel branch, as its ContentScope; pad is the option or channel
     * state; state must be the active Composer; internal, the changed flags as a Number, is
     * ignored by the menu branch. A branch that receives other types fails at its first cast.
     */
    override fun invoke(params: Any?, pad: Any?, state: Any?, internal: Any?) {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing against it detects the first composition.
        val empty = Composer.Empty
        val modifierRoot = Modifier
        val onSelected = callback
        when (kind) {
            0 -> {
                val option = pad as MessageOption
                val composer = state as Composer
                val colors = composer.consume(ThemeLocals.colors)
                composer.startReplaceGroup(1136808913)
                val title = StringResources.text(option.titleRes, composer)
                val modifier = modifierRoot.fillMaxWidth()
                    .height(composer.consume(ThemeLocals.dimens).optionItemHeight)
                val textStyle = composer.consume(ThemeLocals.typography).body
                val height = 56.dp
                composer.startReplaceGroup(524223273)
                // The non-short-circuit or makes both changed and changedInstance run on every
                // composition; each call advances the composer's comparison slots, so skipping the
                // second would shift later reads.
                val invalid = composer.changed(onSelected) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                // The lambda is rebuilt and stored on first composition or when either input
                // changed; otherwise the stored instance is reused, which keeps optionItem's
                // onClick argument stable across recompositions.
                if (invalid || onClick === empty) {
                    onClick = { onSelected(option) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The icon is a remembered composable lambda with a fixed key, built from the
                // current colors and option.
                val icon = ComposableLambdas.remember(-2050689421, OptionIcon(colors, option), composer)
                composer.startReplaceGroup(-2143662804)
                MenuOptionItems.optionItem(
                    modifier,
                    onClick as () -> Unit,
                    icon,
                    title,
                    option.tint,
                    textStyle,
                    height,
                    composer,
                    114819456,
                )
                composer.endReplaceGroup()
                // This second end closes the outer group opened before the title lookup; dropping
                // either end leaves the composer's group stack unbalanced.
                composer.endReplaceGroup()
            }
            1 -> {
                val option = pad as ReactionOption
                val composer = state as Composer
                val changed = (internal as Number).toInt()
                composer.consume(ThemeLocals.colors)
                val modifier = modifierRoot.size(composer.consume(ThemeLocals.dimens).reactionOptionSize)
                // Only the 0x70 bits of changed are kept, later shifted down three places and
                // masked with 0xe: for changed = 0x20 that gives 0x20 shr 3 = 4, and 4 and 0xe =
                // 4.
                val optionFlags = changed and 0x70
                composer.startReplaceGroup(-1670314818)
                composer.startReplaceGroup(-1413987246)
                // Reuses the interaction source held in this slot when there is one, otherwise
                // takes one from InteractionSources.create; that source is passed to clickable
                // together with the ripple.
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (
                    if (rememberedSource === empty) InteractionSources.create(composer) else rememberedSource
                    ) as MutableInteractionSource
                composer.endReplaceGroup()
                // bounded = false lets the ripple spread past the reaction's bounds.
                val indication = ripple(bounded = false)
                composer.startReplaceGroup(-1413983121)
                // Same pattern as the menu branch: the click lambda is replaced only when callback
                // or option changes.
                val invalid = composer.changed(onSelected) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = { onSelected(option) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                ReactionOptionContent(
                    option,
                    modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = onClick as () -> Unit,
                    ),
                    composer,
                    (optionFlags shr 3) and 0xe,
                )
                composer.endReplaceGroup()
            }
            else -> {
                val scope = params as ContentScope
                val channelState = pad as AlsoSendToChannelState
                val composer = state as Composer
                val changed = (internal as Number).toInt()
                // If the 6 bits of changed are clear, the scope's state is worked out here: 4 when
                // composer.changed reports a new scope, 2 when it matches the stored one. For
                // changed = 0 and an unchanged scope, flags becomes 2.
                var flags: Int = if ((6 and changed) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The same is done for channelState under mask 0x30, adding 32 or 16, and bit 0x40
                // of changed selects changedInstance over changed. Continuing the example, an
                // unchanged state makes flags 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    val stateChanged = if ((changed and 0x40) == 0) {
                        composer.changed(channelState)
                    } else {
                        composer.changedInstance(channelState)
                    }
                    flags = flags or (if (stateChanged) 32 else 16)
                }
                // The body is skipped only when the masked flags equal exactly 146 and the
                // composer reports it may skip; skipToGroupEnd then keeps the group's earlier
                // output. With flags = 18 the masked value is 18, so the body runs.
                if ((flags and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.consume(ThemeLocals.colors)
                    composer.startReplaceGroup(254402790)
                    // Keeps the 0x70 and 0xe bits, forces in 0x40 and shifts down three places
                    // before masking again and adding 8. With flags = 18: 16 or 2 or 64 = 82, 82
                    // shr 3 = 10, and (10 and 0x70) or (10 and 0xe) or 8 = 10, the value passed to
                    // AlsoSendToChannel.content.
                    val shifted = ((flags and 0x70) or ((flags and 0xe) or 0x40)) shr 3
                    AlsoSendToChannel.content(
                        channelState,
                        onSelected,
                        composer,
                        (shifted and 0x70) or ((shifted and 0xe) or 8),
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
