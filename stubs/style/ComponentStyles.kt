package style

import androidx.compose.ui.unit.Dp

/*
 * Stand-ins for the bundled Stream Chat Compose component style values under their renamed
 * package (the SDK is not served): a component's padding and its size, which the modifier helpers
 * of app/call/ui2/ModifierUtils apply.
 */

/** The padding a component takes on each side. */
data class ComponentPadding(
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
)

/**
 * The size a component takes: Dp.Infinity on an axis fills it, Dp.Unspecified leaves it free.
 */
data class ComponentSize(
    val width: Dp,
    val height: Dp,
)
