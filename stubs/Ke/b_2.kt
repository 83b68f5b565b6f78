package Ke

/** Stream Chat's message composer state under its obfuscated name. */
typealias b_2 = io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState
