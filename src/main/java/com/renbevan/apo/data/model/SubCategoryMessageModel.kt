/*
 * Gson-mapped record pairing a subcategory name and message with an integer status and a method
 * string.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class SubCategoryMessageModel(
    @SerializedName("subCategoryName")
    val subCategoryName: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("method")
    val method: String,
)
