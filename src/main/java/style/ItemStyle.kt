package style

import androidx.compose.ui.Alignment

/** How an item of a list is laid out: where its content sits in the item's box. */
interface ItemStyle {
    /** Where the item's content sits in its box. */
    fun alignment(): Alignment
}
