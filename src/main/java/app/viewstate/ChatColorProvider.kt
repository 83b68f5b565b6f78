/*
 * Tile colours as an immutable provider. Selecting a tile gives a new provider rather than
 * changing the old one.
 */
package app.viewstate

import androidx.compose.ui.graphics.Color

/**
 * The colours of one participant tile, which change when the tile is the selected one.
 */
interface ChatColorProvider {
    /** The tile's border. */
    val borderColor: Color

    /** These colours for a tile that is [selected] or not. */
    fun copyWithOptions(selected: Boolean): ChatColorProvider
}

/** The default tile colours: a highlighted border on the selected tile, none otherwise. */
data class DefaultChatColorProvider(val selected: Boolean = false) : ChatColorProvider {
    /**
     * Any tile that is not selected gets a transparent border, so nothing is drawn around it.
     */
    override val borderColor: Color get() = if (selected) Color(0xFF0071CE) else Color.Transparent

    /**
     * The data class copy keeps this instance unchanged.
     */
    override fun copyWithOptions(selected: Boolean): ChatColorProvider = copy(selected = selected)
}
