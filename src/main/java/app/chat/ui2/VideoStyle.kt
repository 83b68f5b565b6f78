package app.chat.ui2

/**
 * The state of the chat room's template panel, which the panel's content lambda switches on:
 * [LoadedState] carries the template categories; loading and the retry case are the others.
 */
interface VideoStyle
