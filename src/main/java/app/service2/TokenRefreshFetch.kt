/*
 * Asks the auth service to trade the payload's refresh token for a new session and emits one
 * response, either the server's or one built from the error; ChatRepository.refreshToken reads
 * that response to return it.
 */
package app.service2

import android.util.Log
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TokenRefreshFetch(
    private val repository: ChatRepository,
    private val payload: AuthDataPayloadResponseModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<GeneralResponseModel<*>>
    ) {
        return try {
            val response = repository.authService.refreshToken(
                payload.refreshToken
            )

            collector.emit(response)
        } catch (e: Exception) {
            Log.d("APO: ERROR", e.toString())
            // HTTP errors keep their status, so a 401 reply emits code 401; any other exception,
            // such as a network failure, emits code 400. A null exception message becomes the text
            // "null".
            if (e is HttpException) {
                collector.emit(
                    GeneralResponseModel<Any?>(
                        code = e.code(),
                        message = e.message.toString()
                    )
                )
            } else {
                collector.emit(
                    GeneralResponseModel<Any?>(
                        code = 400,
                        message = e.message.toString()
                    )
                )
            }
        }
    }
}
