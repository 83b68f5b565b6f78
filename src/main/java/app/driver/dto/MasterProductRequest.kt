/*
 * Groups store codes, a product barcode and a company code into one Gson-serialized request.
 */
package app.driver.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are nullable, so callers may send any subset.
 */
data class MasterProductRequest(
    @field:b_2("storeCode") val storeCode: String?,
    @field:b_2("storeDc") val storeDc: String?,
    @field:b_2("productBarcode") val productBarcode: String?,
    @field:b_2("companyCode") val companyCode: String?
)
