/*
 * Focuses a thread's parent message. It loads the thread whose parent has parentId unless that
 * thread is already active. It then fetches the parent message through the chat client and
 * publishes the result, or null when the fetch fails, to the view model's threadParent.
 */
package app.chat.flow

import common.MessageCalls
import io.getstream.chat.android.models.Message
import launching.LaunchScope
import logging.LogLevel
import result.Err
import result.Ok
import threads.ActiveThread

class ThreadParentFocus(
    val viewModel: ChatViewModel,
    val messageId: String,
    val parentId: String,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val threadState = viewModel.threadState.value
        // Skips loadThread only when an ActiveThread with exactly this parent is already showing.
        // No thread, or a thread with a different parent, triggers a load.
        if (threadState !is ActiveThread || threadState.parentMessage.id != parentId) {
            viewModel.loadThread(parentId)
        }
        // The fetch always runs, even when the thread was already active, and await suspends this
        // coroutine until the call finishes.
        val focusMessageCall = MessageCalls.getMessage(viewModel.chatClient, parentId)
        // Ok gives its value as a nullable Message. Err is logged and yields null. Any other
        // result type also yields null, so the publish below always runs.
        val parent: Message? = when (val r = focusMessageCall.await()) {
            is Ok -> r.value as Message?
            is Err -> {
                with(viewModel) {
                    logger().let { logger ->
                        if (logger.validator.isLoggable(LogLevel.ERROR, logger.tag)) {
                            logger.sink.log(
                                LogLevel.ERROR,
                                logger.tag,
                                "[focusThreadMessage] -> Could not focus thread parent: ${r.error.message()}.",
                                null
                            )
                        }
                    }
                }
                null
            }
            else -> null
        }
        // On failure null is published, so observers see the parent cleared rather than left at an
        // older value.
        viewModel.threadParent.publish(parent)
    }
}
