/*
 * Packs many small composable and layout callbacks into one three-argument function object. The
 * kind field chooses which body runs, and the target field carries the single captured value that
 * body needs. In the composable kinds, p2 is the composer, and p3 is an Int of flags wherever a
 * skip test is made. In the measuring kinds, p1 is the measure scope, p2 the measurable and p3 the
 * constraints. Kind 9 builds a text-size state and wraps a new instance of this class with kind 8
 * as its measure block, so those two kinds work as a pair sharing one TextState.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.messages

import app.call.ui.AvatarImage
import app.call.ui.BottomSheetCalls as ComposeUtilsKt
import app.call.ui.StateIcons
import app.call.ui.StringResources
import app.call.ui.TextStyles
import app.call.ui.AvatarIndicator
import app.call.ui2.IndicatorViews
import app.compose2.ActionButton
import app.compose2.buttonModifier as actionButtonModifier
import app.home.HomeActionLambda
import app.chat.avatar.OnlineIndicatorAlignment as IndicatorStyle
import app.theme.StreamColors
import app.theme.ThemeDefaults
import app.ui.content.ErrorContent
import app.ui.helpers.UiHelpers
import app.ui.singletons.ScreenSingletons
import animation.TransitionResult
import base.IndicatorValue
import com.renbevan.apo.presentation.home.HomeViewModel
import composition.CompositeKeys
import androidx.compose.ui.text.font.FontFamily.Resolver as DefaultFontResolver
import androidx.compose.ui.text.font.FontFamily.Resolver as FontResolver
import font.FontWeight
import gestures.OffsetState
import graphics.BasicShapes
import app.core.lambdas.DispatchLambda as HandleLambda
import io.getstream.chat.android.models.Channel
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.BoxMeasure
import layout.ColumnMeasure
import layout.Insets
import layout.InsetsModifier
import layout.PermissionScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import measurers.PlaceWithOffsetLambda
import modifiers.ComposedLambda
import androidx.navigation.NavController as Navigator
import node.Ui
import palette.Palette
import placers.PlaceLambda
import platform.Locals
import runtime.ComposeUpdater
import runtime.Composables
import runtime.Composer
import runtime.ComposerValues as Marker
import runtime.MutableState
import runtime.DerivedState as ObservedState
import android.content.Context as ResourceScreen
import selection.SelectionAnimations
import selection.FieldSelectionManager as SelectionState
import selection.SizeUpdateLambda
import shapes.Shapes
import text.TextStyle
import textfield.TextMeasures
import textfield.TextState
import ui.Alignment
import ui.FillModifier as EmptyModifier
import ui.Modifier
import ui.ModifierFactories
import androidx.compose.ui.unit.Constraints
import unit.Density
import units.PackedSize as IntSize
import androidx.compose.ui.unit.LayoutDirection
import widgets.IconViews
import widgets.TextViews

/**
 * kind and target must agree: each branch casts target to its own type, so a target of the wrong
 * type throws ClassCastException when the object is invoked.
 */
class HomeScreenLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch returns a value. Composable branches return Unit, measuring branches return the
     * layout result, and kinds 4, 5, 9 and 10 return a value that is built or kept across
     * compositions.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rootModifier = EmptyModifier.INSTANCE
        // Sentinel compared by identity against rememberedValue() to tell an unfilled slot from a
        // stored value.
        val empty = Composables.EMPTY
        // Fallback passed to the font resolver in kind 9 when the span style has no font synthesis
        // set.
        val defaultSynthesis = 1
        when (this.kind) {
            0 -> {
                val composer1: Composer = p2 as Composer
                val n2: Int = (p3 as Number).toInt()

                // Parses as ((n2 and 0x51) xor 16) != 0, so the body is skipped only when the
                // masked bits equal exactly 16 and the composer is skipping. For example, n2 = 16
                // gives 16 xor 16 = 0 and may skip, while n2 = 17 gives 17 xor 16 = 1 and always
                // draws.
                if ((n2 and 0x51 xor 16) != 0 || !composer1.skipping) {

                    val avatarModifier =
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.a_2.b(
                                rootModifier,
                                Palette.AVATAR_BACKGROUND,
                                Shapes.AVATAR,
                            ),
                            38,
                        )
                    // Draws the image from a fixed URL, with the channel's name as the second
                    // argument; target must be a Channel.
                    AvatarImage.Image(
                        "https://static-content.shop.example/static/shop-app/Ic%20Akun%20Rounded%20xxxhdpi.png",
                        (this.target as Channel).name,
                        avatarModifier,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        composer1,
                        6,
                        504,
                    )
                } else {
                    // Reached only when the masked flags equal 16 and the composer is skipping, so
                    // nothing new is emitted for this group.
                    composer1.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer2: Composer = p2 as Composer
                val n1: Int = (p3 as Number).toInt()

                // Uses the same skip test as kind 0. target must be a NavController, and its
                // popBackStack is passed to the button as a bound reference, so the button's
                // callback is tied to that one controller.
                if ((n1 and 0x51 xor 16) != 0 || !composer2.skipping) {

                    val navigator = this.target as Navigator
                    ActionButton(
                        actionButtonModifier,
                        StringResources.stringResource(
                            2131951664,
                            composer2,
                        ),
                        false,
                        navigator::popBackStack,
                        null,
                        null,
                        ScreenSingletons.actionContent,
                        composer2,
                        1572870,
                        0x34,
                    )
                } else {

                    composer2.skipToGroupEnd()
                }
                return Unit
            }

            // Takes the error content from p1 and ignores p3, with no skip test, so this body runs
            // on every invocation.
            2 -> {
                val errorContent1: ErrorContent = p1 as ErrorContent
                val composer3: Composer = p2 as Composer

                val error1 = errorContent1.error
                // With a null error nothing is emitted and Unit is still returned. Otherwise the
                // card receives a HomeActionLambda bound to the HomeViewModel in target, with kind
                // 1.
                if (error1 != null) {
                    val model = this.target as HomeViewModel
                    ComposeUtilsKt.ErrorCard(
                        error1,
                        null,
                        0.0f,
                        0.0f,
                        HomeActionLambda(model, 1),
                        null,
                        composer3,
                        0,
                        0x2e,
                    )
                }
                return Unit
            }

            // Measures the single measurable with the incoming constraints unchanged and reports
            // exactly the placeable's width and height as the layout size. Placement is left to a
            // PlaceWithOffsetLambda built from the placeable and the OffsetState in target.
            3 -> {
                val measureScope1: MeasureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
                val width = placeable.width
                val height = placeable.height
                val offsetState = this.target as OffsetState
                return measureScope1.layout(
                    width,
                    height,
                    emptyMap(),
                    PlaceWithOffsetLambda(placeable, 22, offsetState),
                )
            }

            // Opens and at once closes an empty replace group, emitting nothing, and returns the
            // captured TransitionResult as is; startReplaceGroup and end(false) must stay paired.
            4 -> {
                val composer9: Composer = p2 as Composer
                composer9.startReplaceGroup(438406499)
                composer9.end(false)
                return this.target as TransitionResult
            }

            5 -> {
                val composer7: Composer = p2 as Composer
                composer7.startReplaceGroup(-1415685722)
                val insets = this.target as Insets
                val insetsChanged = composer7.changed(insets)
                var remembered = composer7.rememberedValue()
                // A new InsetsModifier is built only when the Insets in target reports as changed
                // or the slot is still empty. Otherwise the stored instance is returned, so
                // callers get the same object across compositions.
                if (insetsChanged || remembered === empty) {
                    remembered = InsetsModifier(insets)
                    composer7.updateRememberedValue(remembered)
                }
                val insetsModifier = remembered as InsetsModifier
                composer7.end(false)
                return insetsModifier
            }

            6 -> {
                val composer4: Composer = p2 as Composer
                val n4: Int = (p3 as Number).toInt()

                // Here the skip test is written directly: skip when (n4 and 0x51) == 16 and the
                // composer is skipping. This is the same condition as the inverted form used in
                // kinds 0 and 1.
                if ((n4 and 0x51) == 16 && composer4.skipping) {
                    composer4.skipToGroupEnd()
                } else {
                    val emptyModifier = EmptyModifier.INSTANCE
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    val boxPolicy = BoxMeasure.measurePolicy(Alignment.BOX_DEFAULT, false)
                    val boxKeyHash = composer4.compoundKeyHash
                    val boxLocals = composer4.currentCompositionLocalMap
                    val boxMaterialized = ModifierFactories.materialize(boxModifier, composer4)
                    val constructor = Ui.CONSTRUCTOR
                    // Emit the outer box node.
                    composer4.startReusableNode()
                    // A node is created only while inserting new content; on recomposition, the
                    // existing node at this position is reused instead.
                    if (composer4.inserting) {
                        composer4.createNode(constructor)
                    } else {
                        composer4.useNode()
                    }
                    val setMeasurePolicy = Ui.SET_MEASURE_POLICY
                    ComposeUpdater.set(setMeasurePolicy, boxPolicy, composer4)
                    val setLocals = Ui.SET_COMPOSITION_LOCALS
                    ComposeUpdater.set(setLocals, boxLocals, composer4)
                    val setKeyHash = Ui.SET_KEY_HASH
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids a redundant update on each recomposition.
                    if (composer4.inserting || composer4.rememberedValue() != boxKeyHash) {
                        CompositeKeys.apply(boxKeyHash, composer4, boxKeyHash, setKeyHash)
                    }
                    val setModifier = Ui.SET_MODIFIER
                    ComposeUpdater.set(setModifier, boxMaterialized, composer4)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    // The colors local is consumed inside its own replace group. The same pattern
                    // repeats before the icon and before the text, so three groups with the same
                    // key are read in sequence.
                    composer4.startReplaceGroup(-1755503827)
                    val colorsLocal = ThemeDefaults.LOCAL_COLORS.local
                    val colors = composer4.consume(colorsLocal) as StreamColors
                    composer4.end(false)
                    val columnModifier = boxScope.a(
                        androidx.compose.foundation.a_2.b(fillModifier, colors.backgroundColor, BasicShapes.DEFAULT),
                        Alignment.ALIGN_CONTENT,
                    )
                    val horizontal = Alignment.COLUMN_CONTENT
                    val columnPolicy = ColumnMeasure.measurePolicy(Arrangement.COLUMN_VERTICAL, horizontal, composer4, 54)
                    val columnKeyHash = composer4.compoundKeyHash
                    val columnLocals = composer4.currentCompositionLocalMap
                    val columnMaterialized = ModifierFactories.materialize(columnModifier, composer4)
                    // Emit the inner column node.
                    composer4.startReusableNode()
                    if (composer4.inserting) {
                        composer4.createNode(constructor)
                    } else {
                        composer4.useNode()
                    }
                    ComposeUpdater.set(setMeasurePolicy, columnPolicy, composer4)
                    ComposeUpdater.set(setLocals, columnLocals, composer4)
                    if (composer4.inserting || composer4.rememberedValue() != columnKeyHash) {
                        CompositeKeys.apply(columnKeyHash, composer4, columnKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(setModifier, columnMaterialized, composer4)
                    composer4.startReplaceGroup(-1755503827)
                    val iconColors = composer4.consume(colorsLocal) as StreamColors
                    composer4.end(false)
                    val iconTint = iconColors.contentColor
                    // The icon and the text inside the column both use the theme's contentColor,
                    // each read from a separate consume of the same local.
                    IconViews.icon(StateIcons.emptyIcon(), null, null, iconTint, composer4, 48, 4)
                    composer4.startReplaceGroup(-1755503827)
                    val textColors = composer4.consume(colorsLocal) as StreamColors
                    composer4.end(false)
                    val textColor = textColors.contentColor
                    val textModifier = androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    // target must be an Android Context here; the message text comes from its
                    // string resources.
                    val string: String = (this.target as ResourceScreen).getString(2131952296)
                    TextViews.text(
                        string,
                        textModifier,
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer4,
                        48,
                        0,
                        131064,
                    )
                    // Closes the column node and then the box node, the reverse of the order in
                    // which they were started; dropping either end call leaves the composer's node
                    // nesting unbalanced.
                    composer4.end(true)
                    composer4.end(true)
                }
                return Unit
            }

            7 -> {
                val permissionScope1: PermissionScope = p1 as PermissionScope
                val composer5: Composer = p2 as Composer
                var n5 = (p3 as Number).toInt()

                // When p3 has no bits set in 0xe, the scope's change state is added: 4 if the
                // PermissionScope changed, 2 if it did not.
                if ((n5 and 0xe) == 0) {
                    n5 = n5 or if (composer5.changed(permissionScope1)) 4 else 2
                }
                // Parses as ((n5 and 0x5b) xor 18) != 0. For example, n5 = 16 with an unchanged
                // scope becomes 18; 18 and 0x5b = 18, and 18 xor 18 = 0, so it may skip. A changed
                // scope instead gives 20; 20 and 0x5b = 16, and 16 xor 18 = 2, so it draws.
                if (((n5 and 0x5b xor 18) != 0 || !composer5.skipping) == false) {
                    composer5.skipToGroupEnd()
                } else {
                    // Only the bits in 0xe, the ones filled from the scope's change check, are
                    // forwarded to AvatarIndicator.
                    AvatarIndicator(
                        permissionScope1,
                        this.target as IndicatorStyle,
                        composer5,
                        n5 and 0xe,
                    )
                }
                return Unit
            }

            8 -> {
                val measureScope2: MeasureScope = p1 as MeasureScope
                val measurable: Measurable = p2 as Measurable
                val constraints = (p3 as Constraints).value
                // minSize packs two Ints into one Long: the high 32 bits hold the width and the
                // low 32 bits the height, as the shift and mask below unpack them.
                val minSize = (this.target as TextState).minSize
                // Each unpacked value is clamped into the incoming constraint range before it goes
                // into the copied constraints. For example, width 120 with a 0..100 range becomes
                // 100, while height 40 in a 0..200 range stays 40.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        UiHelpers.coerceIn(
                            (minSize shr 32).toInt(),
                            Constraints.minWidth(constraints),
                            Constraints.maxWidth(constraints),
                        ),
                        0,
                        UiHelpers.coerceIn(
                            (minSize and 0xffffffffL).toInt(),
                            Constraints.minHeight(constraints),
                            Constraints.maxHeight(constraints),
                        ),
                        0,
                        10,
                    )
                )
                // The layout is sized to what the child measured, and placement is handed to a
                // PlaceLambda holding that placeable.
                return measureScope2.layout(placeable.width, placeable.height, emptyMap(), PlaceLambda(placeable, 14))
            }

            // Builds a remembered TextState for the style in target and returns a modifier whose
            // measure block is a kind 8 instance of this class over that state. The
            // rememberedValue() calls below read slots in a fixed sequence, so their order must
            // not change.
            9 -> {
                val composer8: Composer = p2 as Composer
                composer8.startReplaceGroup(1582736677)
                val density = composer8.consume(Locals.DENSITY) as Density
                val fontResolver = composer8.consume(Locals.FONT_RESOLVER) as FontResolver
                val layoutDirection = composer8.consume(Locals.LAYOUT_DIRECTION) as LayoutDirection
                val style = this.target as TextStyle
                val styleChanged = composer8.changed(style) or composer8.changed(layoutDirection)
                var resolved = composer8.rememberedValue()
                // The style's defaults are resolved against the layout direction only when the
                // style or the direction has changed, or on first composition.
                if (styleChanged || resolved === empty) {
                    resolved = TextStyles.resolveDefaults(style, layoutDirection)
                    composer8.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle
                val fontChanged = composer8.changed(fontResolver) or composer8.changed(resolvedStyle)
                var typefaceValue = composer8.rememberedValue()
                // A typeface state is resolved whenever the resolver or the resolved style
                // changes. A missing weight falls back to NORMAL, a missing font style to 0 and a
                // missing synthesis to defaultSynthesis, so a span style with none of these set
                // asks for (family, NORMAL, 0, 1).
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val fontWeight = if (weight == null) FontWeight.NORMAL else weight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else defaultSynthesis
                    typefaceValue = (fontResolver as DefaultFontResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                    composer8.updateRememberedValue(typefaceValue)
                }
                val typeface = typefaceValue as ObservedState
                var stateValue = composer8.rememberedValue()
                // The TextState is created once per slot and stores its inputs alongside the size
                // computed from them; later compositions update it in place rather than replacing
                // it.
                if (stateValue === empty) {
                    val value = typeface.value
                    val newState = TextState()
                    stateValue = newState
                    newState.layoutDirection = layoutDirection
                    newState.density = density
                    newState.fontResolver = fontResolver
                    newState.style = style
                    newState.typeface = value
                    newState.minSize = TextMeasures.computeSize(style, density, fontResolver)
                    composer8.updateRememberedValue(stateValue)
                }
                val textState = stateValue as TextState
                val value = typeface.value
                // Recompute the minimum size when any input has changed.
                if (layoutDirection !== textState.layoutDirection ||
                    density != textState.density ||
                    fontResolver != textState.fontResolver ||
                    resolvedStyle != textState.style ||
                    value != textState.typeface
                ) {
                    // Every stored input is replaced together with minSize, so the next comparison
                    // checks against the inputs that produced the current size. Layout direction
                    // is compared by identity and the other inputs by equality.
                    textState.layoutDirection = layoutDirection
                    textState.density = density
                    textState.fontResolver = fontResolver
                    textState.style = resolvedStyle
                    textState.typeface = value
                    textState.minSize = TextMeasures.computeSize(resolvedStyle, density, fontResolver)
                }
                val stateChanged = composer8.changedInstance(textState)
                var measureBlock = composer8.rememberedValue()
                // Because textState is updated in place, its instance normally stays the same and
                // the kind 8 block is reused. A new block is made only for a new TextState
                // instance or an empty slot.
                if (stateChanged || measureBlock === empty) {
                    measureBlock = HomeScreenLambda(8, textState)
                    composer8.updateRememberedValue(measureBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val result = androidx.compose.ui.layout.a_2.b(
                    rootModifier,
                    measureBlock as Function3<Any?, Any?, Any?, Any?>,
                )
                composer8.end(false)
                return result
            }

            10 -> {
                val modifier: Modifier = p1 as Modifier
                val composer10: Composer = p2 as Composer
                composer10.startReplaceGroup(1980580247)
                val density = composer10.consume(Locals.DENSITY) as Density
                var sizeValue = composer10.rememberedValue()
                // The size state starts as IntSize(0L) and is created only once. The position
                // lambda and the size-update lambda below both capture this same state object.
                if (sizeValue === empty) {
                    sizeValue = ComposeUpdater.mutableStateOf(IntSize(0L), Marker.DEFAULT_POLICY)
                    composer10.updateRememberedValue(sizeValue)
                }
                val size = sizeValue as MutableState
                val selection = this.target as SelectionState
                val selectionChanged = composer10.changedInstance(selection)
                var positionValue = composer10.rememberedValue()
                // The position lambda is rebuilt only when a different selection instance arrives,
                // and the size-update lambda only when density changes; each keeps its own slot.
                if (selectionChanged || positionValue === empty) {
                    positionValue = HandleLambda(selection, 16, size)
                    composer10.updateRememberedValue(positionValue)
                }
                val position = positionValue as Function0<*>
                val densityChanged = composer10.changed(density)
                var sizeUpdateValue = composer10.rememberedValue()
                if (densityChanged || sizeUpdateValue === empty) {
                    sizeUpdateValue = SizeUpdateLambda(density, size, 1)
                    composer10.updateRememberedValue(sizeUpdateValue)
                }
                val sizeUpdate = sizeUpdateValue as Function1<*, *>
                val magnifierSpec = SelectionAnimations.MAGNIFIER_SPEC
                // Both lambdas are handed to ModifierFactories.composed through a ComposedLambda
                // of kind 10, which wraps the incoming modifier from p1.
                val result = ModifierFactories.composed(modifier, ComposedLambda(position, 10, sizeUpdate))
                composer10.end(false)
                return result
            }

            else -> {
                val composer36: Composer = p2 as Composer
                val n36 = (p3 as Number).toInt()

                // Any other kind draws an indicator from the IndicatorValue in target, using the
                // same skip test as kinds 0 and 1.
                if ((n36 and 0x51 xor 16) != 0 || !composer36.skipping) {
                    IndicatorViews.indicator(
                        null,
                        this.target as IndicatorValue,
                        composer36,
                        0,
                    )
                } else {
                    composer36.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
