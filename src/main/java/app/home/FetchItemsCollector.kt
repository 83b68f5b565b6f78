package app.home

import app.bridge.ExecuteJsCommand
import com.renbevan.apo.presentation.home.HomeViewModel
import kotlin.coroutines.Continuation

/**
 * Answers the web app's unreadChat(channelId, callback) with each count it is given: runs
 * [callback]'s script with the count in place of its 'result' placeholder. [completion] is the
 * suspend lambda's, as its compiled form is built.
 */
class FetchItemsCollector(
    private val viewModel: HomeViewModel,
    private val callback: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(count: Any?) {
        viewModel.setPendingRequest(ExecuteJsCommand(callback.replace("'result'", count.toString())))
    }
}
