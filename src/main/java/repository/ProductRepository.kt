/*
 * Fetches a product as a flow: sendPayload emits the service's reply, map wraps its payload in
 * Success, and catch turns HTTP and network failures met upstream into Error and NetworkError
 * values. Failures raised by the collector itself are not caught here.
 */
package repository

import app.driver.dto.MasterProductRequest
import app.masterproduct.ResultWrapper
import app.service2.ProductServiceHolder
import app.service2.sendPayload
import com.google.gson.Gson
import com.renbevan.apo.data.model.GeneralErrorResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.MasterProductResponseModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

/**
 * Product look-ups against the backend's product service, as flows of one [ResultWrapper].
 */
class ProductRepository(private val productServiceHolder: ProductServiceHolder) {

    /**
     * Emits the product for [request]: the reply's payload on success (which may be null), the
     * backend's error message from the error body on an HTTP error, or a network error when the
     * call could not be made. Any other failure ends the flow with its exception.
     */
    fun getProduct(request: MasterProductRequest): Flow<ResultWrapper<MasterProductResponseModel?>> =
        flow<GeneralResponseModel<*>> { sendPayload(this, productServiceHolder, request) }
            .map<GeneralResponseModel<*>, ResultWrapper<MasterProductResponseModel?>> {
                // A payload of another type makes this cast throw, and catch then rethrows that
                // exception because it is neither an HTTP nor an IO failure.
                ResultWrapper.Success(it.payload as MasterProductResponseModel?)
            }
            .catch { e ->
                when (e) {
                    is HttpException -> {
                        // The error body is the general error model; an unreadable body leaves no
                        // message.
                        val error = try {
                            // Whatever Gson throws while reading the body is caught below, which
                            // leaves a null model.
                            Gson().fromJson(e.response()?.errorBody()?.charStream(), GeneralErrorResponseModel::class.java)
                        } catch (parse: Exception) {
                            null
                        }
                        // For example, a 500 reply whose body is not valid JSON gives Error(null);
                        // after emitting here, the flow completes normally.
                        emit(ResultWrapper.Error(error?.message))
                    }
                    is IOException -> emit(ResultWrapper.NetworkError(e.message))
                    else -> throw e
                }
            }
}
