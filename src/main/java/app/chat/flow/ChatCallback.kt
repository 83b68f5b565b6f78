/*
 * Adapts the chat client's Call callbacks to the message list. Both callbacks send failures to
 * logFailure with a name chosen by kind, and only ApiCallback passes a success on.
 */
package app.chat.flow

import io.getstream.result.Result
import io.getstream.result.call.Call
import logging.LogLevel

/**
 * Takes the result of a message request that the list of [viewModel] sent ([kind] 3: a delete):
 * the list follows the channel's own state, so a success needs nothing more, and a failure is
 * written to the list's logger.
 */
class ChatCallback<T : Any>(private val viewModel: ChatViewModel, private val kind: Int) : Call.Callback<T> {
    override fun onResult(result: Result<T>) {
        if (result is Result.Failure) {
            // Only kind 3 gets a named label; any other kind is logged as "request N", so a
            // failure with kind 5 writes "[request 5] failed: ...".
            logFailure(viewModel, if (kind == 3) "deleteMessage" else "request $kind", result)
        }
    }
}

/**
 * Takes the result of a message request that the list of [viewModel] sent ([kind] 0: a flag):
 * [onSuccess] gets the value of a success, and a failure is written to the list's logger.
 */
class ApiCallback<T : Any>(
    private val onSuccess: (Any) -> Unit,
    private val viewModel: ChatViewModel,
    private val kind: Int,
) : Call.Callback<T> {
    override fun onResult(result: Result<T>) {
        when (result) {
            is Result.Success -> onSuccess(result.value)
            is Result.Failure ->
                logFailure(viewModel, if (kind == 0) "flagMessage" else "request $kind", result)
        }
    }
}

/** Writes the failed [request]'s error to [viewModel]'s logger, when errors are logged. */
private fun logFailure(viewModel: ChatViewModel, request: String, result: Result.Failure) {
    val logger = viewModel.logger()
    // The level check runs first, so the message string is built only when ERROR is loggable for
    // the tag.
    if (logger.validator.isLoggable(LogLevel.ERROR, logger.tag)) {
        logger.sink.log(LogLevel.ERROR, logger.tag, "[$request] failed: ${result.value.message}", null)
    }
}
