/*
 * Carries the loaded category list as the VideoStyle case that is rendered with LoadedContent.
 */
package app.chat.ui2

data class LoadedState(val templateChatCategory: List<*>) : VideoStyle {
    override fun toString(): String = "Loaded(templateChatCategory=$templateChatCategory)"
}
