package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/*
 * Compose UI's Modifier and Alignment under the renamed names that the decompiled recording list
 * uses.
 */

/** Compose's Modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** Compose's horizontal alignment. */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

/** Compose's vertical alignment. */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

/**
 * The empty Modifier, read as FillModifier.INSTANCE; it is a Modifier itself (it hands on to
 * Modifier's companion), as the compiled message header types its fill slot.
 */
object FillModifier : Modifier by androidx.compose.ui.Modifier {
    val INSTANCE: FillModifier get() = this
}

/** Compose's alignments that the list reads. */
object Alignment {
    @JvmField
    val TOP_START: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    @JvmField
    val CENTER: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

    @JvmField
    val CENTER_HORIZONTALLY: HorizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally

    @JvmField
    val START: HorizontalAlignment = androidx.compose.ui.Alignment.Start

    @JvmField
    val CENTER_VERTICALLY: VerticalAlignment = androidx.compose.ui.Alignment.CenterVertically

    /** A Box's default alignment of its children (top start). */
    @JvmField
    val BOX_DEFAULT: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    /** Where a box's content aligns itself (the centre). */
    @JvmField
    val ALIGN_CONTENT: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center

    /** How a column's content lines up across it (centred). */
    @JvmField
    val COLUMN_CONTENT: HorizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
}

/** Compose's modifier materializing helper. */
object ModifierKt {
    /** [modifier] with its composed parts resolved on [composer]. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}

/** Compose's modifier factories in their compiled form, as the home screen's merged lambda calls them. */
object ModifierFactories {
    /** [modifier] with its composed parts resolved on [composer]. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /**
     * [modifier] followed by the modifier that [factory] builds in composition (composed); the
     * factory is a compiled composable of (modifier, composer, changed).
     */
    @JvmStatic
    fun composed(modifier: Modifier, factory: (Any?, Any?, Any?) -> Any?): Modifier =
        modifier.composed { factory(this, currentComposer, 0) as Modifier }
}
