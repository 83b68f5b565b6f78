package app.chat.ui2

/**
 * The state of the chat room's template panel, which the panel's content lambda switches on:
 * [LoadedState] carries the template categories; loading and the retry case are the others.
 */
interface VideoStyle

/** The template panel while its categories load. */
object Loading : VideoStyle

/**
 * The template panel after its fetch failed: the panel offers a retry. The name is the one the
 * panel's content lambda checks for.
 */
object ChatScrollToBottomEvent : VideoStyle
