package app.call.ui2

import emoji.EmojiRules
import io.getstream.chat.android.models.Message
import media.isImageOrVideo

// Predicates over Chat SDK messages.

internal fun Message.isStandaloneEmoji(): Boolean =
    isSmallEmojiOnly() && replyTo == null

/**
 * Counts emoji across the whole text, so an emoji-only message with four or more emoji is not
 * small.
 */
internal fun Message.isSmallEmojiOnly(): Boolean =
    EmojiRules.isEmojiMessage(this) && EmojiRules.emojiRegex.findAll(text).count() <= 3

// True when removing the first emoji match leaves no text behind.
internal fun Message.isCommandOnly(): Boolean =
    EmojiRules.isEmojiMessage(this) && EmojiRules.emojiRegex.replaceFirst(text, "").isEmpty()

internal fun Message.hasMediaAttachments(): Boolean =
    attachments.any { it.isImageOrVideo }
