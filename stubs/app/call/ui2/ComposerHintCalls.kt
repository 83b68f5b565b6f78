package app.call.ui2

import androidx.compose.runtime.Composer
import app.chat.flow.MessageItem
import composecall.callComposable

/*
 * Glue for decompiled Compose-compiler output: composables of ComposeViewUtils.kt and
 * MessageUtils.kt in the form their compiled restart lambdas call them (through the file's class,
 * with an explicit Composer and changed mask). Each hands on to the composable it names.
 */

/** Restarts [ComposeViewUtils.capabilityText] for the channel's [capabilities], run on [composer]. */
@Suppress("UNCHECKED_CAST")
fun ComposeViewUtils.Companion.SelectionContent(capabilities: Set<*>, composer: Composer, changed: Int) {
    callComposable(composer, 0) { capabilityText(capabilities as Set<String>) }
}

/** Restarts [renderMessageBody] of [messageItem], run on [composer]. */
fun MessageUtils.MessageContent(messageItem: MessageItem, composer: Composer, changed: Int) {
    callComposable(composer, 0) { renderMessageBody(messageItem) }
}
