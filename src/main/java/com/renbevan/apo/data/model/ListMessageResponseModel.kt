/*
 * One message category as Gson reads it: its name, status and method, plus the list of
 * subcategories beneath it.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class ListMessageResponseModel(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("method")
    val method: String,
    @SerializedName("subCategory")
    val subCategory: List<SubCategoryMessageModel>
)
