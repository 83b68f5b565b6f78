/*
 * Submits the auth request, flattened by toFieldMap into a field map, through the auth service and
 * emits its reply; a failed call is not caught and escapes to the caller.
 */
package app.service2

import com.renbevan.apo.data.model.AuthDataRequestModel
import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.toFieldMap
import kotlinx.coroutines.flow.FlowCollector

class AuthDataSubmit(
    private val repository: AuthRepository,
    private val request: AuthDataRequestModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<GeneralResponseModel<*>>
    ) {
        collector.emit(
            repository.authService.submitAuthData(request.toFieldMap())
        )
    }
}
