/*
 * Defers one composable call, chosen by `kind`, until Compose invokes the stored body with a
 * composer. Each constructor places its typed arguments into the generic `first`, `second` and
 * `third` slots and either fixes `kind` or takes it from the caller. `invoke` casts those slots
 * back to the types its branch expects and forwards them, along with the composer and flags
 * derived from `changedFlags`. A slot or `kind` that does not match its branch fails only when
 * `invoke` runs, with a ClassCastException.
 */
package app.ui

import app.call.member.CallInfo
import app.call.member.VideoParticipant
import app.call.ui.CameraControls
import app.call.ui.CameraPanels
import app.call.ui.ChatMessageBubble
import app.call.ui.ChatMessageExtras
import app.call.ui.IconKt
import app.call.ui.ReactionPanels
import app.call.ui.RecommendedProductsKt
import app.call.ui2.CallControls
import app.call.ui2.ChatListComponents
import app.call.ui2.MasterProductScreens
import app.call.ui2.ReplyBar
import app.call.ui2.StoreInfoCardKt
import app.camera.CameraUiState
import app.camera.CameraUiStateReady
import app.channel.Channel
import app.chatscreen.ChatScreenHost
import app.chatscreen.MessageSink
import app.compose3.ComposableLambda
import app.composer.ComposeUpdater
import app.composer.ComposerScope
import navigation.ChatFragment
import app.layout.Insets
import app.layout.ItemRowScope
import app.layout.PermissionScope
import app.modifier.ContentAlignment
import app.modifier.EmptyModifier
import app.modifier.UiModifier
import app.navigation.Navigator
import app.products.ProductSectionKt
import app.products.ProductSectionState
import app.products.RecommendedProductsState
import app.row.RowArrangement
import app.row.RowKt
import app.saveable.KeyedContent
import app.scope.ContentScope
import app.sheet.SheetScope
import app.slots.ContentSlot
import app.store.StoreInfo
import app.storeaction.CategoryAction
import app.storecallback.HomeCallbacks
import app.storehome.StoreHomeKt
import app.storestate.CategoriesState
import app.storestate.HomeState
import app.text.ReplyMessageInnerEntityHolder
import app.video.VideoStyle
import chat.ui.ChatSectionKt
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda
import reply.ReplyLayoutPolicy
import reply.ReplyLayouts
import ui.transition.TransitionHost

