/*
 * Holds the arguments for one call to either an image-text item or a slot layout, and replays that
 * call when invoked with a composer. The private constructor stores everything in loosely typed
 * fields plus a switch index, and the two public constructors decide which set of types goes in.
 * invoke picks the target by that index and casts the fields back to the types the target expects.
 */
package ui

import J0.o_2

import androidx.compose.runtime.Composer

import androidx.compose.runtime.updateChangedFlags

import E0.d_2

import components.ImageTextItems

import androidx.compose.ui.text.TextStyle

import c0.b_2

import i0.e_2

import g1.i_2

import layouts.SlotLayouts

/**
 * Fields are Any? so one class can carry either argument set, and their runtime types must match
 * the branch that switchIndex selects in invoke.
 */
class ContentLambda private constructor(
    val switchIndex: Int,
    val modifier: o_2,
    val text: Any?,
    val secondaryText: Any?,
    val textColor: Any?,
    val fontFamily: Any?,
    val fontSize: Long,
    val maxLines: Any?,
    val overflow: Int,
    val style: Any?,
    val letterSpacing: Long,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Always stores index 3, so invoke takes the else branch to the slot layout; overflow and
     * fontSize swap places here compared with the stored field order.
     */
    constructor(
        modifier: o_2,
        text: d_2,
        secondaryText: d_2,
        textColor: d_2,
        fontFamily: d_2,
        overflow: Int,
        fontSize: Long,
        letterSpacing: Long,
        maxLines: b_2,
        style: d_2,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(
        3, modifier, text, secondaryText, textColor, fontFamily, fontSize, maxLines, overflow, style,
        letterSpacing, changedFlags, changedFlags2
    )

    /**
     * Callers pass switchIndex 0, 1 or 2 to reach the image-text item; any other value sends these
     * String, Int? and TextStyle fields to the slot-layout branch, which casts them to d_2 and b_2
     * instead.
     */
    constructor(
        modifier: o_2,
        text: String,
        secondaryText: String,
        textColor: e_2,
        fontFamily: i_2,
        fontSize: Long,
        maxLines: Int?,
        overflow: Int,
        style: TextStyle,
        letterSpacing: Long,
        changedFlags: Int,
        changedFlags2: Int,
        switchIndex: Int
    ) : this(
        switchIndex, modifier, text, secondaryText, textColor, fontFamily, fontSize, maxLines, overflow, style,
        letterSpacing, changedFlags, changedFlags2
    )

    /**
     * The lowest bit of changedFlags is set before forwarding on every branch, while changedFlags2
     * goes through updateChangedFlags for the item but is handed unchanged to the slot layout.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (switchIndex) {
            // Indices 0, 1 and 2 make exactly the same call, so any of them gives identical
            // output.
            0 ->
                ImageTextItems.imageTextItem(
                    modifier,
                    text as String,
                    secondaryText as String,
                    textColor as e_2,
                    fontFamily as i_2,
                    fontSize,
                    maxLines as Int?,
                    overflow,
                    style as TextStyle,
                    letterSpacing,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    updateChangedFlags(changedFlags2)
                )
            1 ->
                ImageTextItems.imageTextItem(
                    modifier,
                    text as String,
                    secondaryText as String,
                    textColor as e_2,
                    fontFamily as i_2,
                    fontSize,
                    maxLines as Int?,
                    overflow,
                    style as TextStyle,
                    letterSpacing,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    updateChangedFlags(changedFlags2)
                )

            2 ->
                ImageTextItems.imageTextItem(
                    modifier,
                    text as String,
                    secondaryText as String,
                    textColor as e_2,
                    fontFamily as i_2,
                    fontSize,
                    maxLines as Int?,
                    overflow,
                    style as TextStyle,
                    letterSpacing,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    updateChangedFlags(changedFlags2)
                )

            else -> SlotLayouts.slotLayout(
                modifier,
                text as d_2,
                secondaryText as d_2,
                textColor as d_2,
                fontFamily as d_2,
                overflow,
                fontSize,
                letterSpacing,
                maxLines as b_2,
                style as d_2,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlags2
            )
        }
    }
}
