package app.api

import app.driver.dto.MasterProductRequest
import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.MasterProductResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's product API (Retrofit). The request's fields carry JSON names, so it goes as a
 * JSON body; the reply wraps the product in the general response's payload.
 */
interface ProductService {
    /** Looks up the product with the request's barcode in the request's store. */
    @POST("master-product")
    suspend fun getMasterProduct(@Body request: MasterProductRequest): GeneralResponseModel<MasterProductResponseModel>
}
