/*
 * Maps a product record from JSON through Gson. Every field is nullable, so a key missing from the
 * payload leaves that field null.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class MasterProductResponseModel(
    @JsonName("productName") val productName: String?,
    @JsonName("plu") val plu: String?,
    @JsonName("image") val image: String?,
    @JsonName("plano") val plano: String?,
    @JsonName("stock") val stock: Int?,
    @JsonName("productTag") val productTag: String?,
    @JsonName("barcode") val barcode: String?,
)
