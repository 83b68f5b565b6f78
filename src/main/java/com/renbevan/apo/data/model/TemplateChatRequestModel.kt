/*
 * Request naming the merchant, store, employee and customer for Gson. Each defaults to an empty
 * string, so omitted arguments still give values.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class TemplateChatRequestModel(
    @SerializedName("merchant")
    val merchant: String = "",

    @SerializedName("storeName")
    val storeName: String = "",

    @SerializedName("employeeName")
    val employeeName: String = "",

    @SerializedName("customerName")
    val customerName: String = "",
)
