/*
 * Fetches the Tnc chat once through the repository's service and emits the reply; failures are not
 * caught here.
 */
package app.service2

import com.renbevan.apo.data.model.GeneralResponseModel
import kotlinx.coroutines.flow.FlowCollector

class TncChatFetch(
    private val repository: TncChatRepository
) {

    suspend operator fun invoke(collector: FlowCollector<GeneralResponseModel<*>>) {
        collector.emit(repository.tncChatService.fetchTncChat())
    }

}
