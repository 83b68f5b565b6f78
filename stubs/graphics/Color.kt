package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Stands in for Compose UI's Color under the renamed name that the call screen's actions read:
 * [borderDefault] the outline of their round icon buttons, and a Color made from its packed value.
 */
object Color {
    val borderDefault: ComposeColor = ComposeColor.White

    /** The colour whose packed value (Color.value, as the themes store it) is [value]. */
    operator fun invoke(value: Long): ComposeColor = ComposeColor(value.toULong())
}
