package chat.composer

/**
 * The state of the chat's message composer that its state listeners get: the text typed so far.
 */
class ComposerState(val inputValue: String = "")
