/*
 * Renders one entry of a list for a lazy-list scope from androidx.compose.foundation.lazy. It
 * draws items[index] as a bordered box holding a column, which holds a row with the title and a
 * switch, plus a text field under the row when the item has a pollSwitchInput and is enabled. Both
 * user actions go through handler objects that share the same state and onItemClick:
 * SwitchCheckedChangeHandler for the switch and PageNumberChangeHandler for the field. Each
 * handler is stored through composer.b0 and reused on later passes until one of the values it
 * captures changes.
 */
package app.solvotor

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import dd.ChatColors
import dd.ChatShapes
import dd.ChatStyleLocal

/**
 * The index passed to invoke selects an entry from items, and spacing sets the row height. The
 * state and onItemClick values are not read here for drawing; they are only handed to the two
 * handlers.
 */
class PageItemRow(
    val items: List<PollSwitchItem>,
    val spacing: Float,
    val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    val state: w0.V_2<List<PollSwitchItem>>,
    val onItemClick: (List<PollSwitchItem>) -> Unit
) : (androidx.compose.foundation.lazy.a_2, Int, w0.o_2, Int) -> Unit {

    /**
     * The index must be within items, because items[index] throws for any other value.
     */
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: w0.o_2, changed: Int) {
        var dirty: Int
        // When the bits of changed masked by 6 are clear, dirty gets 4 or 2 depending on
        // composer.f(scope), combined with changed; otherwise changed is kept as given.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The same is done for the 0x30 bits, which get 32 or 16 from composer.d(index).
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(index)) 32 else 16
        }
        // 0x93 is 128+16+2+1, so this test passes only when dirty has bits 128, 16 and 2 set and
        // bit 1 clear, and composer.y() is true. For example, changed 0 with both checks false
        // gives dirty 2|16 = 18, so 18 and 0x93 is 18, not 146, and the body runs.
        if ((dirty and 0x93) == 146 && composer.y()) {
            composer.L()
        } else {
            val item = items[index]
            composer.R(-1576041058)
            // baseModifier is the starting point of every modifier chain built below.
            val baseModifier = J0.l.X
            val animatedModifier = androidx.compose.animation.a_2.a(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            )
            val switchInput = item.pollSwitchInput
            // enabled is read once and drives two things: the height and whether the field at the
            // bottom is shown. For example, spacing 48 gives 96 only when there is an input and
            // the item is enabled.
            val enabled = item.enabled
            // Leave room for the input field below an enabled item
            val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                animatedModifier,
                if (switchInput != null && enabled) spacing * 2 else spacing
            )
            val borderWidth = 1f
            val borderColor: Long
            // Any non-null pollOptionError, such as one set by PageNumberChangeHandler, switches
            // the border to errorBorder on the next pass.
            if (item.pollOptionError == null) {
                composer.R(-1575783356)
                borderColor = (composer.k(ChatStyleLocal.colors) as ChatColors).border
                composer.p(false)
            } else {
                composer.R(-1575690232)
                borderColor = (composer.k(ChatStyleLocal.colors) as ChatColors).errorBorder
                composer.p(false)
            }
            val shapesLocal = ChatStyleLocal.shapes
            // The itemShape from the shapes local is read twice, once for the border and once for
            // the enclosing call, so both use one shape.
            val boxModifier = androidx.compose.foundation.a_2.b(
                f6.n3_2.c(
                    app.call.ui.E4_2.c(sizedModifier, borderWidth, borderColor, (composer.k(shapesLocal) as ChatShapes).itemShape),
                    (composer.k(shapesLocal) as ChatShapes).itemShape
                ),
                app.call.ui2.B2_2.a(composer).f,
                Q0.S_2.a
            )

            // Box
            val boxMeasurePolicy = c0.r_2.e(J0.b_2.X, false)
            // The box, column and row blocks repeat one sequence. Each reads composer.P and
            // composer.m(), materializes its modifier, creates or reuses a node depending on
            // composer.O, and then sets the policy, locals, key hash and modifier. nodeConstructor
            // and the setters read here are shared by all three blocks.
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = J0.a_2.d(boxModifier, composer)
            val nodeConstructor = i1.i_2.b
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            val setMeasurePolicy = i1.i_2.e
            w0.d_2.b0(setMeasurePolicy, boxMeasurePolicy, composer)
            val setLocals = i1.i_2.d
            w0.d_2.b0(setLocals, boxLocals, composer)
            val setKeyHash = i1.i_2.f
            // The key hash setter runs only for a new node or when the stored value from
            // composer.H() differs from the current hash.
            if (composer.O || composer.H() != boxKeyHash) {
                T2.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = i1.i_2.c
            w0.d_2.b0(setModifier, boxMaterialized, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // layoutDirection is needed to resolve the paddingValues sides at the next call.
            val layoutDirection = composer.k(j1.m0_2.l) as E1.k
            val alignedModifier = boxScope.a(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                J0.b_2.g0
            )
            val padding = paddingValues
            // Only the two values computed from paddingValues and layoutDirection are passed; the
            // other two positions get 0f.
            val columnModifier = androidx.compose.foundation.layout.a_2.q(
                alignedModifier,
                androidx.compose.foundation.layout.a_2.g(padding, layoutDirection),
                0.0f,
                androidx.compose.foundation.layout.a_2.f(padding, layoutDirection),
                0.0f,
                10
            )

            // Column
            val columnMeasurePolicy = c0.x_2.a(c0.m_2.c, J0.b_2.o0, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = J0.a_2.d(columnModifier, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            w0.d_2.b0(setMeasurePolicy, columnMeasurePolicy, composer)
            w0.d_2.b0(setLocals, columnLocals, composer)
            if (composer.O || composer.H() != columnKeyHash) {
                T2.d_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            w0.d_2.b0(setModifier, columnMaterialized, composer)
            composer.R(1340167183)

            // Row with the title and the switch
            val rowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val centerVertically = J0.b_2.m0
            val rowMeasurePolicy = c0.b0_2.a(c0.m_2.a, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = J0.a_2.d(rowModifier, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.e0()
            }
            w0.d_2.b0(setMeasurePolicy, rowMeasurePolicy, composer)
            w0.d_2.b0(setLocals, rowLocals, composer)
            if (composer.O || composer.H() != rowKeyHash) {
                T2.d_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            w0.d_2.b0(setModifier, rowMaterialized, composer)
            val titleModifier = c0.e0_2.a.b(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                1.0f,
                true
            )
            val titleColor = app.call.ui2.B2_2.a(composer).a
            // The title text size comes from e6.j4_2.d(16).
            val titleSize = e6.j4_2.d(16)
            t0.Q1_2.b(
                item.title, titleModifier, titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131056
            )

            // Switch colors: falls back to the defaults where the theme color is unspecified
            val defaultColors = t0.d0_2.o(composer)
            // Theme field n feeds both the checked track and the checked border, and field c feeds
            // both unchecked ones. For example, if n is 16L, the checked pair takes
            // defaultColors.b and defaultColors.c. Every other color comes from the defaults
            // unchanged.
            val checkedTrack = app.call.ui2.B2_2.a(composer).n
            val checkedBorder = app.call.ui2.B2_2.a(composer).n
            val uncheckedTrack = app.call.ui2.B2_2.a(composer).c
            val uncheckedBorder = app.call.ui2.B2_2.a(composer).c
            val checkedTrackColor = if (checkedTrack == 16L) defaultColors.b else checkedTrack
            val checkedBorderColor = if (checkedBorder == 16L) defaultColors.c else checkedBorder
            val uncheckedTrackColor = if (uncheckedTrack == 16L) defaultColors.f else uncheckedTrack
            val uncheckedBorderColor = if (uncheckedBorder == 16L) defaultColors.g else uncheckedBorder
            val colorM = defaultColors.m
            val colorN = defaultColors.n
            val colorA = defaultColors.a
            val colorD = defaultColors.d
            val colorE = defaultColors.e
            val colorH = defaultColors.h
            val colorI = defaultColors.i
            val colorJ = defaultColors.j
            val colorK = defaultColors.k
            val colorL = defaultColors.l
            val colorO = defaultColors.o
            val colorP = defaultColors.p
            val switchColors = t0.D1_2(
                colorA, checkedTrackColor, checkedBorderColor, colorD, colorE, uncheckedTrackColor,
                uncheckedBorderColor, colorH, colorI, colorJ, colorK, colorL, colorM, colorN, colorO, colorP
            )

            composer.R(-43749823)
            val state = this.state
            val stateChanged = composer.f(state)
            // For example, when the 0x70 bits of dirty are 16, the xor gives 32, which is not
            // above 32, and the 0x30 bits are not 32, so the index adds nothing. When they are 32,
            // the 0x30 check is true. When they are 64, the xor gives 112, and composer.d(index)
            // decides.
            val indexDirty = (dirty and 0x70) xor 0x30
            val invalid = stateChanged or
                (indexDirty > 32 && composer.d(index) || (dirty and 0x30) == 32) or
                composer.f(item)
            val onChange = this.onItemClick
            val callbackInvalid = invalid or composer.f(onChange)
            // The stored callback is replaced when state, index, item or onItemClick changed, or
            // when the slot holds w0.l.a. The new handler captures all four values.
            var checkedCallback = composer.H()
            val emptyValue = w0.l.a
            if (callbackInvalid || checkedCallback === emptyValue) {
                checkedCallback = SwitchCheckedChangeHandler(state, index, item, onChange)
                composer.b0(checkedCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = checkedCallback as (Boolean) -> Unit
            composer.p(false)
            val thumbContent = E0.e_2.c(-1491032273, Bc.ComposableLambdas(6, item), composer)
            // item.enabled is passed as the first argument, next to the Boolean handler.
            androidx.compose.material3.a_2.a(item.enabled, onCheckedChange, null, thumbContent, false, switchColors, composer, 3072)
            composer.p(true)

            // Input field below the row, shown while the item is enabled
            val input = item.pollSwitchInput
            if (input == null) {
                composer.p(false)
            } else {
                val context = composer.k(LocalContext) as Context
                composer.R(736045019)
                // When an item has an input but is disabled, no field is drawn, but the two
                // composer.p(false) calls below still run.
                if (enabled) {
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                        1.0f
                    )
                    // The field shows input.value as text, whatever its type.
                    val value = input.value.toString()
                    val fieldShape = i0.f_2.a(0)
                    val keyboardOptions = j0.T_2(9, 0, 123)
                    val fieldPadding = androidx.compose.foundation.layout.a_2.a(1, 4)
                    composer.R(736060802)
                    // This check also covers input and context, because PageNumberChangeHandler
                    // captures both.
                    val inputChanged = composer.f(state) or composer.h(input)
                    val fieldInvalid = (indexDirty > 32 && composer.d(index) || (dirty and 0x30) == 32) or
                        inputChanged or composer.f(item) or composer.h(context) or composer.f(onChange)
                    var valueCallback = composer.H()
                    if (fieldInvalid || valueCallback === emptyValue) {
                        val currentState = this.state
                        val currentOnChange = this.onItemClick
                        // The handler reads this.state and this.onItemClick directly, which are
                        // the same values as state and onChange above.
                        val handler = PageNumberChangeHandler(currentState, input, index, item, context, currentOnChange)
                        composer.b0(handler)
                        valueCallback = handler
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onValueChange = valueCallback as (String) -> Unit
                    composer.p(false)
                    val label = E0.e_2.c(-910658755, Ic.TextFieldLambdas(4, item), composer)
                    // input.description and the label built from item are passed next to the value
                    // and its handler.
                    j6.c_2.a(
                        value, onValueChange, fieldModifier, input.description, false, 0, 0, fieldShape,
                        fieldPadding, keyboardOptions, label, composer, 100663296, 112
                    )
                }
                composer.p(false)
                composer.p(false)
            }
            m0.i_2.w(composer, true, true, false)
        }
    }
}
