package repository

import app.api.ProductService
import app.driver.dto.MasterProductRequest
import app.masterproduct.ResultWrapper
import com.google.gson.Gson
import com.renbevan.apo.data.model.GeneralErrorResponseModel
import com.renbevan.apo.data.model.MasterProductResponseModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Product look-ups against the backend's product service, as flows of one [ResultWrapper].
 */
class ProductRepository(private val productService: ProductService) {

    /**
     * Emits the product for [request]: its payload on success (which may be null), the backend's
     * error message from the error body on an HTTP error, or a network error when the call could
     * not be made. Other failures end the flow with their exception.
     */
    fun getProduct(request: MasterProductRequest): Flow<ResultWrapper<MasterProductResponseModel?>> = flow {
        val result = try {
            ResultWrapper.Success(productService.getMasterProduct(request).payload)
        } catch (e: HttpException) {
            // The error body is the general error model; an unreadable body leaves no message.
            val error = try {
                Gson().fromJson(e.response()?.errorBody()?.charStream(), GeneralErrorResponseModel::class.java)
            } catch (parse: Exception) {
                null
            }
            ResultWrapper.Error(error?.message)
        } catch (e: IOException) {
            ResultWrapper.NetworkError(e.message)
        }
        emit(result)
    }
}
