package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
 * Compose UI's Modifier, its empty instance, its materializing helper and Alignment constants
 * under the renamed names MicOffIcons imports.
 */

/** Compose UI's Modifier. */
typealias UiModifier = Modifier

/** The empty Modifier, as its own type: every call hands on to [Modifier]'s companion. */
object EmptyModifier : Modifier by Modifier {
    /** This empty modifier, as compiled code reads it. */
    val INSTANCE: EmptyModifier get() = this
}

/** The modifier materializing helper ([modifier.Modifiers]). */
typealias Modifiers = modifier.Modifiers

/** The alignments MicOffIcons lays out by. */
object Alignments {
    /** Alignment.TopStart, Box's default. */
    @JvmField
    val BOX_ALIGN: Alignment = Alignment.TopStart

    /** Alignment.CenterHorizontally, matching the panel's centred text. */
    @JvmField
    val COLUMN_ALIGN: Alignment.Horizontal = Alignment.CenterHorizontally
}