// Restartable composable body: `kind` selects what is composed with the captured arguments
class ComposeContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 1, where the captured content lambda is itself the call and receives `second`
     * and `third` as its own two arguments.
     */
    constructor(content: ComposableLambda, second: Any?, third: Any?, changedFlags: Int) : this(1, content, second, third, changedFlags)

    // `flags` is not used
    constructor(modifier: UiModifier, insets: Insets, value: Int, content: ComposableLambda, flags: Int) : this(0, content, modifier, insets, value)

    /**
     * Builds kind 2; onClick goes into `first`, so `invoke` can pass modifier, description and
     * click handler to ClickableIcon in that order.
     */
    constructor(modifier: UiModifier, contentDescription: String, onClick: () -> Unit, changedFlags: Int) : this(2, onClick, modifier, contentDescription, changedFlags)

    constructor(storeInfo: StoreInfo, title: String, fragment: ChatFragment, changedFlags: Int) : this(9, fragment, storeInfo, title, changedFlags)

    /**
     * Builds kind 13; it differs from the kind 12 constructor below only in the state type, and
     * both keep the style holder in `first`.
     */
    constructor(state: ProductSectionState, onClick: () -> Unit, style: ReplyMessageInnerEntityHolder, changedFlags: Int) : this(13, style, state, onClick, changedFlags)

    constructor(state: RecommendedProductsState, onClick: () -> Unit, style: ReplyMessageInnerEntityHolder, changedFlags: Int) : this(12, style, state, onClick, changedFlags)

    /**
     * The caller supplies `kind`, so the argument types must match what that branch casts: content
     * goes into `first`, modifier into `second` and value into `third`.
     */
    constructor(value: Any?, modifier: UiModifier, content: Function<*>, changedFlags: Int, kind: Int) : this(kind, content, modifier, value, changedFlags)

    /**
     * Stores the arguments as given but with `first` taken from the third parameter, so any `kind`
     * can be built from slots that are already in order.
     */
    constructor(second: Any?, third: Any?, first: Any?, changedFlags: Int, kind: Int) : this(kind, first, second, third, changedFlags)

    /**
     * Builds kind 14 with the subtitle in `first` and the title in `third`; branch 14 passes
     * third, first, second, so ProductHighlights receives title, subtitle, modifier.
     */
    constructor(title: String, subtitle: String, modifier: UiModifier, changedFlags: Int) : this(14, subtitle, modifier, title, changedFlags)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as ComposerScope
        (o1 as Number).toInt()
        // The else branch catches kind 24 and any value not listed above, so an unknown `kind`
        // ends up in CallActionsForCall.
        when (kind) {
            // Fixed flags here; changedFlags is passed on as a plain argument
            0 -> ChatSectionKt.ChatSection(second as UiModifier, third as Insets, changedFlags, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(3457))
            // Here the low bit is set on the result of updateChangedFlags; the other branches set
            // it on `changedFlags` before the update.
            1 -> (first as ComposableLambda).invoke(second, third, composer, ComposeUpdater.updateChangedFlags(changedFlags) or 1)
            // From this branch on, each call receives updateChangedFlags(changedFlags or 1); for
            // example, changedFlags 6 is passed in as 7.
            2 -> IconKt.ClickableIcon(second as UiModifier, third as String, first as () -> Unit, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            3 -> (second as ContentSlot).Content(third, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            4 -> androidx.compose.ui.viewinterop.a_2.a(third as (Any?) -> Unit, second as UiModifier, first as (Any?) -> Unit, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            5 -> CameraControls.TorchControlsOverlay(second as CameraUiStateReady, third as () -> Unit, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            6 -> CameraControls.CameraControlsRow(second as CameraUiState, third as () -> Unit, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            7 -> ChatListComponents.ChannelItem(second as Channel, third as User, first as (Any?) -> Unit, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            8 -> ReplyBar.Content(second as ItemRowScope, third as ChatScreenHost, first as MessageSink, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            9 -> StoreInfoCardKt.StoreInfoCard(second as StoreInfo, third as String, first as ChatFragment, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            10 -> StoreHomeKt.StoreCategoriesRow(second as CategoriesState, third as CategoryAction, first as Navigator, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            11 -> StoreHomeKt.StoreHomeContent(second as HomeState, third as Navigator, first as HomeCallbacks, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            // No modifier is captured for kind 12, so the empty modifier is always supplied in its
            // place.
            12 -> RecommendedProductsKt.RecommendedProducts(second as RecommendedProductsState, third as () -> Unit, EmptyModifier.INSTANCE, first as ReplyMessageInnerEntityHolder, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            13 -> ProductSectionKt.ProductSection(second as ProductSectionState, third as () -> Unit, first as ReplyMessageInnerEntityHolder, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            14 -> MasterProductScreens.ProductHighlights(third as String, first as String, second as UiModifier, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            15 -> (second as TransitionHost).Content(third, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            // The policy stored in `third` is passed first and the modifier second, which is the
            // reverse of the slot order.
            16 -> ReplyLayouts.ReplyLayout(third as ReplyLayoutPolicy, second as UiModifier, first as (Any?, Any?) -> Unit, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            17 -> {
                val values = third as Array<Any?>
                // The callee gets a new array of the same length, so anything it writes into that
                // array does not change the captured `third` if the body runs again.
                val copy = values.copyOf(values.size)
                val flags = ComposeUpdater.updateChangedFlags(changedFlags or 1)
                (second as KeyedContent).Content(copy, first as (Any?) -> Unit, composer, flags)
            }
            18 -> ReactionPanels.HeaderLine(second as ItemRowScope, third as CallInfo, first as String, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            19 -> ChatMessageExtras.ReplyPreview(second as ContentScope, third as ContentAlignment, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            // The cast needs `third` to be exactly EmptyModifier, not just any UiModifier.
            20 -> CameraPanels.Panel(second as SheetScope, third as EmptyModifier, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            21 -> ChatMessageBubble.Bubble(second as PermissionScope, third as VideoParticipant, first as VideoStyle, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            // As in kind 16, the arrangement comes from `third` and is passed before the modifier
            // taken from `second`.
            22 -> RowKt.Row(third as RowArrangement, second as UiModifier, first as (Any?, Any?, Any?) -> Unit, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            23 -> CallControls.showLabeledContent(second as ItemRowScope, third as String, first as ComposableLambda, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
            else -> CallControls.CallActionsForCall(second as PermissionScope, third as CallInfo, first as (Any?) -> Unit, composer, ComposeUpdater.updateChangedFlags(changedFlags or 1))
        }
        // Every branch ends here, so the body always returns Unit and never returns the callee's
        // result.
        return Unit
    }
}
