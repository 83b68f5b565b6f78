package graphics

import androidx.compose.ui.graphics.Color

/** Stands in for Compose's named colours in their packed form, under the renamed holder. */
object Color2 {
    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** Compose's dark grey, the plain text colour of the settings messages, packed. */
    @JvmField
    val contentColor: Long = Color.DarkGray.value.toLong()
}
