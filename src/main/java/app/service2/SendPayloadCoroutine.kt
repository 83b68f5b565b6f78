/*
 * Fetches master product data for one request and emits the response into the given flow
 * collector. The request is copied field by field (store code, store DC, barcode, company code)
 * before the call.
 */
package app.service2

import com.renbevan.apo.data.model.GeneralResponseModel
import kotlinx.coroutines.flow.FlowCollector
import app.driver.dto.MasterProductRequest

suspend fun sendPayload(
    flow: FlowCollector<GeneralResponseModel<*>>,
    productService: ProductServiceHolder,
    it: MasterProductRequest,
) {
    val response = productService.masterProductService.getMasterProduct(
        MasterProductRequest(
            storeCode = it.storeCode,
            storeDc = it.storeDc,
            productBarcode = it.productBarcode,
            companyCode = it.companyCode
        )
    )
    flow.emit(response)
}
