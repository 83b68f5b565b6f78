/*
 * The product area of the backend stand-in: the master-product look-up of app.api.ProductService
 * over an in-memory catalogue per store.
 */
package server

import app.driver.dto.MasterProductRequest
import com.renbevan.apo.data.model.MasterProductResponseModel

/**
 * POST master-product: the product with the request's barcode in the request's store. A caller
 * without a valid token gets 401; a store or barcode the catalogue lacks gets 404 with no message,
 * and the app then shows its own "Invalid GTIN".
 */
fun BackendServer.productRoutes() {
    val catalogue = sampleCatalogue()
    route("POST", "master-product") { request, _ ->
        if (caller(request) == null) {
            return@route BackendServer.json(401, mapOf("code" to 401, "event" to "UNAUTHORIZED", "message" to "Unauthorized"))
        }
        val lookup = request.json(MasterProductRequest::class.java)
        val product = catalogue[lookup.storeCode.orEmpty()]?.get(lookup.productBarcode.orEmpty().trim())
        if (product == null) {
            BackendServer.json(404, mapOf("code" to 404, "event" to "PRODUCT_NOT_FOUND"))
        } else {
            BackendServer.envelope(200, "Success", product)
        }
    }
}

/** Two stores, each with a few products. */
private fun sampleCatalogue(): Map<String, Map<String, MasterProductResponseModel>> {
    fun product(name: String, plu: String, barcode: String, plano: String, stock: Int, tag: String) =
        MasterProductResponseModel(name, plu, null, plano, stock, tag, barcode)
    return mapOf(
        "T001" to listOf(
            product("Air Mineral 600 ml", "10010011", "8991002101234", "A-01-02", 48, "Reguler"),
            product("Teh Botol 350 ml", "10020021", "8991002105678", "A-02-01", 12, "Promo"),
            product("Roti Tawar", "10030031", "8991002109012", "B-01-04", 0, "Reguler"),
        ).associateBy { it.barcode!! },
        "T002" to listOf(
            product("Susu UHT 1 L", "20010011", "8992003201234", "C-03-01", 20, "Reguler"),
        ).associateBy { it.barcode!! },
    )
}
