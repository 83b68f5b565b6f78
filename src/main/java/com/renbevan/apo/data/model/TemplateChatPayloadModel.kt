/*
 * Wraps the listMessage JSON array as ListMessageResponseModel items for Gson.
 */
package com.renbevan.apo.data.model

import com.google.gson.annotations.SerializedName

data class TemplateChatPayloadModel(
    @SerializedName("listMessage")
    val listMessage: List<ListMessageResponseModel>,
)
